package com.brametec.woniuge.utils;

import android.content.Context;

import com.yanzhenjie.permission.AndPermission;

/**
 * Asks for runtime permission groups through AndPermission. The callback runs only once every
 * permission is granted; a refusal shows a toast instead.
 */
public class AndPermissionUtil {

    private static AndPermissionUtil instance;

    public static synchronized AndPermissionUtil getInstance() {
        if (instance == null) {
            instance = new AndPermissionUtil();
        }
        return instance;
    }

    /**
     * Run when all requested permissions are granted.
     */
    public interface OnGrantedListener {
        void onGranted();
    }

    public void requestPermissions(Context context, OnGrantedListener listener, String[]... groups) {
        AndPermission.with(context)
                .runtime()
                .permission(groups)
                .onGranted(permissions -> {
                    if (listener != null) {
                        listener.onGranted();
                    }
                })
                .onDenied(permissions -> {
                    // "Never ask again" can only be undone in the system settings.
                    if (AndPermission.hasAlwaysDeniedPermission(context, permissions)) {
                        ToastUtil.showToast("权限已被禁止，请在设置中开启");
                    } else {
                        ToastUtil.showToast("权限被拒绝，无法使用该功能");
                    }
                })
                .start();
    }
}
