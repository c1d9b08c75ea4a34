/*
 * Robolectric tests that drive the deal screens (special discounts, hot houses, spell and help
 * deals, condo tours) against the server's replies. They check the texts shown, the intents
 * started, toasts, popups and dialogs, and the server's records afterwards. Every screen is opened
 * through open, which records its controller in OPENED so that destroyScreens can take it down
 * after the test. newUser registers and logs in a new mobile number, so tests that join or help
 * start from an account with no history. texts and collect flatten the visible, non-editable text
 * of a view tree into one '|'-separated string, which assertions search with contains.
 */
package com.brametec.woniuge.ui.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brametec.woniuge.AppTestBase;
import com.brametec.woniuge.R;
import com.brametec.woniuge.helper.LoginHelper;
import com.brametec.woniuge.ui.entry.activity.LoginActivity;
import com.brametec.woniuge.ui.entry.bean.LoginBean;
import com.brametec.woniuge.ui.homepage.activity.CondoTourActivity;
import com.brametec.woniuge.ui.homepage.activity.HotHouseActivity;
import com.brametec.woniuge.ui.homepage.activity.HouseDetailActivity;
import com.brametec.woniuge.ui.homepage.activity.HouseHelpActivity;
import com.brametec.woniuge.ui.homepage.activity.HouseSpellActivity;
import com.brametec.woniuge.ui.homepage.activity.HouseSpellDetailActivity;
import com.brametec.woniuge.ui.homepage.activity.SpecialDiscountActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/** J16–J21: special discounts, hot houses, spell and help deals, condo tours. */
public class DealJobsTest extends AppTestBase {

    /**
     * Static, so it outlives a single test instance; open appends to it and closeOpened empties
     * it.
     */
    private static final List<ActivityController<?>> OPENED = new ArrayList<>();

    /** Screens register with the JVM-wide EventBus; destroy them so later tests don't reach them. */
    @After
    public void destroyScreens() {
        closeOpened();
    }

