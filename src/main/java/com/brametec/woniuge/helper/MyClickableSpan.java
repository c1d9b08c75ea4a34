/*
 * A clickable text span that draws its text in a colour resolved through CommonUtil.getColor,
 * underlined only when asked, and forwards taps to an optional listener.
 */
package com.brametec.woniuge.helper;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.brametec.woniuge.utils.CommonUtil;

public class MyClickableSpan extends ClickableSpan {

    private int textColor;
    private boolean displayUnderline = false;
    private OnClickListener mOnClickListener;

    public MyClickableSpan(int textColor, OnClickListener mOnClickListener) {
        this.textColor = textColor;
        this.mOnClickListener = mOnClickListener;
    }

    /**
     * This constructor takes no listener, so taps do nothing until setOnClickListener supplies
     * one.
     */
    public MyClickableSpan(int textColor, boolean displayUnderline) {
        this.textColor = textColor;
        this.displayUnderline = displayUnderline;
    }

    public MyClickableSpan(int textColor, boolean displayUnderline, OnClickListener mOnClickListener) {
        this.textColor = textColor;
        this.displayUnderline = displayUnderline;
        this.mOnClickListener = mOnClickListener;
    }

    @Override
    public void onClick(View widget) {
        if (mOnClickListener != null) {
            mOnClickListener.onClick(widget);
        }
    }

    /**
     * Runs whenever the span is drawn, so colour and underline follow the current fields; the
     * underline defaults to off, unlike a plain ClickableSpan.
     */
    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(CommonUtil.getColor(textColor));
        ds.setUnderlineText(displayUnderline);
    }

    public interface OnClickListener {
        void onClick(View view);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }
}
