// Stand-in for MobTools' com.mob.tools.MobLog: MobSDK's logger, here writing to android.util.Log.
package com.mob.tools;

import android.util.Log;

public class MobLog {

    private static final MobLog INSTANCE = new MobLog();

    private MobLog() {}

    public static MobLog getInstance() {
        return INSTANCE;
    }

    public int w(Throwable t) {
        return Log.w("MobLog", t);
    }
}
