/*
 * Robolectric tests that start the app from the splash screen as a returning user against a test
 * server. They walk the home page, city choice, keyword search, ads, the New House tab, map search
 * and the encyclopedia. Each test checks the texts shown, the intents started, toasts, dialogs and
 * counters in the server's store. startApp and openMain follow the splash into MainActivity and
 * wait for its first pages, so those pages cannot overtake a later reply. find, shows and tap
 * locate text only in visible, laid-out views and tap it after scrolling it into view. settle,
 * pullUp, enter and drawPagerFrame supply the time, gestures, key presses and frames the screens
 * need. serverInt reads counters straight from the store to confirm side effects.
 */
package com.brametec.woniuge.ui.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.baidu.mapapi.map.MapView;
import com.brametec.woniuge.AppTestBase;
import com.brametec.woniuge.R;
import com.brametec.woniuge.TestServer;
import com.brametec.woniuge.manager.ACache;
import com.brametec.woniuge.ui.MainActivity;
import com.brametec.woniuge.ui.entry.activity.SplashActivity;
import com.brametec.woniuge.ui.homepage.activity.EncyclopediaActivity;
import com.brametec.woniuge.ui.homepage.activity.EncyclopediaDetailActivity;
import com.brametec.woniuge.ui.homepage.activity.HouseDetailActivity;
import com.brametec.woniuge.ui.homepage.activity.HtmlActivity;
import com.brametec.woniuge.ui.homepage.activity.MapToFindActivity;
import com.brametec.woniuge.ui.homepage.activity.SelectCityActivity;
import com.brametec.woniuge.ui.house.activity.SearchActivity;
import com.brametec.woniuge.utils.SpUtil;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/** J10–J15, J26, J30, J31: home, city, search, ads, map search and encyclopedia, from the app's start. */
public class HomeJobsTest extends AppTestBase {

    /** A returning user's start: Splash (not the first start), MainActivity, the splash ad's end. */
    private MainActivity startApp() {
        // advance(4000) moves the clock past the splash ad, after which the home page's count
        // heading is awaited.
        MainActivity main = openMain();
        advance(4000);
        waitFor(() -> shows(main, "小蜗找到"));
        // The New House tab's own first page has arrived too, so it can't come after a later search's answer.
        RecyclerView houses = main.findViewById(R.id.recyclerView_new_house);
        waitFor(() -> houses.getAdapter() != null && houses.getAdapter().getItemCount() > 0);
        return main;
    }

    private MainActivity openMain() {
        // Set before the splash is built, so it starts on the returning-user path.
        SpUtil.putBoolean("first_start", false);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Waits until an object is cached under city_list. It then advances 1000 ms so the splash
        // can start MainActivity, which follow picks up.
        waitFor(() -> ACache.get(app).getAsObject("city_list") != null);
        advance(1000);
        return follow(splash, MainActivity.class);
    }

    private static Intent started(Activity from, Class<?> screen) {
        // Consumes the next started intent, fails if there is none or if it is for another screen,
        // and returns it so extras can be checked.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** A shown, laid-out text view containing the text, or null. */
    private static TextView find(View v, String text) {
        // A view that is hidden or has zero width or height is skipped together with its subtree,
        // so text in collapsed or not yet laid out views is never found. The match is a contains
        // and the first hit in depth-first order wins: "小蜗找到" matches a view showing "小蜗找到12个楼盘".
        if (!v.isShown() || v.getWidth() == 0 || v.getHeight() == 0) return null;
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static boolean shows(Activity a, String text) {
        return find(a.getWindow().getDecorView(), text) != null;
    }

    private static boolean onScreen(View v) {
        // False when no part of the view is visible on screen, for example when it is scrolled out
        // of its ScrollView.
        return v.getGlobalVisibleRect(new Rect());
    }

    /** Scrolls the text into view as a user would and taps the nearest clickable view holding it. */
    private static void tap(View root, String text) {
        View v = find(root, text);
        assertNotNull("no " + text, v);
        // Asks the ancestors, such as a ScrollView, to bring the whole view into sight
        // immediately; advance(0) then runs the resulting work. After that check, it climbs to the
        // first clickable ancestor, because a row's text view is often not clickable itself.
        v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
        advance(0);
        assertTrue(text + " off screen", onScreen(v));
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
        advance(0);
    }

    private static void tap(Activity a, String text) {
        tap(a.getWindow().getDecorView(), text);
    }

    private static void pullUp(View v) {
        long t = SystemClock.uptimeMillis();
        // Down at 90% of the height, two moves up to 10%, then up, over 60 ms. This is a fast
        // upward drag across 80% of the view.
        float x = v.getWidth() / 2f, from = v.getHeight() * 0.9f, to = v.getHeight() * 0.1f;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, from, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, x, (from + to) / 2, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_MOVE, x, to, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, x, to, 0));
    }

