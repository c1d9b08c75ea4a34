/*
 * Static helpers that read display metrics from the application context for dp-to-pixel
 * conversion, screen size and status bar height, plus one that dims a given activity's window.
 */
package com.brametec.woniuge.utils;

import android.app.Activity;
import android.content.res.Resources;
import android.view.WindowManager;

import com.brametec.woniuge.app.App;

/**
 * Screen sizes and dp conversion.
 */
public class DensityUtil {

    private DensityUtil() {
    }

    public static int dip2px(float dpValue) {
        float scale = App.getContext().getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds positive values to the nearest pixel: 10 dp at density
        // 2.75 gives 27.5 + 0.5 = 28.0, which casts to 28.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int getStatusBarHeight() {
        Resources resources = App.getContext().getResources();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the platform has no such dimen, and the height is then
        // reported as 0.
        return resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : 0;
    }

    public static int getScreenWidth() {
        return App.getContext().getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return App.getContext().getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Dims the activity's window while a popup shows.
     *
     * @param alpha 1 for opaque, 0 for transparent
     */
    public static void changeActivityBg(Activity activity, float alpha) {
        if (activity == null) {
            return;
        }
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        // Changing lp alone has no effect; setAttributes is what applies the new alpha to the
        // window.
        activity.getWindow().setAttributes(lp);
    }
}
