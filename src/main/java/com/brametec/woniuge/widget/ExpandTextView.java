package com.brametec.woniuge.widget;

import android.content.Context;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text that is folded to three lines when it is longer, and unfolded on request. The callback
 * says which state applies: onExpand (all lines shown), onCollapse (folded) or onLoss (the text
 * fits, so there is nothing to fold).
 */
public class ExpandTextView extends AppCompatTextView {

    private static final int COLLAPSED_LINES = 3;

    private CharSequence fullText = "";
    private boolean expanded;
    private Callback callback;
    private boolean pending;

    public ExpandTextView(Context context) {
        super(context);
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows text folded or unfolded. The callback is told the resulting state at once when the
     * width is known, otherwise after the first layout.
     */
    public void setText(CharSequence text, boolean expanded, Callback callback) {
        this.fullText = text == null ? "" : text;
        this.expanded = expanded;
        this.callback = callback;
        setText(fullText);
        apply();
    }

    /**
     * Unfolds (true) or folds (false) the text given last.
     */
    public void setChanged(boolean expanded) {
        this.expanded = expanded;
        apply();
    }

    private void apply() {
        int width = getWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight();
        if (width <= 0) {
            pending = true;
            return;
        }
        pending = false;
        int lines = countLines(width);
        if (lines <= COLLAPSED_LINES) {
            setMaxLines(Integer.MAX_VALUE);
            setEllipsize(null);
            if (callback != null) {
                callback.onLoss();
            }
        } else if (expanded) {
            setMaxLines(Integer.MAX_VALUE);
            setEllipsize(null);
            if (callback != null) {
                callback.onExpand();
            }
        } else {
            setMaxLines(COLLAPSED_LINES);
            setEllipsize(TextUtils.TruncateAt.END);
            if (callback != null) {
                callback.onCollapse();
            }
        }
    }

    /**
     * Lines the full text needs at this width: the laid-out count, or the count from the text's
     * measured width per paragraph if that is larger.
     */
    @SuppressWarnings("deprecation")
    private int countLines(int width) {
        int lines = new StaticLayout(fullText, getPaint(), width, Layout.Alignment.ALIGN_NORMAL,
                getLineSpacingMultiplier(), getLineSpacingExtra(), getIncludeFontPadding()).getLineCount();
        int estimate = 0;
        for (String paragraph : fullText.toString().split("\n", -1)) {
            estimate += Math.max(1, (int) Math.ceil(getPaint().measureText(paragraph) / width));
        }
        return Math.max(lines, estimate);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (pending || w != oldw && callback != null) {
            apply();
        }
    }

    public interface Callback {
        void onExpand();

        void onCollapse();

        void onLoss();
    }
}
