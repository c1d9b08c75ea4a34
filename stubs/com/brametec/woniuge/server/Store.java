// Part of the stand-in for the app's backend server (not available): the server's state. Seed data
// (seed.json) and everything users post live here, as Gson objects in named tables.
package com.brametec.woniuge.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public final class Store {
    static final String SEED = "com/brametec/woniuge/server/seed.json";
    static final int PAGE_SIZE = 10;
    static final long SMS_TTL_MS = 10 * 60 * 1000L;

    /** A refused request: the envelope carries this code and message. */
    public static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
    private final JsonObject meta;
    /** token -> uid */
    private final Map<String, String> tokens = new HashMap<>();
    /** "mobile#action" -> {code, time} */
    private final Map<String, String[]> smsCodes = new HashMap<>();
    /** uploaded files by key */
    final Map<String, byte[]> files = new HashMap<>();
    private final Random random = new Random();
    private long nextId = 100000;
    String baseUrl = "http://127.0.0.1:8800/";

    Store(JsonObject seed) {
        JsonObject m = new JsonObject();
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            if (e.getValue().isJsonArray()) {
                List<JsonObject> rows = new ArrayList<>();
                for (JsonElement row : e.getValue().getAsJsonArray()) rows.add(row.getAsJsonObject());
                tables.put(e.getKey(), rows);
            } else {
                m.add(e.getKey(), e.getValue());
            }
        }
        meta = m;
    }

    /** Reads seed.json: system property woniuge.server.seed, else the class path. */
    public static Store loadSeed() {
        try {
            String prop = System.getProperty("woniuge.server.seed");
            if (prop != null && !prop.isEmpty()) return fromFile(new File(prop));
            InputStream in = Store.class.getClassLoader().getResourceAsStream(SEED);
            if (in != null) {
                try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                    return new Store(JsonParser.parseReader(r).getAsJsonObject());
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + SEED, e);
        }
        throw new IllegalStateException("seed not found: " + SEED);
    }

    static Store fromFile(File f) throws IOException {
        String text = new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
        return new Store(JsonParser.parseString(text).getAsJsonObject());
    }

    /** Binds the store to the server's address: seed strings "{base}" become that URL. */
    void attach(String base) {
        String old = baseUrl;
        baseUrl = base;
        for (List<JsonObject> rows : tables.values()) for (JsonObject row : rows) rebase(row, old);
        rebase(meta, old);
    }

    private void rebase(JsonElement el, String old) {
        if (el.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : el.getAsJsonObject().entrySet()) {
                JsonElement v = e.getValue();
                if (v.isJsonPrimitive()) e.setValue(new JsonPrimitive(rebase(v.getAsString(), old)));
                else rebase(v, old);
            }
        } else if (el.isJsonArray()) {
            JsonArray a = el.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) {
                JsonElement v = a.get(i);
                if (v.isJsonPrimitive()) a.set(i, new JsonPrimitive(rebase(v.getAsString(), old)));
                else rebase(v, old);
            }
        }
    }

    private String rebase(String s, String old) {
        s = s.replace("{base}", baseUrl);
        return old.equals(baseUrl) ? s : s.replace(old, baseUrl);
    }

    // ---- tables ----

    /** The rows of a table (seeded or created by requests), in insertion order; never null. */
    public List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** A single seeded value (not a list), e.g. "about" or "default_area_id". */
    public JsonElement meta(String key) {
        JsonElement e = meta.get(key);
        return e == null ? new JsonObject() : e;
    }

    public JsonObject find(String table, String key, String value) {
        if (value == null || value.isEmpty()) return null;
        for (JsonObject row : table(table)) if (value.equals(s(row, key))) return row;
        return null;
    }

    JsonObject get(String table, String key, String value, String notFound) {
        JsonObject row = find(table, key, value);
        if (row == null) throw new Fail(1, notFound);
        return row;
    }

    public List<JsonObject> where(String table, Predicate<JsonObject> p) {
        return table(table).stream().filter(p).collect(Collectors.toList());
    }

    List<JsonObject> where(String table, String key, String value) {
        return where(table, r -> value != null && value.equals(s(r, key)));
    }

    String newId() {
        return String.valueOf(++nextId);
    }

    // ---- users, tokens, SMS codes ----

    public JsonObject user(String uid) {
        return find("users", "uid", uid);
    }

    public JsonObject userByMobile(String mobile) {
        return find("users", "mobile", mobile);
    }

    JsonObject userByToken(String token) {
        String uid = token == null ? null : tokens.get(token);
        return uid == null ? null : user(uid);
    }

    String issueToken(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, s(user, "uid"));
        return token;
    }

    /** Stores a fresh six-digit code for (mobile, action) and returns it. */
    String sendSms(String mobile, int action) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(mobile + "#" + action, new String[]{code, String.valueOf(System.currentTimeMillis())});
        return code;
    }

    /** Checks and uses up the latest code for (mobile, action). */
    void useSms(String mobile, int action, String code) {
        String[] saved = smsCodes.get(mobile + "#" + action);
        if (code == null || code.isEmpty()) throw new Fail(1, "请填写短信验证码");
        if (saved == null || !saved[0].equals(code)) throw new Fail(1, "验证码错误");
        if (System.currentTimeMillis() - Long.parseLong(saved[1]) > SMS_TTL_MS) {
            smsCodes.remove(mobile + "#" + action);
            throw new Fail(1, "验证码已过期，请重新获取");
        }
        smsCodes.remove(mobile + "#" + action);
    }

    /** The latest unused SMS code for (mobile, action), or null. */
    public String smsCode(String mobile, int action) {
        String[] saved = smsCodes.get(mobile + "#" + action);
        return saved == null ? null : saved[0];
    }

    static boolean isMobile(String mobile) {
        return mobile != null && mobile.matches("1\\d{10}");
    }

    String fileUrl(String key) {
        return key == null || key.isEmpty() || key.startsWith("http") ? (key == null ? "" : key)
                : baseUrl + "files/" + key;
    }

    // ---- JSON helpers (every scalar goes out as a string) ----

    static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int i(JsonObject o, String key) {
        try {
            return (int) Double.parseDouble(s(o, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static double d(JsonObject o, String key) {
        try {
            return Double.parseDouble(s(o, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static JsonArray a(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    static List<String> strings(JsonObject o, String key) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : a(o, key)) out.add(e.getAsString());
        return out;
    }

    static JsonElement json(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Collection) {
            JsonArray arr = new JsonArray();
            for (Object x : (Collection<?>) v) arr.add(json(x));
            return arr;
        }
        if (v instanceof Double) {
            double x = (Double) v;
            return new JsonPrimitive(x == Math.rint(x) ? String.valueOf((long) x) : String.valueOf(x));
        }
        return new JsonPrimitive(String.valueOf(v));
    }

    /** An object from key/value pairs; numbers become strings, null stays JSON null. */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int k = 0; k + 1 < kv.length; k += 2) o.add((String) kv[k], json(kv[k + 1]));
        return o;
    }

    /** Copies the named fields ("out=in" renames), "" for any missing scalar. */
    static JsonObject pick(JsonObject src, String... keys) {
        JsonObject o = new JsonObject();
        for (String key : keys) {
            int eq = key.indexOf('=');
            String out = eq < 0 ? key : key.substring(0, eq);
            String in = eq < 0 ? key : key.substring(eq + 1);
            JsonElement v = src == null ? null : src.get(in);
            o.add(out, v == null || v.isJsonNull() ? new JsonPrimitive("") : v.deepCopy());
        }
        return o;
    }

    static JsonArray list(Collection<?> rows) {
        return json(rows).getAsJsonArray();
    }

    /** Page n (from 1) of 10; past the end an empty list. */
    static <T> List<T> page(List<T> all, int page) {
        int from = Math.max(0, (page - 1) * PAGE_SIZE);
        if (from >= all.size()) return new ArrayList<>();
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + PAGE_SIZE)));
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    static Fail fail(String msg) {
        return new Fail(1, msg);
    }
}
