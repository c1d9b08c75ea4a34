/*
 * Hides the real text and draws six outlined boxes, with a dot in each box already filled. A text
 * watcher redraws on every change and reports the code when it reaches six characters. Selection
 * changes are forced to the end, so digits can only be added or removed at the tail.
 */
package com.brametec.woniuge.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Six digit boxes for a payment password or an SMS code. Each typed digit shows as a dot in its
 * box. When the sixth digit is typed the listener gets the whole code.
 */
public class PasswordEditText extends AppCompatEditText {

    private static final int PASSWORD_LENGTH = 6;

    /**
     * The stroke width is set to one dp in the constructor, giving each box a thin outline.
     */
    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private PasswordFullListener listener;

    public PasswordEditText(Context context) {
        this(context, null);
    }

    public PasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(density);
        boxPaint.setColor(Color.parseColor("#E8E8E8"));
        dotPaint.setColor(Color.parseColor("#333333"));
        // No background is drawn, so only the boxes drawn in onDraw are visible.
        setBackground(null);
        setCursorVisible(false);
        // Long-click is off, so the text selection menu does not open on long-press.
        setLongClickable(false);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // The length filter stops input at six characters, so the length can never pass the
        // listener's trigger.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(PASSWORD_LENGTH)});
        setMinHeight((int) (48 * density));
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                invalidate();
                // This fires every time the text becomes exactly six characters long. Deleting a
                // digit and typing it again reports the code again.
                if (s.length() == PASSWORD_LENGTH && listener != null) {
                    listener.passwordFull(s.toString());
                }
            }
        });
    }

    public void setPasswordFullListener(PasswordFullListener listener) {
        this.listener = listener;
    }

    /**
     * Clears the typed code so it can be entered again.
     */
    public void deletePassword() {
        // The watcher then redraws the empty boxes; the listener is not called because the length
        // is 0.
        setText("");
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        // The cursor always stays after the last digit.
        CharSequence text = getText();
        // A selection anywhere but the end is moved there. super is skipped, since setSelection
        // calls back here with the end position.
        if (text != null && (selStart != text.length() || selEnd != text.length())) {
            setSelection(text.length());
            return;
        }
        super.onSelectionChanged(selStart, selEnd);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The text itself is not drawn, only the boxes and one dot per digit.
        float boxWidth = (float) (getWidth() - getPaddingLeft() - getPaddingRight()) / PASSWORD_LENGTH;
        float top = getPaddingTop();
        float bottom = getHeight() - getPaddingBottom();
        // getText can be null, which is treated as no digits.
        int length = getText() == null ? 0 : getText().length();
        // Example: boxes 100 px wide and 120 px high give a 12.5 px dot radius.
        float dotRadius = Math.min(boxWidth, bottom - top) / 8;
        for (int i = 0; i < PASSWORD_LENGTH; i++) {
            float left = getPaddingLeft() + i * boxWidth;
            canvas.drawRect(left, top, left + boxWidth, bottom, boxPaint);
            // Only the first length boxes get a dot, so the dots fill from the left.
            if (i < length) {
                canvas.drawCircle(left + boxWidth / 2, (top + bottom) / 2, dotRadius, dotPaint);
            }
        }
    }

    public interface PasswordFullListener {
        void passwordFull(String password);
    }
}