    private static void enter(EditText input, String text) {
        // Sets the text, then sends an Enter down and up, so key listeners on the input see an
        // Enter press.
        input.setText(text);
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
    }

    /** Lets the server's replies (several may follow one map move) arrive. */
    private static void settle() {
        // 100 rounds of 50 ms of clock and a 10 ms real sleep: 5000 ms of simulated time and at
        // least one second of real time. The sleep gives replies produced off the main looper real
        // time to arrive, and each advance runs what they posted.
        for (int i = 0; i < 100; i++) {
            advance(50);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt fails the test instead of being swallowed.
                throw new AssertionError(e);
            }
        }
    }

    /** A pager scrolls in its draw pass, which the host does not run: draw its frame once the scroll's time is up. */
    private static void drawPagerFrame(ViewPager pager) {
        // Advances first so the scroll's duration has passed before computeScroll moves the pager
        // to its end; advance(0) then runs the work that follows.
        advance(1000);
        pager.computeScroll();
        advance(0);
    }

    private static int serverInt(String table, String key, String id, String field) {
        // Looks up a row in the test server's store by key and id. The field is held as a string
        // and parsed, so "7" gives 7.
        JsonObject row = TestServer.get().store().find(table, key, id);
        return Integer.parseInt(row.get(field).getAsString());
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void j10BrowseTheHomePage() {
        MainActivity main = startApp();
        // The home heading counts 12 houses for 重庆.
        assertTrue(shows(main, "小蜗找到12个楼盘"));
        assertEquals("重庆", text(main, R.id.tv_home_city));
        assertTrue(shows(main, "地图找房"));
        assertTrue(shows(main, "江湾壹号"));

        // Tapping a house in the list opens its detail screen with house_id "1002".
        tap(main, "锦程天樾");
        assertEquals("1002", started(main, HouseDetailActivity.class).getStringExtra("house_id"));

        // At the end of the list a pull up loads the next page of houses.
        assertFalse(shows(main, "桃源居"));
        // Scrolls to the bottom before pulling, so the refresh layout sees the list at its end;
        // the next page brings a house that the first page lacks.
        ScrollView scroll = main.findViewById(R.id.scroll_view_home);
        scroll.scrollTo(0, scroll.getChildAt(0).getHeight());
        pullUp(main.findViewById(R.id.refreshLayout));
        waitFor(() -> shows(main, "桃源居"));
    }

    @Test
    public void j11ChooseACity() {
        MainActivity main = startApp();
        main.findViewById(R.id.cl_home_city).performClick();
        SelectCityActivity select = follow(main, SelectCityActivity.class);
        advance(0);
        // The city must already be visible on the selection screen, with no scrolling needed.
        TextView xian = find(select.getWindow().getDecorView(), "西安");
        assertNotNull("the A–Z list shows 西安", xian);
        assertTrue(onScreen(xian));

        tap(select, "西安");
        // Choosing a city closes the selector. The home page then reloads for it: one house, the
        // city label and the app's current city id "6101".
        assertTrue(select.isFinishing());
        waitFor(() -> shows(main, "小蜗找到1个楼盘"));
        assertEquals("西安", text(main, R.id.tv_home_city));
        assertTrue(shows(main, "曲江汇景"));
        assertEquals("6101", app.getCurrentCityId());
    }

    private static void chooseCity(MainActivity main, String city) {
        // The same path as j11 without its checks; callers wait for the outcome themselves.
        main.findViewById(R.id.cl_home_city).performClick();
        SelectCityActivity select = follow(main, SelectCityActivity.class);
        advance(0);
        tap(select, city);
    }

    @Test
    public void cityWithoutHousesListsNone() {
        MainActivity main = startApp();
        chooseCity(main, "武汉");
        waitFor(() -> shows(main, "小蜗找到0个楼盘"));
        // Settles after the zero count, so any late reply for the previous city would have landed
        // before 重庆's houses are checked as absent.
        settle();
        assertFalse(shows(main, "江湾壹号"));
        assertFalse(shows(main, "锦程天樾"));
    }

    @Test
    public void cityWithOneSlideShowsIt() {
        MainActivity main = startApp();
        chooseCity(main, "西安");
        ViewGroup dots = main.findViewById(R.id.ll_home_slide_dot);
        // One dot is awaited, meaning the banner has been rebuilt for a city with a single slide.
        waitFor(() -> dots.getChildCount() == 1);
        advance(100);
        ViewPager slides = main.findViewById(R.id.vp_home_slide);
        View current = null;
        for (int i = 0; i < slides.getChildCount(); i++) {
            // The pager lays its pages side by side, so the displayed page is the child whose left
            // edge equals the pager's scrollX.
            if (slides.getChildAt(i).getLeft() == slides.getScrollX()) current = slides.getChildAt(i);
        }
        assertNotNull("the banner shows a slide", current);
        current.performClick();
        Intent html = started(main, HtmlActivity.class);
        // The slide's link is the server base URL plus its activity path.
        assertEquals(TestServer.get().baseUrl() + "h5/activity/1101", html.getStringExtra("html_url"));
    }

    @Test
    public void pickingTheCurrentCityAgainKeepsTheSearch() {
        MainActivity main = startApp();
        searchFromHome(main, "江湾");
        // The city selector is opened from the New House tab this time. Picking the city that is
        // already current must keep the keyword in the search bar and keep the results filtered to
        // it.
        main.findViewById(R.id.cl_new_house_city).performClick();
        SelectCityActivity select = follow(main, SelectCityActivity.class);
        advance(0);
        tap(select, "重庆");
        assertTrue(select.isFinishing());
        settle();
        assertEquals("江湾", text(main, R.id.tv_new_house_search_hint));
        View results = main.findViewById(R.id.recyclerView_new_house);
        assertNotNull(find(results, "江湾壹号"));
        assertNull(find(results, "锦程天樾"));
    }

    @Test
    public void j12SwitchToTheLocatedCity() {
        // The saved location is 重庆, while the property sets the located city that the test expects
        // the app to report. The finally block clears the property, so later tests are unaffected.
        SpUtil.putString("location_city", "重庆");
        SpUtil.putString("location_area_id", "5003");
        System.setProperty("woniuge.location.city", "成都市");
        try {
            MainActivity main = openMain();
            advance(1000);
            // At 1000 ms the splash ad is still running and nothing is asked; 3000 ms later the
            // switch popup must be up.
            assertNull("no question while the ad shows", shadowOf(app).getLatestPopupWindow());
            advance(3000);
            PopupWindow pop = shadowOf(app).getLatestPopupWindow();
            assertTrue(pop.isShowing());
            assertEquals("是否切换到成都？", ((TextView) pop.getContentView().findViewById(R.id.tv_pop_switch_city_tips02)).getText().toString());
            // 重庆's first page has arrived, so it can't come after 成都's answer.
            waitFor(() -> shows(main, "小蜗找到12个楼盘"));

            // Confirming closes the popup. The home page then shows 成都's two houses, and both the
            // label and the saved location_city become 成都.
            pop.getContentView().findViewById(R.id.tv_pop_switch_city_confirm).performClick();
            assertFalse(pop.isShowing());
            waitFor(() -> shows(main, "小蜗找到2个楼盘"));
            assertEquals("成都", text(main, R.id.tv_home_city));
            assertEquals("成都", SpUtil.getString("location_city", ""));
        } finally {
            System.clearProperty("woniuge.location.city");
        }
    }

    @Test
    public void locatedCityWithoutServiceKeepsTheCurrentCity() {
        // The located city has no service: a toast says so, and the city, the saved location and
        // 重庆's house count all stay as they were.
        System.setProperty("woniuge.location.city", "拉萨市");
        try {
            MainActivity main = startApp();
            assertTrue(ShadowToast.showedToast("当前城市暂未开通服务"));
            assertEquals("重庆", text(main, R.id.tv_home_city));
            assertEquals("重庆", SpUtil.getString("location_city", ""));
            assertTrue(shows(main, "小蜗找到12个楼盘"));
        } finally {
            System.clearProperty("woniuge.location.city");
        }
    }

    /** Home search bar, a keyword and Enter; ends on the New House tab. */
    private void searchFromHome(MainActivity main, String keyword) {
        main.findViewById(R.id.ll_home_search).performClick();
        SearchActivity search = follow(main, SearchActivity.class);
        // Waits for the search screen's initial content before typing.
        waitFor(() -> shows(search, "滨江御府"));
        EditText input = search.findViewById(R.id.et_search_input);
        input.setText(keyword);
        // Typing alone shows the matching panel. Enter must then close the search screen and leave
        // MainActivity on the New House tab with the keyword as its hint.
        waitFor(() -> search.findViewById(R.id.cl_search_matching).isShown());
        enter(input, keyword);
        assertTrue(search.isFinishing());
        advance(100);
        waitFor(() -> main.findViewById(R.id.tv_new_house_search_hint).isShown());
        settle();
    }

    @Test
    public void j13SearchHousesByKeyword() {
        MainActivity main = startApp();
        searchFromHome(main, "江湾");
        assertEquals("江湾", text(main, R.id.tv_new_house_search_hint));
        View results = main.findViewById(R.id.recyclerView_new_house);
        assertNotNull(find(results, "江湾壹号"));
        assertNull(find(results, "锦程天樾"));
    }

    @Test
    public void keywordWithNoMatchSaysSo() {
        MainActivity main = startApp();
        main.findViewById(R.id.ll_home_search).performClick();
        SearchActivity search = follow(main, SearchActivity.class);
        EditText input = search.findViewById(R.id.et_search_input);
        input.setText("无此楼盘");
        // The matching panel reports about zero houses for the keyword, and after Enter the home
        // side shows a no-result message that names it.
        waitFor(() -> shows(search, "约0套"));
        enter(input, "无此楼盘");
        waitFor(() -> shows(main, "没有找到“无此楼盘”"));
    }

    @Test
    public void j14OpenAnAd() {
        MainActivity main = startApp();
        // The click counter is read before the tap, so the check is relative to whatever earlier
        // tests left. The tap must open house "1010" and raise the counter by exactly one.
        int clicks = serverInt("list_ads", "id", "1401", "clicks");
        tap(main, "一线江景，限时优惠");
        assertEquals("1010", started(main, HouseDetailActivity.class).getStringExtra("house_id"));
        waitFor(() -> serverInt("list_ads", "id", "1401", "clicks") == clicks + 1);

        ViewPager slides = main.findViewById(R.id.vp_home_slide);
        View current = null;
        for (int i = 0; i < slides.getChildCount(); i++) {
            if (slides.getChildAt(i).getLeft() == slides.getScrollX()) current = slides.getChildAt(i);
        }
        // Tapping the ad scrolled the page, so the current banner slide is brought back into view
        // and confirmed on screen before it is clicked.
        current.requestRectangleOnScreen(new Rect(0, 0, current.getWidth(), current.getHeight()), true);
        advance(0);
        assertTrue(onScreen(current));
        current.performClick();
        Intent html = started(main, HtmlActivity.class);
        assertEquals(TestServer.get().baseUrl() + "h5/activity/1101", html.getStringExtra("html_url"));
    }

    @Test
    public void adWithNoTargetSaysInvalidHouse() {
        // Changes the shared store row in place to an empty target. The finally block puts "1010"
        // back, so later tests see the ad unchanged.
        JsonObject ad = TestServer.get().store().find("list_ads", "id", "1401");
        ad.addProperty("jump_id", "");
        try {
            MainActivity main = startApp();
            tap(main, "一线江景，限时优惠");
            assertTrue(ShadowToast.showedToast("无效楼盘"));
            // A tap on an ad with no target shows a toast and starts no screen.
            assertNull(shadowOf(main).getNextStartedActivity());
        } finally {
            ad.addProperty("jump_id", "1010");
        }
    }

    @Test
    public void j15JumpToTheNewHouseTab() {
        MainActivity main = startApp();
        settle(); // the New House tab's own first load is answered before the user taps, as on a phone
        // The hot-houses entry switches to the New House tab in hot mode, which shows 江湾壹号 but not
        // 鸿筑观澜府.
        tap(main, "热门楼盘");
        waitFor(() -> shows(main, "人气热盘"));
        assertTrue(main.findViewById(R.id.tv_new_house_city).isShown());
        settle();
        assertTrue(shows(main, "江湾壹号"));
        assertFalse(shows(main, "鸿筑观澜府"));

        // Goes back home with the bottom bar; the all-houses entry must then reach the tab without
        // hot mode, which includes 鸿筑观澜府.
        main.findViewById(R.id.rl_main_bottom_home).performClick();
        advance(100);
        tap(main, "全部楼盘");
        waitFor(() -> main.findViewById(R.id.tv_new_house_city).isShown() && !shows(main, "人气热盘"));
        settle();
        assertTrue(shows(main, "鸿筑观澜府"));
    }

    private static List<String> markers(MapToFindActivity map) {
        // Treats every direct TextView child of the map view as a marker label, in child order.
        MapView view = map.findViewById(R.id.mapView_find);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < view.getChildCount(); i++) {
            View v = view.getChildAt(i);
            if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        }
        return out;
    }

    @Test
    public void j26FindHousesOnTheMap() {
        MainActivity main = startApp();
        tap(main, "地图找房");
        MapToFindActivity map = follow(main, MapToFindActivity.class);
        // Four area markers show first, and the map screen's city label is 重庆.
        waitFor(() -> markers(map).size() == 4);
        assertEquals("重庆", text(map, R.id.tv_map_find_city));

        // Tapping the 照母山 area must replace them with 12 house markers, all with distinct labels,
        // and a card pager with 12 pages.
        tap(map.findViewById(R.id.mapView_find), "照母山");
        settle();
        List<String> houses = markers(map);
        assertEquals(12, houses.size());
        assertEquals(12, new HashSet<>(houses).size());
        ViewPager cards = map.findViewById(R.id.vp_map_find);
        assertEquals(12, cards.getAdapter().getCount());

        MapView mapView = map.findViewById(R.id.mapView_find);
        TextView marker = null;
        // Takes the first marker that is at least partly on screen; its title is the label text
        // before the first space.
        for (int i = 0; i < mapView.getChildCount() && marker == null; i++) {
            if (onScreen(mapView.getChildAt(i))) marker = (TextView) mapView.getChildAt(i);
        }
        String title = marker.getText().toString().split(" ")[0];
        // Clicking a marker shows the card panel. Tapping the card with that title must open a
        // detail screen whose house_id maps back to the same title in the store.
        marker.performClick();
        advance(1000);
        assertTrue(map.findViewById(R.id.cl_map_find).isShown());
        tap(cards, title);
        String id = started(map, HouseDetailActivity.class).getStringExtra("house_id");
        assertEquals(title, TestServer.get().store().find("houses", "houses_id", id).get("title").getAsString());

        // The location button recentres on the user's fix and shows the houses around it, once each.
        View location = map.findViewById(R.id.iv_map_find_location);
        assertTrue(location.isShown());
        location.performClick();
        settle();
        houses = markers(map);
        // After recentring, the markers must be non-empty, have distinct labels, and match the
        // card count one to one.
        assertFalse(houses.isEmpty());
        assertEquals(houses.size(), new HashSet<>(houses).size());
        assertEquals(houses.size(), cards.getAdapter().getCount());
    }

    @Test
    public void j30BrowseAndSearchTheEncyclopedia() {
        MainActivity main = startApp();
        tap(main, "购房百科");
        EncyclopediaActivity wiki = follow(main, EncyclopediaActivity.class);
        waitFor(() -> shows(wiki, "买新房需要注意哪些问题"));
        View row = find(wiki.getWindow().getDecorView(), "买新房需要注意哪些问题");
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        Rect shown = new Rect();
        assertTrue(row.getGlobalVisibleRect(shown));
        assertEquals("the first article shows whole", row.getHeight(), shown.height());

        // Switching tabs moves the pager, which needs its frame drawn before the loan guide
        // articles can appear.
        tap(wiki, "贷款指南");
        drawPagerFrame(wiki.findViewById(R.id.viewPager_encyclopedia));
        waitFor(() -> shows(wiki, "商业贷款与公积金贷款对比"));
        // The keyword search must drop the comparison article, and tapping the matching result
        // opens detail "4304".
        enter(wiki.findViewById(R.id.et_search_input), "等额");
        waitFor(() -> !shows(wiki, "商业贷款与公积金贷款对比"));
        tap(wiki, "等额本息和等额本金的区别");
        assertEquals("4304", started(wiki, EncyclopediaDetailActivity.class).getStringExtra("wiki_id"));
    }

    @Test
    public void searchingBeforeTheTabsLoadKeepsTheEncyclopediaOpen() {
        MainActivity main = startApp();
        tap(main, "购房百科");
        // Up to resumed without making the window visible, which would run the looper and handle the tags reply.
        ActivityController<EncyclopediaActivity> opening = Robolectric.buildActivity(EncyclopediaActivity.class,
                started(main, EncyclopediaActivity.class)).create().start().postCreate(null).resume();
        EncyclopediaActivity wiki = opening.get();
        // A null adapter confirms the tags have not been handled yet when the search is made.
        assertNull("tags not loaded yet", ((ViewPager) wiki.findViewById(R.id.viewPager_encyclopedia)).getAdapter());
        EditText input = wiki.findViewById(R.id.et_search_input);
        // Searches and then clears the input before any tabs exist. Afterwards visible() lets the
        // tags arrive, and a repeated search must still filter the list.
        enter(input, "期房");
        wiki.findViewById(R.id.iv_search_input_empty).performClick();

        opening.visible();
        waitFor(() -> shows(wiki, "买新房需要注意哪些问题"));
        enter(input, "期房");
        waitFor(() -> !shows(wiki, "买新房需要注意哪些问题"));
        assertTrue(shows(wiki, "期房和现房怎么选"));
    }

    @Test
    public void j31ReadLikeAndShareAnArticle() {
        MainActivity main = startApp();
        ViewFlipper headline = main.findViewById(R.id.upMarqueeView_home_headline);
        // Taps whichever headline is currently showing, so the test does not depend on which one
        // the flipper is on.
        String title = ((TextView) headline.getCurrentView()).getText().toString();
        tap(main, title);
        EncyclopediaDetailActivity detail = follow(main, EncyclopediaDetailActivity.class);
        String id = detail.getIntent().getStringExtra("wiki_id");
        // The like count is read from the store before liking. The detail screen must show the
        // title and that count.
        int likes = serverInt("wiki", "wiki_id", id, "like_count");
        waitFor(() -> shows(detail, title) && shows(detail, String.valueOf(likes)));

        // The first like shows a toast and raises both the shown count and the stored count by
        // one. A second tap is refused with a toast and leaves the store unchanged.
        tap(detail, String.valueOf(likes));
        waitFor(() -> "点赞成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(String.valueOf(likes + 1), text(detail, R.id.tv_encyclopedia_like));
        assertEquals(likes + 1, serverInt("wiki", "wiki_id", id, "like_count"));
        tap(detail, String.valueOf(likes + 1));
        assertEquals("您已点赞！", ShadowToast.getTextOfLatestToast());
        assertEquals(likes + 1, serverInt("wiki", "wiki_id", id, "like_count"));

        // The toolbar's right icon opens a share dialog. Choosing its item 2 must show the
        // share-success toast after 100 ms.
        detail.findViewById(R.id.iv_toolbar_right).performClick();
        AlertDialog share = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        shadowOf(share).clickOnItem(2);
        advance(100);
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
    }
}
