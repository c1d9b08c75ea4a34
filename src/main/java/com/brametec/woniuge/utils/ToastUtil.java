/*
 * Shows toasts built on the application context. Calls from any other thread are re-posted to the
 * main looper through one shared handler, where show runs again. Empty or null messages are
 * dropped before any thread hop.
 */
package com.brametec.woniuge.utils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import com.brametec.woniuge.app.App;

/**
 * Toasts on the main thread, from any thread.
 */
public class ToastUtil {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ToastUtil() {
    }

    public static void showToast(String msg) {
        show(msg, Toast.LENGTH_SHORT, false);
    }

    public static void showLong(String msg) {
        show(msg, Toast.LENGTH_LONG, false);
    }

    public static void showCenterToast(String msg) {
        show(msg, Toast.LENGTH_SHORT, true);
    }

    private static void show(String msg, int duration, boolean center) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        // The posted lambda calls show again on the main thread, where this check passes, so each
        // message is posted at most once.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            MAIN.post(() -> show(msg, duration, center));
            return;
        }
        Toast toast = Toast.makeText(App.getContext(), msg, duration);
        if (center) {
            // Zero offsets put the toast exactly in the middle of the screen.
            toast.setGravity(Gravity.CENTER, 0, 0);
        }
        toast.show();
    }
}
