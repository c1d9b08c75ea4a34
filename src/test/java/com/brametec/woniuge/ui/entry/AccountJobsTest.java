/*
 * Drives the login and register screens and the in-app web page against the test server, checking
 * what they store in SpUtil, which activity they start and which toasts they show. Each test takes
 * a new number from freshMobile() so its accounts cannot collide with another test's. register()
 * creates an account straight through the API for tests that need an existing user. requestCode()
 * taps get-code, waits until the server's store holds a code for that mobile and action, and
 * returns it. The action numbers used here are 1 for register, 2 for login and 3 for reset. js()
 * reaches the web page's bridge by reflection and first checks that the method is exposed to
 * JavaScript.
 */
package com.brametec.woniuge.ui.entry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.brametec.woniuge.AppTestBase;
import com.brametec.woniuge.R;
import com.brametec.woniuge.TestServer;
import com.brametec.woniuge.helper.MessageEvent;
import com.brametec.woniuge.ui.MainActivity;
import com.brametec.woniuge.ui.entry.activity.LoginActivity;
import com.brametec.woniuge.ui.entry.activity.RegisterActivity;
import com.brametec.woniuge.ui.homepage.activity.HouseDetailActivity;
import com.brametec.woniuge.ui.homepage.activity.HtmlActivity;
import com.brametec.woniuge.ui.mine.activity.MyRoundActivity;
import com.brametec.woniuge.utils.CommonUtil;
import com.brametec.woniuge.utils.SpUtil;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** J5–J9 and J32: log in, register, reset a password, the agreements, the WeChat button, in-app web pages. */
public class AccountJobsTest extends AppTestBase {

    /**
     * Seeded from nanoTime modulo one million so separate runs start from different numbers; the
     * atomic counter keeps numbers distinct within a run, even across threads.
     */
    private static final AtomicInteger NEXT = new AtomicInteger((int) (System.nanoTime() % 1_000_000));

    /** A mobile no test has used yet. */
    static String freshMobile() {
        // "137" plus the counter zero-padded to 8 digits gives an 11-digit mobile, so 4821 becomes
        // 13700004821.
        return "137" + String.format("%08d", NEXT.incrementAndGet());
    }

    /** Registers a mobile with the server as a second client would (SMS code, then register). */
    static void register(String mobile, String password) {
        // Action 1 is the register action; the code for the second call is read straight from the
        // server's store.
        call("api/v1/sms/send", "mobile", mobile, "action", "1");
        call("api/v1/auth/register", "mobile", mobile, "sms_code",
                TestServer.get().store().smsCode(mobile, 1), "password", password);
    }

    /** The login page as toLogin() opens it. */
    private LoginActivity login() {
        Intent intent = new Intent(app, LoginActivity.class).putExtra("notLogin", true);
        return Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
    }

    private static String toast() {
        // Text of the most recent toast Robolectric recorded, or null when none has been shown.
        return ShadowToast.getTextOfLatestToast();
    }

    /** Taps get-code and waits for the server's code for that action, as a text message brings it. */
    private static String requestCode(TextView getCode, String mobile, int action) {
        // The control has to be enabled, which requires a mobile number the screen accepts.
        assertTrue(getCode.isEnabled());
        getCode.performClick();
        // Waits in two stages: first for the server to hold a code, then for the label to switch
        // to its countdown form.
        waitFor(() -> TestServer.get().store().smsCode(mobile, action) != null);
        waitFor(() -> getCode.getText().toString().endsWith("后重新获取"));
        // Right after the switch, the countdown reads 60 seconds and the control is disabled so it
        // cannot be tapped again.
        assertEquals("60s后重新获取", getCode.getText().toString());
        assertFalse(getCode.isEnabled());
        return TestServer.get().store().smsCode(mobile, action);
    }

