/*
 * Read-only grid of image URLs: each cell loads its URL through GlideManager at a fixed height. A
 * tap opens PhotoBrowseActivity with the whole list and the tapped position. The constructor
 * copies the given URLs into its own list, while setList adopts the caller's list and refreshes
 * every row.
 */
package com.brametec.woniuge.ui.mine.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brametec.woniuge.R;
import com.brametec.woniuge.app.App;
import com.brametec.woniuge.manager.GlideManager;
import com.brametec.woniuge.ui.homepage.activity.PhotoBrowseActivity;
import com.brametec.woniuge.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * describe: 显示图片的adapter（用于仅显示图片）
 */
public class GridImageShowAdapter extends RecyclerView.Adapter<GridImageShowAdapter.MyViewHolder> {
    private List<String> list = new ArrayList<>();
    private Context mContext;
    private int imgHeight;

    /**
     * mContext must be an Activity because item clicks cast it to one; imgHeight is the value
     * DensityUtil.dip2px converts into pixels.
     */
    public GridImageShowAdapter(Context mContext, List<String> list, int imgHeight) {
        this.mContext = mContext;
        this.list.addAll(list);
        this.imgHeight = imgHeight;
    }

    public void setList(List<String> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_grid_image_show, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        GlideManager.loadImageByUrl(App.getContext(), list.get(position), holder.imageView);
        holder.itemView.setOnClickListener(v -> {
            int mPosition = holder.getLayoutPosition();
            // Hands over the full URL list together with the tapped index and the tapped view.
            PhotoBrowseActivity.startWithElement(((Activity) mContext), list, mPosition, v);
        });
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_item_grid_image_show);
            // Height is set once per holder in its constructor, so every cell this adapter creates
            // shares one height and rebinding never changes it.
            ViewGroup.LayoutParams params = imageView.getLayoutParams();
            params.height = DensityUtil.dip2px(imgHeight);
            imageView.setLayoutParams(params);
        }
    }
}
