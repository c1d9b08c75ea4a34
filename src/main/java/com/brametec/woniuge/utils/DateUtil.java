package com.brametec.woniuge.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers. Patterns are SimpleDateFormat patterns in the device time zone.
 */
public class DateUtil {

    /**
     * Current time in milliseconds.
     */
    public static long getCurTimeLong() {
        return System.currentTimeMillis();
    }

    /**
     * Now, formatted with pattern, e.g. "yyyy-MM-dd HH:mm:ss".
     */
    public static String getCurrentDate(String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date());
    }

    /**
     * Formats a millisecond time stamp with pattern.
     */
    public static String timeStamp2Date(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    /**
     * Time from startDate to endDate, both "yyyy-MM-dd HH:mm:ss", as {days, hours, minutes,
     * seconds}. A gap that is negative or cannot be parsed gives all zeros.
     */
    public static long[] getGapCount(String startDate, String endDate) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        long gap;
        try {
            gap = format.parse(endDate).getTime() - format.parse(startDate).getTime();
        } catch (ParseException | NullPointerException e) {
            gap = 0;
        }
        long seconds = Math.max(gap, 0) / 1000;
        return new long[]{seconds / 86400, seconds % 86400 / 3600, seconds % 3600 / 60, seconds % 60};
    }
}
