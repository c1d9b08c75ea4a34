// Stand-in for the Qiniu SDK's com.qiniu.android.storage.UploadManager (the real one uploads to Qiniu's
// servers): put() copies the file into a local object store under its key and answers on the main looper.
// The store is the directory of the Java system property woniuge.upload.dir (default
// <java.io.tmpdir>/woniuge-uploads); an object lives at <dir>/<key>. Without a key the content's SHA-1 is
// the key. Refused: empty token, missing or empty file, a key leaving the store, a cancelled upload.
package com.qiniu.android.storage;

import android.os.Handler;
import android.os.Looper;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;

public final class UploadManager {

    private final Handler main = new Handler(Looper.getMainLooper());

    public UploadManager(Configuration config) {
    }

    public void put(File file, String key, String token, UpCompletionHandler handler, UploadOptions options) {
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
            info = store(file, key, options, stored);
            if (info.isOK()) {
                try {
                    response = new JSONObject().put("key", stored[0]).put("hash", stored[1]);
                } catch (Exception ignored) {
                }
            }
        }
        final ResponseInfo result = info;
        final JSONObject body = response;
        final String answerKey = info.key;
        main.post(() -> {
            if (result.isOK() && options != null && options.progressHandler != null) {
                options.progressHandler.progress(answerKey, 1.0);
            }
            if (handler != null) handler.complete(answerKey, result, body);
        });
    }

    private static ResponseInfo store(File file, String key, UploadOptions options, String[] stored) {
        File root = new File(System.getProperty("woniuge.upload.dir",
                new File(System.getProperty("java.io.tmpdir"), "woniuge-uploads").getPath()));
        File tmp = null;
        try {
            root.mkdirs();
            tmp = File.createTempFile("upload", ".part", root);
            MessageDigest sha1 = MessageDigest.getInstance("SHA-1");
            try (InputStream in = new FileInputStream(file); OutputStream out = new FileOutputStream(tmp)) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) > 0) {
                    if (options != null && options.cancelled()) {
                        return new ResponseInfo(ResponseInfo.Cancelled, "cancelled by user", key);
                    }
                    sha1.update(buf, 0, n);
                    out.write(buf, 0, n);
                }
            }
            StringBuilder hash = new StringBuilder();
            for (byte b : sha1.digest()) hash.append(String.format("%02x", b));
            String k = key != null ? key : hash.toString();
            File target = new File(root, k).getCanonicalFile();
            if (k.isEmpty() || !target.getPath().startsWith(root.getCanonicalPath() + File.separator)) {
                return new ResponseInfo(ResponseInfo.InvalidArgument, "invalid key: " + k, k);
            }
            target.getParentFile().mkdirs();
            if (target.exists() && !target.delete() || !tmp.renameTo(target)) {
                throw new IOException("cannot store " + target);
            }
            stored[0] = k;
            stored[1] = hash.toString();
            return new ResponseInfo(200, null, k);
        } catch (Exception e) {
            return new ResponseInfo(ResponseInfo.NetworkError, e.toString(), key);
        } finally {
            if (tmp != null && tmp.exists()) tmp.delete();
        }
    }
}
