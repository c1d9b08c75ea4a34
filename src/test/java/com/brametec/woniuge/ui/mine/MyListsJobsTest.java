package com.brametec.woniuge.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brametec.woniuge.AppTestBase;
import com.brametec.woniuge.R;
import com.brametec.woniuge.ui.MainActivity;
import com.brametec.woniuge.ui.entry.bean.LoginBean;
import com.brametec.woniuge.ui.homepage.activity.CondoTourActivity;
import com.brametec.woniuge.ui.homepage.activity.HouseDetailActivity;
import com.brametec.woniuge.ui.homepage.activity.HouseSpellDetailActivity;
import com.brametec.woniuge.ui.homepage.activity.HtmlActivity;
import com.brametec.woniuge.ui.homepage.activity.QuestionActivity;
import com.brametec.woniuge.ui.homepage.activity.WriteCommentActivity;
import com.brametec.woniuge.ui.mine.activity.BrowseActivity;
import com.brametec.woniuge.ui.mine.activity.CollectionActivity;
import com.brametec.woniuge.ui.mine.activity.MyAskActivity;
import com.brametec.woniuge.ui.mine.activity.MyCommentActivity;
import com.brametec.woniuge.ui.mine.activity.MyCondoTourActivity;
import com.brametec.woniuge.ui.mine.activity.MyCouponActivity;
import com.brametec.woniuge.ui.mine.activity.MyGroupBuyingActivity;
import com.brametec.woniuge.ui.mine.activity.MyRecommendActivity;
import com.brametec.woniuge.ui.mine.activity.MyRoundActivity;
import com.brametec.woniuge.ui.mine.activity.MyRoundDetailActivity;
import com.brametec.woniuge.ui.mine.activity.MyTicketsActivity;
import com.brametec.woniuge.ui.mine.activity.RecommendActivity;
import com.brametec.woniuge.ui.mine.activity.RecommendHouseActivity;
import com.brametec.woniuge.ui.mine.activity.RoundApplyActivity;
import com.brametec.woniuge.ui.mine.activity.RoundCommentAllActivity;
import com.google.gson.JsonArray;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** J58–J68: the Mine tab's lists (collections, history, comments, Q&A, recommendations, group-buys, rounds, coupons, tours) and custom house hunting. */
public class MyListsJobsTest extends AppTestBase {

    private static long next = System.currentTimeMillis() % 10_000_000;

    /** Registers a new user through the server (SMS code, then register) and logs in as the app does. */
    private static LoginBean freshUser() {
        String mobile = "1372" + String.format("%07d", next++ % 10_000_000);
        String code = call("api/v1/sms/send", "mobile", mobile, "action", "1")
                .getAsJsonObject("data").get("code").getAsString();
        call("api/v1/auth/register", "mobile", mobile, "sms_code", code, "password", "a123456");
        return logIn(mobile, "a123456");
    }

    /** The app's main screen with the Mine tab shown. */
    private static MainActivity mineTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rl_main_bottom_mine).performClick();
        advance(100);
        return main;
    }

    /** Taps a Mine entry and starts the screen it asks for. */
    private static <T extends Activity> T tapMine(MainActivity main, int id, Class<T> screen) {
        advance(600);
        main.findViewById(id).performClick();
        return follow(main, screen);
    }

    /** Starts the screen that {@code from} asked for last, as the system would. */
    private static <T extends Activity> T follow(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        T next = Robolectric.buildActivity(screen, intent).setup().get();
        advance(100);
        return next;
    }

    private static <T extends Activity> T start(Class<T> screen, String... extras) {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), screen);
        for (int i = 0; i < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
        T a = Robolectric.buildActivity(screen, intent).setup().get();
        advance(100);
        return a;
    }

    /** Waits for the list's rows and returns the texts they show. */
    private static String rows(RecyclerView rv) {
        waitFor(() -> {
            advance(20);
            return rv.getChildCount() > 0;
        });
        return shown(rv);
    }

    /** The texts of the visible text views under a view. */
    private static String shown(View v) {
        StringBuilder out = new StringBuilder();
        if (v.isShown() && v instanceof TextView) out.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.append(shown(((ViewGroup) v).getChildAt(i)));
        }
        return out.toString();
    }

    /** A tap in the middle of a row, as a finger gives it. */
    private static void tapRow(RecyclerView rv, int index) {
        View row = rv.getChildAt(index);
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        advance(100);
    }

    private static RecyclerView list(Activity a) {
        return a.findViewById(R.id.recycleView_refresh);
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static JsonArray mine(String path, String key) {
        return call(path, "api_token", token(), "page", "1").getAsJsonObject("data").getAsJsonArray(key);
    }

    @Test
    public void j58SeeMyCollections() {
        freshUser();
        HouseDetailActivity house = start(HouseDetailActivity.class, "house_id", "1002");
        waitFor(() -> house.findViewById(R.id.rl_collect).isShown());
        house.findViewById(R.id.rl_collect).performClick();
        waitFor(() -> mine("api/v1/user/collection", "collections").size() == 1);

        CollectionActivity screen = tapMine(mineTab(), R.id.ll_mine_collect, CollectionActivity.class);
        RecyclerView rv = list(screen);
        assertTrue(rows(rv).contains("锦程天樾"));
        tapRow(rv, 0);
        assertEquals("1002", follow(screen, HouseDetailActivity.class).getIntent().getStringExtra("house_id"));
    }
}
