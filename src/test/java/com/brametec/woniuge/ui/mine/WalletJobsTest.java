/*
 * Drives the wallet screens through their user-facing jobs: opening the wallet, setting, changing
 * and recovering the payment password, binding and unbinding a card, withdrawing, reading records
 * and opening settings. Each test first puts the account into the needed state by calling the
 * server directly, then taps through real activities built by Robolectric and checks both what the
 * screens show and what the server now holds. Screens that a caller starts for a result are built
 * by hand from the caller's pending intent, and their result is handed back with returnResult.
 * Many checks wait on fields such as isSetting and isBinding, which the screens fill in once their
 * server replies arrive.
 */
package com.brametec.woniuge.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brametec.woniuge.AppTestBase;
import com.brametec.woniuge.R;
import com.brametec.woniuge.TestServer;
import com.brametec.woniuge.ui.MainActivity;
import com.brametec.woniuge.ui.homepage.activity.HtmlActivity;
import com.brametec.woniuge.ui.mine.wallet.activity.AddBankCardActivity;
import com.brametec.woniuge.ui.mine.wallet.activity.MyBankCardActivity;
import com.brametec.woniuge.ui.mine.wallet.activity.MyWalletActivity;
import com.brametec.woniuge.ui.mine.wallet.activity.PaymentCodeVerifyActivity;
import com.brametec.woniuge.ui.mine.wallet.activity.SetPaymentCodeActivity;
import com.brametec.woniuge.ui.mine.wallet.activity.SetPaymentCodeVerifyActivity;
import com.brametec.woniuge.ui.mine.wallet.activity.SettingActivity;
import com.brametec.woniuge.ui.mine.wallet.activity.SettingPaymentCodeActivity;
import com.brametec.woniuge.ui.mine.wallet.activity.TradingRecordActivity;
import com.brametec.woniuge.ui.mine.wallet.activity.WithdrawActivity;
import com.brametec.woniuge.ui.mine.wallet.activity.WithdrawSuccessActivity;
import com.google.gson.JsonObject;

import com.brametec.woniuge.helper.MessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Random;

/** J73–J80: the wallet, its payment password, bank card, withdrawal, records and settings. */
public class WalletJobsTest extends AppTestBase {

    /**
     * Six digits, the length at which each payment-password field in these tests acts on its own,
     * without a confirm tap.
     */
    private static final String PAY = "135790";
    /**
     * Nineteen digits ending in 0123, which is why the masked card and the withdraw card line are
     * checked against 0123.
     */
    private static final String ICBC_CARD = "6222021234567890123";

    // ---- set-up through the server, as a second client would ----

    /** Registers a fresh mobile and logs it in as the app does; returns the mobile. */
    private static String registerAndLogIn() {
        // nextInt gives 0 to 99,999,999 and %08d pads it to eight digits, so the mobile always has
        // eleven digits; for example 42 becomes 13700000042. A new number per call keeps tests
        // from meeting an account left by another test.
        String mobile = "137" + String.format("%08d", new Random().nextInt(100_000_000));
        call("api/v1/sms/send", "mobile", mobile, "action", "1");
        // The SMS code is read from the test server's store under the same action number that the
        // send call used, 1 here.
        call("api/v1/auth/register", "mobile", mobile, "sms_code", TestServer.get().store().smsCode(mobile, 1),
                "password", "a123456");
        // Logging in after registering leaves the token that later helpers pass as api_token.
        logIn(mobile, "a123456");
        return mobile;
    }

    /** Sets the logged-in user's payment password with an SMS code, as J74 does. */
    private static void setPayPassword(String mobile, String password) {
        // Action 3 here is matched by smsCode(mobile, 3) below; the code must be sent before it
        // can be read back.
        call("api/v1/sms/send", "mobile", mobile, "action", "3");
        ok(call("api/v1/wallet/setting/password", "api_token", token(),
                "sms_code", TestServer.get().store().smsCode(mobile, 3), "sec_password", password));
    }

    /**
     * Binds the shared card through the server for whoever is logged in; callers set a payment
     * password first.
     */
    private static void bindCard() {
        ok(call("api/v1/wallet/binding/card", "api_token", token(), "true_name", "张三",
                "card_number", ICBC_CARD, "card_type", "1"));
    }

