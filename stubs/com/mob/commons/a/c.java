// Stand-in for MobCommons' com.mob.commons.a.c: the base of a background task that com.mob.commons.a.o runs.
// A run puts its payload in a_4, then calls a() (the work) and b() (the release).
package com.mob.commons.a;

import android.util.Log;

import java.util.HashMap;

public abstract class c {

    /** The payload of the current run; null for a plain start. */
    protected Object a_4;
    private final String name;
    private final String key;
    private final long delay;
    private final long period;

    protected c(String name, long delay, String key, long period) {
        this.name = name;
        this.delay = delay;
        this.key = key;
        this.period = period;
    }

    protected abstract void a();

    protected abstract void b();

    /** Prepares the task; the stand-in has nothing to load. */
    protected void c() {
    }

    /** True for a plain start (no payload). */
    protected boolean f() {
        return a_4 == null;
    }

    /** The task's period in milliseconds. */
    protected long k() {
        return period * 1000L;
    }

    /** Reports a statistics event; the stand-in only logs it. */
    protected void a(String event, HashMap<String, Object> params) {
        Log.i("MobCommons", name + "/" + key + " " + event + " " + params);
    }

    final void run(Object payload) {
        a_4 = payload;
        try {
            a();
        } finally {
            b();
        }
    }
}