    @Test
    public void j5LogInWithSmsCode() {
        String mobile = freshMobile();
        LoginActivity activity = login();
        ((EditText) activity.findViewById(R.id.et_login_mobile)).setText(mobile);
        String code = requestCode(activity.findViewById(R.id.tv_login_get_code), mobile, 2);
        // One second of looper time moves the countdown from 60 to 59.
        advance(1000);
        assertEquals("59s后重新获取", ((TextView) activity.findViewById(R.id.tv_login_get_code)).getText().toString());

        ((EditText) activity.findViewById(R.id.et_login_code)).setText(code);
        ((CheckBox) activity.findViewById(R.id.cb_register_agreement)).setChecked(true);
        // Login is enabled once mobile and code are filled; the agreement is checked only on
        // click, as the rejection test shows.
        assertTrue(activity.findViewById(R.id.tv_login).isEnabled());
        activity.findViewById(R.id.tv_login).performClick();

        // Success finishes the login screen. The mobile is then stored, planner_id matches the
        // server user's uid, and agree_agreement is true.
        waitFor(activity::isFinishing);
        assertEquals(mobile, SpUtil.getString("mobile", ""));
        assertEquals(TestServer.get().store().userByMobile(mobile).get("uid").getAsString(),
                SpUtil.getString("planner_id", ""));
        assertTrue(SpUtil.getBoolean("agree_agreement", false));
    }