    /**
     * Uses the whole reply as the assertion message, so a failing call shows the server's body,
     * and returns it for chaining.
     */
    private static JsonObject ok(JsonObject reply) {
        assertEquals(reply.toString(), 0, reply.get("code").getAsInt());
        return reply;
    }

    /**
     * Counts only the first page of transactions, which is enough for the thresholds these tests
     * check.
     */
    private static int records() {
        return call("api/v1/wallet/transactions", "api_token", token(), "page", "1")
                .getAsJsonObject("data").getAsJsonArray("trans").size();
    }

    /**
     * Asks the server rather than the screen, so a test can confirm which password really took
     * effect.
     */
    private static boolean payPasswordIs(String password) {
        return call("api/v1/wallet/verify/password", "api_token", token(), "sec_password", password)
                .get("code").getAsInt() == 0;
    }

    // ---- the user's side ----

    /** The main screen on the Mine tab, once the wallet flag has arrived. */
    private MineFragment mineTab() {
        // setup() takes the activity through create, start and resume before the Mine tab is
        // tapped.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rl_main_bottom_mine).performClick();
        MineFragment mine = (MineFragment) main.getSupportFragmentManager().findFragmentByTag("tab_mine");
        // The Mine tab decides where its wallet entry leads from isSetting: a fresh user with no
        // payment password is sent to SetPaymentCodeActivity, and after it is "1" the wallet
        // opens. Tapping before the field arrives would test the wrong branch.
        waitFor(() -> ReflectionHelpers.getField(mine, "isSetting") != null);
        return mine;
    }

    /** Taps the wallet entry on the Mine tab and opens the screen it starts. */
    private <T extends Activity> T tapWallet(MineFragment mine, Class<T> expected) {
        // The click starts the screen from the fragment's host activity, so follow is given that
        // activity rather than the fragment.
        mine.requireView().findViewById(R.id.ll_mine_wallet).performClick();
        return follow(mine.requireActivity(), expected);
    }

    /** Hands the result of a screen started for a result back to its caller, as the system does. */
    private static void returnResult(Activity caller, Activity callee) {
        // getNextStartedActivityForResult removes the pending request, so nextForResult, which
        // only peeks, must be used to build the callee before this runs.
        shadowOf(caller).receiveResult(shadowOf(caller).getNextStartedActivityForResult().intent,
                shadowOf(callee).getResultCode(), shadowOf(callee).getResultIntent());
    }

    private static Intent nextForResult(Activity from) {
        return shadowOf(from).peekNextStartedActivityForResult().intent;
    }

