/*
 * Robolectric tests of the Mine tab's account screens: the dashboard counts, the profile avatar
 * upload, the nickname, setting and changing the password, logout, account deletion, About, and
 * feedback or complaints. newUserLoggedIn() creates a user on TestServer by SMS login and hands
 * the reply to LoginHelper, the way the app logs a user in. mineTab() and userInfo() then walk
 * from the main screen to the settings screen. Image picking is simulated in three steps: picker()
 * catches the picker intent, picked() writes a file and wraps it as the picker's result, and
 * fetch() downloads what the server stored so the bytes can be compared. The static NEXT counter
 * is shared by all tests in the class, for unique mobiles and file names.
 */
package com.brametec.woniuge.ui.mine;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brametec.woniuge.AppTestBase;
import com.brametec.woniuge.R;
import com.brametec.woniuge.TestServer;
import com.brametec.woniuge.helper.LoginHelper;
import com.brametec.woniuge.ui.MainActivity;
import com.brametec.woniuge.ui.entry.activity.LoginActivity;
import com.brametec.woniuge.ui.entry.bean.LoginBean;
import com.brametec.woniuge.ui.mine.activity.AboutUsActivity;
import com.brametec.woniuge.ui.mine.activity.CheckMobileActivity;
import com.brametec.woniuge.ui.mine.activity.ComplaintsActivity;
import com.brametec.woniuge.ui.mine.activity.FeedbackActivity;
import com.brametec.woniuge.ui.mine.activity.FeedbackOptionsActivity;
import com.brametec.woniuge.ui.mine.activity.PasswordActivity;
import com.brametec.woniuge.ui.mine.activity.UnsubscribeActivity;
import com.brametec.woniuge.ui.mine.activity.UserInfoActivity;
import com.brametec.woniuge.ui.mine.activity.UsernameActivity;
import com.brametec.woniuge.utils.CommonUtil;
import com.brametec.woniuge.utils.SpUtil;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** J52–J57 and J69–J72: the Mine dashboard, profile, nickname, password, log out, delete, About, feedback. */
public class MineAccountJobsTest extends AppTestBase {

    /**
     * Seeded from nanoTime modulo 1,000,000, so separate runs start from different numbers. Each
     * use increments it, so mobiles and file names differ within a run.
     */
    private static final AtomicInteger NEXT = new AtomicInteger((int) (System.nanoTime() % 1_000_000));

    private static String freshMobile() {
        // "136" plus the counter padded to eight digits gives an 11-digit mobile; for example, a
        // counter value of 42 gives 13600000042.
        return "136" + String.format("%08d", NEXT.incrementAndGet());
    }

    /** A new user who logged in by SMS code (so has no password yet), logged in in the app. */
    private static String newUserLoggedIn() {
        // Action 2 for the SMS code, and the code is then read back from the store under the same
        // action number 2.
        String mobile = freshMobile();
        call("api/v1/sms/send", "mobile", mobile, "action", "2");
        // Login type 1 is the SMS-code login, so this user has no password; j55 relies on that to
        // see the 设置密码 title.
        JsonObject reply = call("api/v1/auth/login", "mobile", mobile, "type", "1",
                "sms_code", TestServer.get().store().smsCode(mobile, 2));
        // The reply's data object is parsed into a LoginBean and passed to loginSuccess, as after
        // a real login.
        LoginHelper.getInstance().loginSuccess(new Gson().fromJson(reply.get("data"), LoginBean.class));
        advance(0);
        // The mobile is returned because a user with no nickname is shown by mobile; mineTab()
        // waits for exactly that text.
        return mobile;
    }

    private static String text(Activity a, int id) {
        // The view must be a TextView, or the cast throws.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String toast() {
        // Only the most recent toast is returned, so each check reads it right after the action
        // that shows it.
        return ShadowToast.getTextOfLatestToast();
    }

    private static JsonObject user(String mobile) {
        // The user's server-side record, for checking what a screen saved.
        return TestServer.get().store().userByMobile(mobile);
    }

