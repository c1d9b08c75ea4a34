// Stands in for the app's backend server, which cannot be had: a small HTTP server (JDK
// com.sun.net.httpserver + Gson) answering the endpoints of api/ApiService from in-memory state
// seeded from seed.json. Envelope {code,msg,data}, code 0 = success, HTTP 200 even on failure.
// It also keeps files uploaded by the Qiniu stand-in (POST qiniu/upload?key=) and serves them and
// image placeholders under files/, and plain pages under h5/ for the app's web links.
package com.brametec.woniuge.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public final class MockServer {
    interface Handler {
        Object handle(Req q);
    }

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer http;
    private final ExecutorService executor;
    private final Store store;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Set<String> raw = new HashSet<>();

    private MockServer(HttpServer http, Store store) {
        this.http = http;
        this.store = store;
        this.executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "mock-server");
            t.setDaemon(true);
            return t;
        });
        AccountRoutes.register(this);
        HouseRoutes.register(this);
        ContentRoutes.register(this);
        CampaignRoutes.register(this);
        WalletRoutes.register(this);
    }

    /** Starts a server on 127.0.0.1 (port 0 = a free port) with the state seeded from seed.json. */
    public static MockServer start(int port) {
        return start(port, Store.loadSeed());
    }

    public static MockServer start(int port, Store store) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            MockServer server = new MockServer(http, store);
            store.attach(server.baseUrl());
            http.setExecutor(server.executor);
            http.createContext("/", server::serve);
            http.start();
            return server;
        } catch (IOException e) {
            throw new IllegalStateException("cannot bind 127.0.0.1:" + port, e);
        }
    }

    /** e.g. "http://127.0.0.1:8800/" (ends with a slash). */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** The server's state: users, tokens, SMS codes and every table (seeded and posted rows). */
    public Store store() {
        return store;
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws InterruptedException {
        int port = Integer.parseInt(System.getProperty("woniuge.server.port", "8800"));
        MockServer server = start(port);
        System.out.println("server listening at " + server.baseUrl());
        Thread.currentThread().join();
    }

    void on(String path, Handler h) {
        routes.put(path, h);
    }

    /** A route that answers its object itself, without the envelope. */
    void raw(String path, Handler h) {
        routes.put(path, h);
        raw.add(path);
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            byte[] body = readAll(ex.getRequestBody());
            if (path.startsWith("files/")) {
                byte[] file;
                synchronized (store) {
                    file = store.files.get(path.substring(6));
                }
                send(ex, file != null ? file : png(path.hashCode()), file != null ? "application/octet-stream" : "image/png");
                return;
            }
            if (path.startsWith("h5/")) {
                send(ex, ("<html><head><meta charset=\"utf-8\"><title>" + path + "</title></head><body><p>"
                        + path + "</p></body></html>").getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8");
                return;
            }
            String query = ex.getRequestURI().getRawQuery();
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            boolean form = type != null && type.startsWith("application/x-www-form-urlencoded");
            Req q = new Req(store, query, form ? new String(body, StandardCharsets.UTF_8) : null);
            JsonElement out;
            if ("qiniu/upload".equals(path)) {
                out = upload(q, body);
            } else {
                Handler h = routes.get(path);
                out = h == null ? envelope(404, "接口不存在: " + path, null) : call(path, h, q);
            }
            send(ex, GSON.toJson(out).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
        } finally {
            ex.close();
        }
    }

    private JsonElement call(String path, Handler h, Req q) {
        try {
            Object data;
            synchronized (store) {
                data = h.handle(q);
            }
            return raw.contains(path) ? Store.json(data) : envelope(0, "success", data);
        } catch (Store.Fail f) {
            return envelope(f.code, f.getMessage(), null);
        } catch (RuntimeException e) {
            e.printStackTrace();
            return envelope(500, "服务器错误：" + e, null);
        }
    }

    /** Keeps an upload of the Qiniu stand-in under its key; answers {key, url}. */
    private JsonElement upload(Req q, byte[] body) {
        // Unlike Qiniu's form upload, which takes a multipart/form-data body with an upload token
        // and a file field and answers {hash, key}, this takes the key from the query string,
        // keeps the whole raw request body as the file without asking for any token, and answers
        // {key, url} inside the {code, msg, data} envelope.
        String key = q.str("key");
        if (key.isEmpty()) return envelope(1, "缺少key", null);
        synchronized (store) {
            store.files.put(key, body);
        }
        return envelope(0, "success", Store.o("key", key, "url", store.fileUrl(key)));
    }

    private static JsonObject envelope(int code, String msg, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", Store.json(data));
        return o;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, byte[] bytes, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    /** A 16x16 PNG of one colour picked from the seed; image placeholders for seeded URLs. */
    static byte[] png(int seed) {
        int w = 16;
        int rgb = 0x404040 | (seed & 0xBFBFBF);
        byte[] raw = new byte[w * (1 + 3 * w)];
        for (int y = 0; y < w; y++) {
            for (int x = 0; x < w; x++) {
                int p = y * (1 + 3 * w) + 1 + 3 * x;
                raw[p] = (byte) (rgb >> 16);
                raw[p + 1] = (byte) (rgb >> 8);
                raw[p + 2] = (byte) rgb;
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        byte[] z = new byte[raw.length + 64];
        int zn = deflater.deflate(z);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(w).put((byte) 8).put((byte) 2).array());
        byte[] idat = new byte[zn];
        System.arraycopy(z, 0, idat, 0, zn);
        chunk(out, "IDAT", idat);
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(t);
        out.writeBytes(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
