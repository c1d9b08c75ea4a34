package com.brametec.woniuge.ui.homepage.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.brametec.woniuge.app.App;
import com.brametec.woniuge.manager.GlideManager;

import java.util.List;

/**
 * Brand cover pager. With 3 or more brands it loops: the page count is effectively endless and
 * page p shows brand p % size, so the caller starts in the middle. With fewer it pages plainly.
 * The click listener always receives the brand index, not the page number.
 */
public class BrandPagerAdapter extends PagerAdapter {

    private static final int LOOP_MIN_SIZE = 3;

    private final List<String> urlList;
    private OnImgClickListener mOnImgClickListener;

    public BrandPagerAdapter(List<String> urlList) {
        this.urlList = urlList;
    }

    @Override
    public int getCount() {
        if (urlList == null) {
            return 0;
        }
        return urlList.size() >= LOOP_MIN_SIZE ? Integer.MAX_VALUE : urlList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        int index = position % urlList.size();
        ImageView imageView = new ImageView(container.getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        GlideManager.loadRadiusImage(App.getContext(), urlList.get(index), imageView, 5);
        imageView.setOnClickListener(v -> {
            if (mOnImgClickListener != null) {
                mOnImgClickListener.onItemClick(v, index);
            }
        });
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    /**
     * Rebuilds every page after notifyDataSetChanged, since the urls may have changed.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    public interface OnImgClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnImgClickListener(OnImgClickListener onImgClickListener) {
        this.mOnImgClickListener = onImgClickListener;
    }
}
