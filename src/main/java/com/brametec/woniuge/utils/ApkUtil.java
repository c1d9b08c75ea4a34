package com.brametec.woniuge.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import com.brametec.woniuge.app.App;

/**
 * Facts about the installed app package.
 */
public class ApkUtil {

    /**
     * The versionName from the manifest, or "" when the package cannot be read.
     */
    public static String getVersionName() {
        Context context = App.getContext();
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
