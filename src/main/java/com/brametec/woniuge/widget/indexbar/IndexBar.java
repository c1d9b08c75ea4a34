/*
 * Draws its labels as equal-height rows, maps a touch's y to a row and passes that row's index and
 * label to mOnIndexPressedListener. initIndexDatas rebuilds the labels whenever setNeedRealIndex
 * or setmSourceDatas runs, then requests a new measure and draw. The default listener shows the
 * label in the hint view and scrolls the layout manager to the first matching item. Setting
 * another listener replaces both of those effects. The setters return this, so they can be
 * chained.
 */
package com.brametec.woniuge.widget.indexbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;
import com.mcxtzhang.indexlib.IndexBar.helper.IIndexBarDataHelper;
import com.mcxtzhang.indexlib.IndexBar.helper.IndexBarDataHelperImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Side bar of index letters next to a list. Touching or sliding over a letter shows it in the
 * hint view and scrolls the list to the first item with that letter. With a real index only the
 * tags present in the data are shown, in data order; otherwise A–Z and #.
 */
public class IndexBar extends View {

    /**
     * The default labels are 27 rows: 26 letters and #.
     */
    private static final String[] INDEX_STRING = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K",
            "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * This background shows while a finger is down and is cleared on up or cancel.
     */
    private final int mPressedBackground = Color.parseColor("#39000000");
    private final IIndexBarDataHelper mDataHelper = new IndexBarDataHelperImpl();

    private boolean isNeedRealIndex;
    /**
     * It starts with the default labels so the bar can draw before any setter runs. initIndexDatas
     * assigns a new list each time instead of editing this one.
     */
    private List<String> mIndexDatas = new ArrayList<>(Arrays.asList(INDEX_STRING));
    /**
     * The list is held by reference and searched on each press by getPosByTag.
     */
    private List<? extends BaseIndexPinyinBean> mSourceDatas;
    private TextView mPressedShowTextView;
    private LinearLayoutManager mLayoutManager;
    private int mHeaderViewCount;
    private OnIndexPressedListener mOnIndexPressedListener;

    public IndexBar(Context context) {
        this(context, null);
    }

