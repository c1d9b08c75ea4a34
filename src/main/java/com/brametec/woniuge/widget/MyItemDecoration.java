/*
 * Reserves space below every row except the last in getItemOffsets. In line mode, onDraw fills
 * that same space with the paint colour.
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
 * Vertical list separators. new MyItemDecoration() draws a thin grey line between rows;
 * new MyItemDecoration(dp) leaves a dp-high gap below each row except the last, through which the
 * list's background shows.
 */
public class MyItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * The gap height in pixels; it is 1 px for the line form.
     */
    private final int space;
    private final Paint paint;

    public MyItemDecoration() {
        this.space = 1;
        this.paint = new Paint();
        this.paint.setColor(CommonUtil.getColor(R.color.grey_e8));
    }

    /**
     * @param dp gap below each row, in dp
     */
    public MyItemDecoration(float dp) {
        this.space = DensityUtil.dip2px(dp);
        // A null paint marks gap-only mode, which onDraw checks.
        this.paint = null;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // The last item and items with no adapter position get no gap. Example: with 5 items,
        // positions 0 to 3 get the gap and 4 does not.
        if (position != RecyclerView.NO_POSITION && position < state.getItemCount() - 1) {
            outRect.set(0, 0, 0, space);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (paint == null) {
            return;
        }
        int left = parent.getPaddingLeft();
        // The line spans the list's content width, inside its horizontal padding.
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            // This skips the same rows as getItemOffsets, so a line is drawn only where space was
            // reserved.
            if (position == RecyclerView.NO_POSITION || position >= state.getItemCount() - 1) {
                continue;
            }
            // The line starts at the child's bottom edge and fills the offset below it.
            int top = child.getBottom();
            c.drawRect(left, top, right, top + space, paint);
        }
    }
}
