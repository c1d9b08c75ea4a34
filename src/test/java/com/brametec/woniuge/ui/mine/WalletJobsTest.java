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

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Random;

/** J73–J80: the wallet, its payment password, bank card, withdrawal, records and settings. */
public class WalletJobsTest extends AppTestBase {

    private static final String PAY = "135790";
    private static final String ICBC_CARD = "6222021234567890123";

    // ---- set-up through the server, as a second client would ----

    /** Registers a fresh mobile and logs it in as the app does; returns the mobile. */
    private static String registerAndLogIn() {
        String mobile = "137" + String.format("%08d", new Random().nextInt(100_000_000));
        call("api/v1/sms/send", "mobile", mobile, "action", "1");
        call("api/v1/auth/register", "mobile", mobile, "sms_code", TestServer.get().store().smsCode(mobile, 1),
                "password", "a123456");
        logIn(mobile, "a123456");
        return mobile;
    }

    /** Sets the logged-in user's payment password with an SMS code, as J74 does. */
    private static void setPayPassword(String mobile, String password) {
        call("api/v1/sms/send", "mobile", mobile, "action", "3");
        ok(call("api/v1/wallet/setting/password", "api_token", token(),
                "sms_code", TestServer.get().store().smsCode(mobile, 3), "sec_password", password));
    }

    private static void bindCard() {
        ok(call("api/v1/wallet/binding/card", "api_token", token(), "true_name", "张三",
                "card_number", ICBC_CARD, "card_type", "1"));
    }

    private static JsonObject ok(JsonObject reply) {
        assertEquals(reply.toString(), 0, reply.get("code").getAsInt());
        return reply;
    }

    private static boolean payPasswordIs(String password) {
        return call("api/v1/wallet/verify/password", "api_token", token(), "sec_password", password)
                .get("code").getAsInt() == 0;
    }

    // ---- the user's side ----

    /** The main screen on the Mine tab, once the wallet flag has arrived. */
    private MineFragment mineTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rl_main_bottom_mine).performClick();
        MineFragment mine = (MineFragment) main.getSupportFragmentManager().findFragmentByTag("tab_mine");
        waitFor(() -> ReflectionHelpers.getField(mine, "isSetting") != null);
        return mine;
    }

    /** Taps the wallet entry on the Mine tab and opens the screen it starts. */
    private <T extends Activity> T tapWallet(MineFragment mine, Class<T> expected) {
        mine.requireView().findViewById(R.id.ll_mine_wallet).performClick();
        return open(mine.requireActivity(), expected);
    }

    /** Opens the screen that the given one just started, with the Intent it set. */
    private static <T extends Activity> T open(Activity from, Class<T> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    /** Hands the result of a screen started for a result back to its caller, as the system does. */
    private static void returnResult(Activity caller, Activity callee) {
        shadowOf(caller).receiveResult(shadowOf(caller).getNextStartedActivityForResult().intent,
                shadowOf(callee).getResultCode(), shadowOf(callee).getResultIntent());
    }

    private static Intent nextForResult(Activity from) {
        return shadowOf(from).peekNextStartedActivityForResult().intent;
    }

    private static void type(EditText field, String text) {
        for (char c : text.toCharArray()) field.append(String.valueOf(c));
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private MyWalletActivity openWallet() {
        MyWalletActivity wallet = tapWallet(mineTab(), MyWalletActivity.class);
        waitFor(() -> ReflectionHelpers.getField(wallet, "isBinding") != null);
        return wallet;
    }

    // ---- jobs ----

    @Test
    public void j73OpenMyWallet() {
        logInDemo();
        setPayPassword(DEMO_MOBILE, PAY);
        String fen = call("api/v1/wallet", "api_token", token()).getAsJsonObject("data").get("balance").getAsString();

        MyWalletActivity wallet = openWallet();
        RecyclerView records = wallet.findViewById(R.id.rv_wallet_trading_record);
        waitFor(() -> records.getAdapter().getItemCount() > 0);
        assertEquals(String.format("%.2f", Long.parseLong(fen) / 100.0), text(wallet, R.id.tv_wallet_balance));
        assertTrue(records.getAdapter().getItemCount() <= 6);
    }

    @Test
    public void j74SetPaymentPasswordForTheFirstTime() {
        String mobile = registerAndLogIn();
        MineFragment mine = mineTab();
        SetPaymentCodeActivity set = tapWallet(mine, SetPaymentCodeActivity.class);
        assertEquals("设置新密码", text(set, R.id.tv_setting_code_title));

        type(set.findViewById(R.id.et_setting_code_input), PAY);
        assertTrue(set.isFinishing());
        SetPaymentCodeVerifyActivity verify = open(set, SetPaymentCodeVerifyActivity.class);
        TextView resend = verify.findViewById(R.id.tv_verify_code_send_sms);
        waitFor(() -> TestServer.get().store().smsCode(mobile, 3) != null && resend.getText().toString().endsWith("后重新发送"));
        advance(1000);
        assertEquals("59s后重新发送", resend.getText().toString());
        assertFalse(resend.isClickable());

        type(verify.findViewById(R.id.et_verify_code_sms_code), TestServer.get().store().smsCode(mobile, 3));
        waitFor(verify::isFinishing);
        assertEquals("设置支付密码成功", ShadowToast.getTextOfLatestToast());
        assertEquals(MyWalletActivity.class.getName(), shadowOf(verify).getNextStartedActivity().getComponent().getClassName());
        assertTrue(payPasswordIs(PAY));
        // event 129 told the Mine tab, so the wallet entry now opens the wallet
        waitFor(() -> "1".equals(ReflectionHelpers.getField(mine, "isSetting")));
        tapWallet(mine, MyWalletActivity.class);
    }
}
