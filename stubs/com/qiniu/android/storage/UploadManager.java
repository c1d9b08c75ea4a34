// Stand-in for the Qiniu SDK's com.qiniu.android.storage.UploadManager (the real one uploads to Qiniu's
// servers): put() sends the file's bytes to the server replacement's qiniu/upload route (POST
// qiniu/upload?key=&token=) at the server the Java system property woniuge.server names (default
// http://127.0.0.1:8800/), which then serves them back under files/<key>. It answers on the main looper.
// Without a key the content's SHA-1 is the key. Refused: empty token, missing or empty file, a cancelled
// upload; a server that cannot be reached or refuses the upload answers a network error.
package com.qiniu.android.storage;

import android.os.Handler;
import android.os.Looper;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public final class UploadManager {

    private final Handler main = new Handler(Looper.getMainLooper());

    /**
     * The configuration is ignored here, unlike the Qiniu SDK, whose UploadManager takes its
     * upload region and settings from it.
     */
    public UploadManager(Configuration config) {
    }

    public void put(File file, String key, String token, UpCompletionHandler handler, UploadOptions options) {
        new Thread(() -> {
            ResponseInfo info;
            JSONObject response = null;
            if (token == null || token.isEmpty()) {
                info = new ResponseInfo(ResponseInfo.InvalidToken, "no token", key);
            } else if (file == null || !file.isFile()) {
                info = new ResponseInfo(ResponseInfo.InvalidFile, "no such file: " + file, key);
            } else if (file.length() == 0) {
                info = new ResponseInfo(ResponseInfo.ZeroSizeFile, "file is empty", key);
            } else if (options != null && options.cancelled()) {
                info = new ResponseInfo(ResponseInfo.Cancelled, "cancelled by user", key);
            } else {
                String[] stored = new String[2];
                info = send(file, key, token, options, stored);
                if (info.isOK()) {
                    try {
                        response = new JSONObject().put("key", stored[0]).put("hash", stored[1]);
                    } catch (Exception ignored) {
                    }
                }
            }
            final ResponseInfo result = info;
            final JSONObject body = response;
            main.post(() -> {
                // Progress is reported only once, at 1.0 after a successful upload, unlike the
                // Qiniu SDK, which reports it repeatedly while the bytes are sent.
                if (result.isOK() && options != null && options.progressHandler != null) {
                    options.progressHandler.progress(result.key, 1.0);
                }
                if (handler != null) handler.complete(result.key, result, body);
            });
        }, "qiniu-upload").start();
    }

    private static ResponseInfo send(File file, String key, String token, UploadOptions options, String[] stored) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            MessageDigest sha1 = MessageDigest.getInstance("SHA-1");
            try (InputStream in = new FileInputStream(file)) {
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) {
                    if (options != null && options.cancelled()) {
                        return new ResponseInfo(ResponseInfo.Cancelled, "cancelled by user", key);
                    }
                    sha1.update(buf, 0, n);
                    bytes.write(buf, 0, n);
                }
            }
            StringBuilder hash = new StringBuilder();
            // The hash here is the lowercase hex SHA-1 of the content, unlike the Qiniu SDK, whose
            // response carries the hash the Qiniu server computes in its own format.
            for (byte b : sha1.digest()) hash.append(String.format("%02x", b));
            String k = key != null ? key : hash.toString();
            String server = System.getProperty("woniuge.server", "http://127.0.0.1:8800/");
            URL url = new URL(server + (server.endsWith("/") ? "" : "/") + "qiniu/upload?key="
                    + URLEncoder.encode(k, "UTF-8") + "&token=" + URLEncoder.encode(token, "UTF-8"));
            HttpURLConnection c = (HttpURLConnection) url.openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/octet-stream");
            try (OutputStream out = c.getOutputStream()) {
                bytes.writeTo(out);
            }
            String answer;
            try (InputStream in = c.getInputStream()) {
                answer = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            JSONObject reply = new JSONObject(answer);
            if (reply.optInt("code", -1) != 0) {
                return new ResponseInfo(ResponseInfo.InvalidArgument, reply.optString("msg"), k);
            }
            stored[0] = k;
            stored[1] = hash.toString();
            return new ResponseInfo(200, null, k);
        } catch (Exception e) {
            return new ResponseInfo(ResponseInfo.NetworkError, e.toString(), key);
        }
    }
}