    /** Tab 4 of the main screen once it shows the user's name. */
    private MainActivity mineTab(String name) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Taps the fourth bottom tab, then waits until the name label shows the expected name, so
        // the profile has loaded.
        main.findViewById(R.id.rl_main_bottom_mine).performClick();
        waitFor(() -> name.equals(text(main, R.id.tv_mine_username)));
        return main;
    }

    /** Mine → settings. */
    private UserInfoActivity userInfo(String mobile) {
        MainActivity main = mineTab(mobile);
        // The settings icon on the Mine tab opens UserInfoActivity for a logged-in user.
        main.findViewById(R.id.iv_mine_setting).performClick();
        return follow(main, UserInfoActivity.class);
    }

    /** PictureSelector opens nothing within 800 ms (wall clock) of its last opening, whichever test that was in. */
    private static void pickerGuardPassed() throws InterruptedException {
        // Sleeps 850 ms of real time, 50 ms past the 800 ms window, because that window is counted
        // on the wall clock, not on Robolectric's clock.
        Thread.sleep(850);
    }

    /** The picture picker the screen started for result (request 188), once it is started. */
    private static Intent picker(Activity activity) {
        // A one-element array, because the lambda cannot assign a local variable.
        Intent[] found = new Intent[1];
        waitFor(() -> {
            ShadowActivity.IntentForResult started;
            // Takes started-for-result intents one by one and drops any with a request code other
            // than 188, until the picker's intent is found or none is left.
            while (found[0] == null && (started = shadowOf(activity).getNextStartedActivityForResult()) != null) {
                if (started.requestCode == 188) found[0] = started.intent;
            }
            return found[0] != null;
        });
        // resolveActivity returns null when the picker activity is not declared in the manifest,
        // so a missing declaration fails here, not when a real device opens the picker.
        assertNotNull("declared in the manifest", RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(found[0], 0));
        return found[0];
    }

    /** An image file as the picker hands it back. */
    private Intent picked(byte[] bytes) throws Exception {
        // A unique name in the app's cache directory, from the same counter, so two tests' images
        // never share a file.
        File file = new File(app.getCacheDir(), "pick" + NEXT.incrementAndGet() + ".png");
        Files.write(file.toPath(), bytes);
        // path and realPath both point at the written file, and the MIME type is image/png, as a
        // picked local image would have them.
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        media.setRealPath(file.getPath());
        media.setMimeType("image/png");
        // putIntentResult wraps the list as the result Intent that the screen's onActivityResult
        // reads.
        return PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media)));
    }

    private static byte[] fetch(String url) throws Exception {
        // Downloads the whole body of the URL, so that a served image can be compared byte for
        // byte with the upload.
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    @Test
    public void j52MineDashboardShowsTheUser() {
        String mobile = newUserLoggedIn();
        // One collection is made through the API before the tab opens, so the dashboard must show
        // 1 collection and 0 asks.
        call("api/v1/user/collection/create", "api_token", token(), "archive_id", "1001", "type", "1");
        MainActivity main = mineTab(mobile);
        assertEquals("1", text(main, R.id.tv_mine_collect_count));
        assertEquals("0", text(main, R.id.tv_mine_ask_count));
        // The stored username is the mobile, because a new user has no nickname.
        assertEquals(mobile, SpUtil.getString("username", ""));
    }

    @Test
    public void mineMenuNeedsLoginButAboutAndFeedbackDoNot() {
        // Without a logged-in user, the settings icon starts LoginActivity with notLogin set.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rl_main_bottom_mine).performClick();
        advance(100);
        main.findViewById(R.id.iv_mine_setting).performClick();
        Intent login = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(login.getBooleanExtra("notLogin", false));
        // Entries 06 (About) and 08 (Feedback options) open their screens without a login.
        main.findViewById(R.id.rl_mine_action06).performClick();
        assertEquals(AboutUsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.rl_mine_action08).performClick();
        assertEquals(FeedbackOptionsActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void j53ProfileAvatarUploadsThePickedImage() throws Exception {
        String mobile = newUserLoggedIn();
        UserInfoActivity activity = userInfo(mobile);
        // The mobile is shown with its middle four digits masked: 13600000042 becomes 136****0042,
        // that is, characters 0 to 2, then ****, then from index 7 on.
        assertEquals(mobile.substring(0, 3) + "****" + mobile.substring(7), text(activity, R.id.tv_userInfo_mobile));
        activity.findViewById(R.id.cl_userInfo_portrait).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // The guard wait comes before the dialog item is tapped, because that tap opens the
        // picker.
        pickerGuardPassed();
        // Dialog item 1 starts the picture picker, which picker() then catches.
        shadowOf(dialog).clickOnItem(1);
        Intent picker = picker(activity);

        // The first byte and the letters PNG start the file like a PNG; the remaining bytes only
        // need to come back unchanged.
        byte[] image = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3, 4, 5};
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, picked(image));
        // The upload is done once the 上传成功 toast shows.
        waitFor(() -> "上传成功".equals(toast()));
        String uid = user(mobile).get("uid").getAsString();
        // The server stores the avatar under a key that starts with head/ and the user's uid.
        assertTrue(user(mobile).get("head_key").getAsString().startsWith("head/" + uid + "/"));
        JsonObject shown = call("api/v1/user/show", "api_token", token()).getAsJsonObject("data");
        // The thumb URL from user/show must serve exactly the bytes that were picked.
        assertArrayEquals(image, fetch(shown.get("thumb").getAsString()));
    }

    @Test
    public void j54ChangeNickname() {
        String mobile = newUserLoggedIn();
        UserInfoActivity info = userInfo(mobile);
        info.findViewById(R.id.cl_userInfo_nickname).performClick();
        // The nickname screen is started for a result; the test builds it from that same intent.
        Intent open = shadowOf(info).getNextStartedActivityForResult().intent;
        UsernameActivity activity = Robolectric.buildActivity(UsernameActivity.class, open).setup().get();
        ((EditText) activity.findViewById(R.id.et_username)).setText("小蜗牛");
        // The toolbar's right action saves the nickname; the screen then finishes.
        activity.findViewById(R.id.tv_toolbar_right).performClick();

        waitFor(activity::isFinishing);
        assertEquals("小蜗牛", user(mobile).get("user_name").getAsString());
        // The result is passed back by hand, so UserInfoActivity can update its nickname label
        // from it.
        shadowOf(info).receiveResult(open, shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
        assertEquals("小蜗牛", text(info, R.id.tv_userInfo_nickname));
    }

    @Test
    public void j55SetLoginPassword() {
        String mobile = newUserLoggedIn();
        UserInfoActivity info = userInfo(mobile);
        info.findViewById(R.id.cl_userInfo_password).performClick();
        PasswordActivity activity = follow(info, PasswordActivity.class);
        // A user with no password sees the 设置密码 title; the next test passes hasPwd "1" and gets
        // 修改密码.
        assertEquals(CommonUtil.getString(R.string.setting_pwd), text(activity, R.id.tv_toolbar_title));
        activity.findViewById(R.id.tv_password_getCode).performClick();
        // Tapping get-code sends an action-3 SMS code; the test waits until the store holds it.
        waitFor(() -> TestServer.get().store().smsCode(mobile, 3) != null);
        ((EditText) activity.findViewById(R.id.et_sms_code)).setText(TestServer.get().store().smsCode(mobile, 3));
        ((EditText) activity.findViewById(R.id.et_password)).setText("abc123");
        activity.findViewById(R.id.tv_toolbar_right).performClick();

        waitFor(activity::isFinishing);
        assertEquals("修改成功", toast());
        // Afterwards, a password login (type 2) with abc123 must answer code 0.
        assertEquals(0, call("api/v1/auth/login", "mobile", mobile, "type", "2", "password", "abc123")
                .get("code").getAsInt());
    }

    @Test
    public void passwordChecksCodeAndStrengthThenServerAnswersWrongCode() {
        String mobile = newUserLoggedIn();
        // The screen is opened directly with the extras it reads: the mobile and hasPwd "1".
        Intent intent = new Intent(app, PasswordActivity.class).putExtra("mobile", mobile).putExtra("hasPwd", "1");
        PasswordActivity activity = Robolectric.buildActivity(PasswordActivity.class, intent).setup().get();
        assertEquals(CommonUtil.getString(R.string.change_pwd), text(activity, R.id.tv_toolbar_title));
        // Submitting with no code stops at the 6-digit code check.
        activity.findViewById(R.id.tv_toolbar_right).performClick();
        assertEquals("请输入6位验证码", toast());
        ((EditText) activity.findViewById(R.id.et_sms_code)).setText("000000");
        ((EditText) activity.findViewById(R.id.et_password)).setText("123456");
        activity.findViewById(R.id.tv_toolbar_right).performClick();
        assertEquals(CommonUtil.getString(R.string.password_error_tips), toast());
        ((EditText) activity.findViewById(R.id.et_password)).setText("abc123");
        activity.findViewById(R.id.tv_toolbar_right).performClick();
        // The server answers 验证码错误 for the made-up code 000000, and the screen stays open.
        waitFor(() -> "验证码错误".equals(toast()));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void j56LogOut() {
        String mobile = newUserLoggedIn();
        UserInfoActivity info = userInfo(mobile);
        info.findViewById(R.id.tv_userInfo_logout).performClick();
        waitFor(info::isFinishing);
        // Logout clears the token and the login flag and leaves first_start false.
        assertEquals("", token());
        assertFalse(app.getLoginFlag());
        assertFalse(SpUtil.getBoolean("first_start", true));
    }

    @Test
    public void j57DeleteAccountWithSmsCode() {
        String mobile = newUserLoggedIn();
        UserInfoActivity info = userInfo(mobile);
        info.findViewById(R.id.cl_unsubscribe).performClick();
        UnsubscribeActivity risk = follow(info, UnsubscribeActivity.class);
        // The risk screen's button leads to mobile verification.
        risk.findViewById(R.id.btn_unsubscribe).performClick();
        CheckMobileActivity activity = follow(risk, CheckMobileActivity.class);
        // The check button stays disabled until a code has been entered.
        assertFalse(activity.findViewById(R.id.btn_check).isEnabled());
        activity.findViewById(R.id.tv_get_code).performClick();
        // The deletion code is an action-4 SMS code; after sending it the button counts down from
        // 60s.
        waitFor(() -> TestServer.get().store().smsCode(mobile, 4) != null);
        waitFor(() -> "60s后重新获取".equals(text(activity, R.id.tv_get_code)));
        ((EditText) activity.findViewById(R.id.et_code)).setText(TestServer.get().store().smsCode(mobile, 4));
        activity.findViewById(R.id.btn_check).performClick();

        waitFor(activity::isFinishing);
        assertEquals("提交成功！", toast());
        // After submitting, the server reports deletion status "1".
        JsonObject status = call("api/v1/cancel/show", "api_token", token()).getAsJsonObject("data");
        assertEquals("1", status.get("status").getAsString());
        // UserInfo reloads the status on 179; a second tap shows it instead of starting over.
        waitFor(() -> {
            // Taps again until a dialog is showing, because the status reload arrives after the
            // first return.
            info.findViewById(R.id.cl_unsubscribe).performClick();
            return ShadowAlertDialog.getLatestDialog() != null && ShadowAlertDialog.getLatestDialog().isShowing();
        });
    }

    @Test
    public void j69AboutShowsPlainText() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rl_main_bottom_mine).performClick();
        advance(100);
        main.findViewById(R.id.rl_mine_action06).performClick();
        AboutUsActivity activity = follow(main, AboutUsActivity.class);
        // The expected About text comes from the server's stored meta, not from a constant.
        String content = TestServer.get().store().meta("about").getAsJsonObject().get("content").getAsString();
        waitFor(() -> content.equals(text(activity, R.id.tv_about_desc)));
        // The content has no markup, so the screen shows it as plain text.
        assertFalse(content.contains("<"));
        assertTrue(text(activity, R.id.tv_about_us_version).startsWith("版本v"));
    }

    @Test
    public void j70FeedbackHubHotlineAndLoginGate() {
        FeedbackOptionsActivity activity = Robolectric.buildActivity(FeedbackOptionsActivity.class).setup().get();
        // Option 01 dials the hotline; no login is needed.
        activity.findViewById(R.id.tv_feedback_option01).performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4001234567", dial.getDataString());
        // While logged out, option 02 (feedback) goes to login, but option 03 (complaints) opens
        // directly.
        activity.findViewById(R.id.tv_feedback_option02).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.tv_feedback_option03).performClick();
        assertEquals(ComplaintsActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The same activity is tapped again after login, so it checks the login state when tapped,
        // not when it was created.
        newUserLoggedIn();
        activity.findViewById(R.id.tv_feedback_option02).performClick();
        assertEquals(FeedbackActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void j71FeedbackWithAnImage() throws Exception {
        newUserLoggedIn();
        // Camera and storage permissions are granted first so the image tile can start the picker.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        FeedbackOptionsActivity options = Robolectric.buildActivity(FeedbackOptionsActivity.class).setup().get();
        options.findViewById(R.id.tv_feedback_option02).performClick();
        FeedbackActivity activity = follow(options, FeedbackActivity.class);
        RecyclerView categories = activity.findViewById(R.id.rv_feedback_option);
        // Category at position 1, which the server stores as subtype ["2"].
        categories.findViewHolderForAdapterPosition(1).itemView.performClick();
        ((EditText) activity.findViewById(R.id.et_feedback_content)).setText("户型图有误");
        RecyclerView images = activity.findViewById(R.id.rv_feedback_add_img);
        pickerGuardPassed();
        // Position 0 of the image list is the add tile that starts the picker.
        images.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent picker = picker(activity);
        byte[] image = {(byte) 0x89, 'P', 'N', 'G', 9, 8, 7};
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, picked(image));
        // The picked image is ready once its path is saved under buy_story_path; submitting
        // earlier would leave it out.
        waitFor(() -> !SpUtil.getString("buy_story_path", "").isEmpty());
        activity.findViewById(R.id.btn_feedback_submit).performClick();

        waitFor(activity::isFinishing);
        assertEquals("反馈成功", toast());
        List<JsonObject> feedback = TestServer.get().store().table("feedback");
        // The newest feedback row is the last one in the table.
        JsonObject row = feedback.get(feedback.size() - 1);
        assertEquals("户型图有误", row.get("content").getAsString());
        assertEquals("[\"2\"]", row.get("subtype").toString());
        assertArrayEquals(image, fetch(row.getAsJsonArray("images").get(0).getAsString()));
    }

    @Test
    public void j72ComplaintFromAGuest() {
        // An empty token makes the user a guest, so the complaint form shows its mobile field.
        SpUtil.putString("token", "");
        String mobile = freshMobile();
        FeedbackOptionsActivity options = Robolectric.buildActivity(FeedbackOptionsActivity.class).setup().get();
        options.findViewById(R.id.tv_feedback_option03).performClick();
        ComplaintsActivity activity = follow(options, ComplaintsActivity.class);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.et_complaints_mobile).getVisibility());
        RadioGroup group = activity.findViewById(R.id.rg_complaints_option);
        // Radio child 1, which the server stores as type "2".
        group.getChildAt(1).performClick();
        ((EditText) activity.findViewById(R.id.et_complaints_content)).setText("顾问态度不好");
        ((EditText) activity.findViewById(R.id.et_complaints_mobile)).setText(mobile);
        activity.findViewById(R.id.btn_complaints_submit).performClick();

        waitFor(activity::isFinishing);
        assertEquals("提交成功", toast());
        List<JsonObject> feedback = TestServer.get().store().table("feedback");
        JsonObject row = feedback.get(feedback.size() - 1);
        // Complaints go into the feedback table with kind complaint and the mobile the guest
        // typed.
        assertEquals("complaint", row.get("kind").getAsString());
        assertEquals("2", row.get("type").getAsString());
        assertEquals(mobile, row.get("mobile").getAsString());
    }

    @Test
    public void feedbackAndComplaintNeedCategoryTextAndAMobile() {
        newUserLoggedIn();
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        ((EditText) feedback.findViewById(R.id.et_feedback_content)).setText("内容");
        // Checks run in order: category first, then content; the message goes to the tip label,
        // not a toast.
        feedback.findViewById(R.id.btn_feedback_submit).performClick();
        assertEquals("请选择纠错类型", text(feedback, R.id.tvTip_feedback));
        ((RecyclerView) feedback.findViewById(R.id.rv_feedback_option)).findViewHolderForAdapterPosition(0)
                .itemView.performClick();
        ((EditText) feedback.findViewById(R.id.et_feedback_content)).setText(" ");
        feedback.findViewById(R.id.btn_feedback_submit).performClick();
        assertEquals("请填写反馈内容", text(feedback, R.id.tvTip_feedback));

        // The complaint form is opened as a guest, so it also asks for a mobile.
        SpUtil.putString("token", "");
        ComplaintsActivity activity = Robolectric.buildActivity(ComplaintsActivity.class).setup().get();
        activity.findViewById(R.id.btn_complaints_submit).performClick();
        assertEquals("请选择投诉分类", text(activity, R.id.tvTip_complaints));
        ((RadioGroup) activity.findViewById(R.id.rg_complaints_option)).getChildAt(0).performClick();
        activity.findViewById(R.id.btn_complaints_submit).performClick();
        assertEquals("请填写投诉内容", text(activity, R.id.tvTip_complaints));
        ((EditText) activity.findViewById(R.id.et_complaints_content)).setText("内容");
        ((EditText) activity.findViewById(R.id.et_complaints_mobile)).setText("123");
        activity.findViewById(R.id.btn_complaints_submit).performClick();
        assertEquals(CommonUtil.getString(R.string.login_mobile_error), toast());
        assertFalse(activity.isFinishing());
    }
}
