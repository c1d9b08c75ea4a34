/*
 * Renders a photo album as one flat list in which each entry's getTitle flag picks either a title
 * row or a photo-grid row. A title row shows its catalog title plus the thumbnail count of the
 * entry right after it. A grid row hosts a nested three-column RecyclerView driven by a new
 * PhotosItemAdapter. Tapping a thumbnail opens VRActivity with the matching getUrls entry when the
 * row's catalog id is "812", and PhotosActivity with the thumbnail URL otherwise. When needFinish
 * is true, the context is then cast to PhotosAllActivity and finished.
 */
package com.brametec.woniuge.ui.homepage.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brametec.woniuge.R;
import com.brametec.woniuge.app.App;
import com.brametec.woniuge.ui.homepage.activity.PhotosActivity;
import com.brametec.woniuge.ui.homepage.activity.PhotosAllActivity;
import com.brametec.woniuge.ui.homepage.activity.VRActivity;
import com.brametec.woniuge.ui.homepage.bean.PictureBean;
import com.brametec.woniuge.widget.MyGridItemDecoration2;

import java.util.List;

public class PhotosAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private String houseId;
    private String title;
    private List<PictureBean.PicturesBean> adapterList;
    /**
     * This is forwarded as the need_finish extra and also decides whether the host activity closes
     * after a thumbnail tap.
     */
    private Boolean needFinish;

    /**
     * The values returned by getItemViewType, which onCreateViewHolder maps to the two holder
     * classes.
     */
    private static final int VIEW_TYPE_TITLE = 1;
    private static final int VIEW_TYPE_NORMAL = 0;

    public PhotosAdapter(
            Context context,
            String houseId,
            String title,
            List<PictureBean.PicturesBean> adapterList,
            Boolean needFinish
    ) {
        this.context = context;
        this.houseId = houseId;
        this.title = title;
        this.adapterList = adapterList;
        this.needFinish = needFinish;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // inflate itemView
        if (viewType == VIEW_TYPE_TITLE) {
            View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_photos_all_title, viewGroup, false);
            return new MyTitleViewHolder(itemView);
        } else {
            View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_photos_all, viewGroup, false);
            return new MyViewHolder(itemView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof MyTitleViewHolder) {
            String tvTitle;
            // the title shows the photo count of the following item
            if (adapterList.size() > position + 1 && adapterList.get(position + 1).getThumbs() != null) {
                tvTitle = adapterList.get(position).getCatalog_title() + "（" + adapterList.get(position + 1).getThumbs().size() + "）";
            } else {
                tvTitle = adapterList.get(position).getCatalog_title();
            }

            ((MyTitleViewHolder) viewHolder).title.setText(tvTitle);

            // Only the row at position 0 is made focusable. The else branch resets the flags,
            // because recycled title holders may have been at position 0 before.
            if (position == 0) {
                viewHolder.itemView.setFocusable(true);
                viewHolder.itemView.setFocusableInTouchMode(true);
            } else {
                viewHolder.itemView.setFocusable(false);
                viewHolder.itemView.setFocusableInTouchMode(false);
            }
        } else if (viewHolder instanceof PhotosAdapter.MyViewHolder) {
            // get list bean at corresponding position
            final List<String> thumbList = adapterList.get(position).getThumbs();
            final List<String> urlList = adapterList.get(position).getUrls();

            // Every bind creates a fresh nested adapter for this row's thumbs, replacing whatever
            // a recycled holder showed before.
            final PhotosItemAdapter adapter = new PhotosItemAdapter(thumbList, adapterList.get(position).getCatalog_id());
            ((MyViewHolder) viewHolder).rvThumb.setAdapter(adapter);
            /* Item Click */
            adapter.setOnItemClickListener((view, position1) -> {
                // The outer row is found at click time through getLayoutPosition. position1 is the
                // tapped cell's index inside the nested grid.
                int mPosition = viewHolder.getLayoutPosition();
                String catalogId = adapterList.get(mPosition).getCatalog_id();
                if ("812".equals(catalogId)) {
                    // VR全景，跳转到VR页面
                    if (position1 < urlList.size()) {
                        String url = urlList.get(position1);
                        Intent intent = new Intent(context, VRActivity.class);
                        intent.putExtra("html_title", title);
                        intent.putExtra("html_url", url);
                        context.startActivity(intent);
                    }

                } else {
                    // Non-VR catalogs pass the raw thumbnail URL, without the suffix
                    // PhotosItemAdapter adds for display.
                    if (position1 < thumbList.size()) {
                        final String url = thumbList.get(position1);
                        Intent intent = new Intent(context, PhotosActivity.class);
                        intent.putExtra("house_id", houseId);
                        intent.putExtra("url", url);
                        intent.putExtra("need_finish", needFinish);
                        context.startActivity(intent);
                    }
                }
                // This runs whichever branch was taken, even when no activity was started. It
                // requires the context to be a PhotosAllActivity whenever needFinish is true.
                if (needFinish) ((PhotosAllActivity) context).finish();
            });
        }
    }

    @Override
    public int getItemCount() {
        // the count of list data
        return adapterList != null ? adapterList.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Every entry must carry the title flag, since it alone decides between the two layouts.
        return adapterList.get(position).getTitle() ? VIEW_TYPE_TITLE : VIEW_TYPE_NORMAL; // 判断是否为标题
    }


    class MyViewHolder extends RecyclerView.ViewHolder {
        RecyclerView rvThumb;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            // The grid layout and spacing decoration are attached once in the constructor, so
            // rebinding a recycled holder does not stack decorations.
            int spanCount = 3;
            int spacing = 10;
            rvThumb = itemView.findViewById(R.id.rv_photos_all_item);
            rvThumb.setLayoutManager(new GridLayoutManager(App.getContext(), spanCount));
            rvThumb.addItemDecoration(new MyGridItemDecoration2(spanCount, spacing));
        }
    }

    /**
     * Title row holder. It caches the single TextView that shows the catalog title and count.
     */
    class MyTitleViewHolder extends RecyclerView.ViewHolder {
        TextView title;

        MyTitleViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_photos_all_title);
        }
    }

}