    public IndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The 14 sp size is converted with scaledDensity, so it follows the user's font scale.
        mPaint.setTextSize(14 * context.getResources().getDisplayMetrics().scaledDensity);
        mPaint.setColor(Color.parseColor("#666666"));
        mPaint.setTextAlign(Paint.Align.CENTER);
        // By default a pressed letter is shown in the hint view and the list jumps to it.
        mOnIndexPressedListener = new OnIndexPressedListener() {
            @Override
            public void onIndexPressed(int index, String text) {
                if (mPressedShowTextView != null) {
                    mPressedShowTextView.setVisibility(VISIBLE);
                    mPressedShowTextView.setText(text);
                }
                if (mLayoutManager != null) {
                    int position = getPosByTag(text);
                    // A label missing from the data, which can happen with the fixed A–Z list,
                    // leaves the list where it is.
                    if (position != -1) {
                        // A zero offset puts the matching item at the top of the list.
                        mLayoutManager.scrollToPositionWithOffset(position, 0);
                    }
                }
            }

            @Override
            public void onMotionEventEnd() {
                if (mPressedShowTextView != null) {
                    mPressedShowTextView.setVisibility(GONE);
                }
            }
        };
    }

    public IIndexBarDataHelper getDataHelper() {
        return mDataHelper;
    }

    public IndexBar setmPressedShowTextView(TextView mPressedShowTextView) {
        this.mPressedShowTextView = mPressedShowTextView;
        return this;
    }

    public IndexBar setNeedRealIndex(boolean needRealIndex) {
        isNeedRealIndex = needRealIndex;
        initIndexDatas();
        return this;
    }

    public IndexBar setmLayoutManager(LinearLayoutManager mLayoutManager) {
        this.mLayoutManager = mLayoutManager;
        return this;
    }

    /**
     * Number of list rows before the first data item.
     */
    public IndexBar setHeaderViewCount(int headerViewCount) {
        this.mHeaderViewCount = headerViewCount;
        return this;
    }

    public IndexBar setmSourceDatas(List<? extends BaseIndexPinyinBean> mSourceDatas) {
        this.mSourceDatas = mSourceDatas;
        initIndexDatas();
        return this;
    }

    public IndexBar setmOnIndexPressedListener(OnIndexPressedListener listener) {
        this.mOnIndexPressedListener = listener;
        return this;
    }

    private void initIndexDatas() {
        // With a real index the helper fills a fresh list from mSourceDatas; otherwise the fixed
        // list is restored. requestLayout is needed because the row count sets the measured
        // height.
        if (isNeedRealIndex) {
            mIndexDatas = new ArrayList<>();
            mDataHelper.getSortedIndexDatas(mSourceDatas, mIndexDatas);
        } else {
            mIndexDatas = new ArrayList<>(Arrays.asList(INDEX_STRING));
        }
        requestLayout();
        invalidate();
    }

    /**
     * Adapter position of the first item with this tag, or -1.
     */
    private int getPosByTag(String tag) {
        if (mSourceDatas == null || tag == null) {
            return -1;
        }
        for (int i = 0; i < mSourceDatas.size(); i++) {
            if (tag.equals(mSourceDatas.get(i).getBaseIndexTag())) {
                // Example: with 2 header rows and the first C item at data index 5, the adapter
                // position is 7. The scan stops at the first match.
                return i + mHeaderViewCount;
            }
        }
        return -1;
    }

    private float rowHeight() {
        // This row height is used only for measuring. Drawing and touch divide the actual height
        // instead.
        return mPaint.getTextSize() * 1.5f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float textWidth = 0;
        for (String index : mIndexDatas) {
            textWidth = Math.max(textWidth, mPaint.measureText(index));
        }
        // The width is the widest label or 1.5 times the text size, whichever is larger, plus
        // padding.
        int width = (int) Math.max(textWidth, mPaint.getTextSize() * 1.5f) + getPaddingLeft() + getPaddingRight();
        // Example: a 42 px text size gives 63 px rows, so 27 rows need 1701 px plus padding.
        // resolveSize caps this under AT_MOST.
        int height = (int) (rowHeight() * mIndexDatas.size()) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mIndexDatas.isEmpty()) {
            return;
        }
        // Rows are spaced over the actual height, so they fill the view even when it is given a
        // size other than the one measured.
        float gap = (float) (getHeight() - getPaddingTop() - getPaddingBottom()) / mIndexDatas.size();
        float x = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        // ascent is negative, so subtracting half of ascent plus descent centres the glyphs
        // vertically in the row.
        float baselineOffset = gap / 2 - (fm.ascent + fm.descent) / 2;
        for (int i = 0; i < mIndexDatas.size(); i++) {
            canvas.drawText(mIndexDatas.get(i), x, getPaddingTop() + gap * i + baselineOffset, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mIndexDatas.isEmpty()) {
            // With no labels there is no row to report, so the default handling takes the event.
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                setBackgroundColor(mPressedBackground);
                // Falls through: a press reports its letter like a move does.
            case MotionEvent.ACTION_MOVE:
                float gap = (float) (getHeight() - getPaddingTop() - getPaddingBottom()) / mIndexDatas.size();
                // Example: 400 px high, no padding and 27 rows give a gap of about 14.81. A touch
                // at y 100 gives 6.75, which is index 6, label G.
                int index = gap <= 0 ? 0 : (int) ((event.getY() - getPaddingTop()) / gap);
                // Clamping makes a drag above or below the bar report the first or last label. For
                // example, y -20 gives -1, which is clamped to 0.
                index = Math.max(0, Math.min(mIndexDatas.size() - 1, index));
                if (mOnIndexPressedListener != null) {
                    mOnIndexPressedListener.onIndexPressed(index, mIndexDatas.get(index));
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setBackgroundResource(android.R.color.transparent);
                if (mOnIndexPressedListener != null) {
                    mOnIndexPressedListener.onMotionEventEnd();
                }
                break;
        }
        // Returning true for every action keeps move and up events coming after the down.
        return true;
    }

    public interface OnIndexPressedListener {
        void onIndexPressed(int index, String text);

        void onMotionEventEnd();
    }
}
