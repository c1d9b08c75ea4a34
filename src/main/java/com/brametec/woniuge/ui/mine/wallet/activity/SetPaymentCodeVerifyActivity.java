/*
 * Completes setting a payment password by SMS verification. It reads the password from the
 * previous screen along with enter_type and is_first_setup, and sends an SMS code to the stored
 * mobile number on open. When the code field is full it asks the presenter to set the password
 * with that code. The presenter calls back sendSmsSuccess, which starts a 60-second countdown that
 * disables the resend link. It also calls back settingCodeResult, which finishes on success
 * (opening the wallet after first setup) or clears the code on failure.
 */
package com.brametec.woniuge.ui.mine.wallet.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.brametec.woniuge.R;
import com.brametec.woniuge.databinding.ActivitySetPaymentCodeVerifyBinding;
import com.brametec.woniuge.helper.MessageEvent;
import com.brametec.woniuge.ui.base.BaseActivity;
import com.brametec.woniuge.ui.mine.wallet.presenter.SetPaymentCodeVerifyPresenter;
import com.brametec.woniuge.ui.mine.wallet.view.SetPaymentCodeVerifyView;
import com.brametec.woniuge.utils.CommonUtil;
import com.brametec.woniuge.utils.MobileUtil;
import com.brametec.woniuge.utils.MyCountDownTimer;
import com.brametec.woniuge.utils.SpUtil;
import com.brametec.woniuge.widget.PasswordEditText;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SetPaymentCodeVerifyActivity extends BaseActivity<SetPaymentCodeVerifyView, SetPaymentCodeVerifyPresenter> implements SetPaymentCodeVerifyView {

    private ActivitySetPaymentCodeVerifyBinding binding;
    private MyCountDownTimer myCountDownTimer;
    /**
     * Remaining whole seconds with an "s" suffix, as shown in the resend text.
     */
    private String second;
    private int enterType = 0;
    private String paymentCode;
    private String mobile;
    private int isFirstSetup = -1;

    PasswordEditText petSmsCode;
    TextView tvSendSms;

    @Override
    protected ViewBinding provideViewBinding() {
        binding = ActivitySetPaymentCodeVerifyBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected SetPaymentCodeVerifyPresenter createPresenter() {
        return new SetPaymentCodeVerifyPresenter();
    }

    @Override
    protected void initView() {
        binding.includeToolbar.tvToolbarTitle.setText(R.string.str_set_payment_code);
        binding.includeToolbar.clToolbarBack.setOnClickListener(v -> finish());

        petSmsCode = binding.etVerifyCodeSmsCode;
        tvSendSms = binding.tvVerifyCodeSendSms;
        // A resend tap starts the countdown at once, and sendSmsSuccess starts it again when the
        // send succeeds.
        tvSendSms.setOnClickListener(v -> {
            mPresenter.sendSmsCode(mobile);
            myCountDownTimer.start();
        });
        petSmsCode.requestFocus();
        petSmsCode.setPasswordFullListener(smsCode -> {
            showWaitingDialog("");
            mPresenter.settingPaymentCode(smsCode, paymentCode);
        });
        // The timer is built here in initView, before initData sends the first SMS whose success
        // callback starts it.
        initTimer();
    }

    @Override
    protected void initData() {
        enterType = getIntent().getIntExtra("enter_type", 0);
        paymentCode = getIntent().getStringExtra("paymentCode");
        isFirstSetup = getIntent().getIntExtra("is_first_setup", -1);

        // Read from shared preferences under "mobile"; an empty default is still passed to the
        // masking helper and to the SMS request.
        mobile = SpUtil.getString("mobile", "");
        binding.tvVerifyCodeTips.setText(String.format(CommonUtil.getString(R.string.str_verify_payment_code_tips), MobileUtil.getSecurityPhone(mobile)));
        // The first code is requested automatically when the screen opens.
        mPresenter.sendSmsCode(mobile);
        hideLoading();
    }

    public void initTimer() {
        // Counts down 60000 ms in 1000 ms ticks, re-enabling the resend link in onFinish.
        myCountDownTimer = new MyCountDownTimer(60 * 1000, 1000);
        myCountDownTimer.setCountListener(new MyCountDownTimer.CountListener() {
            @Override
            public void onTick(Long millisUntilFinished) {
                // Integer division drops the fraction, e.g. 42999 ms left gives "42s".
                second = String.valueOf(millisUntilFinished / 1000).concat("s");
                tvSendSms.setText(String.format(CommonUtil.getString(R.string.str_send_sms_tips), second));
                tvSendSms.setTextColor(CommonUtil.getColor(R.color.textColor_99));
                tvSendSms.setClickable(false);
            }

            @Override
            public void onFinish() {
                tvSendSms.setText(R.string.resend_code);
                tvSendSms.setTextColor(CommonUtil.getColor(R.color.textColor_33));
                tvSendSms.setClickable(true);
            }
        });
    }

    @Override
    public void settingCodeResult(boolean result) {
        if (result) {
            showToast("设置支付密码成功");

            // Only first setup opens the wallet screen; recovery just closes this screen.
            if (enterType == 0) {
                // 首次设置支付密码后回到钱包页面
                if (isFirstSetup == 0) {
                    // EventBus register throws if the class has no @Subscribe method, which the
                    // empty onMessageEvent below supplies; event 129 is posted only when
                    // is_first_setup is 0.
                    EventBus.getDefault().register(this);
                    EventBus.getDefault().post(new MessageEvent(129));
                }
                Intent intent = new Intent(this, MyWalletActivity.class);
                // NEW_TASK lets the wallet screen start in a new task if none holds it.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
            finish();
        } else {
            // A failed code clears the field so the user can enter the SMS code again.
            petSmsCode.deletePassword();
        }
        // Runs for both outcomes, closing the dialog shown when the code field filled.
        hideWaitingDialog();
    }

    @Override
    public void sendSmsSuccess(String msg) {
        myCountDownTimer.start();

        // The server message is shown only when it is non-empty.
        if (!TextUtils.isEmpty(msg)) {
            showToast(msg);
        }
    }

    /**
     * Empty handler; it exists as the subscriber method that the register call in
     * settingCodeResult needs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops ticks from updating views after destroy; the null check covers destruction before
        // initTimer has run.
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
        }
    }
}
