/*
 * Covers the first screens: the splash screen's privacy dialog and routing, the guide, and the
 * main screen's four tabs. splash() builds a new SplashActivity each time. latestDialog() returns
 * whichever AlertDialog Robolectric saw last, so after a tap opens a second dialog, it returns
 * that one. Routing is read from the started-activity queue after advancing the looper, and stored
 * state from ACache and SpUtil. shown() checks that at most one of the four tab fragments is not
 * hidden and returns it.
 */
package com.brametec.woniuge.ui.entry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.brametec.woniuge.AppTestBase;
import com.brametec.woniuge.R;
import com.brametec.woniuge.TestServer;
import com.brametec.woniuge.app.AppConstant;
import com.brametec.woniuge.helper.MessageEvent;
import com.brametec.woniuge.manager.ACache;
import com.brametec.woniuge.ui.MainActivity;
import com.brametec.woniuge.ui.entry.activity.GuidePageActivity;
import com.brametec.woniuge.ui.entry.activity.SplashActivity;
import com.brametec.woniuge.ui.homepage.HomePageFragment;
import com.brametec.woniuge.ui.homepage.bean.CityBean;
import com.brametec.woniuge.ui.homepage.bean.SlideBean;
import com.brametec.woniuge.ui.house.NewHouseFragment;
import com.brametec.woniuge.ui.message.MessageFragment;
import com.brametec.woniuge.ui.mine.MineFragment;
import com.brametec.woniuge.utils.SpUtil;
import com.mob.MobSDK;

import java.net.InetAddress;
import java.net.ServerSocket;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** J1–J4: privacy policy, start routing and caches, guide, main tabs. */
public class EntryJobsTest extends AppTestBase {

