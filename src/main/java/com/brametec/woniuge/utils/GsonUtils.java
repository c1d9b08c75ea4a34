package com.brametec.woniuge.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/**
 * JSON to bean conversion with one shared Gson.
 */
public class GsonUtils {

    private static final Gson GSON = new Gson();

    /**
     * Parses json into cls. Empty or malformed input gives null instead of an exception.
     */
    public static <T> T json2Bean(String json, Class<T> cls) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return GSON.fromJson(json, cls);
        } catch (JsonParseException e) {
            return null;
        }
    }
}
