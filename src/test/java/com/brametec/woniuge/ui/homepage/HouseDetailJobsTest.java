/*
 * Drives the house detail page and each screen it opens through Robolectric, checking both what
 * the screens show and what the shared test server's store records. Helpers register and log in
 * fresh users with unique mobiles, open a detail page for a known house id, read the dial intents
 * a tap leaves behind, and work the popup pickers. User actions go through the view helpers shared
 * from NewHouseJobsTest. Intents are read with getNextStartedActivity, which hands back the
 * started intents in order, so each test reads them in the order its taps made them.
 */
package com.brametec.woniuge.ui.homepage;

import static com.brametec.woniuge.ui.house.NewHouseJobsTest.tap;
import static com.brametec.woniuge.ui.house.NewHouseJobsTest.tapId;
import static com.brametec.woniuge.ui.house.NewHouseJobsTest.texts;
import static com.brametec.woniuge.ui.house.NewHouseJobsTest.windows;
import static com.brametec.woniuge.ui.house.NewHouseJobsTest.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.brametec.woniuge.AppTestBase;
import com.brametec.woniuge.R;
import com.brametec.woniuge.TestServer;
import com.brametec.woniuge.server.Store;
import com.brametec.woniuge.ui.MainActivity;
import com.brametec.woniuge.ui.entry.activity.LoginActivity;
import com.brametec.woniuge.ui.homepage.activity.AroundActivity;
import com.brametec.woniuge.ui.homepage.activity.CalcActivity;
import com.brametec.woniuge.ui.homepage.activity.HouseDetailActivity;
import com.brametec.woniuge.ui.homepage.activity.HouseDynamicActivity;
import com.brametec.woniuge.ui.homepage.activity.HouseInfoActivity;
import com.brametec.woniuge.ui.homepage.activity.HouseParseAllActivity;
import com.brametec.woniuge.ui.homepage.activity.HouseTypeActivity;
import com.brametec.woniuge.ui.homepage.activity.HouseTypeDetailActivity;
import com.brametec.woniuge.ui.homepage.activity.HouseTypeParseActivity;
import com.brametec.woniuge.ui.homepage.activity.PhotosActivity;
import com.brametec.woniuge.ui.homepage.activity.VRActivity;
import com.brametec.woniuge.ui.mine.activity.MyCouponActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicLong;

/** J34–J45: a house's detail page and what it opens. */
public class HouseDetailJobsTest extends AppTestBase {

    /**
     * Source of unique mobiles for the whole class. The seed keeps the 137 prefix and adds a
     * run-dependent offset in steps of 100, so separate runs against the same store are unlikely
     * to reuse a number. For example, a nanoTime remainder of 123456 gives 13712345600, and the
     * first incrementAndGet returns 13712345601. The largest offset is 99999900, so the seed stays
     * an 11-digit number.
     */
    private static final AtomicLong MOBILES = new AtomicLong(13700000000L + System.nanoTime() % 1000000 * 100);

    /**
     * Gives direct access to the server's data, so tests can read SMS codes and check rows without
     * going through the UI.
     */
    private static Store store() {
        return TestServer.get().store();
    }

    /** A user registered as RegisterActivity does it, then logged in. */
    private static String newUser() {
        // Each call takes a new number, so a user never collides with one registered earlier in
        // the run.
        String mobile = String.valueOf(MOBILES.incrementAndGet());
        call("api/v1/sms/send", "mobile", mobile, "action", "1");
        // The register call needs the code that the send above stored for action 1, so the send
        // must come first. The password here must match the one passed to logIn below.
        call("api/v1/auth/register", "mobile", mobile, "sms_code", store().smsCode(mobile, 1), "password", "a123456");
        logIn(mobile, "a123456");
        // Returns the uid that the store assigned, so tests can match collection, coupon and
        // appointment rows to this user.
        return store().userByMobile(mobile).get("uid").getAsString();
    }

