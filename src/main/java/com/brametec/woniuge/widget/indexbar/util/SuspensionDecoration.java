/*
 * Reserves a strip above each row that opens a group and paints the group tag there, then draws a
 * sticky title for the topmost visible group. getItemOffsets and onDraw both decide through
 * hasTitle, so the space reserved and the title painted match. onDrawOver works from the first
 * visible position of a LinearLayoutManager. mDatas must match the adapter's layout positions one
 * to one. It can be replaced through setmDatas, and all setters return this for chaining.
 */
package com.brametec.woniuge.widget.indexbar.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;

import java.util.List;

/**
 * Group titles for an indexed list. mDatas holds one bean per adapter row, headers first. A
 * title is drawn above each of the first headerViewCount rows and above every other row whose
 * tag differs from the row before it; the title of the topmost group sticks to the top and is
 * pushed up by the next group's title.
 */
public class SuspensionDecoration extends RecyclerView.ItemDecoration {

    /**
     * The list is read on every layout and draw pass through its reference. It must therefore
     * change together with the adapter's data, or the tags drift from the rows.
     */
    private List<? extends BaseIndexPinyinBean> mDatas;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect mBounds = new Rect();
    /**
     * Title strip height in pixels. The default of 30dp is 90 px at density 3.
     */
    private int mTitleHeight;
    private int mColorTitleBg = 0xFFEEEEEE;
    private int mColorTitleFont = 0xFF333333;
    /**
     * This many leading rows each get their own title, even when their tag equals the row above.
     */
    private int mHeaderViewCount = 0;
    /**
     * The title text starts 15dp in from the left edge.
     */
    private final int mTextPaddingLeft;

    public SuspensionDecoration(Context context, List<? extends BaseIndexPinyinBean> datas) {
        this.mDatas = datas;
        float density = context.getResources().getDisplayMetrics().density;
        mTitleHeight = (int) (30 * density);
        mTextPaddingLeft = (int) (15 * density);
        // Uses scaledDensity, so the 14sp default follows the user's font scale.
        mPaint.setTextSize(14 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public SuspensionDecoration setmDatas(List<? extends BaseIndexPinyinBean> datas) {
        this.mDatas = datas;
        return this;
    }

    /**
     * Takes raw pixels, with no density scaling.
     */
    public SuspensionDecoration setTitleHeight(int titleHeight) {
        this.mTitleHeight = titleHeight;
        return this;
    }

    public SuspensionDecoration setColorTitleBg(int colorTitleBg) {
        this.mColorTitleBg = colorTitleBg;
        return this;
    }

    /**
     * Takes raw pixels, unlike the sp-based default set in the constructor.
     */
    public SuspensionDecoration setTitleFontSize(int titleFontSize) {
        mPaint.setTextSize(titleFontSize);
        return this;
    }

    public SuspensionDecoration setColorTitleFont(int colorTitleFont) {
        this.mColorTitleFont = colorTitleFont;
        return this;
    }

    public SuspensionDecoration setHeaderViewCount(int headerViewCount) {
        this.mHeaderViewCount = headerViewCount;
        return this;
    }

    private String tagAt(int position) {
        // Out-of-range positions, such as the -1 that getChildLayoutPosition or
        // findFirstVisibleItemPosition can return, yield null and therefore no title.
        if (mDatas == null || position < 0 || position >= mDatas.size()) {
            return null;
        }
        BaseIndexPinyinBean bean = mDatas.get(position);
        // A bean with isShowSuspension false counts as having no tag. The next row then differs
        // from it and gets a title if that row has a tag.
        return bean.isShowSuspension() ? bean.getSuspensionTag() : null;
    }

    private boolean hasTitle(int position) {
        String tag = tagAt(position);
        if (tag == null) {
            return false;
        }
        // Tags A, A, B with a header count of 0 give titles at rows 0 and 2. With mHeaderViewCount
        // 2, rows 0 and 1 each get a title regardless of their tags.
        return position == 0 || position < mHeaderViewCount || !tag.equals(tagAt(position - 1));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildLayoutPosition(view);
        // The top offset pushes the row down by mTitleHeight, leaving the gap that onDraw fills.
        outRect.set(0, hasTitle(position) ? mTitleHeight : 0, 0, 0);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildLayoutPosition(child);
            if (hasTitle(position)) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                // The strip ends right at the child's top margin, inside the space getItemOffsets
                // reserved.
                int bottom = child.getTop() - params.topMargin;
                drawTitle(c, left, right, bottom - mTitleHeight, tagAt(position));
            }
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (!(parent.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        // Only a LinearLayoutManager offers findFirstVisibleItemPosition, so other layout managers
        // get no sticky title.
        int first = ((LinearLayoutManager) parent.getLayoutManager()).findFirstVisibleItemPosition();
        String tag = tagAt(first);
        if (tag == null) {
            return;
        }
        RecyclerView.ViewHolder holder = parent.findViewHolderForLayoutPosition(first);
        if (holder == null) {
            return;
        }
        int top = parent.getPaddingTop();
        View child = holder.itemView;
        // The next group's title pushes this one up once this group's last row scrolls past it.
        boolean pushed = hasTitle(first + 1) && child.getBottom() < top + mTitleHeight;
        int save = c.save();
        if (pushed) {
            // The shift is negative. For example, with top 0, a title height of 90 and a child
            // bottom of 40, the title moves up 50 px, so its bottom meets the bottom of the last
            // row of its group.
            c.translate(0, child.getBottom() - (top + mTitleHeight));
        }
        drawTitle(c, parent.getPaddingLeft(), parent.getWidth() - parent.getPaddingRight(), top, tag);
        // Undoes the translation, so other drawing on this canvas is not shifted.
        c.restoreToCount(save);
    }

    private void drawTitle(Canvas c, int left, int right, int top, String tag) {
        mPaint.setColor(mColorTitleBg);
        c.drawRect(left, top, right, top + mTitleHeight, mPaint);
        mPaint.setColor(mColorTitleFont);
        mPaint.getTextBounds(tag, 0, tag.length(), mBounds);
        // The baseline sits at the middle of the strip plus half the measured text height, which
        // places the text about midway in the strip.
        c.drawText(tag, left + mTextPaddingLeft, top + mTitleHeight / 2f + mBounds.height() / 2f, mPaint);
    }
}
