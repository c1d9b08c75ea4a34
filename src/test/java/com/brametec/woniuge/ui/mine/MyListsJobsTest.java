/*
 * Robolectric tests of the Mine tab's list screens: collections, browse history, comments,
 * questions, recommendations, group-buys, invitations, coupons and condo tours, plus the custom
 * house-hunting web page. Most tests first make a record through the app's own screens, wait until
 * the server list from mine() shows it, then open the Mine entry, read the row texts with rows()
 * and shown(), and tap a row to check the house or item id in the intent it starts. Every activity
 * is built through open(), which records its controller, and closeScreens() takes them all down
 * after each test. Robolectric records a started activity without creating it, so openStarted()
 * builds the next screen from that recorded intent. Results between screens are relayed the same
 * way, by hand.
 */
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
import android.widget.CheckBox;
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

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** J58–J68: the Mine tab's lists (collections, history, comments, Q&A, recommendations, group-buys, rounds, coupons, tours) and custom house hunting. */
public class MyListsJobsTest extends AppTestBase {

    /**
     * Static, so users stay unique across the tests in the class; it is seeded from the current
     * milliseconds modulo 10,000,000.
     */
    private static long next = System.currentTimeMillis() % 10_000_000;

    /** Registers a new user through the server (SMS code, then register) and logs in as the app does. */
    private static LoginBean freshUser() {
        // "1372" plus seven digits makes 11. next wraps at 10,000,000: 9999999 gives 13729999999,
        // and 10000000 gives 13720000000.
        String mobile = "1372" + String.format("%07d", next++ % 10_000_000);
        // The server returns the SMS code in its reply, so registration can use it directly;
        // action 1 is registration.
        String code = call("api/v1/sms/send", "mobile", mobile, "action", "1")
                .getAsJsonObject("data").get("code").getAsString();
        call("api/v1/auth/register", "mobile", mobile, "sms_code", code, "password", "a123456");
        // Logs in with the password just registered, through AppTestBase's logIn.
        return logIn(mobile, "a123456");
    }

    /**
     * Controllers in creation order, for closeScreens.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        // Every activity this class creates goes through here, so closeScreens() can reach it.
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        screens.add(controller);
        return controller.get();
    }

    /** Closes this test's screens, so that none stays subscribed to the app's events in later tests. */
    @After
    public void closeScreens() {
        // Closed in reverse order, newest first, taking each through pause, stop and destroy.
        for (int i = screens.size() - 1; i >= 0; i--) screens.get(i).pause().stop().destroy();
    }

    /** The app's main screen with the Mine tab shown. */
    private MainActivity mineTab() {
        MainActivity main = open(MainActivity.class, null);
        main.findViewById(R.id.rl_main_bottom_mine).performClick();
        advance(100);
        return main;
    }

    /** Taps a Mine entry and starts the screen it asks for. */
    private <T extends Activity> T tapMine(MainActivity main, int id, Class<T> screen) {
        apart();
        main.findViewById(id).performClick();
        // The Mine entry only records the intent; openStarted() turns it into a running activity.
        return openStarted(main, screen);
    }

    /** Starts the screen that {@code from} asked for last, as the system would. */
    private <T extends Activity> T openStarted(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails if the tap started a different screen.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        T next = open(screen, intent);
        advance(100);
        return next;
    }

