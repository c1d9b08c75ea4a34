/*
 * Supplies the pages of a ViewPager image gallery, one page per entry in imageList.
 * instantiateItem inflates a page, loads its image with a fixed suffix appended to the URL, adds
 * the page to the container and returns the view itself as the page key, which isViewFromObject
 * matches by identity and destroyItem removes. When urlList has an entry at the same index, the
 * page also shows an animated VR badge that opens VRActivity with that URL and the shared title.
 */
package com.brametec.woniuge.ui.homepage.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.brametec.woniuge.R;
import com.brametec.woniuge.app.App;
import com.brametec.woniuge.manager.GlideManager;
import com.brametec.woniuge.ui.homepage.activity.VRActivity;

import java.util.List;

public class HousePageAdapter extends PagerAdapter {

    private List<String> imageList;
    private List<String> urlList;
    private Context context;
    private String title;

    public HousePageAdapter(Context context, List<String> imageList, List<String> urlList, String title) {
        this.context = context;
        this.imageList = imageList;
        this.urlList = urlList;
        this.title = title;
    }

    /**
     * Page count follows imageList only; a shorter urlList just leaves later pages without a VR
     * badge.
     */
    @Override
    public int getCount() {
        if (imageList != null) {
            return imageList.size();
        }
        return 0;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.item_house_image, container, false);

        ImageView imageView = view.findViewById(R.id.iv_house_img);
        ImageView imgVR = view.findViewById(R.id.iv_animation_vr);
        // Appends a fixed suffix to the raw URL; an entry "a.jpg" is requested as
        // "a.jpg-m.houses.list.small".
        String imgUrl = imageList.get(position) + "-m.houses.list.small";
        GlideManager.loadHouseImageLargeByUrl(App.getContext(), imgUrl, imageView);

        // Pairs pages with urlList by index, so a two-entry urlList gives badges only on pages 0
        // and 1.
        if (urlList != null && position < urlList.size()) {
            GlideManager.loadGifById(context, R.drawable.icon_vr, imgVR);
            imgVR.setVisibility(View.VISIBLE);
            imgVR.setOnClickListener(v -> {
                String url = urlList.get(position);

                Intent intent = new Intent(context, VRActivity.class);
                intent.putExtra("html_title", title);
                intent.putExtra("html_url", url);
                context.startActivity(intent);
            });
        }

        // The listener must be set before pages are created; pages built earlier keep no image
        // click handler.
        if (mOnImgClickListener != null) {
            imageView.setOnClickListener(v -> mOnImgClickListener.onItemClick(v, position));
        }

        // The page attaches itself to the container here and returns the same view, which is what
        // isViewFromObject compares against.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object view) {
        container.removeView((View) view);
    }

    public interface OnImgClickListener {
        void onItemClick(View view, int position);
    }

    private OnImgClickListener mOnImgClickListener;

    public void setOnImgClickListener(OnImgClickListener onImgClickListener) {
        this.mOnImgClickListener = onImgClickListener;
    }
}