    private static void type(EditText field, String text) {
        // Appends one character at a time so that text listeners fire after each digit, as with
        // real typing; a single setText would fire them once.
        for (char c : text.toCharArray()) field.append(String.valueOf(c));
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private MyWalletActivity openWallet() {
        MyWalletActivity wallet = tapWallet(mineTab(), MyWalletActivity.class);
        // The wallet reads isBinding on its withdraw and card taps, so tests wait until its reply
        // has set it.
        waitFor(() -> ReflectionHelpers.getField(wallet, "isBinding") != null);
        return wallet;
    }

    // ---- jobs ----

    @Test
    public void j73OpenMyWallet() {
        logInDemo();
        setPayPassword(DEMO_MOBILE, PAY);
        // The withdraw loop below needs a payment password and a bound card, so both are set
        // first.
        bindCard();
        // seven records at least, so that the cap of six shows
        while (records() < 7) {
            // Each 0.01 withdrawal adds one record, so the loop ends once the first page holds
            // seven.
            ok(call("api/v1/wallet/withdraw", "api_token", token(), "money", "0.01", "sec_password", PAY));
        }
        // The balance comes back in fen; for example 12345 becomes 123.45 in the check below.
        String fen = call("api/v1/wallet", "api_token", token()).getAsJsonObject("data").get("balance").getAsString();

        MyWalletActivity wallet = openWallet();
        RecyclerView records = wallet.findViewById(R.id.rv_wallet_trading_record);
        waitFor(() -> records.getAdapter().getItemCount() > 0);
        assertEquals(String.format("%.2f", Long.parseLong(fen) / 100.0), text(wallet, R.id.tv_wallet_balance));
        // Seven or more records exist on the server, yet the wallet shows six.
        assertEquals(6, records.getAdapter().getItemCount());
    }

    @Test
    public void j74SetPaymentPasswordForTheFirstTime() {
        String mobile = registerAndLogIn();
        MineFragment mine = mineTab();
        SetPaymentCodeActivity set = tapWallet(mine, SetPaymentCodeActivity.class);
        assertEquals("设置新密码", text(set, R.id.tv_setting_code_title));

        // The set screen closes itself once the sixth digit arrives and starts the SMS step.
        type(set.findViewById(R.id.et_setting_code_input), PAY);
        assertTrue(set.isFinishing());
        SetPaymentCodeVerifyActivity verify = follow(set, SetPaymentCodeVerifyActivity.class);
        TextView resend = verify.findViewById(R.id.tv_verify_code_send_sms);
        // Waits for both the stored code and the countdown text, so the one-second advance starts
        // from a running countdown.
        waitFor(() -> TestServer.get().store().smsCode(mobile, 3) != null && resend.getText().toString().endsWith("后重新发送"));
        advance(1000);
        // After one second the count should read as a two-digit number starting with 5, and the
        // resend view must not be tappable while it runs.
        assertTrue(resend.getText().toString(), resend.getText().toString().matches("5\\ds后重新发送"));
        assertFalse(resend.isClickable());

        type(verify.findViewById(R.id.et_verify_code_sms_code), TestServer.get().store().smsCode(mobile, 3));
        waitFor(verify::isFinishing);
        assertEquals("设置支付密码成功", ShadowToast.getTextOfLatestToast());
        // The first-time flow goes on to the wallet, unlike the recovery flow in j75, which starts
        // nothing.
        assertEquals(MyWalletActivity.class.getName(), shadowOf(verify).getNextStartedActivity().getComponent().getClassName());
        assertTrue(payPasswordIs(PAY));
        // event 129 told the Mine tab, so the wallet entry now opens the wallet
        waitFor(() -> "1".equals(ReflectionHelpers.getField(mine, "isSetting")));
        // follow inside tapWallet fails if any screen other than the wallet was started.
        tapWallet(mine, MyWalletActivity.class);
    }

    @Test
    public void j75ChangeThenRecoverPaymentPassword() {
        String mobile = registerAndLogIn();
        setPayPassword(mobile, PAY);
        MyWalletActivity wallet = openWallet();
        wallet.findViewById(R.id.tv_toolbar_right).performClick();
        SettingActivity settings = follow(wallet, SettingActivity.class);
        settings.findViewById(R.id.cl_wallet_setting_payment_code).performClick();
        SettingPaymentCodeActivity codes = follow(settings, SettingPaymentCodeActivity.class);

        codes.findViewById(R.id.cl_wallet_setting_update_payment_code).performClick();
        SetPaymentCodeActivity change = follow(codes, SetPaymentCodeActivity.class);
        assertEquals("输入旧密码", text(change, R.id.tv_setting_code_title));
        // The same field serves both steps: six digits check the old password, then the title
        // changes and the next six set the new one.
        EditText input = change.findViewById(R.id.et_setting_code_input);
        type(input, PAY);
        assertEquals("输入新密码", text(change, R.id.tv_setting_code_title));
        type(input, "246800");
        waitFor(change::isFinishing);
        assertEquals("支付密码修改成功", ShadowToast.getTextOfLatestToast());
        // Checked on the server, since the toast alone does not prove the change was saved.
        assertTrue(payPasswordIs("246800"));

        codes.findViewById(R.id.cl_wallet_setting_forget_payment_code).performClick();
        SetPaymentCodeActivity recover = follow(codes, SetPaymentCodeActivity.class);
        assertEquals("设置新密码", text(recover, R.id.tv_setting_code_title));
        type(recover.findViewById(R.id.et_setting_code_input), "112233");
        SetPaymentCodeVerifyActivity verify = follow(recover, SetPaymentCodeVerifyActivity.class);
        waitFor(() -> TestServer.get().store().smsCode(mobile, 3) != null);
        type(verify.findViewById(R.id.et_verify_code_sms_code), TestServer.get().store().smsCode(mobile, 3));
        waitFor(verify::isFinishing);
        // Recovery from the settings only closes the verify screen; nothing new is started.
        assertNull(shadowOf(verify).getNextStartedActivity());
        assertTrue(payPasswordIs("112233"));
    }

    @Test
    public void j76BindABankCard() {
        String mobile = registerAndLogIn();
        setPayPassword(mobile, PAY);
        MyWalletActivity wallet = openWallet();
        wallet.findViewById(R.id.ll_wallet_bank_card).performClick();
        MyBankCardActivity cards = follow(wallet, MyBankCardActivity.class);
        waitFor(() -> cards.findViewById(R.id.cl_bank_card_empty).getVisibility() == View.VISIBLE);
        assertEquals("＋ 添加银行卡", text(cards, R.id.tv_bank_card_add_text));

        cards.findViewById(R.id.ll_bank_card_add).performClick();
        // Robolectric does not start the requested screen, so it is built from the intent the card
        // list asked for, carrying the same extras, including the tip text's mode.
        PaymentCodeVerifyActivity verify = Robolectric.buildActivity(PaymentCodeVerifyActivity.class, nextForResult(cards)).setup().get();
        assertEquals("请输入支付密码，以添加银行卡", text(verify, R.id.tv_code_verify_tips));
        type(verify.findViewById(R.id.et_code_verify_input), PAY);
        waitFor(verify::isFinishing);
        // Passing the verify screen's result back is what lets the card list go on to request
        // AddBankCardActivity.
        returnResult(cards, verify);

        AddBankCardActivity add = Robolectric.buildActivity(AddBankCardActivity.class, nextForResult(cards)).setup().get();
        type(add.findViewById(R.id.et_add_card_name), "张三");
        EditText number = add.findViewById(R.id.et_add_card_number);
        View confirm = add.findViewById(R.id.btn_add_card_confirm);
        // the lookup answers at 16 digits; this bank's cards have 19, so confirm waits for them
        type(number, ICBC_CARD.substring(0, 16));
        waitFor(() -> "工商银行".equals(text(add, R.id.tv_add_card_bank)));
        // With a bank name shown but only 16 digits typed, confirm must stay disabled.
        assertFalse(confirm.isEnabled());
        type(number, ICBC_CARD.substring(16));
        assertTrue(confirm.isEnabled());
        confirm.performClick();
        waitFor(add::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        returnResult(cards, add);

        waitFor(() -> "解除银行卡".equals(text(cards, R.id.tv_bank_card_add_text)));
        RecyclerView list = cards.findViewById(R.id.rv_bank_card);
        // Only the last four digits of the card are shown; the other twelve are masked.
        assertEquals("**** **** **** 0123", ((TextView) list.getChildAt(0).findViewById(R.id.tv_item_bank_card_number)).getText().toString());
        // The wallet learns of the new card without being reopened, so its isBinding turns to "1".
        waitFor(() -> "1".equals(ReflectionHelpers.getField(wallet, "isBinding")));
        assertEquals("张三", call("api/v1/wallet/card", "api_token", token()).getAsJsonObject("data").get("true_name").getAsString());
    }

    @Test
    public void j77UnbindMyBankCard() {
        String mobile = registerAndLogIn();
        setPayPassword(mobile, PAY);
        // The card is bound through the server, so the list must show the unbind label as soon as
        // it loads.
        bindCard();
        MyWalletActivity wallet = openWallet();
        wallet.findViewById(R.id.ll_wallet_bank_card).performClick();
        MyBankCardActivity cards = follow(wallet, MyBankCardActivity.class);
        waitFor(() -> "解除银行卡".equals(text(cards, R.id.tv_bank_card_add_text)));

        cards.findViewById(R.id.ll_bank_card_add).performClick();
        PaymentCodeVerifyActivity verify = Robolectric.buildActivity(PaymentCodeVerifyActivity.class, nextForResult(cards)).setup().get();
        // The same verify screen is reused, with a tip text that depends on whether a card is
        // bound.
        assertEquals("请输入支付密码，以解绑银行卡", text(verify, R.id.tv_code_verify_tips));
        type(verify.findViewById(R.id.et_code_verify_input), PAY);
        waitFor(verify::isFinishing);
        returnResult(cards, verify);

        waitFor(() -> cards.findViewById(R.id.cl_bank_card_empty).getVisibility() == View.VISIBLE);
        assertEquals("解除成功", ShadowToast.getTextOfLatestToast());
        // A null data field is how the server reports that no card is bound.
        assertTrue(call("api/v1/wallet/card", "api_token", token()).get("data").isJsonNull());
        waitFor(() -> "0".equals(ReflectionHelpers.getField(wallet, "isBinding")));
    }

    @Test
    public void j78WithdrawFromMyWallet() {
        logInDemo();
        setPayPassword(DEMO_MOBILE, PAY);
        bindCard();
        // Balance before the withdrawal, in fen, used for the exact difference below.
        long before = call("api/v1/wallet", "api_token", token()).getAsJsonObject("data").get("balance").getAsLong();
        MyWalletActivity wallet = openWallet();
        wallet.findViewById(R.id.tv_wallet_go_withdraw).performClick();
        WithdrawActivity withdraw = follow(wallet, WithdrawActivity.class);
        // The withdraw screen loads the card on its own; money typed before that would not reach
        // the popup path.
        waitFor(() -> text(withdraw, R.id.tv_withdraw_card_info).endsWith("(0123)"));

        type(withdraw.findViewById(R.id.et_withdraw_money), "123.45");
        withdraw.findViewById(R.id.btn_withdraw_submit).performClick();
        // Submitting opens a popup instead of a new screen, so it is taken from the application's
        // shadow.
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        View pop = popup.getContentView();
        assertEquals("123.45", ((TextView) pop.findViewById(R.id.tv_pop_verify_code_money)).getText().toString());
        // The sixth digit in the popup submits without a confirm tap.
        type(pop.findViewById(R.id.pet_pop_verify_code), PAY);
        waitFor(withdraw::isFinishing);
        assertEquals(WithdrawSuccessActivity.class.getName(), shadowOf(withdraw).getNextStartedActivity().getComponent().getClassName());
        // 123.45 typed is 12345 fen taken off the balance.
        assertEquals(before - 12345, call("api/v1/wallet", "api_token", token()).getAsJsonObject("data").get("balance").getAsLong());
        // event 127 reloads the wallet: new balance, and the withdrawal heads the recent records with its cents
        RecyclerView records = wallet.findViewById(R.id.rv_wallet_trading_record);
        waitFor(() -> String.format("%.2f", (before - 12345) / 100.0).equals(text(wallet, R.id.tv_wallet_balance)));
        waitFor(() -> records.getChildCount() > 0
                && "- 123.45".equals(((TextView) records.getChildAt(0).findViewById(R.id.item_trading_record_money)).getText().toString()));
    }

    @Test
    public void withdrawShowsTheCardBoundFromItsSubmitButton() {
        logInDemo();
        setPayPassword(DEMO_MOBILE, PAY);
        bindCard();
        MyWalletActivity wallet = openWallet();
        // the card is unbound on another phone while the wallet shows
        ok(call("api/v1/wallet/delete/card", "api_token", token()));
        wallet.findViewById(R.id.tv_wallet_go_withdraw).performClick();
        // The controller is kept so the screen can be paused and resumed by hand, as leaving and
        // coming back would do.
        ActivityController<WithdrawActivity> screen = Robolectric.buildActivity(WithdrawActivity.class,
                shadowOf(wallet).getNextStartedActivity()).setup();
        WithdrawActivity withdraw = screen.get();
        waitFor(() -> "未绑定银行卡".equals(text(withdraw, R.id.tv_withdraw_card_info)));

        withdraw.findViewById(R.id.btn_withdraw_submit).performClick();
        assertEquals("请先绑定银行卡", ShadowToast.getTextOfLatestToast());
        // Stopping the screen stands for the user leaving it for the card list that submit starts.
        screen.pause().stop();
        follow(withdraw, MyBankCardActivity.class);
        bindCard(); // there, as in j76
        // Coming back through restart and resume makes the screen reload the card, which the next
        // wait checks.
        screen.restart().start().resume();
        waitFor(() -> text(withdraw, R.id.tv_withdraw_card_info).endsWith("(0123)"));

        apart();
        type(withdraw.findViewById(R.id.et_withdraw_money), "100");
        withdraw.findViewById(R.id.btn_withdraw_submit).performClick();
        // With a card now bound, 100 is accepted: submit opens the popup and starts no screen.
        assertNull(shadowOf(withdraw).getNextStartedActivity());
        assertTrue(shadowOf(app).getLatestPopupWindow().isShowing());
    }

    @Test
    public void j79SeeMyTradingRecords() {
        logInDemo();
        setPayPassword(DEMO_MOBILE, PAY);
        MyWalletActivity wallet = openWallet();
        wallet.findViewById(R.id.ll_wallet_trading_record).performClick();
        TradingRecordActivity records = follow(wallet, TradingRecordActivity.class);
        RecyclerView list = records.findViewById(R.id.recycleView_refresh);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        // The screen's count must match the first page from the server.
        int total = records();
        assertEquals(total, list.getAdapter().getItemCount());
        list.scrollToPosition(total - 1);
        // advance(0) runs the pending layout so the view holder at the last position exists.
        advance(0);
        // findViewHolderForAdapterPosition returns null for rows not laid out, hence the scroll
        // before it.
        View last = list.findViewHolderForAdapterPosition(total - 1).itemView;
        assertEquals("推荐奖励", ((TextView) last.findViewById(R.id.item_trading_record_title)).getText().toString());
        assertEquals("+ 300.00", ((TextView) last.findViewById(R.id.item_trading_record_money)).getText().toString());
    }

    @Test
    public void j80UseWalletSettings() {
        logInDemo();
        setPayPassword(DEMO_MOBILE, PAY);
        MyWalletActivity wallet = openWallet();
        wallet.findViewById(R.id.tv_toolbar_right).performClick();
        SettingActivity settings = follow(wallet, SettingActivity.class);

        settings.findViewById(R.id.cl_wallet_setting_safety_tips).performClick();
        Intent tips = shadowOf(settings).getNextStartedActivity();
        assertEquals(HtmlActivity.class.getName(), tips.getComponent().getClassName());
        // A default of 0 makes a missing extra fail rather than pass.
        assertEquals(8, tips.getIntExtra("html_tag", 0));
        assertEquals("安全提示", tips.getStringExtra("html_title"));
        settings.findViewById(R.id.cl_wallet_setting_FAQ).performClick();
        Intent faq = shadowOf(settings).getNextStartedActivity();
        assertEquals(9, faq.getIntExtra("html_tag", 0));
        assertEquals("常见问题", faq.getStringExtra("html_title"));
        settings.findViewById(R.id.cl_wallet_setting_service).performClick();
        Intent dial = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4000000000", dial.getData().toString());
        settings.findViewById(R.id.cl_wallet_setting_payment_code).performClick();
        // follow checks that the payment-code entry opens SettingPaymentCodeActivity.
        follow(settings, SettingPaymentCodeActivity.class);
    }

    // ---- rules and error paths ----

    @Test
    public void wrongOrShortPaymentPasswordIsRefused() {
        String mobile = registerAndLogIn();
        setPayPassword(mobile, PAY);
        MyWalletActivity wallet = openWallet();
        wallet.findViewById(R.id.ll_wallet_bank_card).performClick();
        MyBankCardActivity cards = follow(wallet, MyBankCardActivity.class);
        waitFor(() -> cards.findViewById(R.id.cl_bank_card_empty).getVisibility() == View.VISIBLE);
        cards.findViewById(R.id.ll_bank_card_add).performClick();
        PaymentCodeVerifyActivity verify = Robolectric.buildActivity(PaymentCodeVerifyActivity.class, nextForResult(cards)).setup().get();
        EditText input = verify.findViewById(R.id.et_code_verify_input);

        // Five digits are not enough to trigger a check, so the screen stays open.
        type(input, "13579");
        advance(100);
        assertFalse(verify.isFinishing());
        type(input, "1");
        // A wrong sixth digit clears the field; waiting for it empty waits for the server's
        // refusal.
        waitFor(() -> input.length() == 0);
        assertEquals("支付密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(verify.isFinishing());

        // changing it with a wrong old password starts again at the old password
        SetPaymentCodeActivity change = Robolectric.buildActivity(SetPaymentCodeActivity.class,
                new Intent(app, SetPaymentCodeActivity.class).putExtra("enter_type", 2)).setup().get();
        EditText code = change.findViewById(R.id.et_setting_code_input);
        // Twelve digits are typed, old then new, so the refusal arrives only after the server
        // checks the old one.
        type(code, "000000");
        type(code, "246800");
        waitFor(() -> "原支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("输入旧密码", text(change, R.id.tv_setting_code_title));
        assertEquals(0, code.length());
        assertFalse(change.isFinishing());
        // The server still holds the first password, so the refused change saved nothing.
        assertTrue(payPasswordIs(PAY));
    }

    @Test
    public void cardNumberTheLookupDoesNotKnowIsRefused() {
        String mobile = registerAndLogIn();
        setPayPassword(mobile, PAY);
        AddBankCardActivity add = Robolectric.buildActivity(AddBankCardActivity.class,
                new Intent(app, AddBankCardActivity.class)).setup().get();
        View confirm = add.findViewById(R.id.btn_add_card_confirm);
        type(add.findViewById(R.id.et_add_card_name), "张三");
        EditText number = add.findViewById(R.id.et_add_card_number);

        // Sixteen digits trigger the lookup, which here finds no bank.
        type(number, "1234567890123456");
        waitFor(() -> "未查询到该银行卡信息".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(confirm.isEnabled());
        assertEquals("", text(add, R.id.tv_add_card_bank));
        // The refusal stays on the device; the server still has no card.
        assertTrue(call("api/v1/wallet/card", "api_token", token()).get("data").isJsonNull());
    }

    @Test
    public void withdrawalUnderTheMinimumOrOverTheBalanceIsRefused() {
        String mobile = registerAndLogIn();
        setPayPassword(mobile, PAY);
        // A new account has no card and a zero balance, so its wallet first sends the withdraw tap
        // to the card list.
        MyWalletActivity empty = openWallet();
        empty.findViewById(R.id.tv_wallet_go_withdraw).performClick();
        follow(empty, MyBankCardActivity.class);
        bindCard();
        // The card was bound through the server, so the wallet only hears of it when the event is
        // posted by hand.
        EventBus.getDefault().post(new MessageEvent(127));
        waitFor(() -> "1".equals(ReflectionHelpers.getField(empty, "isBinding")));
        empty.findViewById(R.id.tv_wallet_go_withdraw).performClick();
        // With a card but too little money, the wallet itself refuses and starts nothing.
        assertEquals("满100元即可提现", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(empty).getNextStartedActivity());

        // The second half uses the demo account, whose balance lets the withdraw screen open.
        logInDemo();
        setPayPassword(DEMO_MOBILE, PAY);
        bindCard();
        MyWalletActivity wallet = openWallet();
        waitFor(() -> "1".equals(ReflectionHelpers.getField(wallet, "isBinding")));
        wallet.findViewById(R.id.tv_wallet_go_withdraw).performClick();
        WithdrawActivity withdraw = follow(wallet, WithdrawActivity.class);
        waitFor(() -> text(withdraw, R.id.tv_withdraw_card_info).endsWith("(0123)"));
        EditText money = withdraw.findViewById(R.id.et_withdraw_money);
        // The balance the wallet handed over; a default of 0 would leave every amount over it.
        double balance = withdraw.getIntent().getDoubleExtra("wallet_balance", 0);

        type(money, "99.99");
        withdraw.findViewById(R.id.btn_withdraw_submit).performClick();
        // 99.99 is below the minimum, so only the tip changes.
        assertEquals("满100元即可提现", text(withdraw, R.id.tv_withdraw_tips));
        // One cent over the balance, formatted to two places; setText sets it in one change rather
        // than digit by digit.
        money.setText(String.format("%.2f", balance + 0.01));
        assertEquals("输入金额超过可提现余额", text(withdraw, R.id.tv_withdraw_tips));
        // Lets the clock move on before the second tap, so that tap is not lost to the first.
        advance(600);
        withdraw.findViewById(R.id.btn_withdraw_submit).performClick();
        // Neither refused amount opens the password popup.
        assertNull(shadowOf(app).getLatestPopupWindow());
        assertFalse(withdraw.isFinishing());
    }
}