    private <T extends Activity> T start(Class<T> screen, String... extras) {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), screen);
        // Extras come as name and value pairs. A null value, as j61 passes for a question with no
        // house, is put as a null String extra.
        for (int i = 0; i < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
        T a = open(screen, intent);
        advance(100);
        return a;
    }

    /** Waits for the list's rows and returns the texts they show. */
    private static String rows(RecyclerView rv) {
        // Each check first calls advance(20), then counts the laid-out rows, and the wait ends
        // once at least one row exists.
        waitFor(() -> {
            advance(20);
            return rv.getChildCount() > 0;
        });
        return shown(rv);
    }

    /** The texts of the visible text views under a view. */
    private static String shown(View v) {
        StringBuilder out = new StringBuilder();
        // isShown() is false if the view or any ancestor is not visible, so hidden rows and fields
        // add nothing. Each visible text ends with '|', giving a result such as 江湾壹号|渝北区|.
        if (v.isShown() && v instanceof TextView) out.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.append(shown(((ViewGroup) v).getChildAt(i)));
        }
        return out.toString();
    }

    /** A tap in the middle of a row, as a finger gives it. */
    private static void tapRow(RecyclerView rv, int index) {
        View row = rv.getChildAt(index);
        // The tap point is the row's centre, in the RecyclerView's coordinates; a row at left 0
        // and 1080 wide gives x 540.
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // A DOWN and an UP at the same point, 50 ms apart, go through the RecyclerView's touch
        // handling like a finger tap, unlike performClick on the row.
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
        // Reads only page 1 of the user's list; the tests check it for 0 or 1 entries.
        return call(path, "api_token", token(), "page", "1").getAsJsonObject("data").getAsJsonArray(key);
    }

    @Test
    public void j58SeeMyCollections() {
        freshUser();
        HouseDetailActivity house = start(HouseDetailActivity.class, "house_id", "1002");
        // The collect button is tapped only once it is shown; the server list then has one entry.
        waitFor(() -> house.findViewById(R.id.rl_collect).isShown());
        house.findViewById(R.id.rl_collect).performClick();
        waitFor(() -> mine("api/v1/user/collection", "collections").size() == 1);

        CollectionActivity screen = tapMine(mineTab(), R.id.ll_mine_collect, CollectionActivity.class);
        RecyclerView rv = list(screen);
        assertTrue(rows(rv).contains("锦程天樾"));
        tapRow(rv, 0);
        // Row 0 must open house 1002's detail, the house just collected.
        assertEquals("1002", openStarted(screen, HouseDetailActivity.class).getIntent().getStringExtra("house_id"));
    }

    @Test
    public void j59SeeMyBrowseHistory() {
        freshUser();
        // Just opening house 1005's detail records a browse; nothing on the page is tapped.
        HouseDetailActivity house = start(HouseDetailActivity.class, "house_id", "1005");
        waitFor(() -> mine("api/v1/user/browse", "browse_list").size() == 1);

        BrowseActivity screen = tapMine(mineTab(), R.id.ll_mine_browse, BrowseActivity.class);
        RecyclerView rv = list(screen);
        assertTrue(rows(rv).contains("山语听溪"));
        tapRow(rv, 0);
        assertEquals("1005", openStarted(screen, HouseDetailActivity.class).getIntent().getStringExtra("house_id"));
    }

    @Test
    public void j60SeeMyHouseComments() {
        freshUser();
        // A comment written for house 1003 must show in My comments together with that house's
        // name.
        WriteCommentActivity write = start(WriteCommentActivity.class, "house_id", "1003");
        type(write, R.id.et_write_comment_content, "样板间很漂亮，交通方便");
        write.findViewById(R.id.tv_write_comment_submit).performClick();
        waitFor(write::isFinishing);

        MyCommentActivity screen = tapMine(mineTab(), R.id.ll_mine_comment, MyCommentActivity.class);
        String shown = rows(list(screen));
        assertTrue(shown, shown.contains("样板间很漂亮，交通方便") && shown.contains("蓝湾云邸"));
    }

    @Test
    public void j61SeeMyQuestionsAndAnswers() {
        freshUser();
        // Asks one question about house 1003, then one with no house (a null house_id).
        for (String house : new String[]{"1003", null}) {
            QuestionActivity ask = start(QuestionActivity.class, "house_id", house);
            type(ask, R.id.et_question_content, house == null ? "首付最低可以付几成？" : "这个楼盘什么时候交房？");
            ask.findViewById(R.id.tv_toolbar_right).performClick();
            waitFor(ask::isFinishing);
        }

        MyAskActivity screen = tapMine(mineTab(), R.id.ll_mine_ask, MyAskActivity.class);
        RecyclerView rv = list(screen);
        rows(rv);
        // Row 0 holds the question asked last, which has no house, and row 1 the one about the
        // house.
        String withoutHouse = shown(rv.getChildAt(0)), aboutHouse = shown(rv.getChildAt(1));
        // A question with no house shows no placeholder 未知 and hides the house block; until a
        // planner answers, there is no planner card.
        assertTrue(withoutHouse, withoutHouse.contains("首付最低可以付几成？") && !withoutHouse.contains("未知"));
        assertFalse(rv.getChildAt(0).findViewById(R.id.ll_my_ask_house).isShown());
        assertFalse("no planner card before a planner takes it", rv.getChildAt(0).findViewById(R.id.ll_item_my_ask_planner).isShown());
        // The house question shows the house name and its district, as in 渝北区-.
        assertTrue(aboutHouse, aboutHouse.contains("这个楼盘什么时候交房？") && aboutHouse.contains("蓝湾云邸") && aboutHouse.contains("渝北区-"));
        // Tapping the house name opens that house, 1003.
        rv.getChildAt(1).findViewById(R.id.tv_my_ask_house).performClick();
        assertEquals("1003", openStarted(screen, HouseDetailActivity.class).getIntent().getStringExtra("house_id"));
    }

    @Test
    public void j62RecommendAClient() {
        freshUser();
        RecommendActivity form = tapMine(mineTab(), R.id.ll_mine_recommend, RecommendActivity.class);
        type(form, R.id.et_recommend_name, "张三");
        type(form, R.id.et_recommend_mobile, "13912345678");
        type(form, R.id.et_recommend_notes, "想看三室");
        addFirstHouse(form);

        // After a successful submit the form finishes, shows 推荐成功 and starts My recommendations.
        form.findViewById(R.id.btn_recommend_confirm).performClick();
        waitFor(form::isFinishing);
        assertEquals("推荐成功", ShadowToast.getTextOfLatestToast());
        assertEquals(MyRecommendActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
        JsonArray held = mine("api/v1/user/recommend", "recommend_list");
        // The server keeps the client's name and the ticked house, 1001.
        assertEquals("张三", held.get(0).getAsJsonObject().get("name").getAsString());
        assertEquals("1001", held.get(0).getAsJsonObject().getAsJsonArray("houses_list").get(0).getAsJsonObject().get("houses_id").getAsString());
    }

    /** Ticks the picker's first house, 江湾壹号, and hands it back to the recommendation form. */
    private void addFirstHouse(RecommendActivity form) {
        form.findViewById(R.id.ll_recommend_add_house).performClick();
        RecommendHouseActivity pick = openStarted(form, RecommendHouseActivity.class);
        RecyclerView houses = pick.findViewById(R.id.rv_recommend_select_house);
        assertTrue(rows(houses).contains("江湾壹号"));
        // Ticks the first row's checkbox; the picker's bottom button then finishes it with the
        // choice as its result.
        houses.getChildAt(0).findViewById(R.id.cb_item_recommend_select).performClick();
        pick.findViewById(R.id.btn_recommend_select_bottom).performClick();
        assertTrue(pick.isFinishing());
        // The form started the picker for a result, so the result is relayed into it by hand.
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent,
                shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
        assertTrue(rows(form.findViewById(R.id.rv_recommend_house)).contains("江湾壹号"));
    }

    @Test
    public void recommendHouseUntickedStaysUntickedAfterASearch() {
        freshUser();
        RecommendActivity form = tapMine(mineTab(), R.id.ll_mine_recommend, RecommendActivity.class);
        // The form now holds 江湾壹号, so the picker reopens with that row ticked.
        addFirstHouse(form);

        // the picker again, 江湾壹号 ticked: untick it, then search for it
        form.findViewById(R.id.ll_recommend_add_house).performClick();
        RecommendHouseActivity again = openStarted(form, RecommendHouseActivity.class);
        RecyclerView list = again.findViewById(R.id.rv_recommend_select_house);
        rows(list);
        CheckBox box = list.getChildAt(0).findViewById(R.id.cb_item_recommend_select);
        assertTrue(box.isChecked());
        box.performClick();
        type(again, R.id.et_recommend_select_input, "江湾");
        // Waits until the search has narrowed both the adapter and the laid-out rows to one, so
        // getChildAt(0) is the searched house.
        waitFor(() -> {
            advance(20);
            return list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1;
        });
        // Unticking has to survive the search, so with nothing ticked the picker refuses to
        // return.
        assertFalse(((CheckBox) list.getChildAt(0).findViewById(R.id.cb_item_recommend_select)).isChecked());
        again.findViewById(R.id.btn_recommend_select_bottom).performClick();
        assertEquals("请选择楼盘", ShadowToast.getTextOfLatestToast());
        assertFalse(again.isFinishing());
    }

    @Test
    public void j63SeeMyRecommendations() {
        freshUser();
        MainActivity main = mineTab();
        // The award entry opens the house picker first; its bottom button then starts the form as
        // a new screen, not as a result.
        RecommendHouseActivity award = tapMine(main, R.id.ll_mine_award, RecommendHouseActivity.class);
        RecyclerView houses = award.findViewById(R.id.rv_recommend_select_house);
        rows(houses);
        houses.getChildAt(0).findViewById(R.id.cb_item_recommend_select).performClick();
        award.findViewById(R.id.btn_recommend_select_bottom).performClick();
        RecommendActivity form = openStarted(award, RecommendActivity.class);
        type(form, R.id.et_recommend_name, "李四");
        type(form, R.id.et_recommend_mobile, "13987654321");
        form.findViewById(R.id.btn_recommend_confirm).performClick();
        waitFor(form::isFinishing);

        MyRecommendActivity screen = tapMine(main, R.id.ll_mine_my_recommend, MyRecommendActivity.class);
        RecyclerView rv = list(screen);
        String shown = rows(rv);
        assertTrue(shown, shown.contains("李四") && shown.contains("江湾壹号"));
        // Each recommendation row has its own house list; tapping its first item opens house 1001.
        RecyclerView nested = rv.getChildAt(0).findViewById(R.id.rv_item_my_recommend_house);
        nested.getChildAt(0).performClick();
        assertEquals("1001", openStarted(screen, HouseDetailActivity.class).getIntent().getStringExtra("house_id"));
    }

    @Test
    public void j64SeeMyGroupBuys() {
        freshUser();
        HouseSpellDetailActivity spell = start(HouseSpellDetailActivity.class, "spellId", "2002");
        waitFor(() -> spell.findViewById(R.id.tv_item_spell_go).isShown());
        // Joining group-buy 2002 adds one entry to the user's spell list.
        spell.findViewById(R.id.tv_item_spell_go).performClick();
        waitFor(() -> mine("api/v1/user/spell", "spell_list").size() == 1);

        MyGroupBuyingActivity screen = tapMine(mineTab(), R.id.rl_mine_action03, MyGroupBuyingActivity.class);
        RecyclerView rv = list(screen);
        assertTrue(rows(rv).contains("鸿筑观澜府"));
        rv.getChildAt(0).performClick();
        // The group-buy row opens its detail with the same spellId, 2002.
        assertEquals("2002", openStarted(screen, HouseSpellDetailActivity.class).getIntent().getStringExtra("spellId"));
    }

    @Test
    public void j65ManageMyInvitations() {
        // The demo account has an invitation that is still open for sign-up, which the test needs.
        logInDemo();
        MyRoundActivity rounds = tapMine(mineTab(), R.id.rl_mine_action01, MyRoundActivity.class);
        RecyclerView rv = list(rounds);
        assertTrue(rows(rv).contains("报名中"));
        tapRow(rv, 0);
        MyRoundDetailActivity detail = openStarted(rounds, MyRoundDetailActivity.class);
        // The wish text arrives after the screen opens, so the wait needs the view both shown and
        // not empty.
        waitFor(() -> detail.findViewById(R.id.tv_round_detail_wish).isShown()
                && ((TextView) detail.findViewById(R.id.tv_round_detail_wish)).length() > 0);
        assertEquals("三室，120㎡左右，总价200万以内", ((TextView) detail.findViewById(R.id.tv_round_detail_wish)).getText().toString());

        detail.findViewById(R.id.tv_item_round_apply_num).performClick();
        RoundApplyActivity applicants = openStarted(detail, RoundApplyActivity.class);
        assertTrue(rows(list(applicants)).contains("张女士"));

        apart();
        // Taps here are preceded by apart(), as with the other taps on this detail screen.
        detail.findViewById(R.id.tv_round_detail_my_tickets).performClick();
        MyTicketsActivity tickets = openStarted(detail, MyTicketsActivity.class);
        assertTrue(shown(tickets.getWindow().getDecorView()).contains("RT9001-601"));

        apart();
        detail.findViewById(R.id.tv_action_bottom).performClick();
        WriteCommentActivity write = openStarted(detail, WriteCommentActivity.class);
        type(write, R.id.et_write_comment_content, "活动组织得很好");
        write.findViewById(R.id.tv_write_comment_submit).performClick();
        waitFor(write::isFinishing);
        // The comment screen was started for a result; relaying it lets the detail screen show the
        // new comment.
        shadowOf(detail).receiveResult(shadowOf(detail).getNextStartedActivityForResult().intent,
                shadowOf(write).getResultCode(), shadowOf(write).getResultIntent());
        waitFor(() -> shown(detail.findViewById(R.id.rv_round_detail_comment)).contains("活动组织得很好"));

        apart();
        detail.findViewById(R.id.tv_round_detail_comment_num).performClick();
        RoundCommentAllActivity all = openStarted(detail, RoundCommentAllActivity.class);
        assertTrue(rows(list(all)).contains("活动组织得很好"));
    }

    @Test
    public void j66SeeMyCoupons() {
        freshUser();
        // Claiming house 1001's coupon adds one coupon to the user's list.
        HouseDetailActivity house = start(HouseDetailActivity.class, "house_id", "1001");
        waitFor(() -> house.findViewById(R.id.tv_get_coupon).isShown());
        house.findViewById(R.id.tv_get_coupon).performClick();
        waitFor(() -> mine("api/v1/user/coupon", "coupons").size() == 1);

        MyCouponActivity screen = tapMine(mineTab(), R.id.rl_mine_action02, MyCouponActivity.class);
        RecyclerView rv = list(screen);
        String shown = rows(rv);
        // The coupon row shows the house and the offer text, and tapping it opens house 1001.
        assertTrue(shown, shown.contains("江湾壹号") && shown.contains("到访登记即享总价9.8折，限量50套"));
        rv.getChildAt(0).performClick();
        assertEquals("1001", openStarted(screen, HouseDetailActivity.class).getIntent().getStringExtra("house_id"));
    }

    @Test
    public void j67SeeMyCondoTours() {
        freshUser();
        CondoTourActivity tours = start(CondoTourActivity.class);
        RecyclerView all = tours.findViewById(R.id.rv_condo_tour);
        assertTrue(rows(all).contains("周末江北看房团"));
        // Applying to the first tour adds it to the user's tour list.
        all.getChildAt(0).findViewById(R.id.tv_condo_tour_apply_now).performClick();
        waitFor(() -> mine("api/v1/user/see/group", "see_group_list").size() == 1);

        MyCondoTourActivity screen = tapMine(mineTab(), R.id.rl_mine_action04, MyCondoTourActivity.class);
        RecyclerView rv = list(screen);
        assertTrue(rows(rv).contains("周末江北看房团"));
        // In My tours the same apply button answers with the 定制成功 toast.
        rv.getChildAt(0).findViewById(R.id.tv_condo_tour_apply_now).performClick();
        assertEquals("定制成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void j68CustomHouseHunting() {
        freshUser();
        HtmlActivity web = tapMine(mineTab(), R.id.rl_mine_action05, HtmlActivity.class);
        // The web screen shows the 定制找房 title, and its WebView last loaded a URL containing
        // find-house.
        assertTrue(shown(web.getWindow().getDecorView()).contains("定制找房"));
        WebView view = findWebView(web.getWindow().getDecorView());
        assertTrue(shadowOf(view).getLastLoadedUrl().contains("find-house"));
    }

    @Test
    public void recommendFormRejectsAnEmptyFormAWrongMobileAndNoHouse() {
        freshUser();
        MainActivity main = mineTab();
        RecommendActivity form = tapMine(main, R.id.ll_mine_recommend, RecommendActivity.class);
        // Checks run in order: the name first, then the mobile.
        form.findViewById(R.id.btn_recommend_confirm).performClick();
        assertEquals("请填写姓名", ShadowToast.getTextOfLatestToast());
        type(form, R.id.et_recommend_name, "张三");
        // Both a 10-digit number and an 11-digit number starting with 2 are rejected as wrong
        // mobiles.
        type(form, R.id.et_recommend_mobile, "1391234567");
        form.findViewById(R.id.btn_recommend_confirm).performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        type(form, R.id.et_recommend_mobile, "23912345678");
        form.findViewById(R.id.btn_recommend_confirm).performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        // Even after 500 ms more, the form stays open and the server has no recommendation.
        advance(500);
        assertFalse(form.isFinishing());
        assertEquals(0, mine("api/v1/user/recommend", "recommend_list").size());

        RecommendHouseActivity award = tapMine(main, R.id.ll_mine_award, RecommendHouseActivity.class);
        rows(award.findViewById(R.id.rv_recommend_select_house));
        // With nothing ticked, the picker shows 请选择楼盘 and starts nothing.
        award.findViewById(R.id.btn_recommend_select_bottom).performClick();
        assertEquals("请选择楼盘", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(award).getNextStartedActivity());
    }

    private static WebView findWebView(View v) {
        // Depth-first, like input() in ChatJobsTest: returns the first WebView in layout order, or
        // null.
        if (v instanceof WebView) return (WebView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WebView w = findWebView(((ViewGroup) v).getChildAt(i));
                if (w != null) return w;
            }
        }
        return null;
    }
}
