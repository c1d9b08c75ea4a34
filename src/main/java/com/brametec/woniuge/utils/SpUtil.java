/*
 * Reads and writes typed values in one private preferences file, looked up again from the
 * application context on every call rather than held in a field. Each put goes through apply, so
 * it returns before the disk write ends, while later reads in the same process already see the new
 * value. clearSp removes every key in this file at once.
 */
package com.brametec.woniuge.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.brametec.woniuge.app.App;

/**
 * SharedPreferences of the app (session, settings, flags).
 */
public class SpUtil {

    private static final String SP_NAME = "woniuge_sp";

    /**
     * The private constructor leaves only the static methods for use.
     */
    private SpUtil() {
    }

    private static SharedPreferences getSp() {
        // Every method here goes through this lookup, so each one depends on App.getContext()
        // returning a usable context when it is called.
        return App.getContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(String key, String defValue) {
        return getSp().getString(key, defValue);
    }

    public static void putString(String key, String value) {
        getSp().edit().putString(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return getSp().getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        getSp().edit().putBoolean(key, value).apply();
    }

    public static int getInteger(String key, int defValue) {
        return getSp().getInt(key, defValue);
    }

    public static void putInteger(String key, int value) {
        getSp().edit().putInt(key, value).apply();
    }

    public static void clearSp() {
        getSp().edit().clear().apply();
    }
}
