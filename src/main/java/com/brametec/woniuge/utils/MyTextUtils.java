package com.brametec.woniuge.utils;

import android.view.View;
import android.widget.TextView;

/**
 * Checks for server text fields, which may arrive as null, "", "null" or "0" when unset.
 */
public class MyTextUtils {

    /**
     * False for null, blank, "null" and "0".
     */
    public static boolean isNotEmpty(String text) {
        if (text == null) {
            return false;
        }
        String value = text.trim();
        return !value.isEmpty() && !"null".equalsIgnoreCase(value) && !"0".equals(value);
    }

    /**
     * Shows text in the view, or hides the view when there is nothing to show.
     */
    public static void correctionView(TextView textView, String text) {
        if (isNotEmpty(text)) {
            textView.setText(text);
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.GONE);
        }
    }
}