    /**
     * Takes every recorded controller through pause, stop and destroy. A screen the test already
     * finished can make a step throw; the catch keeps the loop going, so the remaining controllers
     * are still destroyed.
     */
    static void closeOpened() {
        for (ActivityController<?> c : OPENED) {
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished or destroyed by the test
            }
        }
        // Cleared so that the next test's teardown does not try to destroy these controllers a
        // second time.
        OPENED.clear();
    }

    /**
     * Robolectric's setup runs create, start, postCreate, resume and visible, so the returned
     * activity is already attached to a window. Its controller is recorded for closeOpened.
     */
    static <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        OPENED.add(c);
        return c.get();
    }

    /** A fresh account (registered with an SMS code from the server), logged in as LoginPresenter does. */
    static LoginBean newUser() {
        // Builds "136" plus an eight-digit zero-padded random number, an eleven-digit mobile. For
        // example, nextInt returning 42 gives "13600000042". The random part makes it unlikely
        // that a number already registered on the shared server is reused.
        String mobile = "136" + String.format("%08d", new Random().nextInt(100_000_000));
        // The SMS code is taken from the send reply's data object, so registration needs no
        // message to be read.
        String code = call("api/v1/sms/send", "mobile", mobile, "action", "1").getAsJsonObject("data").get("code").getAsString();
        call("api/v1/auth/register", "mobile", mobile, "password", "a123456", "sms_code", code);
        return logIn(mobile, "a123456");
    }

    /** The texts the screen shows (not what is typed in its inputs), after a layout pass. */
    static String texts(Activity activity) {
        // advance(20) comes first so that pending layout and posted work run before the tree is
        // read.
        advance(20);
        StringBuilder out = new StringBuilder();
        collect(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    /**
     * Depth-first walk. A view that is not shown, because it or an ancestor is hidden, ends the
     * walk for its whole subtree. EditText is excluded so that typed input never counts as screen
     * text, and empty texts are skipped. Each text is followed by '|': a row showing "A" then "B"
     * gives "A|B|".
     */
    private static void collect(View v, StringBuilder out) {
        if (!v.isShown()) return;
        if (v instanceof TextView && !(v instanceof EditText) && ((TextView) v).getText().length() > 0) out.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    static void waitForText(Activity activity, String text) {
        // The whole screen is re-read on each check, so text that appears only after a server
        // reply is still found.
        waitFor(() -> texts(activity).contains(text));
    }

    /** A finger tap on a list row (for lists that listen to touches rather than clicks). */
    static void tapRow(RecyclerView list, int position) {
        // Lets the rows lay out first. findViewByPosition returns null for a row that is not
        // attached, so the position must be one the list currently shows.
        advance(20);
        View row = list.getLayoutManager().findViewByPosition(position);
        // Row left and top are in the list's coordinates, which matches dispatching the events to
        // the list itself; the centre of the row is hit.
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // A down and an up at the same point, 50 ms apart and with no move in between, so the list
        // reads a tap rather than a scroll.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    static Intent nextStarted(Activity activity) {
        // The shadow hands out started intents one at a time, so each call consumes one; it
        // returns null when nothing further was started.
        return shadowOf(activity).getNextStartedActivity();
    }

    static String component(Intent intent) {
        return intent.getComponent().getClassName();
    }

    static JsonObject data(String path, String... keyValues) {
        return call(path, keyValues).getAsJsonObject("data");
    }

    private static RecyclerView list(Activity a, int id) {
        return a.findViewById(id);
    }

    @Test
    public void j16SpecialDiscountsOpenAHouseAndDial() {
        // No extras are passed, and the list is expected to fill with exactly five discounted
        // houses.
        SpecialDiscountActivity activity = open(SpecialDiscountActivity.class, new Intent(app, SpecialDiscountActivity.class));
        RecyclerView rv = list(activity, R.id.rv_special_discount);
        waitFor(() -> rv.getAdapter().getItemCount() == 5);
        assertTrue(texts(activity).contains("江湾壹号"));

        // Tapping the first row must open the house detail screen for that row's house, id "1001".
        tapRow(rv, 0);
        Intent detail = nextStarted(activity);
        assertEquals(HouseDetailActivity.class.getName(), component(detail));
        assertEquals("1001", detail.getStringExtra("house_id"));

        // The bottom action starts an ACTION_DIAL intent for the screen's phone number rather than
        // placing the call.
        activity.findViewById(R.id.tv_action_bottom).performClick();
        Intent dial = nextStarted(activity);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4001234567", dial.getDataString());
    }

    @Test
    public void j17HotHousesOpenedDirectly() {
        // Opened straight from an intent that carries an area id; the list must then hold four
        // houses.
        HotHouseActivity activity = open(HotHouseActivity.class,
                new Intent(app, HotHouseActivity.class).putExtra("area_id", "5003"));
        RecyclerView rv = list(activity, R.id.rv_hot_house);
        waitFor(() -> rv.getAdapter().getItemCount() == 4);
        assertTrue(texts(activity).contains("江湾壹号"));

        tapRow(rv, 0);
        assertEquals("1001", nextStarted(activity).getStringExtra("house_id"));
        activity.findViewById(R.id.tv_action_bottom).performClick();
        // The number dialled here differs from the one on the special discount screen.
        assertEquals("tel:4000000000", nextStarted(activity).getDataString());
    }

    @Test
    public void j18SpellAndHelpRowsOpenTheirPages() {
        HouseSpellActivity activity = open(HouseSpellActivity.class, new Intent(app, HouseSpellActivity.class));
        RecyclerView rv = list(activity, R.id.recycleView_refresh);
        // Row 0 is a help deal and row 1 is a spell deal. Each row's text must contain its own
        // offer and lack the other type's labels.
        waitFor(() -> rv.getAdapter().getItemCount() == 2);
        advance(20);
        View help = rv.getLayoutManager().findViewByPosition(0);
        View spell = rv.getLayoutManager().findViewByPosition(1);
        String helpRow = texts(help), spellRow = texts(spell);
        assertTrue(helpRow, helpRow.contains("蓝湾云邸") && helpRow.contains("3位好友助力得5000元购房券"));
        assertFalse(helpRow, helpRow.contains("去拼团"));
        assertTrue(spellRow, spellRow.contains("3人成团每人再享9.9折") && spellRow.contains("去拼团"));
        assertFalse(spellRow, spellRow.contains("助力房源"));

        // The whole help row is clickable and passes spellId "2001". The spell row instead has
        // separate targets: its go button opens the spell detail for "2002", and its house label
        // opens house "1004".
        help.performClick();
        Intent toHelp = nextStarted(activity);
        assertEquals(HouseHelpActivity.class.getName(), component(toHelp));
        assertEquals("2001", toHelp.getStringExtra("spellId"));
        spell.findViewById(R.id.tv_item_house_spell_go).performClick();
        Intent toSpell = nextStarted(activity);
        assertEquals(HouseSpellDetailActivity.class.getName(), component(toSpell));
        assertEquals("2002", toSpell.getStringExtra("spellId"));
        spell.findViewById(R.id.tv_item_house_spell_house).performClick();
        assertEquals("1004", nextStarted(activity).getStringExtra("house_id"));
    }

    @Test
    public void j19JoinASpellDeal() {
        LoginBean me = newUser();
        // The remaining count is read from the server before the screen opens, so the expected
        // text matches whatever earlier tests left on the shared server.
        int remaining = Integer.parseInt(data("api/v1/spell/show", "spell_id", "2002").get("total_num").getAsString());
        HouseSpellDetailActivity activity = open(HouseSpellDetailActivity.class,
                new Intent(app, HouseSpellDetailActivity.class).putExtra("spellId", "2002"));
        waitForText(activity, "剩余" + remaining + "套");

        // A successful join must lower the shown count by exactly one, list the new member's
        // mobile and show a share popup.
        activity.findViewById(R.id.tv_item_spell_go).performClick();
        waitForText(activity, "剩余" + (remaining - 1) + "套");
        assertTrue(texts(activity).contains(me.getMobile()));
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        // The share area must close the popup and open a list dialog. Choosing its item 2 must end
        // in the share-success toast.
        popup.getContentView().findViewById(R.id.cl_popup_spell_share).performClick();
        assertFalse(popup.isShowing());
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        waitFor(() -> "分享成功".equals(ShadowToast.getTextOfLatestToast()));
        // Scans the user's spell list on the server; the |= keeps the flag true once any row has
        // spell_id "2002".
        boolean mine = false;
        for (JsonElement row : data("api/v1/user/spell", "api_token", token()).getAsJsonArray("spell_list")) {
            mine |= "2002".equals(row.getAsJsonObject().get("spell_id").getAsString());
        }
        assertTrue(mine);
    }

    @Test
    public void j20JoinHelpCopyTheCodeAndAFriendHelps() {
        newUser();
        HouseHelpActivity activity = open(HouseHelpActivity.class,
                new Intent(app, HouseHelpActivity.class).putExtra("spellId", "2001"));
        // The start button's label tracks the state: join, then copy code once joined.
        TextView start = activity.findViewById(R.id.tv_start);
        waitFor(() -> "参与助力".contentEquals(start.getText()));
        start.performClick();
        waitFor(() -> "复制助力码".contentEquals(start.getText()));
        assertEquals("参与成功", ShadowToast.getTextOfLatestToast());

        // A second tap on the now copy-code button opens a dialog with the member's help code. Its
        // copy icon must put text on the clipboard that contains "#-", the code, and "-#2001_".
        start.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        String code = ((TextView) dialog.findViewById(R.id.tv_password)).getText().toString();
        dialog.findViewById(R.id.iv_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains("#-" + code + "-#2001_"));
        // Read now, because the next newUser logs in a different account.
        String ownerToken = token();

        newUser();
        HouseHelpActivity friend = open(HouseHelpActivity.class,
                new Intent(app, HouseHelpActivity.class).putExtra("spellId", "2001"));
        waitFor(() -> "参与助力".contentEquals(((TextView) friend.findViewById(R.id.tv_start)).getText()));
        ((EditText) friend.findViewById(R.id.et_pwd)).setText(code);
        friend.findViewById(R.id.tv_help).performClick();
        waitFor(() -> "助力成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject mine = data("api/v1/spell/help/show", "api_token", ownerToken, "spell_id", "2001");
        assertEquals("1", mine.get("my_help_total").getAsString());
    }

    @Test
    public void helpedThreeTimesShowsThePlatformCoupon() {
        LoginBean owner = newUser();
        // The owner enters the help deal through the API to get a code. Three new users then use
        // that code.
        String code = data("api/v1/spell/help/enter", "api_token", token(), "spell_id", "2001").get("my_code").getAsString();
        for (int i = 0; i < 3; i++) {
            String friend = newUser().getToken();
            call("api/v1/spell/help/enter", "api_token", friend, "spell_id", "2001", "code", code);
        }
        // Each newUser logged a friend in, so the owner is made the current user again before the
        // screen opens.
        LoginHelper.getInstance().loginSuccess(owner);
        HouseHelpActivity activity = open(HouseHelpActivity.class,
                new Intent(app, HouseHelpActivity.class).putExtra("spellId", "2001"));
        TextView start = activity.findViewById(R.id.tv_start);
        // After three helps the start button offers the coupon. Its dialog must show the amount
        // 5000 and the validity range.
        waitFor(() -> "平台优惠券".contentEquals(start.getText()));
        start.performClick();
        AlertDialog coupon = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("5000", ((TextView) coupon.findViewById(R.id.tv_money)).getText().toString());
        assertEquals("有效期限：2025-01-01至2026-12-31", ((TextView) coupon.findViewById(R.id.tv_date)).getText().toString());
    }

    @Test
    public void j21CondoTourSignUp() {
        newUser();
        CondoTourActivity activity = open(CondoTourActivity.class, new Intent(app, CondoTourActivity.class));
        waitForText(activity, "周末江北看房团");
        RecyclerView rv = list(activity, R.id.rv_condo_tour);
        // The first condo tour row's apply button starts as not yet signed up.
        TextView apply = rv.getLayoutManager().findViewByPosition(0).findViewById(R.id.tv_condo_tour_apply_now);
        assertEquals("立即报名", apply.getText().toString());

        apply.performClick();
        waitFor(() -> "报名成功，稍后会有客服和您联系!".equals(ShadowToast.getTextOfLatestToast()));
        advance(20);
        // Looked up again rather than reusing apply, because the list can rebind or replace the
        // row's views after the change.
        apply = rv.getLayoutManager().findViewByPosition(0).findViewById(R.id.tv_condo_tour_apply_now);
        assertEquals("已报名", apply.getText().toString());
        // The user's see-group list on the server must now start with tour id "21".
        JsonObject row = data("api/v1/user/see/group", "api_token", token()).getAsJsonArray("see_group_list").get(0).getAsJsonObject();
        assertEquals("21", row.get("id").getAsString());
    }

    @Test
    public void guestsAreSentToLogInBeforeJoiningOrSigningUp() {
        // This test creates no user. Joining a spell, joining help and signing up for a tour must
        // each start LoginActivity instead.
        HouseSpellDetailActivity spell = open(HouseSpellDetailActivity.class,
                new Intent(app, HouseSpellDetailActivity.class).putExtra("spellId", "2002"));
        waitForText(spell, "鸿筑观澜府");
        spell.findViewById(R.id.tv_item_spell_go).performClick();
        assertEquals(LoginActivity.class.getName(), component(nextStarted(spell)));
        // The join button must stay clickable after being sent to log in.
        assertTrue(spell.findViewById(R.id.tv_item_spell_go).isClickable());

        HouseHelpActivity help = open(HouseHelpActivity.class,
                new Intent(app, HouseHelpActivity.class).putExtra("spellId", "2001"));
        waitFor(() -> "参与助力".contentEquals(((TextView) help.findViewById(R.id.tv_start)).getText()));
        help.findViewById(R.id.tv_start).performClick();
        assertEquals(LoginActivity.class.getName(), component(nextStarted(help)));

        CondoTourActivity tour = open(CondoTourActivity.class, new Intent(app, CondoTourActivity.class));
        waitForText(tour, "周末江北看房团");
        tour.findViewById(R.id.tv_condo_tour_apply_now).performClick();
        assertEquals(LoginActivity.class.getName(), component(nextStarted(tour)));
    }

    @Test
    public void joiningASpellTwiceIsRefusedAndTheButtonComesBack() {
        newUser();
        // Joins through the API first, so the screen's own join is a repeat.
        call("api/v1/user/spell/apply", "api_token", token(), "spell_id", "2002");
        HouseSpellDetailActivity activity = open(HouseSpellDetailActivity.class,
                new Intent(app, HouseSpellDetailActivity.class).putExtra("spellId", "2002"));
        waitForText(activity, "鸿筑观澜府");
        View go = activity.findViewById(R.id.tv_item_spell_go);
        go.performClick();
        // The button is not clickable right after the tap and becomes clickable again once the
        // reply arrives. The reply is the already-joined toast, and no share popup is shown.
        assertFalse(go.isClickable());
        waitFor(go::isClickable);
        assertEquals("您已参与", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getLatestPopupWindow());
    }

    @Test
    public void helpCodeMustBeAnotherMembersValidCode() {
        newUser();
        // Entering through the API gives the user their own code and makes the screen open in the
        // joined state.
        String own = data("api/v1/spell/help/enter", "api_token", token(), "spell_id", "2001").get("my_code").getAsString();
        HouseHelpActivity activity = open(HouseHelpActivity.class,
                new Intent(app, HouseHelpActivity.class).putExtra("spellId", "2001"));
        waitFor(() -> "复制助力码".contentEquals(((TextView) activity.findViewById(R.id.tv_start)).getText()));
        EditText code = activity.findViewById(R.id.et_pwd);
        View help = activity.findViewById(R.id.tv_help);

        // An empty input is refused at once with a prompt. An unknown code and the user's own code
        // are each refused after a reply. The input keeps what was typed, and the server's help
        // total stays "0".
        help.performClick();
        assertEquals("请输入助力码", ShadowToast.getTextOfLatestToast());
        code.setText("NOSUCH");
        help.performClick();
        waitFor(() -> "助力码无效".equals(ShadowToast.getTextOfLatestToast()));
        code.setText(own);
        help.performClick();
        waitFor(() -> "不能为自己助力".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(own, code.getText().toString());
        assertEquals("0", data("api/v1/spell/help/show", "api_token", token(), "spell_id", "2001").get("my_help_total").getAsString());
    }
}
