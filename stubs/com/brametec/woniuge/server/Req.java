// Part of the stand-in for the app's backend server (not available): one request's parameters
// (query string, plus a form body if any; repeated "key[]" arrays) and its user from api_token.
package com.brametec.woniuge.server;

import com.google.gson.JsonObject;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Req {
    final Store store;
    private final Map<String, List<String>> params = new LinkedHashMap<>();

    Req(Store store, String... encoded) {
        this.store = store;
        for (String part : encoded) {
            if (part == null || part.isEmpty()) continue;
            for (String pair : part.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String k = decode(eq < 0 ? pair : pair.substring(0, eq));
                String v = eq < 0 ? "" : decode(pair.substring(eq + 1));
                params.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
            }
        }
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    /** The value, or "" when absent. */
    String str(String key) {
        List<String> v = params.get(key);
        return v == null || v.isEmpty() ? "" : v.get(0).trim();
    }

    boolean has(String key) {
        return params.containsKey(key);
    }

    /** Every non-empty value of "key[]" (or "key"). */
    List<String> arr(String key) {
        List<String> out = new ArrayList<>();
        for (String k : new String[]{key + "[]", key}) {
            for (String v : params.getOrDefault(k, new ArrayList<>())) if (!v.trim().isEmpty()) out.add(v.trim());
        }
        return out;
    }

    int num(String key, int def) {
        try {
            return (int) Double.parseDouble(str(key));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    double dbl(String key) {
        try {
            return Double.parseDouble(str(key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    int page() {
        return Math.max(1, num("page", 1));
    }

    /** The city: area_id, or the default city when none is sent. */
    String area() {
        String a = str("area_id");
        return a.isEmpty() ? store.meta("default_area_id").getAsString() : a;
    }

    /** The token's user, or null for a guest (missing, empty or unknown token). */
    JsonObject user() {
        return store.userByToken(str("api_token"));
    }

    String uid() {
        JsonObject u = user();
        return u == null ? "" : Store.s(u, "uid");
    }

    /** The token's user; otherwise the request fails with code 401. */
    JsonObject need() {
        JsonObject u = user();
        if (u == null) throw new Store.Fail(401, "请先登录");
        return u;
    }
}
