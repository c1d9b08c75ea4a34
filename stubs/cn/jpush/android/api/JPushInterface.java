// Stand-in for JPush's cn.jpush.android.api.JPushInterface (the real SDK keeps a connection to the vendor's
// push server): init and the debug flag are recorded; the alias is kept in the app's preferences ("jpush"),
// and each alias operation answers with a broadcast (ACTION_RECEIVE_MESSAGE) to the app's
// JPushMessageReceiver, as the real SDK does. A push the user opens is the broadcast
// ACTION_NOTIFICATION_OPENED with EXTRA_EXTRA (and optionally EXTRA_MSG_ID, EXTRA_NOTIFICATION_TITLE,
// EXTRA_ALERT).
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.nio.charset.StandardCharsets;

public class JPushInterface {

    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String ACTION_RECEIVE_MESSAGE = "cn.jpush.android.intent.RECEIVE_MESSAGE";
    public static final String EXTRA_MSG_ID = "cn.jpush.android.MSG_ID";
    public static final String EXTRA_NOTIFICATION_TITLE = "cn.jpush.android.NOTIFICATION_CONTENT_TITLE";
    public static final String EXTRA_ALERT = "cn.jpush.android.ALERT";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    /** The stand-in's own extras of an operation result: which callback, sequence, error code, alias. */
    public static final String EXTRA_OPERATION = "cn.jpush.android.OPERATION";
    public static final String EXTRA_SEQUENCE = "cn.jpush.android.SEQUENCE";
    public static final String EXTRA_ERROR_CODE = "cn.jpush.android.ERROR_CODE";
    public static final String EXTRA_ALIAS = "cn.jpush.android.ALIAS";

    /** JPush's codes: alias with characters it does not take, alias over 40 bytes. */
    static final int ERROR_ALIAS_INVALID = 6003, ERROR_ALIAS_TOO_LONG = 6004;

    private static boolean debugMode;
    private static boolean initialized;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context context) {
        initialized = true;
        if (debugMode) Log.d("JPush", "init " + context.getPackageName());
    }

    public static void reportNotificationOpened(Context context, String msgId, byte whichPushSDK, String data) {
        Log.i("JPush", "notification opened: msgId=" + msgId + " sdk=" + whichPushSDK + " data=" + data);
    }

    public static void setAlias(Context context, int sequence, String alias) {
        int error = 0;
        if (alias == null || !alias.matches("[\\w\\u4e00-\\u9fa5@!#$&*+=.|]+")) {
            error = ERROR_ALIAS_INVALID;
        } else if (alias.getBytes(StandardCharsets.UTF_8).length > 40) {
            error = ERROR_ALIAS_TOO_LONG;
        } else {
            prefs(context).edit().putString("alias", alias).apply();
        }
        answer(context, "alias", sequence, error, error == 0 ? alias : null);
    }

    public static void deleteAlias(Context context, int sequence) {
        prefs(context).edit().remove("alias").apply();
        answer(context, "alias", sequence, 0, null);
    }

    public static void getAlias(Context context, int sequence) {
        answer(context, "alias", sequence, 0, prefs(context).getString("alias", null));
    }

    private static android.content.SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("jpush", Context.MODE_PRIVATE);
    }

    private static void answer(Context context, String operation, int sequence, int errorCode, String alias) {
        Intent intent = new Intent(ACTION_RECEIVE_MESSAGE)
                .setPackage(context.getPackageName())
                .putExtra(EXTRA_OPERATION, operation)
                .putExtra(EXTRA_SEQUENCE, sequence)
                .putExtra(EXTRA_ERROR_CODE, errorCode)
                .putExtra(EXTRA_ALIAS, alias);
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        new Handler(Looper.getMainLooper()).post(() -> app.sendBroadcast(intent));
    }
}
