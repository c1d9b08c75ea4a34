package com.brametec.woniuge.ui.homepage.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Endless banner over a fixed list of image views: page p shows view p % size, and the click
 * listener receives that slide index. A single slide is not repeated, so its page never shares
 * its view with a neighbour. With two slides both neighbours of a page map to the same view; the
 * latest page to claim it keeps it.
 */
public class PagerSlideAdapter extends PagerAdapter {

    private final List<ImageView> viewList;
    /**
     * The page each view was last placed for, so destroying an older page leaves it alone.
     */
    private final Map<View, Integer> claims = new HashMap<>();
    private OnImgClickListener mOnImgClickListener;

    public PagerSlideAdapter(List<ImageView> viewList) {
        this.viewList = viewList;
    }

    @Override
    public int getCount() {
        if (viewList == null || viewList.isEmpty()) {
            return 0;
        }
        return viewList.size() == 1 ? 1 : Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        int index = position % viewList.size();
        ImageView view = viewList.get(index);
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
        view.setOnClickListener(v -> {
            if (mOnImgClickListener != null) {
                mOnImgClickListener.onItemClick(v, index);
            }
        });
        container.addView(view);
        claims.put(view, position);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        View view = (View) object;
        Integer claimed = claims.get(view);
        if (claimed != null && claimed == position) {
            claims.remove(view);
            container.removeView(view);
        }
    }

    /**
     * The caller refills the list with new views, so every page is rebuilt on a data change.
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