    @Test
    public void j5LogInWithPassword() {
        String mobile = freshMobile();
        register(mobile, "abc123");
        LoginActivity activity = login();
        // tv_login_way switches to password mode, showing the password field and hiding the SMS
        // input.
        activity.findViewById(R.id.tv_login_way).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.et_login_pwd).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.cl_login_sms_input).getVisibility());
        ((EditText) activity.findViewById(R.id.et_login_mobile)).setText(mobile);
        ((EditText) activity.findViewById(R.id.et_login_pwd)).setText("abc123");
        ((CheckBox) activity.findViewById(R.id.cb_register_agreement)).setChecked(true);
        activity.findViewById(R.id.tv_login).performClick();

        waitFor(activity::isFinishing);
        assertEquals(mobile, SpUtil.getString("mobile", ""));
        // A non-empty token shows that the password login was accepted.
        assertFalse(token().isEmpty());
    }

    @Test
    public void loginRejectsBadMobileUntickedAgreementAndWrongPassword() {
        String mobile = freshMobile();
        register(mobile, "abc123");
        LoginActivity activity = login();
        EditText etMobile = activity.findViewById(R.id.et_login_mobile);
        // An 11-digit number starting with 12 is rejected: the error shows and get-code stays
        // disabled.
        etMobile.setText("12345678901");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_login_mobile_error).getVisibility());
        assertFalse(activity.findViewById(R.id.tv_login_get_code).isEnabled());

        etMobile.setText(mobile);
        assertEquals(View.GONE, activity.findViewById(R.id.tv_login_mobile_error).getVisibility());
        activity.findViewById(R.id.tv_login_way).performClick();
        ((EditText) activity.findViewById(R.id.et_login_pwd)).setText("wrong1");
        activity.findViewById(R.id.tv_login).performClick();
        // With the agreement unticked, the click ends with the please_agree toast.
        assertEquals(CommonUtil.getString(R.string.please_agree), toast());

        ((CheckBox) activity.findViewById(R.id.cb_register_agreement)).setChecked(true);
        activity.findViewById(R.id.tv_login).performClick();
        // Once the box is ticked, the server's rejection of the wrong password arrives as a toast,
        // and the screen stays open.
        waitFor(() -> "密码错误".equals(toast()));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void loginTurnsOffWhenTheMobileIsEditedToAWrongOne() {
        LoginActivity activity = login();
        EditText etMobile = activity.findViewById(R.id.et_login_mobile);
        etMobile.setText(freshMobile());
        ((EditText) activity.findViewById(R.id.et_login_code)).setText("123456");
        // A filled mobile and code are enough to enable login, even with the agreement unticked.
        assertTrue(activity.findViewById(R.id.tv_login).isEnabled());

        // Editing the number to an invalid one undoes that: the error shows and login turns off
        // again.
        etMobile.setText("12812345678");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_login_mobile_error).getVisibility());
        assertFalse(activity.findViewById(R.id.tv_login).isEnabled());
    }

    @Test
    public void j6RegisterThenLoggedIn() {
        String mobile = freshMobile();
        LoginActivity login = login();
        login.findViewById(R.id.tv_login_register_now).performClick();
        RegisterActivity activity = follow(login, RegisterActivity.class);
        ((EditText) activity.findViewById(R.id.et_register_mobile)).setText(mobile);
        // Action 1, the same register code that register() uses.
        String code = requestCode(activity.findViewById(R.id.tv_register_get_code), mobile, 1);
        ((EditText) activity.findViewById(R.id.et_register_code)).setText(code);
        ((EditText) activity.findViewById(R.id.et_register_password)).setText("abc123");
        ((CheckBox) activity.findViewById(R.id.cb_register_agreement)).setChecked(true);
        activity.findViewById(R.id.tv_register).performClick();

        // Registration creates the server user, stores the mobile and, after finishing, starts
        // MainActivity, so the user is logged in at once.
        waitFor(activity::isFinishing);
        assertNotNull(TestServer.get().store().userByMobile(mobile));
        assertEquals(mobile, SpUtil.getString("mobile", ""));
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void registerRejectsWeakPasswordUntickedAgreementAndWrongCode() {
        String mobile = freshMobile();
        // Clicks are checked in order: password rule first, then the agreement, then the code at
        // the server.
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_register_mobile)).setText(mobile);
        ((EditText) activity.findViewById(R.id.et_register_code)).setText("000000");
        ((EditText) activity.findViewById(R.id.et_register_password)).setText("abcdef");
        activity.findViewById(R.id.tv_register).performClick();
        assertEquals(CommonUtil.getString(R.string.password_error_tips), toast());

        ((EditText) activity.findViewById(R.id.et_register_password)).setText("abc123");
        activity.findViewById(R.id.tv_register).performClick();
        assertEquals(CommonUtil.getString(R.string.please_agree), toast());

        ((CheckBox) activity.findViewById(R.id.cb_register_agreement)).setChecked(true);
        activity.findViewById(R.id.tv_register).performClick();
        // The made-up code 000000 passes the local checks and is rejected by the server.
        waitFor(() -> "验证码错误".equals(toast()));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void j7ResetForgottenPassword() {
        String mobile = freshMobile();
        register(mobile, "abc123");
        LoginActivity login = login();
        login.findViewById(R.id.tv_login_way).performClick();
        // Forgot-password is reached from password mode and reuses RegisterActivity, with the
        // agreement checkbox hidden.
        login.findViewById(R.id.tv_login_forget_pwd).performClick();
        RegisterActivity activity = follow(login, RegisterActivity.class);
        assertEquals(View.GONE, activity.findViewById(R.id.cb_register_agreement).getVisibility());
        ((EditText) activity.findViewById(R.id.et_register_mobile)).setText(mobile);
        // Action 3 is the reset code.
        String code = requestCode(activity.findViewById(R.id.tv_register_get_code), mobile, 3);
        ((EditText) activity.findViewById(R.id.et_register_code)).setText(code);
        ((EditText) activity.findViewById(R.id.et_register_password)).setText("xyz789");
        activity.findViewById(R.id.tv_register).performClick();

        waitFor(activity::isFinishing);
        // A successful reset toasts and returns to the login screen rather than opening the main
        // screen.
        assertEquals("修改成功", toast());
        assertEquals(LoginActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The new password is proven by an API login with type 2, where code 0 marks success.
        assertEquals(0, call("api/v1/auth/login", "mobile", mobile, "type", "2", "password", "xyz789")
                .get("code").getAsInt());
    }

    @Test
    public void j8AgreementLinksOpenTheirPages() {
        LoginActivity login = login();
        CheckBox agreement = login.findViewById(R.id.cb_register_agreement);
        // The agreement label carries clickable spans: the first covers the service agreement
        // title and the second covers the privacy policy title.
        ClickableSpan[] links = ((Spanned) agreement.getText()).getSpans(0, agreement.length(), ClickableSpan.class);
        Spanned text = (Spanned) agreement.getText();
        assertEquals("《蜗牛哥用户服务协议》", text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString());
        assertEquals("《隐私政策》", text.subSequence(text.getSpanStart(links[1]), text.getSpanEnd(links[1])).toString());

        // Calling onClick directly stands in for a tap on that part of the text.
        links[0].onClick(agreement);
        HtmlActivity agreementPage = follow(login, HtmlActivity.class);
        assertEquals(CommonUtil.getString(R.string.service_agreement),
                ((TextView) agreementPage.findViewById(R.id.tv_toolbar_html_title)).getText().toString());
        // The shadow WebView records the last URL loaded, which must be the fixed agreement
        // address.
        assertEquals("https://m.housing.example/info/user-agreement",
                shadowOf((WebView) agreementPage.findViewById(R.id.webView_introduce)).getLastLoadedUrl());

        // Each span click starts a new HtmlActivity, and follow() takes them from the login screen
        // in turn.
        links[1].onClick(agreement);
        HtmlActivity privacyPage = follow(login, HtmlActivity.class);
        assertEquals("https://m.housing.example/info/user-privacy",
                shadowOf((WebView) privacyPage.findViewById(R.id.webView_introduce)).getLastLoadedUrl());
    }

    @Test
    public void j9WeChatButtonSaysDeveloping() {
        LoginActivity activity = login();
        activity.findViewById(R.id.tv_login_wx).performClick();
        // The WeChat button only shows the developing toast and leaves the screen open.
        assertEquals(CommonUtil.getString(R.string.developing), toast());
        assertFalse(activity.isFinishing());
    }

    /** Records the codes of the events posted while registered (other screens may consume a sticky one). */
    public static final class Events {
        /**
         * Codes are kept in the order posted, including duplicates.
         */
        final java.util.List<Integer> seen = new java.util.ArrayList<>();

        @org.greenrobot.eventbus.Subscribe
        public void on(MessageEvent event) {
            seen.add(event.getWhat());
        }
    }

    /** Calls a method of the JS bridge as the page's script does. */
    private static void js(Object bridge, String method, String... args) throws Exception {
        // Every bridge method here takes only strings, so the parameter list is args.length copies
        // of String; no args looks up the no-argument method.
        Class<?>[] types = new Class<?>[args.length];
        java.util.Arrays.fill(types, String.class);
        java.lang.reflect.Method m = bridge.getClass().getMethod(method, types);
        // Fails unless the method carries @JavascriptInterface, without which the WebView would
        // not expose it to the page.
        assertNotNull(m.getAnnotation(android.webkit.JavascriptInterface.class));
        // Lets invoke reach a public method even when its declaring class is not public.
        m.setAccessible(true);
        m.invoke(bridge, (Object[]) args);
    }

    @Test
    public void j32TestPageCallsTheJsBridge() throws Exception {
        // MyRoundDetailActivity's 详情 button opens tag 0 with this Intent.
        Intent intent = new Intent(app, HtmlActivity.class).putExtra("html_tag", 0)
                .putExtra("html_title", CommonUtil.getString(R.string.home_tool01));
        HtmlActivity activity = Robolectric.buildActivity(HtmlActivity.class, intent).setup().get();
        WebView web = activity.findViewById(R.id.webView_introduce);
        String page;
        // The asset is read only to confirm that the page's script calls these three bridge
        // methods; the calls below are made by hand.
        try (InputStream in = app.getAssets().open("test.html")) {
            page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        assertTrue(page.contains("window.android.jumpToNewHouse()"));
        assertTrue(page.contains("window.android.jumpToMyRound()"));
        assertTrue(page.contains("window.android.showJsContent("));

        // The page's links call the bridge the activity registered as "android".
        Object bridge = shadowOf(web).getJavascriptInterface("android");
        js(bridge, "showJsContent", "你好");
        // showJsContent toasts its argument after a fixed prefix.
        assertEquals("来自JS的内容test：你好", toast());
        Events events = new Events();
        // Registered only around jumpToNewHouse, so the subscriber sees just the events that call
        // posts. Code 1071 is the one EntryJobsTest shows opening the new-house tab, and the web
        // screen also finishes.
        EventBus.getDefault().register(events);
        js(bridge, "jumpToNewHouse");
        EventBus.getDefault().unregister(events);
        assertTrue(events.seen.contains(1071));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void j32LinksOpenHousesAndJumpToMyRoundNeedsLogin() throws Exception {
        // html_interaction true makes the right toolbar button visible, which is checked below.
        Intent intent = new Intent(app, HtmlActivity.class).putExtra("html_url", TestServer.get().baseUrl() + "h5/x")
                .putExtra("html_interaction", true);
        HtmlActivity activity = Robolectric.buildActivity(HtmlActivity.class, intent).setup().get();
        WebView web = activity.findViewById(R.id.webView_introduce);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_toolbar_html_right).getVisibility());
        // Calls the web client directly with a project address; the trailing 1001 becomes house_id
        // on the started intent.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://m.housing.example/project/1001");
        Intent house = shadowOf(activity).getNextStartedActivity();
        assertEquals(HouseDetailActivity.class.getName(), house.getComponent().getClassName());
        assertEquals("1001", house.getStringExtra("house_id"));

        Object bridge = shadowOf(web).getJavascriptInterface("android");
        // An empty token counts as logged out, so jumpToMyRound sends the user to login; after
        // logInDemo() the same call opens MyRoundActivity.
        SpUtil.putString("token", "");
        js(bridge, "jumpToMyRound");
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        logInDemo();
        js(bridge, "jumpToMyRound");
        assertEquals(MyRoundActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
