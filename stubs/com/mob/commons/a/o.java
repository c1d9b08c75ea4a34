// Stand-in for MobCommons' com.mob.commons.a.o: string accessor and task dispatcher. a(String) hands back the
// given text unchanged (the stand-in decodes nothing); a().a(delay, task, args, mode) runs a new instance of
// the task after the delay on the main looper with args[1] as payload (mode 1 first drops that task's
// pending runs).
package com.mob.commons.a;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

public class o {

    private static final o INSTANCE = new o();
    private final Handler handler = new Handler(Looper.getMainLooper());

    private o() {}

    public static String a(String text) {
        return text;
    }

    public static o a() {
        return INSTANCE;
    }

    public void a(long delay, Class<? extends c> task, Object[] args, int mode) {
        if (mode == 1) handler.removeCallbacksAndMessages(task);
        Object payload = args != null && args.length > 1 ? args[1] : null;
        handler.postAtTime(() -> {
            try {
                task.getDeclaredConstructor().newInstance().run(payload);
            } catch (Exception e) {
                Log.w("MobCommons", "task " + task.getName() + " failed", e);
            }
        }, task, SystemClock.uptimeMillis() + Math.max(0, delay));
    }
}
