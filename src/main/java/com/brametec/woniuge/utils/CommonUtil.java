/*
 * Static shortcuts that resolve colors, strings, string arrays, drawables and dimensions through
 * App.getContext(), so callers need no Context of their own. The private constructor keeps the
 * class from being instantiated.
 */
package com.brametec.woniuge.utils;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.brametec.woniuge.app.App;

/**
 * Resource look-ups through the application context.
 */
public class CommonUtil {

    private CommonUtil() {
    }

    public static int getColor(int colorRes) {
        return ContextCompat.getColor(App.getContext(), colorRes);
    }

    public static String getString(int stringRes) {
        return App.getContext().getString(stringRes);
    }

    public static String[] getStringArray(int arrayRes) {
        return App.getContext().getResources().getStringArray(arrayRes);
    }

    public static Drawable getDrawable(int drawableRes) {
        return ContextCompat.getDrawable(App.getContext(), drawableRes);
    }

    /**
     * Returns the dimension already converted to pixels for the current display, as a float.
     */
    public static float getDimens(int dimenRes) {
        return App.getContext().getResources().getDimension(dimenRes);
    }
}
