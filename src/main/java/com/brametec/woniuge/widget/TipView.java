/*
 * Hides itself after a delay: show sets the text, makes the view visible and reposts the hide
 * runnable.
 */
package com.brametec.woniuge.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Inline tip that stays hidden until {@link #show(String)} and hides itself 2 seconds later.
 */
public class TipView extends AppCompatTextView {

    private static final long SHOW_TIME = 2000;

    /**
     * One shared runnable, so removeCallbacks can find and cancel it.
     */
    private final Runnable hideRunnable = () -> setVisibility(GONE);

    public TipView(Context context) {
        this(context, null);
    }

    public TipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }

    public void show(String message) {
        setText(message);
        setVisibility(VISIBLE);
        // A pending hide is cancelled first, so repeated calls hide 2 s after the last one.
        removeCallbacks(hideRunnable);
        postDelayed(hideRunnable, SHOW_TIME);
    }

    @Override
    protected void onDetachedFromWindow() {
        // The view stays visible if it is attached again later.
        removeCallbacks(hideRunnable);
        super.onDetachedFromWindow();
    }
}
