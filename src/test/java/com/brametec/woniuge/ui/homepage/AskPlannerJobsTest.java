/*
 * Robolectric tests that drive the home-page screens against the test server: the brand list and
 * brand detail, question browsing and search, question detail likes, asking a planner, the planner
 * list and planner detail tabs, parse details and planner articles. The static helpers walk a
 * screen's view tree for shown text views, climb from a matched text to its RecyclerView row,
 * start activities with string extras, and check the intent an activity started. Tests that act as
 * a user call logInNewUser first, which registers a fresh mobile number through the SMS and
 * register endpoints and then waits for the chat client to connect.
 */
package com.brametec.woniuge.ui.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.brametec.woniuge.AppTestBase;
import com.brametec.woniuge.R;
import com.brametec.woniuge.TestServer;
import com.brametec.woniuge.db.PlannerHelperDao;
import com.brametec.woniuge.ui.entry.activity.LoginActivity;
import com.brametec.woniuge.ui.entry.bean.LoginBean;
import com.brametec.woniuge.ui.homepage.activity.ArticleDetailActivity;
import com.brametec.woniuge.ui.homepage.activity.AskActivity;
import com.brametec.woniuge.ui.homepage.activity.AskAllActivity;
import com.brametec.woniuge.ui.homepage.activity.AskDetailActivity;
import com.brametec.woniuge.ui.homepage.activity.BrandDetailActivity;
import com.brametec.woniuge.ui.homepage.activity.BrandListActivity;
import com.brametec.woniuge.ui.homepage.activity.HouseDetailActivity;
import com.brametec.woniuge.ui.homepage.activity.PlannerActivity;
import com.brametec.woniuge.ui.homepage.activity.ParseDetailActivity;
import com.brametec.woniuge.ui.homepage.activity.PlannerDetailActivity;
import com.brametec.woniuge.ui.homepage.activity.QuestionActivity;
import com.brametec.woniuge.ui.message.activity.ChatActivity;
import com.google.gson.JsonObject;
import com.hyphenate.chat.EMClient;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** J22–J25, J27–J29: brands, Q&A, asking, planners and their articles. */
public class AskPlannerJobsTest extends AppTestBase {