    /**
     * The titles detail() waits for. Only these three ids can be opened through detail(): any
     * other id makes TITLES.get return null, and the wait's check then throws.
     */
    private static final java.util.Map<String, String> TITLES = java.util.Map.of("1001", "江湾壹号", "1002", "锦程天樾", "1003", "蓝湾云邸");

    /** A house row's detail page, opened with the extra its callers set, once the house has loaded. */
    private static HouseDetailActivity detail(String houseId) {
        // The id goes under the "house_id" extra, the same key that the parse-all intent carries
        // on to the next screen.
        Intent intent = new Intent().putExtra("house_id", houseId);
        HouseDetailActivity activity = Robolectric.buildActivity(HouseDetailActivity.class,
                intent.setClassName("com.brametec.woniuge", HouseDetailActivity.class.getName())).setup().get();
        // setup() returns before the house data arrives, so the wait holds the test until the
        // title shows this house.
        waitFor(() -> TITLES.get(houseId).equals(text(activity, R.id.tv_title)));
        return activity;
    }

    /**
     * Throws if the id is missing or its view is not a TextView.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Consumes the next started intent, asserts that it is a dial, and returns its URI as text,
     * for example "tel:023-60001001".
     */
    private static String dialled(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, intent.getAction());
        return intent.getData().toString();
    }

    /**
     * Popups are added as windows after the activity, so the last one in the list is the popup
     * most recently opened. This throws if no window exists.
     */
    private static View newestWindow() {
        return windows().get(windows().size() - 1);
    }

    /** Checks an option in the open picker and confirms it. */
    private static void pick(String option) {
        // The picker's own layout is the first child of the window's content frame.
        ViewGroup picker = (ViewGroup) ((ViewGroup) newestWindow().findViewById(android.R.id.content)).getChildAt(0);
        ListView list = (ListView) picker.getChildAt(1);   // under its cancel / title / confirm bar
        for (int i = 0; i < list.getCount(); i++) {
            // Every item equal to the option is clicked, not only the first. If nothing matches,
            // the picker is still confirmed with nothing newly checked.
            if (option.equals(list.getItemAtPosition(i))) list.performItemClick(null, i, i);
        }
        tap("确定");
    }

    @Test
    public void j34HouseRowOpensItsDetail() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Lets the main screen's posted startup work run before the tab switch.
        advance(100);
        main.findViewById(R.id.rl_main_bottom_second).performClick();
        View list = main.findViewById(R.id.recyclerView_new_house);
        // Taps the row only once it is on screen, because tap fails when no visible view shows the
        // text.
        waitFor(() -> texts(list, R.id.tv_house_title).contains("江湾壹号"));
        tap("江湾壹号");

        HouseDetailActivity detail = follow(main, HouseDetailActivity.class);
        waitFor(() -> "江湾壹号".equals(text(detail, R.id.tv_title)));
        assertEquals("16800", text(detail, R.id.tv_price));
        assertEquals("渝住建预字（2024）第1001号", text(detail, R.id.tv_licence));
        assertNotNull(withText(detail.findViewById(R.id.tl_tag), "在售"));
        // The similar list loads after the title does, so the test waits until it has rows before
        // checking that the house does not list itself.
        waitFor(() -> !texts(detail.findViewById(R.id.recyclerView_similar), R.id.tv_house_title).isEmpty());
        assertFalse(texts(detail.findViewById(R.id.recyclerView_similar), R.id.tv_house_title).contains("江湾壹号"));
    }

    @Test
    public void j34FirstDetailKeepsItsHouseAfterASimilarOneOpens() {
        HouseDetailActivity first = detail("1001");
        View similar = first.findViewById(R.id.recyclerView_similar);
        waitFor(() -> !texts(similar, R.id.tv_house_title).isEmpty());
        // Opens whichever similar house comes first, with no fixed title, so the test does not
        // depend on how that list is ordered.
        String other = texts(similar, R.id.tv_house_title).get(0);
        tap(other);
        HouseDetailActivity second = follow(first, HouseDetailActivity.class);
        waitFor(() -> other.equals(text(second, R.id.tv_title)));

        // After the second page has opened, the first page must still act for house 1001 and its
        // name.
        first.findViewById(R.id.tv_parse_all).performClick();
        Intent parse = shadowOf(first).getNextStartedActivity();
        assertEquals(HouseParseAllActivity.class.getName(), parse.getComponent().getClassName());
        assertEquals("1001", parse.getStringExtra("house_id"));
        assertEquals("江湾壹号", parse.getStringExtra("house_name"));
    }

    @Test
    public void j35ShareAHouse() {
        HouseDetailActivity detail = detail("1001");
        detail.findViewById(R.id.cl_toolbar_share).performClick();
        AlertDialog choose = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // Picks the item at index 2 in the share chooser.
        shadowOf(choose).clickOnItem(2);   // QQ
        // Gives the share time to finish before its toast is read.
        advance(100);
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void j36CollectAsksAGuestToLogInThenCollects() {
        HouseDetailActivity guest = detail("1003");
        // A guest's tap opens login with the notLogin flag instead of collecting the house.
        guest.findViewById(R.id.rl_collect).performClick();
        Intent login = shadowOf(guest).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(login.getBooleanExtra("notLogin", false));

        // Logs in only after the guest check, then opens a new page for the same house so that the
        // page starts in the logged-in state.
        String uid = newUser();
        HouseDetailActivity detail = detail("1003");
        detail.findViewById(R.id.rl_collect).performClick();
        waitFor(() -> "已收藏".equals(text(detail, R.id.tv_collect)));
        assertFalse(store().where("collections", c -> uid.equals(c.get("uid").getAsString())).isEmpty());

        // A second tap on the same control removes the collection row again.
        detail.findViewById(R.id.rl_collect).performClick();
        waitFor(() -> "收藏".equals(text(detail, R.id.tv_collect)));
        assertTrue(store().where("collections", c -> uid.equals(c.get("uid").getAsString())).isEmpty());
    }

    @Test
    public void j37ClaimACoupon() {
        String uid = newUser();
        HouseDetailActivity detail = detail("1003");
        // Reads the claim count shown before claiming, so the check below expects exactly one
        // more.
        int before = Integer.parseInt(text(detail, R.id.tv_get_coupon_num));
        detail.findViewById(R.id.tv_get_coupon).performClick();
        waitFor(() -> "领取成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(String.valueOf(before + 1), text(detail, R.id.tv_get_coupon_num));
        assertFalse(store().where("coupon_claims", c -> uid.equals(c.get("uid").getAsString())).isEmpty());

        // Once the coupon has been claimed, the same control opens the user's coupon list and does
        // not claim again.
        detail.findViewById(R.id.tv_get_coupon).performClick();
        assertEquals(MyCouponActivity.class.getName(),
                shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void j38GuestBooksAViewingWithAnSmsCode() {
        // Runs as a guest, because no user is logged in yet in this test.
        HouseDetailActivity detail = detail("1002");
        detail.findViewById(R.id.tv_appoint_see).performClick();
        View pop = newestWindow();
        View codeRow = pop.findViewById(R.id.ll_appointment_v_code);
        // The code row stays hidden until a mobile has been entered and confirmed.
        assertEquals(View.GONE, codeRow.getVisibility());
        assertEquals("重新发送", ((TextView) pop.findViewById(R.id.tv_appointment_code_resend)).getText().toString());

        String mobile = String.valueOf(MOBILES.incrementAndGet());
        ((EditText) pop.findViewById(R.id.et_appointment_mobile)).setText(mobile);
        pop.findViewById(R.id.tv_appointment_confirm).performClick();
        assertEquals(View.VISIBLE, codeRow.getVisibility());
        // The first confirm sends an SMS with action 4. The test waits until the store holds that
        // code.
        waitFor(() -> store().smsCode(mobile, 4) != null);

        // A wrong code is refused and books nothing.
        ((EditText) pop.findViewById(R.id.et_appointment_code)).setText("000000".equals(store().smsCode(mobile, 4)) ? "111111" : "000000");
        // Expects the refusal toast for the wrong code before any booking is checked.
        pop.findViewById(R.id.tv_appointment_confirm).performClick();
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));

        ((EditText) pop.findViewById(R.id.et_appointment_code)).setText(store().smsCode(mobile, 4));
        pop.findViewById(R.id.tv_appointment_confirm).performClick();
        TextView success = pop.findViewById(R.id.tv_appointment_success_hint);
        waitFor(() -> success.getVisibility() == View.VISIBLE);
        // The hint shows the mobile's last four digits: substring(7) of an 11-digit number, for
        // example "1234" from 13712341234.
        assertTrue(success.getText().toString().contains(mobile.substring(7)));
        // Exactly one row is expected, so the refused attempt must have booked nothing.
        assertEquals(1, store().where("appointments", a -> mobile.equals(a.get("mobile").getAsString())
                && "1002".equals(a.get("houses_id").getAsString())).size());
    }

    @Test
    public void j38LoggedInUserBooksAtOnce() {
        String uid = newUser();
        HouseDetailActivity detail = detail("1002");
        detail.findViewById(R.id.tv_appoint_see).performClick();
        // With a user logged in, no code step is shown, and the popup goes straight to its result
        // hint.
        waitFor(() -> newestWindow().findViewById(R.id.tv_appointment_hint) != null);
        assertEquals("预约成功", ((TextView) newestWindow().findViewById(R.id.tv_appointment_hint)).getText().toString());
        assertFalse(store().where("appointments", a -> uid.equals(a.get("uid").getAsString())).isEmpty());
    }

    @Test
    public void j39CallTheOfficeFromDetailAndFromItsLicence() {
        HouseDetailActivity detail = detail("1001");
        detail.findViewById(R.id.tv_free_phone).performClick();
        // Each dialled() call consumes one intent, so every tap is checked before the next one.
        assertEquals("tel:023-60001001", dialled(detail));

        // A consultant's call icon dials the consultant.
        ((android.view.ViewGroup) detail.findViewById(R.id.rv_consultant)).getChildAt(0)
                .findViewById(R.id.iv_item_call).performClick();
        // The first consultant row dials its own number, not the office's.
        assertEquals("tel:13900000501", dialled(detail));

        // The licence row opens the information page, whose phone control dials the same office
        // number as the detail page.
        detail.findViewById(R.id.rl_licence).performClick();
        HouseInfoActivity info = follow(detail, HouseInfoActivity.class);
        info.findViewById(R.id.tv_house_type_phone).performClick();
        assertEquals("tel:023-60001001", dialled(info));
    }

    @Test
    public void j40PhotosAndVr() {
        HouseDetailActivity plain = detail("1002");
        ViewPager pager = plain.findViewById(R.id.viewPager);
        // The first page of house 1002 shows no VR icon. House 1001 below shows it only on its
        // first page.
        assertEquals(View.GONE, pager.getChildAt(0).findViewById(R.id.iv_animation_vr).getVisibility());

        HouseDetailActivity detail = detail("1001");
        pager = detail.findViewById(R.id.viewPager);
        View first = pager.getChildAt(0);
        assertEquals(View.VISIBLE, first.findViewById(R.id.iv_animation_vr).getVisibility());
        assertEquals(View.GONE, pager.getChildAt(1).findViewById(R.id.iv_animation_vr).getVisibility());
        first.findViewById(R.id.iv_animation_vr).performClick();
        Intent vr = shadowOf(detail).getNextStartedActivity();
        assertEquals(VRActivity.class.getName(), vr.getComponent().getClassName());
        // The VR page is given its URL through the "html_url" extra, which ends with the house id.
        assertTrue(vr.getStringExtra("html_url").endsWith("h5/vr/1001"));
        VRActivity page = Robolectric.buildActivity(VRActivity.class, vr).setup().get();
        // Other keys leave the VR page open. Only back finishes it.
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        assertFalse(page.isFinishing());
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(page.isFinishing());

        first.findViewById(R.id.iv_house_img).performClick();
        PhotosActivity photos = follow(detail, PhotosActivity.class);
        // The photo counts appear once the photos have loaded, so the test waits for the first
        // label and then checks the second.
        waitFor(() -> withText(photos.getWindow().getDecorView(), "效果图(3)") != null);
        assertNotNull(withText(photos.getWindow().getDecorView(), "VR看房(1)"));
    }

    @Test
    public void j41SurroundingsOnTheMap() {
        HouseDetailActivity detail = detail("1001");
        detail.findViewById(R.id.rl_address).performClick();
        AroundActivity around = follow(detail, AroundActivity.class);
        View map = around.findViewById(R.id.mapView_around);
        // Waits until the map shows a point of interest, found by its label.
        waitFor(() -> withText(map, "观音桥站") != null);
        View info = around.findViewById(R.id.cl_around_info);
        // The info card stays hidden until a point is tapped, and then shows that point's name and
        // a distance in 米.
        assertEquals(View.GONE, info.getVisibility());
        withText(map, "观音桥站").performClick();
        waitFor(() -> info.getVisibility() == View.VISIBLE);
        assertEquals("观音桥站", text(around, R.id.tv_around_title));
        assertTrue(text(around, R.id.tv_around_distance).endsWith("米"));
    }

    @Test
    public void j42ReadDynamics() {
        HouseDetailActivity detail = detail("1001");
        detail.findViewById(R.id.rl_dynamics).performClick();
        HouseDynamicActivity dynamics = follow(detail, HouseDynamicActivity.class);
        View root = dynamics.getWindow().getDecorView();
        waitFor(() -> !texts(root, R.id.tv_item_dynamic_title).isEmpty());
        // Checks the titles and also their order, top to bottom.
        assertEquals(Arrays.asList("江湾壹号样板间开放", "江湾壹号取得预售许可"), texts(root, R.id.tv_item_dynamic_title));
    }

    @Test
    public void j43FullInformationAndLicences() {
        HouseDetailActivity detail = detail("1001");
        detail.findViewById(R.id.tv_all).performClick();
        HouseInfoActivity info = follow(detail, HouseInfoActivity.class);
        waitFor(() -> "江湾壹号".equals(text(info, R.id.tv_houses_info_name)));
        // Checks a field from the full information, beyond the name the page waited for.
        assertEquals("蓝湾物业服务有限公司", text(info, R.id.tv_houses_info_wygs));
        assertNotNull(withText(info.findViewById(R.id.rv_house_info_licence), "渝住建预字（2024）第1001号"));
    }

    @Test
    public void j43GuestLogsInFromInformationThenBooks() {
        HouseDetailActivity detail = detail("1002");
        detail.findViewById(R.id.tv_all).performClick();
        HouseInfoActivity info = follow(detail, HouseInfoActivity.class);
        waitFor(() -> "锦程天樾".equals(text(info, R.id.tv_houses_info_name)));

        // The feedback link sends a guest to log in.
        TextView feedback = info.findViewById(R.id.tv_house_feedback);
        ((Spanned) feedback.getText()).getSpans(0, feedback.length(), ClickableSpan.class)[0].onClick(feedback);
        assertEquals(LoginActivity.class.getName(), shadowOf(info).getNextStartedActivity().getComponent().getClassName());
        // Logs in while the information page stays open. The booking below then goes through with
        // no page reopened.
        String uid = newUser();

        info.findViewById(R.id.tv_house_type_appointment).performClick();
        // The row must belong both to the new user and to house 1002.
        waitFor(() -> !store().where("appointments", a -> uid.equals(a.get("uid").getAsString())
                && "1002".equals(a.get("houses_id").getAsString())).isEmpty());
    }

    @Test
    public void j44HouseTypesAndATypesDetail() {
        HouseDetailActivity detail = detail("1001");
        detail.findViewById(R.id.tv_more).performClick();
        HouseTypeActivity types = follow(detail, HouseTypeActivity.class);
        View root = types.getWindow().getDecorView();
        // The "全部(3)" tab label means the list has loaded all three types.
        waitFor(() -> withText(root, "全部(3)") != null);
        assertEquals("2室2厅1卫", texts(root, R.id.tv_item_house_type_all_type).get(0));
        // The three-room filter keeps exactly one type.
        tap("三室(1)");
        assertEquals(Arrays.asList("3室2厅2卫"), texts(root, R.id.tv_item_house_type_all_type));

        // Opens the only type left, taken from the list, not from a fixed title.
        tap(texts(root, R.id.tv_item_house_type_all_type).get(0));
        HouseTypeDetailActivity type = follow(types, HouseTypeDetailActivity.class);
        waitFor(() -> type.findViewById(R.id.iv_animation_vr).getVisibility() == View.VISIBLE);
        type.findViewById(R.id.iv_animation_vr).performClick();
        assertEquals(VRActivity.class.getName(), shadowOf(type).getNextStartedActivity().getComponent().getClassName());

        type.findViewById(R.id.tv_house_type_parse_more).performClick();
        HouseTypeParseActivity parse = follow(type, HouseTypeParseActivity.class);
        assertNotNull(withText(parse.getWindow().getDecorView(), "户型方正，南北通透，动静分区。"));
    }

    @Test
    public void j45MortgageCalculator() {
        // Opened directly with a type id and an office phone, with no detail page before it.
        HouseTypeDetailActivity type = Robolectric.buildActivity(HouseTypeDetailActivity.class,
                new Intent().setClassName("com.brametec.woniuge", HouseTypeDetailActivity.class.getName())
                        .putExtra("house_type_id", "3001").putExtra("officePhone", "023-60001001")).setup().get();
        type.findViewById(R.id.tv_house_type_calc).performClick();
        CalcActivity calc = follow(type, CalcActivity.class);
        advance(100);

        calc.findViewById(R.id.btn_calc_start).performClick();
        // With an empty total, calculating shows this toast and opens no result popup.
        assertEquals("总价不能为空", ShadowToast.getTextOfLatestToast());
        assertNull(newestWindow().findViewById(R.id.tv_calc_pop_money1));

        ((EditText) calc.findViewById(R.id.et_calc_total)).setText("100");
        calc.findViewById(R.id.btn_calc_start).performClick();
        // Lets the result popup open before it is read.
        advance(100);
        // A total of 100 is shown back in the popup as 100万元.
        assertEquals("100万元", ((TextView) newestWindow().findViewById(R.id.tv_calc_pop_money1)).getText().toString());
    }

    @Test
    public void j45CombinationLoanKeepsEachRate() {
        // Opened on its own with no extras, since the rate pickers need no house.
        CalcActivity calc = Robolectric.buildActivity(CalcActivity.class).setup().get();
        calc.findViewById(R.id.cl_calc_type).performClick();
        pick("组合贷款");
        calc.findViewById(R.id.cl_calc_rate_sd).performClick();
        pick("基准利率1.1倍");
        calc.findViewById(R.id.cl_calc_rate_gjj).performClick();
        pick("基准利率7折");
        // Each loan part keeps its own chosen rate. 4.9000 × 1.1 gives 5.3900, and 2.2750 is 0.7 ×
        // 3.2500.
        assertEquals("基准利率1.1倍(5.3900%)", text(calc, R.id.tv_calc_rate_sd));
        assertEquals("基准利率7折(2.2750%)", text(calc, R.id.tv_calc_rate_gjj));

        calc.findViewById(R.id.cl_calc_type).performClick();
        pick("商业贷款");
        // Switching back to a single commercial loan shows the plain base rate in its own row.
        assertEquals("基准利率(4.9000%)", text(calc, R.id.tv_calc_rate));
    }
}
