/*
 * Each page is built on demand. instantiateItem inflates a new picture layout, hides its VR badge,
 * loads that page's url into it through GlideManager and adds the root to the container.
 * destroyItem removes that root again. The root view is itself the key object, so isViewFromObject
 * compares by identity. The listener field is read only at tap time, so it can be set before or
 * after pages exist.
 */
package com.brametec.woniuge.ui.homepage.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.brametec.woniuge.app.App;
import com.brametec.woniuge.databinding.ItemPictureBinding;
import com.brametec.woniuge.manager.GlideManager;

import java.util.List;

/**
 * Full-screen zoomable photos, one page per url. A tap on a photo goes to the click listener.
 */
public class PhotoBrowseAdapter extends PagerAdapter {

    private final List<String> urlList;
    private OnImgClickListener mOnImgClickListener;

    public PhotoBrowseAdapter(List<String> urlList) {
        this.urlList = urlList;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages, so the pager shows nothing instead of failing on a
        // missing list.
        return urlList == null ? 0 : urlList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // attachToRoot is false because the root is added to the container below; attaching here
        // as well would give it a parent before addView, which Android rejects.
        ItemPictureBinding binding = ItemPictureBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
        // The shared item layout carries a VR badge, which plain browsing always hides.
        binding.ivAnimationVr.setVisibility(View.GONE);
        GlideManager.loadImageByUrl(App.getContext(), urlList.get(position), binding.imgPicture);
        binding.imgPicture.setOnClickListener(v -> {
            if (mOnImgClickListener != null) {
                // position is captured once per page, so a tap on the third photo reports 2, the
                // index into urlList.
                mOnImgClickListener.onItemClick(v, position);
            }
        });
        container.addView(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    public interface OnImgClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnImgClickListener(OnImgClickListener onImgClickListener) {
        this.mOnImgClickListener = onImgClickListener;
    }
}
