// Stand-in for MobCommons' com.mob.commons.i: watches the network (connectivity broadcasts on MobSDK's
// context, on the newest one after a new init) and tells each registered com.mob.commons.h about every change.
package com.mob.commons;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.mob.MobSDK;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class i {

    private static final i INSTANCE = new i();
    private final List<h> callbacks = new CopyOnWriteArrayList<>();
    private BroadcastReceiver receiver;
    private Context registeredOn;
    private Boolean available;

    private i() {}

    public static i a() {
        return INSTANCE;
    }

    /** True while network changes are being watched. */
    public synchronized boolean b() {
        return receiver != null;
    }

    public synchronized void a(h callback) {
        if (callback != null) callbacks.add(callback);
        Context context = MobSDK.getContext();
        if (context == null || context == registeredOn) return;
        registeredOn = context;
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context ctx, Intent intent) {
                ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo info = cm != null ? cm.getActiveNetworkInfo() : null;
                boolean now = info != null && info.isConnected();
                boolean changed = available == null || available != now;
                available = now;
                long time = System.currentTimeMillis();
                for (h c : callbacks) c.a(changed, now, time);
            }
        };
        context.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }
}
