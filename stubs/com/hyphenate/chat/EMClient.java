// Stand-in for the Hyphenate chat SDK's com.hyphenate.chat.EMClient (the real one needs native libraries
// and the vendor's chat server): an in-memory chat client. Accounts live in memory too: the first login of
// a user name creates its account with that password, later logins must give the same password. Results
// come on the main looper.
package com.hyphenate.chat;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMError;

import java.util.HashMap;
import java.util.Map;

public class EMClient {

    private static final EMClient INSTANCE = new EMClient();

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, String> accounts = new HashMap<>();
    private final EMChatManager chatManager = new EMChatManager(this);
    private final EMGroupManager groupManager = new EMGroupManager();
    private EMOptions options = new EMOptions();
    private String currentUser;

    private EMClient() {}

    public static EMClient getInstance() {
        return INSTANCE;
    }

    /** Takes the options; the in-memory chat needs nothing else. */
    public void init(Context context, EMOptions options) {
        if (options != null) this.options = options;
    }

    public synchronized void login(String username, String password, EMCallBack callback) {
        int error;
        String user = username == null ? "" : username.trim().toLowerCase();
        if (user.isEmpty()) {
            error = EMError.INVALID_USER_NAME;
        } else if (password == null || password.isEmpty()) {
            error = EMError.INVALID_PASSWORD;
        } else if (currentUser != null) {
            error = EMError.USER_ALREADY_LOGIN;
        } else if (accounts.containsKey(user) && !accounts.get(user).equals(password)) {
            error = EMError.USER_AUTHENTICATION_FAILED;
        } else {
            accounts.put(user, password);
            currentUser = user;
            error = EMError.EM_NO_ERROR;
        }
        final int code = error;
        main.post(() -> {
            if (callback == null) return;
            if (code == EMError.EM_NO_ERROR) callback.onSuccess();
            else callback.onError(code, "login failed: " + code);
        });
    }

    public synchronized int logout(boolean unbindToken) {
        currentUser = null;
        return EMError.EM_NO_ERROR;
    }

    public void logout(boolean unbindToken, EMCallBack callback) {
        logout(unbindToken);
        main.post(() -> {
            if (callback != null) callback.onSuccess();
        });
    }

    public synchronized boolean isConnected() {
        return currentUser != null;
    }

    /** True while a user is signed in (with auto-login, the SDK keeps the last user signed in). */
    public synchronized boolean isLoggedInBefore() {
        return currentUser != null && options.autoLogin;
    }

    public synchronized String getCurrentUser() {
        return currentUser;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }
}
