// Stand-in for the Baidu map SDK's com.baidu.mapapi.SDKInitializer (the SDK needs native code and the
// vendor's servers): initialize only keeps the application context.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {

    private static Context context;

    public static void initialize(Context context) {
        SDKInitializer.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }
}
