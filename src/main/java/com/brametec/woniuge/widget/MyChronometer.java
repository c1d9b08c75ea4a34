/*
 * Replaces the chronometer's text with an elapsed time built from getBase on each tick.
 */
package com.brametec.woniuge.widget;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.Chronometer;

import java.util.Locale;

/**
 * Call timer that always shows hours, minutes and seconds as HH:mm:ss.
 */
public class MyChronometer extends Chronometer {

    public MyChronometer(Context context) {
        this(context, null);
    }

    public MyChronometer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnChronometerTickListener(chronometer -> {
            long seconds = (SystemClock.elapsedRealtime() - getBase()) / 1000;
            // A base later than now would give a negative time, so it shows 00:00:00.
            if (seconds < 0) {
                seconds = 0;
            }
            // Example: 3725 s shows 01:02:05. Hours do not wrap, so 90000 s shows 25:00:00.
            setText(String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60));
        });
    }
}
