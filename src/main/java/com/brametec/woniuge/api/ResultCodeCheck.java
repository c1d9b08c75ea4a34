package com.brametec.woniuge.api;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.brametec.woniuge.app.App;
import com.brametec.woniuge.helper.LoginHelper;
import com.brametec.woniuge.ui.entry.activity.LoginActivity;
import com.brametec.woniuge.utils.ToastUtil;

/**
 * Checks a reply code: 0 is success; anything else toasts the server's message.
 */
public class ResultCodeCheck {

    public static final int CODE_SUCCESS = 0;
    /**
     * Not logged in, or the token is unknown/expired.
     */
    public static final int CODE_TOKEN_INVALID = 401;

    private ResultCodeCheck() {
    }

    public static boolean checkCode(int code, String msg) {
        if (code == CODE_SUCCESS) {
            return true;
        }
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.showToast(msg);
        }
        return false;
    }

    /**
     * As checkCode(code, msg). When the server rejects the stored token, the local session is
     * cleared (as on logout) and the user is sent to the login page the way BaseActivity.toLogin
     * does. Only the first of several rejected requests does this: after it the user is no longer
     * logged in.
     */
    public static boolean checkCode(Context context, int code, String msg) {
        boolean success = checkCode(code, msg);
        if (code == CODE_TOKEN_INVALID && context != null && App.getInstance().getLoginFlag()) {
            LoginHelper.getInstance().logout(null);
            Intent intent = new Intent(context, LoginActivity.class);
            intent.putExtra("notLogin", true);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
        return success;
    }
}
