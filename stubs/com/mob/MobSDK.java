// Stand-in for MobSDK's com.mob.MobSDK (the vendor's jars come only from its own repository): keeps the
// application context and the user's privacy-policy answer; init watches the network on that context and
// starts the network-change recorder com.mob.commons.a.i (the project's own copy), as the SDK starts its tasks.
package com.mob;

import android.content.Context;

public class MobSDK {

    private static Context context;
    private static Boolean policyGranted;

    public static void init(Context context) {
        MobSDK.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        com.mob.commons.i.a().a(null);
        com.mob.commons.a.o.a().a(0L, com.mob.commons.a.i.class, null, 0);
    }

    public static Context getContext() {
        return context;
    }

    public static void submitPolicyGrantResult(boolean granted, OperationCallback<Void> callback) {
        policyGranted = granted;
        if (callback != null) callback.onComplete(null);
    }
}
