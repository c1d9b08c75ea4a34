package com.brametec.woniuge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.brametec.woniuge.app.App;
import com.brametec.woniuge.app.AppConstant;
import com.brametec.woniuge.callback.CustomCallback;
import com.brametec.woniuge.callback.EmptyCallback;
import com.brametec.woniuge.callback.ErrorCallback;
import com.brametec.woniuge.callback.LoadingCallback;
import com.brametec.woniuge.callback.TimeoutCallback;
import com.kingja.loadsir.core.LoadSir;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.brametec.woniuge.helper.LoginHelper;
import com.brametec.woniuge.ui.entry.bean.LoginBean;
import com.brametec.woniuge.utils.SpUtil;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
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
    public void pointAppAtServer() throws ReflectiveOperationException {
        AppConstant.BASE_URL = TestServer.get().baseUrl();
        app = (App) RuntimeEnvironment.getApplication();
        // Each test is a fresh start of the app: no subscriber or sticky event of an earlier test is left.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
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

    /** Starts the screen that from just started, with the Intent it set, as Android would. */
    protected static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Lets the screens' double-tap guard isCrit pass: it reads the wall clock, which the looper's clock does not move. */
    protected static void apart() {
        advance(600);
        try {
            Thread.sleep(600);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    protected static void advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The demo account of seed.json. */
    protected static final String DEMO_MOBILE = "13800138000";
    protected static final String DEMO_PASSWORD = "a123456";

    /** Logs in with a password as LoginPresenter does: the server's login, then the app's LoginHelper. */
    protected static LoginBean logIn(String mobile, String password) {
        JsonObject reply = call("api/v1/auth/login", "mobile", mobile, "type", "2", "password", password);
        LoginBean bean = new Gson().fromJson(reply.get("data"), LoginBean.class);
        LoginHelper.getInstance().loginSuccess(bean);
        shadowOf(Looper.getMainLooper()).idle();
        return bean;
    }

    protected static LoginBean logInDemo() {
        return logIn(DEMO_MOBILE, DEMO_PASSWORD);
    }

    /** Calls the server replacement directly (POST, parameters in the query), as a second client would. */
    protected static JsonObject call(String path, String... keyValues) {
        StringBuilder query = new StringBuilder();
        for (int i = 0; i < keyValues.length; i += 2) {
            query.append(i == 0 ? "?" : "&").append(keyValues[i]).append('=')
                    .append(URLEncoder.encode(keyValues[i + 1], StandardCharsets.UTF_8));
        }
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(TestServer.get().baseUrl() + path + query).openConnection();
            c.setRequestMethod("POST");
            try (InputStream in = c.getInputStream()) {
                return new Gson().fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8), JsonObject.class);
            }
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The token the app holds for its logged-in user ("" for a guest). */
    protected static String token() {
        return SpUtil.getString("token", "");
    }
}
