/*
 * Lets the user set or change a password after confirming with an SMS code. The phone number comes
 * from the intent and is shown masked. Tapping get-code asks the presenter to send an SMS, and the
 * presenter's sendSmsSuccess callback starts a 60-second countdown that keeps the button
 * unclickable. Saving checks the code and password locally, shows a waiting dialog and calls
 * updatePassword. updatePwdResult closes the dialog and finishes the screen on success, and
 * onDestroy cancels the timer.
 */
package com.brametec.woniuge.ui.mine.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.brametec.woniuge.R;
import com.brametec.woniuge.app.AppConstant;
import com.brametec.woniuge.databinding.ActivityPasswordBinding;
import com.brametec.woniuge.ui.base.BaseActivity;
import com.brametec.woniuge.ui.mine.user.presenter.PasswordPresenter;
import com.brametec.woniuge.ui.mine.user.view.PasswordView;
import com.brametec.woniuge.utils.CommonUtil;
import com.brametec.woniuge.utils.MobileUtil;
import com.brametec.woniuge.utils.MyCountDownTimer;
import com.brametec.woniuge.utils.StringUtil;

public class PasswordActivity extends BaseActivity<PasswordView, PasswordPresenter> implements PasswordView {

    /**
     * These view references are aliases into the binding and are assigned in initView, so they are
     * null before that runs.
     */
    TextView tvTitle;
    TextView tvRight;
    TextView tvMobile;
    TextView tvGetCode;
    EditText etCode;
    EditText etPassword;

    private ActivityPasswordBinding binding;

    /**
     * The timer is created in initData, started only by sendSmsSuccess and cancelled in onDestroy.
     */
    private MyCountDownTimer myCountDownTimer;

    /**
     * The number is taken from the intent rather than typed here, so the get-code checks below
     * only validate what the caller passed.
     */
    private String mobile;
    private String code;
    private String password;

    @Override
    protected ViewBinding provideViewBinding() {
        return binding = ActivityPasswordBinding.inflate(getLayoutInflater());
    }

    @Override
    protected PasswordPresenter createPresenter() {
        return new PasswordPresenter(this);
    }

    @Override
    protected void initView() {
        tvTitle = binding.includeToolbar.tvToolbarTitle;
        tvRight = binding.includeToolbar.tvToolbarRight;
        tvMobile = binding.tvPasswordMobile;
        tvGetCode = binding.tvPasswordGetCode;
        etCode = binding.etSmsCode;
        etPassword = binding.etPassword;

        binding.includeToolbar.clToolbarBack.setOnClickListener(this::onClick);
        binding.includeToolbar.tvToolbarRight.setOnClickListener(this::onClick);
        binding.tvPasswordGetCode.setOnClickListener(this::onClick);

        mobile = getIntent().getStringExtra("mobile");
        String hasPwd = getIntent().getStringExtra("hasPwd");
        // Only the exact string "0" selects the set-password title; any other value, including a
        // missing extra, shows the change-password title.
        if ("0".equals(hasPwd)) {
            tvTitle.setText(R.string.setting_pwd);
        } else {
            tvTitle.setText(R.string.change_pwd);
        }


        tvMobile.setText(MobileUtil.getSecurityPhone(mobile));
        tvRight.setText(R.string.save);
        tvRight.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initData() {
        // Sets a 60000 ms total and a 1000 ms tick interval, so the label counts down roughly one
        // second per tick.
        myCountDownTimer = new MyCountDownTimer(60 * 1000, 1000);
        myCountDownTimer.setCountListener(new MyCountDownTimer.CountListener() {
            @Override
            public void onTick(Long millisUntilFinished) {
                tvGetCode.setClickable(false);
                // Integer division drops the milliseconds, so for example 59400 ms remaining shows
                // as "59s".
                tvGetCode.setText(String.valueOf(millisUntilFinished / 1000).concat("s"));
            }

            @Override
            public void onFinish() {
                tvGetCode.setText(R.string.get_sms_code);
                tvGetCode.setClickable(true);
            }
        });

        hideLoading();
    }

    public void onClick(View view) {
        if (view.getId() == R.id.cl_toolbar_back) {
            finish();
        } else if (view.getId() == R.id.tv_password_getCode) {// 获取验证码
            // A null or empty number falls through to the toast, and a non-empty number that fails
            // the mobile format check gets the format error instead.
            if (!TextUtils.isEmpty(mobile)) {
                if (MobileUtil.isMobileNO(mobile)) {
                    mPresenter.sendSmsCode(mobile, 3);
                    etCode.requestFocus(); // 自动获取验证码输入框焦点
                } else {
                    showToast(CommonUtil.getString(R.string.login_mobile_error));
                }
            } else {
                showToast("请输入手机号");
            }
        } else if (view.getId() == R.id.tv_toolbar_right) {
            code = etCode.getText().toString();
            password = etPassword.getText().toString();
            // Only codes shorter than 6 characters are rejected, so a longer code still passes
            // this check.
            if (TextUtils.isEmpty(code) || code.length() < 6) {
                showToast("请输入6位验证码");
                return;
            }
            if (StringUtil.isValidPassword(password)) {
                // The dialog stays up until the presenter reports back through updatePwdResult.
                showWaitingDialog("");
                mPresenter.updatePassword(mobile, code, password);
            } else {
                showCenterToast(CommonUtil.getString(R.string.password_error_tips));
            }
        }
    }

    @Override
    public void sendSmsSuccess(String code) {
        // The countdown starts only after the presenter confirms the send, so a failed request
        // leaves the button clickable for a retry.
        myCountDownTimer.start();

        if (AppConstant.DEBUG) {// 测试时，获取内部code
            etCode.setText(code);
        }
    }

    @Override
    public void updatePwdResult(boolean successful) {
        hideWaitingDialog();
        // On failure the dialog is closed but the screen stays open, so the user can correct the
        // input and save again.
        if (successful) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers destruction before initData created the timer, and cancelling
        // stops ticks from touching views after the activity is gone.
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
        }
    }
}