    private SplashActivity splash() {
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    private static AlertDialog latestDialog() {
        // The cast assumes the latest dialog is an AlertDialog, as the privacy dialogs here are.
        return (AlertDialog) ShadowAlertDialog.getLatestDialog();
    }

    @Test
    public void j1AgreeInitialisesSdksAndOpensGuide() {
        SplashActivity activity = splash();
        AlertDialog dialog = latestDialog();
        assertTrue(dialog.isShowing());
        // Before agreeing, MobSDK does not hold the application as its context; the agree tap
        // gives it that context.
        assertNotSame(app, MobSDK.getContext());

        dialog.findViewById(R.id.tv_agree).performClick();
        assertFalse(dialog.isShowing());
        assertSame(app, MobSDK.getContext());

        // Routing happens after a delay, so one second of looper time passes before the guide
        // intent is read.
        advance(1000);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GuidePageActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void j1DisagreeAsksAgainAndClosingTheAppFinishes() {
        SplashActivity activity = splash();
        AlertDialog privacy = latestDialog();
        // Disagree opens a second confirmation dialog while the privacy dialog stays open beneath
        // it.
        privacy.findViewById(R.id.tv_disagree).performClick();
        AlertDialog second = latestDialog();
        assertNotSame(privacy, second);
        assertTrue(second.isShowing());

        // Positive returns to the privacy dialog without finishing; negative, further down, closes
        // it and finishes with nothing started.
        second.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        advance(0);
        assertFalse(second.isShowing());
        assertTrue(privacy.isShowing());
        assertFalse(activity.isFinishing());

        privacy.findViewById(R.id.tv_disagree).performClick();
        second.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        advance(0);
        assertFalse(privacy.isShowing());
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void j1BackTwiceWithinTwoSecondsFinishes() {
        SplashActivity activity = splash();
        AlertDialog dialog = latestDialog();
        // The key is dispatched to the dialog because it sits over the activity; the first press
        // only toasts.
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // The second press comes with no looper time in between, well within two seconds, so the
        // activity finishes and the dialog closes.
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void j2LaterStartCachesCitiesAndAdThenOpensMainWithTheAd() {
        SpUtil.putBoolean("first_start", false);
        SplashActivity activity = splash();
        ACache cache = ACache.get(app);
        // Both entries are written by server requests, so the test waits until both exist before
        // checking.
        waitFor(() -> cache.getAsObject("city_list") != null && cache.getAsObject("ad_bean") != null);

        assertEquals("重庆", SpUtil.getString("default_city", ""));
        assertEquals("5003", SpUtil.getString("default_area_id", ""));
        // The default city saved in SpUtil is also what the application reports as its current
        // city.
        assertEquals("重庆", app.getCurrentCity());
        assertFalse(((CityBean) cache.getAsObject("city_list")).getAreas().isEmpty());
        assertNotNull(cache.getAsObject("city_map"));
        assertEquals("1201", SpUtil.getString("ad_id", ""));

        // After the splash delay, the server's ad (id 1201) travels to MainActivity as the
        // slideListBean extra.
        advance(1000);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        SlideBean.SlideListBean ad = (SlideBean.SlideListBean) next.getSerializableExtra("slideListBean");
        assertEquals("1201", ad.getId());
    }

    @Test
    public void j2WithoutServerFallsBackToTheCachedAd() throws Exception {
        // Ad 77 is seeded in the cache so it can be told apart from the server's 1201.
        SlideBean.SlideListBean cached = new SlideBean.SlideListBean();
        cached.setId("77");
        cached.setImg("img77");
        ACache.get(app).put("ad_bean", cached);
        SpUtil.putBoolean("first_start", false);
        // Binds a free loopback port and closes it at once, so BASE_URL names a port with nothing
        // listening and requests are refused.
        try (ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            AppConstant.BASE_URL = "http://127.0.0.1:" + closed.getLocalPort() + "/";
        }

        SplashActivity activity = splash();
        // With the request failed, the cached ad's id is stored, and that ad is the one passed on
        // to MainActivity.
        waitFor(() -> "77".equals(SpUtil.getString("ad_id", "")));
        advance(1000);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("77", ((SlideBean.SlideListBean) next.getSerializableExtra("slideListBean")).getId());
    }

    @Test
    public void j3GuideLastPageEntersMain() {
        GuidePageActivity activity = Robolectric.buildActivity(GuidePageActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.vp_guide_page);
        View enter = activity.findViewById(R.id.tv_guide_enter);
        assertEquals(View.GONE, enter.getVisibility());

        // Enter stays hidden until the last page; moving to count minus one shows it.
        pager.setCurrentItem(pager.getAdapter().getCount() - 1);
        assertEquals(View.VISIBLE, enter.getVisibility());
        enter.performClick();

        // Entering clears first_start, so the next start takes the later-start path tested in the
        // j2 tests.
        assertFalse(SpUtil.getBoolean("first_start", true));
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    private static Fragment shown(MainActivity activity) {
        Fragment visible = null;
        // The tags of the four tab fragments; each must already be added, because
        // findFragmentByTag would return null otherwise.
        for (String tag : new String[]{"tab_home", "tab_new_house", "tab_message", "tab_mine"}) {
            Fragment f = activity.getSupportFragmentManager().findFragmentByTag(tag);
            if (!f.isHidden()) {
                // Two visible tabs fail with this message; no visible tab returns null, which then
                // fails the instanceof checks.
                assertNull("one tab at a time", visible);
                visible = f;
            }
        }
        return visible;
    }

    @Test
    public void j4BottomBarSwitchesTabs() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // 100 ms of looper time lets the fragment transaction commit before the tabs are
        // inspected.
        advance(100);
        assertTrue(shown(activity) instanceof HomePageFragment);

        activity.findViewById(R.id.rl_main_bottom_second).performClick();
        advance(100);
        assertTrue(shown(activity) instanceof NewHouseFragment);
        activity.findViewById(R.id.rl_main_bottom_third).performClick();
        advance(100);
        assertTrue(shown(activity) instanceof MessageFragment);
        activity.findViewById(R.id.rl_main_bottom_mine).performClick();
        advance(100);
        assertTrue(shown(activity) instanceof MineFragment);
        // The bottom items' selected state follows the tab being shown.
        assertTrue(activity.findViewById(R.id.rl_main_bottom_mine).isSelected());
        assertFalse(activity.findViewById(R.id.rl_main_bottom_home).isSelected());
    }

    @Test
    public void j4StickyEvent1071OpensTheNewHouseTab() {
        // Posted sticky before the activity exists, so MainActivity receives it when it registers
        // during setup.
        EventBus.getDefault().postSticky(new MessageEvent(1071));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        advance(100);
        assertTrue(shown(activity) instanceof NewHouseFragment);
        MessageEvent left = EventBus.getDefault().getStickyEvent(MessageEvent.class);
        // The event is removed or replaced, so it cannot switch tabs a second time.
        assertTrue("handled once", left == null || left.getWhat() != 1071);
    }

    @Test
    public void j4SplashAdShowsThenPosts1301() {
        SlideBean.SlideListBean ad = new SlideBean.SlideListBean();
        ad.setId("1201");
        ad.setImg(TestServer.get().baseUrl() + "files/img/splash1201.png");
        Intent intent = new Intent(app, MainActivity.class).putExtra("slideListBean", ad);
        Robolectric.buildActivity(MainActivity.class, intent).setup();
        // Right after setup there is no sticky event; after 4 seconds of looper time, 1301 has
        // been posted sticky.
        assertNull(EventBus.getDefault().getStickyEvent(MessageEvent.class));
        advance(4000);
        assertEquals(1301, EventBus.getDefault().getStickyEvent(MessageEvent.class).getWhat());
        // Clears sticky events so 1301 cannot reach a MainActivity in a later test.
        EventBus.getDefault().removeAllStickyEvents();
    }
}