    /** Texts of the shown text views under root, in layout order. */
    public static List<String> texts(View root) {
        // Fills the list by a depth-first walk from root, so a parent's own text comes before its
        // children's texts.
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        // isShown is false when any ancestor is hidden, so returning here prunes the whole hidden
        // subtree.
        if (!v.isShown()) return;
        // Empty text views are left out, so the list holds only visible words.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** The shown text view under root whose text is text. */
    public static TextView find(View root, String text) {
        // Returns the first match in depth-first order, or null when root is hidden or nothing
        // matches; contentEquals compares characters, so styled (spanned) text still matches plain
        // text.
        if (!root.isShown()) return null;
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView t = find(((ViewGroup) root).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    public static boolean shows(Activity a, String text) {
        // Searches from the decor view, so toolbar titles and dialogs drawn in the window count as
        // shown too.
        return find(a.getWindow().getDecorView(), text) != null;
    }

    /** Taps the list row (the RecyclerView child) that shows text. */
    public static void tapRow(Activity a, String text) {
        // The text must sit inside a RecyclerView row; the loop below climbs until the parent is
        // the RecyclerView, so the click goes to the item view that holds the row's listener.
        View v = find(a.getWindow().getDecorView(), text);
        assertNotNull(text, v);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        v.performClick();
    }

    /**
     * Added to the time so that two numbers made within the same microsecond still differ.
     */
    private static int serial;

    /** Registers a new user by SMS and logs in as the app does, with no one signed in to chat before. */
    public static LoginBean logInNewUser() {
        EMClient.getInstance().logout(false);
        // The microsecond clock plus serial is taken mod 100000000 and zero-padded to eight
        // digits, so with a value of 4521 the mobile is "13700004521", always 11 digits.
        String mobile = "137" + String.format("%08d", (System.nanoTime() / 1000 + serial++) % 100000000);
        // Action "1" here matches the action passed to smsCode on the next call, which reads back
        // the code the server stored for this mobile and action.
        call("api/v1/sms/send", "mobile", mobile, "action", "1");
        call("api/v1/auth/register", "mobile", mobile, "password", "a123456",
                "sms_code", TestServer.get().store().smsCode(mobile, 1));
        LoginBean user = logIn(mobile, "a123456");
        // Chat-dependent steps, such as the appointment and consult links, need the client
        // connected before they run.
        waitFor(() -> EMClient.getInstance().isConnected());
        return user;
    }

    /**
     * Extras are read as key/value pairs: open(X, "ask_id", "8001") puts one string extra, and an
     * odd count fails on extras[i + 1]. setup() takes the activity through create, start and
     * resume.
     */
    public static <T extends Activity> T open(Class<T> type, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        for (int i = 0; i < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    public static Intent next(Activity a, Class<?> expected) {
        // getNextStartedActivity removes the intent from the shadow's queue, so each call checks
        // the next activity started, not the same one again.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertNotNull("nothing started", next);
        // Classes are compared by full name through the intent's component.
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void j22BrowseBrandsAndABrandsDetail() {
        BrandListActivity list = Robolectric.buildActivity(BrandListActivity.class).setup().get();
        waitFor(() -> shows(list, "蓝湾集团"));
        View row = find(list.getWindow().getDecorView(), "蓝湾集团");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        // The brand row has its own detail button; tapping it, not the row, is what opens the
        // brand detail.
        row.findViewById(R.id.tv_item_brand_detail).performClick();
        BrandDetailActivity detail = follow(list, BrandDetailActivity.class);
        waitFor(() -> shows(detail, "江湾壹号"));
        advance(100);
        assertTrue(shows(detail, "蓝湾集团"));
        // After advancing the clock, the detail screen must have no pending layout pass.
        assertFalse("layout settles", detail.getWindow().getDecorView().isLayoutRequested());
        tapRow(detail, "江湾壹号");
        // Tapping a house row in the brand detail must pass that house's id, "1001".
        assertEquals("1001", next(detail, HouseDetailActivity.class).getStringExtra("house_id"));
    }

    @Test
    public void j23BrowseAndSearchQuestions() {
        AskActivity ask = Robolectric.buildActivity(AskActivity.class).setup().get();
        RecyclerView rows = ask.findViewById(R.id.recycleView_refresh);
        // Waiting for a child row as well as the text ensures the list has been laid out before
        // searching.
        waitFor(() -> shows(ask, "贷款政策") && rows.getChildCount() > 0);
        EditText search = ask.findViewById(R.id.et_ask_search);
        search.setText("流程");
        // An Enter key-up in the search box starts the search; the non-matching title must then be
        // gone.
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        waitFor(() -> shows(ask, "新房交房流程是怎样的？"));
        assertFalse(shows(ask, "外地户口在重庆买房需要什么条件？"));
        tapRow(ask, "新房交房流程是怎样的？");
        // The row's ask id travels to the detail screen as the "ask_id" extra.
        assertEquals("8004", next(ask, AskDetailActivity.class).getStringExtra("ask_id"));

        // Each radio button switches the list to its own category, checked by a title that only
        // one category has.
        ask.findViewById(R.id.rb_ask_one).performClick();
        waitFor(() -> shows(ask, "外地户口在重庆买房需要什么条件？"));
        ask.findViewById(R.id.rb_ask_two).performClick();
        waitFor(() -> shows(ask, "公积金贷款最高可以贷多少？"));
        assertFalse(shows(ask, "外地户口在重庆买房需要什么条件？"));

        ask.findViewById(R.id.tv_ask_online).performClick();
        // Asking from the general list names no planner, so the extra is absent.
        assertNull(next(ask, QuestionActivity.class).getStringExtra("planner_id"));

        // With a house_id the list holds only that house's questions.
        AskAllActivity house = open(AskAllActivity.class, "house_id", "1001");
        waitFor(() -> shows(house, "江湾壹号离轨道站有多远？"));
        assertFalse(shows(house, "外地户口在重庆买房需要什么条件？"));
    }

    @Test
    public void j24AskDetailAndLikingTheAnswer() {
        AskDetailActivity guest = open(AskDetailActivity.class, "ask_id", "8001");
        waitFor(() -> shows(guest, "李明"));
        guest.findViewById(R.id.ll_like).performClick();
        // A guest's like goes to login with notLogin set instead of liking.
        assertTrue(next(guest, LoginActivity.class).getBooleanExtra("notLogin", false));

        logInNewUser();
        // The count is read from the server first, so the test holds whatever earlier tests left
        // behind.
        int before = Integer.parseInt(call("api/v1/public/ask/detail", "ask_id", "8001")
                .getAsJsonObject("data").get("like_count").getAsString());
        AskDetailActivity detail = open(AskDetailActivity.class, "ask_id", "8001");
        waitFor(() -> shows(detail, "目前主城区外地户口可直接购买首套住房，需提供身份证和婚姻证明。"));
        apart();
        detail.findViewById(R.id.ll_like).performClick();
        // The label must match exactly, trailing space included, because find compares whole
        // texts.
        waitFor(() -> shows(detail, "赞同 " + (before + 1) + " "));
        // With the token the detail also reports that this user now likes the answer.
        JsonObject after = call("api/v1/public/ask/detail", "ask_id", "8001", "api_token", token()).getAsJsonObject("data");
        assertEquals(String.valueOf(before + 1), after.get("like_count").getAsString());
        assertEquals("1", after.get("is_like").getAsString());

        apart();
        detail.findViewById(R.id.cl_planner).performClick();
        // The answer's planner card, the ask button and the appointment button all lead to planner
        // 501; the appointment opens chat with the planner's chat name "planner501".
        assertEquals("501", next(detail, PlannerDetailActivity.class).getStringExtra("planner_id"));
        apart();
        detail.findViewById(R.id.tv_qa_detail_online).performClick();
        assertEquals("501", next(detail, QuestionActivity.class).getStringExtra("planner_id"));
        apart();
        detail.findViewById(R.id.tv_item_planner_appointment).performClick();
        assertEquals("planner501", next(detail, ChatActivity.class).getStringExtra("userName"));
    }

    /**
     * Fills the question box and taps the toolbar's right action, which submits; q is returned so
     * calls can chain.
     */
    private static QuestionActivity typeQuestion(QuestionActivity q, String text) {
        ((EditText) q.findViewById(R.id.et_question_content)).setText(text);
        q.findViewById(R.id.tv_toolbar_right).performClick();
        return q;
    }

    @Test
    public void j25AskAPlannerWhenLoggedIn() {
        logInNewUser();
        QuestionActivity q = open(QuestionActivity.class, "planner_id", "501");
        // A logged-in user is not asked for a mobile number or SMS code.
        assertFalse(q.findViewById(R.id.cl_question_mobile).isShown());
        assertFalse(q.findViewById(R.id.et_question_code).isShown());
        typeQuestion(q, "江湾壹号什么时候交房？");
        // The counter shows length over limit: the question is 11 characters long, so "11/50".
        assertTrue(shows(q, "11/50"));
        // The screen finishes on a successful submit, then the toast and the server's records are
        // checked.
        waitFor(q::isFinishing);
        assertEquals("提交成功，正在审核！", ShadowToast.getTextOfLatestToast());
        JsonObject mine = call("api/v1/user/ask", "api_token", token()).getAsJsonObject("data");
        JsonObject row = mine.getAsJsonArray("ask_list").get(0).getAsJsonObject();
        assertEquals("江湾壹号什么时候交房？", row.get("title").getAsString());
        // The stored ask keeps the planner it was addressed to.
        assertEquals("501", TestServer.get().store().find("asks", "question", "江湾壹号什么时候交房？")
                .get("planner_id").getAsString());
    }

    @Test
    public void j25GuestAsksAboutAHouseWithAnSmsCode() {
        QuestionActivity q = open(QuestionActivity.class, "house_id", "1002");
        assertTrue(q.findViewById(R.id.cl_question_mobile).isShown());
        // Four characters is below the five-character minimum, so the first toast is about length.
        typeQuestion(q, "首付几成");
        assertEquals("请输入不少于5字的问题描述", ShadowToast.getTextOfLatestToast());
        typeQuestion(q, "锦程天樾首付几成？");
        // A long-enough question from a guest without an SMS code is refused next.
        assertEquals("请填写短信验证码", ShadowToast.getTextOfLatestToast());

        EditText mobile = q.findViewById(R.id.et_question_mobile);
        // A seven-digit number fails the mobile check before any code is sent.
        mobile.setText("1380013");
        q.findViewById(R.id.tv_question_code_resend).performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        mobile.setText("13700000025");
        q.findViewById(R.id.tv_question_code_resend).performClick();
        TextView resend = q.findViewById(R.id.tv_question_code_resend);
        // Once the code is sent, the resend label turns into a countdown ending in "s重新发送".
        waitFor(() -> resend.getText().toString().endsWith("s重新发送"));
        ((EditText) q.findViewById(R.id.et_question_code)).setText(TestServer.get().store().smsCode("13700000025", 4));
        typeQuestion(q, "锦程天樾首付几成？");
        waitFor(q::isFinishing);
        JsonObject ask = TestServer.get().store().find("asks", "question", "锦程天樾首付几成？");
        assertEquals("13700000025", ask.get("mobile").getAsString());
        // A guest question keeps the mobile it was verified with and the house it was asked about.
        assertEquals("1002", ask.get("houses_id").getAsString());
    }

    @Test
    public void j27BrowsePlanners() {
        PlannerActivity list = Robolectric.buildActivity(PlannerActivity.class).setup().get();
        waitFor(() -> shows(list, "李明") && shows(list, "王芳"));
        // The list shows only the current city's planners.
        assertFalse("another city's planner", shows(list, "刘洋"));
        // The local planner table still maps planner 503 to its chat name, though that planner is
        // not listed.
        assertEquals("planner503", PlannerHelperDao.getInstance(app).plannerSelectByID("503").getHx_username());

        tapRow(list, "王芳");
        Intent detail = next(list, PlannerDetailActivity.class);
        assertEquals("502", detail.getStringExtra("planner_id"));
        // The row passes both the planner id and planner_type "8" to the detail screen.
        assertEquals("8", detail.getStringExtra("planner_type"));

        View row = find(list.getWindow().getDecorView(), "王芳");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        // The appointment button inside the row sends a guest to login first.
        row.findViewById(R.id.tv_item_planner_appointment).performClick();
        assertTrue("a guest logs in first", next(list, LoginActivity.class).getBooleanExtra("notLogin", false));
    }

    /** Shows a planner tab as a finished swipe leaves the pager (the screen's own tab titles scroll there smoothly). */
    private static void tab(Activity a, String title) {
        // The tab index is the title's position in the tab-title array; an unknown title gives -1.
        List<String> titles = Arrays.asList(a.getResources().getStringArray(R.array.planner_detail_tab));
        ((ViewPager) a.findViewById(R.id.vp)).setCurrentItem(titles.indexOf(title), false);
        // Passing false to setCurrentItem jumps without animation; advancing the clock then lets
        // the pager lay out the page.
        advance(100);
    }

    @Test
    public void j28PlannerCardAndTabs() {
        logInNewUser();
        PlannerDetailActivity card = open(PlannerDetailActivity.class, "planner_id", "501", "planner_type", "8");
        waitFor(() -> shows(card, "李明") && shows(card, "重庆大学"));
        assertTrue(shows(card, "专业"));
        // The count is captured as text before liking so the wait below can detect any change,
        // then must equal the old value plus one.
        String likes = ((TextView) card.findViewById(R.id.tv_like_num)).getText().toString();
        apart();
        card.findViewById(R.id.ll_planner_like).performClick();
        waitFor(() -> !likes.equals(((TextView) card.findViewById(R.id.tv_like_num)).getText().toString()));
        assertEquals(String.valueOf(Integer.parseInt(likes) + 1), ((TextView) card.findViewById(R.id.tv_like_num)).getText().toString());

        tab(card, "文章");
        waitFor(() -> shows(card, "2025年重庆购房政策解读"));
        tab(card, "简介");
        // Switching two tabs away takes the articles page off screen, and returning must load and
        // show it again.
        assertFalse("the pager dropped the articles view", shows(card, "2025年重庆购房政策解读"));
        tab(card, "文章");
        waitFor(() -> shows(card, "2025年重庆购房政策解读"));

        tab(card, "问答");
        waitFor(() -> shows(card, "外地户口在重庆买房需要什么条件？"));
        // The ask button is visible on the Q&A tab and opens a question to this planner.
        assertTrue(card.findViewById(R.id.cl_menu).isShown());
        apart();
        card.findViewById(R.id.cl_menu).performClick();
        assertEquals("501", next(card, QuestionActivity.class).getStringExtra("planner_id"));
    }

    /** The like count on the planner's parse tab, in the row showing text. */
    private static String parseTabLikes(Activity card, String text) {
        // Finds the shown row by its text, climbs to the RecyclerView item and reads that row's
        // like count.
        View row = find(card.getWindow().getDecorView(), text);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        return ((TextView) row.findViewById(R.id.tv_item_parse_like_num)).getText().toString();
    }

    @Test
    public void parseLikedInItsDetailCountsOnThePlannersParseTab() {
        logInNewUser();
        PlannerDetailActivity card = open(PlannerDetailActivity.class, "planner_id", "501", "planner_type", "8");
        String parse = "江湾壹号位于观音桥核心板块，轨道3号线直达，主力户型89-143㎡，适合首置与改善。";
        waitFor(() -> shows(card, parse));
        int likes = Integer.parseInt(parseTabLikes(card, parse));
        tapRow(card, parse);
        ParseDetailActivity detail = follow(card, ParseDetailActivity.class);
        waitFor(() -> shows(detail, parse));
        apart();
        detail.findViewById(R.id.ll_like).performClick();
        // The wait reads the card, not the detail, so it passes only once the tab's row shows the
        // count plus one.
        waitFor(() -> String.valueOf(likes + 1).equals(parseTabLikes(card, parse)));
    }

    @Test
    public void j29PlannersArticle() {
        logInNewUser();
        PlannerActivity planners = Robolectric.buildActivity(PlannerActivity.class).setup().get();
        waitFor(() -> shows(planners, "李明"));
        tapRow(planners, "李明");
        // Tapping the planner row opens the planner card, whose articles tab leads to the article
        // detail.
        PlannerDetailActivity card = follow(planners, PlannerDetailActivity.class);
        tab(card, "文章");
        waitFor(() -> shows(card, "2025年重庆购房政策解读"));
        tapRow(card, "2025年重庆购房政策解读");
        ArticleDetailActivity article = follow(card, ArticleDetailActivity.class);
        // The byline joins author and date with two spaces.
        waitFor(() -> shows(article, "李明  2025-05-01"));
        assertTrue(shows(article, "2025年重庆购房政策解读"));

        article.findViewById(R.id.iv_planner_consult_online).performClick();
        // The chat screen is started later, not during the click; peekNextStartedActivity only
        // looks, leaving the intent for next to take.
        waitFor(() -> shadowOf(article).peekNextStartedActivity() != null);
        Intent chat = next(article, ChatActivity.class);
        assertEquals("planner501", chat.getStringExtra("userName"));
        // The chat intent carries the planner's chat user name and display name under "userName"
        // and "userNike".
        assertEquals("李明", chat.getStringExtra("userNike"));
    }
}
