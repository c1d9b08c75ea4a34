/*
 * Robolectric checks of app-wide rules: a 401 reply logs the user out and opens login only once,
 * finishActivity closes screens by class, and losing connectivity covers the current screen until
 * the network returns. Each test drives App or ResultCodeCheck directly and reads the effects
 * through Robolectric shadows.
 */
package com.brametec.woniuge.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import com.brametec.woniuge.AppTestBase;
import com.brametec.woniuge.R;
import com.brametec.woniuge.api.ResultCodeCheck;
import com.brametec.woniuge.ui.MainActivity;
import com.brametec.woniuge.ui.entry.activity.GuidePageActivity;
import com.brametec.woniuge.ui.entry.activity.LoginActivity;
import com.brametec.woniuge.utils.SpUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The session and activity rules the jobs rest on. */
public class AppRulesTest extends AppTestBase {

    @Test
    public void rejectedTokenEndsTheSessionAndOpensLoginOnce() {
        // Seeds a token and a current city, so the test can show that logout clears the session
        // but keeps the city.
        SpUtil.putString("token", "expired");
        SpUtil.putString("current_city", "成都");

        // A 401 returns false, toasts the server message and starts LoginActivity with notLogin
        // set.
        assertFalse(ResultCodeCheck.checkCode(app, 401, "请先登录"));
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertFalse(app.getLoginFlag());
        assertEquals("the city survives the logout", "成都", app.getCurrentCity());
        Intent login = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(login.getBooleanExtra("notLogin", false));

        // Once already logged out, a second 401 starts no further login screen.
        assertFalse(ResultCodeCheck.checkCode(app, 401, "请先登录"));
        assertEquals(null, shadowOf(app).getNextStartedActivity());
        // Code 0 counts as success.
        assertTrue(ResultCodeCheck.checkCode(app, 0, "ok"));
    }

    @Test
    public void finishingByClassClosesOnlyThatScreen() {
        ActivityController<GuidePageActivity> guide = Robolectric.buildActivity(GuidePageActivity.class).setup();
        // Two live screens let the test check that finishing one class leaves the other untouched.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(app.activityExisted(MainActivity.class));

        app.finishActivity(MainActivity.class);
        assertTrue(main.get().isFinishing());
        assertFalse(guide.get().isFinishing());
        assertFalse(app.activityExisted(MainActivity.class));
        assertTrue(app.activityExisted(GuidePageActivity.class));

        // The guide stays listed while alive and drops out of activityExisted once destroyed.
        guide.destroy();
        assertFalse(app.activityExisted(GuidePageActivity.class));
    }

    @Test
    public void losingTheNetworkShowsTheTimeoutPageUntilItReturns() {
        GuidePageActivity activity = Robolectric.buildActivity(GuidePageActivity.class).setup().get();
        View pager = activity.findViewById(R.id.vp_guide_page);
        assertTrue(pager.isShown());
        ConnectivityManager manager = app.getSystemService(ConnectivityManager.class);
        // Keeps the current network so it can be restored later.
        NetworkInfo network = manager.getActiveNetworkInfo();

        shadowOf(manager).setActiveNetworkInfo(null);
        // advance(0) runs the main looper, so the app's connectivity receiver reacts before the
        // check.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        advance(0);
        // A hidden pager means a load-state page now covers the screen.
        assertFalse(pager.isShown());

        shadowOf(manager).setActiveNetworkInfo(network);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        advance(0);
        assertTrue(pager.isShown());
    }
}
