package com.brametec.woniuge.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Bank card number field that shows the digits in groups of four split by spaces, so
 * "6222021234567890" shows as "6222 0212 3456 7890". The listener gets the digits without
 * spaces, once per change.
 */
public class CardEditText extends AppCompatEditText {

    private TextChangeListener listener;
    private boolean formatting;

    public CardEditText(Context context) {
        this(context, null);
    }

    public CardEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // The number key listener also filters edits, so it must let the group spaces through.
        setKeyListener(DigitsKeyListener.getInstance("0123456789 "));
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (formatting) {
                    return;
                }
                String text = s.toString();
                // Digits before the cursor decide where the cursor goes after the spaces move.
                int cursor = Math.max(0, Math.min(getSelectionEnd(), text.length()));
                int digitsBeforeCursor = text.substring(0, cursor).replaceAll("[^0-9]", "").length();
                String digits = text.replaceAll("[^0-9]", "");
                String formatted = addSpace(digits);
                if (!formatted.equals(text)) {
                    formatting = true;
                    s.replace(0, s.length(), formatted);
                    formatting = false;
                    int position = digitsBeforeCursor + Math.max(0, (digitsBeforeCursor - 1) / 4);
                    setSelection(Math.min(position, formatted.length()));
                }
                if (listener != null) {
                    listener.textChange(digits);
                }
            }
        });
    }

    private static String addSpace(String digits) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            if (i > 0 && i % 4 == 0) {
                builder.append(' ');
            }
            builder.append(digits.charAt(i));
        }
        return builder.toString();
    }

    public void setTextChangeListener(TextChangeListener listener) {
        this.listener = listener;
    }

    public interface TextChangeListener {
        void textChange(String text);
    }
}
