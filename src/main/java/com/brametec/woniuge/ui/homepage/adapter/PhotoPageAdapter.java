/*
 * Each page is built on demand. instantiateItem inflates the shared picture layout, loads the
 * thumbList entry at that position, and uses urlList's length to decide whether the page gets the
 * animated badge and tap handling. destroyItem removes the view again. thumbList alone sets the
 * page count, and urlList may be shorter or null. The two lists are read by the same index, so
 * entry i of each must describe the same picture.
 */
package com.brametec.woniuge.ui.homepage.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.brametec.woniuge.R;
import com.brametec.woniuge.app.App;
import com.brametec.woniuge.databinding.ItemPictureBinding;
import com.brametec.woniuge.manager.GlideManager;

import java.util.List;

/**
 * Pages of one picture category: each page shows thumbs[i]. A page that also has urls[i] (a VR
 * link) shows the VR badge, and a tap on it goes to the click listener with i.
 */
public class PhotoPageAdapter extends PagerAdapter {

    private final List<String> thumbList;
    private final List<String> urlList;
    private OnImgClickListener mOnImgClickListener;

    public PhotoPageAdapter(List<String> thumbList, List<String> urlList) {
        this.thumbList = thumbList;
        this.urlList = urlList;
    }

    @Override
    public int getCount() {
        // The page count follows thumbList only; a null list gives zero pages.
        return thumbList == null ? 0 : thumbList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ItemPictureBinding binding = ItemPictureBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
        GlideManager.loadImageByUrl(App.getContext(), thumbList.get(position), binding.imgPicture);
        // Pairing is purely by index. With 5 thumbs and 3 urls, pages 0 to 2 get the badge and
        // taps, while pages 3 and 4 get neither. A null urlList makes every page inert.
        if (urlList != null && position < urlList.size()) {
            GlideManager.loadGifById(App.getContext(), R.drawable.icon_vr, binding.ivAnimationVr);
            binding.ivAnimationVr.setVisibility(View.VISIBLE);
            // One listener serves both the photo and the badge, so a tap on either reports the
            // same position.
            View.OnClickListener onClick = v -> {
                if (mOnImgClickListener != null) {
                    mOnImgClickListener.onItemClick(v, position);
                }
            };
            binding.imgPicture.setOnClickListener(onClick);
            binding.ivAnimationVr.setOnClickListener(onClick);
        } else {
            // Pages without a url get no click listener, so taps on them reach nothing in this
            // adapter.
            binding.ivAnimationVr.setVisibility(View.GONE);
        }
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
