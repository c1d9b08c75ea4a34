// Stand-in for Tencent Bugly's com.tencent.bugly.crashreport.CrashReport (crash reports sent to the
// vendor's server, with native code): records its settings and reports nothing.
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {

    private static String appId;
    private static boolean debug;

    public static void initCrashReport(Context context, String appId, boolean isDebug) {
        CrashReport.appId = appId;
        CrashReport.debug = isDebug;
    }
}
