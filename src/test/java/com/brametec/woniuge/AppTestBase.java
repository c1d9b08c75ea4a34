package com.brametec.woniuge;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.brametec.woniuge.app.App;
import com.brametec.woniuge.app.AppConstant;
import com.brametec.woniuge.callback.CustomCallback;
import com.brametec.woniuge.callback.EmptyCallback;
import com.brametec.woniuge.callback.ErrorCallback;
import com.brametec.woniuge.callback.LoadingCallback;
import com.brametec.woniuge.callback.TimeoutCallback;
import com.kingja.loadsir.core.LoadSir;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Runs each test against the server replacement, with the load-state pages registered as SplashActivity
 * registers them at every start, so that tests may open any screen directly.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected App app;

    @Before
    public void pointAppAtServer() {
        AppConstant.BASE_URL = TestServer.get().baseUrl();
        app = (App) RuntimeEnvironment.getApplication();
        LoadSir.beginBuilder()
                .addCallback(new ErrorCallback())
                .addCallback(new EmptyCallback())
                .addCallback(new LoadingCallback())
                .addCallback(new TimeoutCallback())
                .addCallback(new CustomCallback())
                .setDefaultCallback(LoadingCallback.class)
                .commit();
    }

    /** Runs the main looper without moving the clock until the condition holds (server answers arrive on io threads). */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.nanoTime() + Duration.ofSeconds(10).toNanos();
        while (!condition.getAsBoolean()) {
            if (System.nanoTime() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static void advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
