package com.brametec.woniuge.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brametec.woniuge.utils.DensityUtil;

/**
 * Spacing only between the cells of a grid, none at its outer edges: cells of spanCount columns
 * keep equal widths and every inner gap is spacing dp.
 */
public class MyGridItemDecoration2 extends RecyclerView.ItemDecoration {

    private final int spanCount;
    private final int spacing;

    public MyGridItemDecoration2(int spanCount, float spacingDp) {
        this.spanCount = spanCount;
        this.spacing = DensityUtil.dip2px(spacingDp);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int column = position % spanCount;
        outRect.left = column * spacing / spanCount;
        outRect.right = spacing - (column + 1) * spacing / spanCount;
        if (position >= spanCount) {
            outRect.top = spacing;
        }
    }
}
