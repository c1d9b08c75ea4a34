package com.brametec.woniuge.utils;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.SecureRandom;

/**
 * String checks and formatting.
 */
public class StringUtil {

    private static final String RANDOM_CHARS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    /**
     * Renders simple HTML (font colours, bold, line breaks). Null gives empty text.
     */
    @SuppressWarnings("deprecation")
    public static Spanned getFromHtml(String html) {
        if (html == null) {
            html = "";
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        }
        return Html.fromHtml(html);
    }

    /**
     * Rounded half up to a whole number without grouping, e.g. 1234.5 gives "1235".
     */
    public static String doubleToString0(double value) {
        return format(value, 0);
    }

    /**
     * Rounded half up to 2 decimals, e.g. 3.14159 gives "3.14".
     */
    public static String doubleToString2(double value) {
        return format(value, 2);
    }

    /**
     * Rounded half up to 4 decimals, e.g. 0.0539 gives "0.0539".
     */
    public static String doubleToString4(double value) {
        return format(value, 4);
    }

    private static String format(double value, int scale) {
        return BigDecimal.valueOf(value).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * Random letters and digits of the given length, used to make upload file names unique.
     */
    public static String getStringRandom(int length) {
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(RANDOM_CHARS.charAt(RANDOM.nextInt(RANDOM_CHARS.length())));
        }
        return sb.toString();
    }

    /**
     * Returns text with every character that is not Chinese removed ("张san三" gives "张三").
     */
    public static String isChinese(String text) {
        if (text == null) {
            return "";
        }
        return text.replaceAll("[^\\u4E00-\\u9FA5]", "");
    }

    /**
     * Login password rule: 6 to 16 characters of letters and digits, with at least one of each.
     */
    public static boolean isValidPassword(String password) {
        return password != null && password.matches("^(?=.*[0-9])(?=.*[A-Za-z])[0-9A-Za-z]{6,16}$");
    }

    /**
     * Push alias/tag rule: letters, digits, Chinese characters and _!@#$&*+=.| only.
     */
    public static boolean isValidTagAndAlias(String s) {
        return s != null && s.matches("^[\\u4E00-\\u9FA50-9a-zA-Z_!@#$&*+=.|]+$");
    }
}
