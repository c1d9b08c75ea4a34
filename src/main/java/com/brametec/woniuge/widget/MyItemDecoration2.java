/*
 * Reserves a 1 px strip below every row but the last and paints it from left to right inset. The
 * insets and colour are fixed at construction, and onDraw keeps the same skip rule as
 * getItemOffsets.
 */
package com.brametec.woniuge.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brametec.woniuge.R;
import com.brametec.woniuge.utils.CommonUtil;
import com.brametec.woniuge.utils.DensityUtil;

/**
 * A 1 px line between rows, inset from the left and right by the given dp (e.g. 70 dp to start
 * after an avatar). The colour defaults to grey_e8.
 */
public class MyItemDecoration2 extends RecyclerView.ItemDecoration {

    /**
     * This height is in pixels, not dp, on every density.
     */
    private static final int LINE_HEIGHT = 1;

    /**
     * The insets in pixels, converted once in the constructor.
     */
    private final int marginLeft;
    private final int marginRight;
    private final Paint paint = new Paint();

    public MyItemDecoration2(float leftDp, float rightDp) {
        this(leftDp, rightDp, R.color.grey_e8);
    }

    public MyItemDecoration2(float leftDp, float rightDp, int colorRes) {
        this.marginLeft = DensityUtil.dip2px(leftDp);
        this.marginRight = DensityUtil.dip2px(rightDp);
        paint.setColor(CommonUtil.getColor(colorRes));
    }

    /**
     * Full-width line in the given colour resource.
     */
    public MyItemDecoration2(int colorRes) {
        // With zero insets the line spans the list's whole content width.
        this(0f, 0f, colorRes);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // The last item and items with no adapter position get no strip, so there is no line under
        // the final row.
        if (position != RecyclerView.NO_POSITION && position < state.getItemCount() - 1) {
            outRect.set(0, 0, 0, LINE_HEIGHT);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = parent.getPaddingLeft() + marginLeft;
        // Example: on a 1080 px wide list with no padding and insets of 210 px and 0 px, the line
        // runs from x 210 to 1080.
        int right = parent.getWidth() - parent.getPaddingRight() - marginRight;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || position >= state.getItemCount() - 1) {
                continue;
            }
            // The line is drawn in the 1 px offset just below the child.
            int top = child.getBottom();
            c.drawRect(left, top, right, top + LINE_HEIGHT, paint);
        }
    }
}
