/*
 * Drives one screen for both account sign-up and password reset, picked by the int extra
 * "forget_password" (1, the default, means sign-up; any other value means reset). initView binds
 * the views and sets the title, button text and agreement links for the chosen mode. initData
 * wires a mobile listener and a shared code/password watcher. Together they enable "get code" and
 * submit only when the input passes their checks. Tapping "get code" asks the presenter for an
 * SMS, and sendSmsSuccess starts a 60-second countdown that keeps that button disabled. Submit
 * checks the password and agreement, shows a waiting dialog and calls the presenter, whose
 * callbacks dismiss it and navigate.
 */
package com.brametec.woniuge.ui.entry.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.brametec.woniuge.R;
import com.brametec.woniuge.app.App;
import com.brametec.woniuge.helper.LoginHelper;
import com.brametec.woniuge.helper.MessageEvent;
import com.brametec.woniuge.helper.MyClickableSpan;
import com.brametec.woniuge.ui.MainActivity;
import com.brametec.woniuge.ui.base.BaseActivity;
import com.brametec.woniuge.ui.entry.bean.LoginBean;
import com.brametec.woniuge.ui.entry.presenter.RegisterPresenter;
import com.brametec.woniuge.ui.entry.view.RegisterView;
import com.brametec.woniuge.ui.homepage.activity.HtmlActivity;
import com.brametec.woniuge.utils.CommonUtil;
import com.brametec.woniuge.utils.MobileUtil;
import com.brametec.woniuge.utils.MyCountDownTimer;
import com.brametec.woniuge.utils.SpUtil;
import com.brametec.woniuge.utils.StringUtil;
import com.brametec.woniuge.widget.MobileEditText;

import org.greenrobot.eventbus.EventBus;

/**
 * 注册 / 忘记密码页
 */

public class RegisterActivity extends BaseActivity<RegisterView, RegisterPresenter> implements RegisterView {

    TextView tvTitle;
    MobileEditText inputMobile;
    ImageView ivClearMobile;
    TextView tvMobileError;
    TextView tvGetCode;
    EditText inputCode;
    EditText inputPwd;
    CheckBox cbAgreement;
    TextView tvRegister;

    /**
     * mobile is written by the mobile listener on every change. code and password are refreshed
     * only inside setButtonEnable, and only while trueMobile is true.
     */
    private String mobile;
    private String code;
    private String password;
    private String areaId;
    private String second;

    private MyCountDownTimer myCountDownTimer;
    /**
     * Mode flag read from the intent. It decides the title, whether the agreement checkbox is
     * shown, and which presenter call submit makes.
     */
    private int action = 1;
    /**
     * True while the countdown runs, so the mobile listener does not re-enable "get code"
     * mid-countdown.
     */
    private boolean onTick = false;
    /**
     * Set by the mobile listener. setButtonEnable does nothing while it is false.
     */
    private boolean trueMobile = false;
    /**
     * Loaded in initData and used as the disabled text colour for both buttons.
     */
    private int color99;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_register;
    }

    @Override
    protected RegisterPresenter createPresenter() {
        return new RegisterPresenter();
    }

    @Override
    public void initView() {
        tvTitle = findViewById(R.id.tv_register_title);
        inputMobile = findViewById(R.id.et_register_mobile);
        ivClearMobile = findViewById(R.id.iv_register_clear_mobile);
        tvMobileError = findViewById(R.id.tv_register_mobile_error);
        tvGetCode = findViewById(R.id.tv_register_get_code);
        inputCode = findViewById(R.id.et_register_code);
        inputPwd = findViewById(R.id.et_register_password);
        cbAgreement = findViewById(R.id.cb_register_agreement);
        tvRegister = findViewById(R.id.tv_register);
        findViewById(R.id.cl_register_back).setOnClickListener(this::onClick);
        tvGetCode.setOnClickListener(this::onClick);
        tvRegister.setOnClickListener(this::onClick);

        // A missing extra yields 1, so a plain launch opens the sign-up mode.
        action = getIntent().getIntExtra("forget_password", 1);
        if (1 == action) {
            String title = "<strong><font color='#FF9600'>HELLO</font></strong>" +
                    "<br/><strong><font color='#333333'>欢迎注册蜗牛哥</font></strong>";
            tvTitle.setText(StringUtil.getFromHtml(title));
            tvRegister.setText(R.string.register);

            // Spans use fixed character offsets (7–18 and 19 to the end) into this string
            // resource, so rewording or translating it means moving these offsets too.
            SpannableString spannableString = new SpannableString(CommonUtil.getString(R.string.agree_agreement));
            spannableString.setSpan(new MyClickableSpan(R.color.primaryColor,
                    view -> {
                        Intent intent = new Intent(this, HtmlActivity.class);
                        // The same tag values, 4 and 11, are sent by SplashActivity's privacy
                        // dialog for the same two documents.
                        intent.putExtra("html_tag", 4);
                        intent.putExtra("html_title", CommonUtil.getString(R.string.service_agreement));
                        startActivity(intent);
                    }), 7, 18, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new MyClickableSpan(R.color.primaryColor,
                    view -> {
                        Intent intent = new Intent(this, HtmlActivity.class);
                        intent.putExtra("html_tag", 11);
                        intent.putExtra("html_title", CommonUtil.getString(R.string.privacy_agreement));
                        startActivity(intent);
                    }), 19, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            cbAgreement.setText(spannableString);
            // Without LinkMovementMethod the ClickableSpans would not receive taps inside the
            // checkbox text.
            cbAgreement.setMovementMethod(LinkMovementMethod.getInstance());
            //点击span,背景透明
            cbAgreement.setHighlightColor(CommonUtil.getColor(R.color.transparent));
        } else {
            tvTitle.setText(R.string.reset_password);
            tvRegister.setText(R.string.confirm);
            // Hiding the checkbox also skips the agreement check in onClick, because that check
            // only applies while the box is VISIBLE.
            cbAgreement.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {
        areaId = App.getInstance().getCurrentCityId();
        color99 = CommonUtil.getColor(R.color.textColor_99);
        // Fewer than 11 characters disables both buttons. At 11 or more the format is checked. For
        // example, typing the 11th digit of a valid number sets trueMobile, enables "get code"
        // unless the countdown is running, and re-evaluates submit.
        inputMobile.setTextChangeListener(text -> {
            mobile = text;
            if (text.length() >= 11) {
                if (MobileUtil.isMobileNO(mobile)) {
                    trueMobile = true;
                    if (!onTick) {
                        setGetCodeEnable(true);
                    }
                    setButtonEnable();
                    showMobileError(false);
                } else {
                    trueMobile = false;
                    showMobileError(true);
                    if (tvRegister.isEnabled()) {
                        tvRegister.setEnabled(false);
                        tvRegister.setTextColor(color99);
                    }
                }
            } else {
                trueMobile = false;
                if (tvGetCode.isEnabled()) {
                    setGetCodeEnable(false);
                }
                if (tvRegister.isEnabled()) {
                    tvRegister.setEnabled(false);
                    tvRegister.setTextColor(color99);
                }
            }
        });
        inputCode.addTextChangedListener(codeAndPasswordWatcher);
        inputPwd.addTextChangedListener(codeAndPasswordWatcher);
        initTimer();
        // Clears the loading state so the form is shown at once.
        hideLoading();
    }

    //初始化倒计时
    public void initTimer() {
        // 60000 ms in total with a tick every 1000 ms.
        myCountDownTimer = new MyCountDownTimer(60000, 1000);
        myCountDownTimer.setCountListener(new MyCountDownTimer.CountListener() {
            @Override
            public void onTick(Long millisUntilFinished) {
                // For example, 59000 ms remaining gives "59s", which is formatted into the
                // resend-tips string.
                second = String.valueOf(millisUntilFinished / 1000).concat("s");
                tvGetCode.setText(String.format(CommonUtil.getString(R.string.resend_code_tips), second));
                // Disabling on every tick keeps the button off even if the mobile listener enabled
                // it in between.
                setGetCodeEnable(false);
                if (!onTick) {
                    onTick = true;
                }
            }

            @Override
            public void onFinish() {
                // Restores the label, re-enables the button and clears onTick, so the mobile
                // listener may toggle it again.
                tvGetCode.setText(R.string.get_sms_code);
                setGetCodeEnable(true);
                if (onTick) {
                    onTick = false;
                }
            }
        });
    }

    @Override
    public void registerSuccess() {

    }

    @Override
    public void registerFailure() {
        hideWaitingDialog();
    }

    @Override
    public void loginResult(boolean result, LoginBean bean) {
        // Dismissed before the result check, so a failed login also clears the dialog.
        hideWaitingDialog();
        if (result) {
            LoginHelper.getInstance().loginSuccess(bean);
            // A stored user type of 1 (the default) posts event 109; any other type posts 1091.
            int userType = SpUtil.getInteger("user_type", 1);
            if (1 == userType) {
                EventBus.getDefault().post(new MessageEvent(109));
            } else {
                EventBus.getDefault().post(new MessageEvent(1091));
            }
            // Closes the login screen first, so going back from MainActivity does not return to
            // it.
            App.getInstance().finishActivity(LoginActivity.class);
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void resetPwdResult(boolean result) {
        hideWaitingDialog();
        if (result) {
            // Every activity the App tracks is finished. The new login task then starts with
            // NEW_TASK, because this activity finishes right after.
            App.getInstance().finishAllActivity();
            Intent intent = new Intent(this, LoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void sendSmsSuccess(String smsCode) {
        // The countdown starts only once the presenter reports a sent code, so a failed request
        // leaves "get code" usable.
        myCountDownTimer.start();
        // A returned code is filled in automatically; setText fires codeAndPasswordWatcher, which may enable
        // the register button.
        if (!TextUtils.isEmpty(smsCode)) {
            inputCode.setText(smsCode);
        }
    }

    public void onClick(View view) {
        if (view.getId() == R.id.cl_register_back) {
            finish();
        } else if (view.getId() == R.id.tv_register_get_code) {
            // An empty or badly formed number only shows the error text; no request is made.
            if (!TextUtils.isEmpty(mobile)) {
                if (MobileUtil.isMobileNO(mobile)) {
                    showMobileError(false);
                    // action is passed on so the presenter can request the code for sign-up or for
                    // reset.
                    mPresenter.sendSmsCode(mobile, action);
                    inputCode.requestFocus();
                } else {
                    showMobileError(true);
                }
            } else {
                showMobileError(true);
            }
        } else if (view.getId() == R.id.tv_register) {
            // Password strength is checked only here. The enablement rule already guarantees a 6+
            // character code and a non-empty password.
            if (StringUtil.isValidPassword(password)) {
                if (cbAgreement.getVisibility() == View.VISIBLE && !cbAgreement.isChecked()) {
                    showCenterToast(CommonUtil.getString(R.string.please_agree));
                    return;
                }
                // registerFailure, loginResult and resetPwdResult all dismiss this dialog.
                showWaitingDialog("");
                if (1 == action) {
                    mPresenter.register(mobile, code, password, areaId);
                } else {
                    mPresenter.forgetPassword(mobile, code, password);
                }
            } else {
                showCenterToast(CommonUtil.getString(R.string.password_error_tips));
            }
        }
    }

    /**
     * One watcher is shared by the code and password fields, so an edit to either re-runs the same
     * enablement rule.
     */
    TextWatcher codeAndPasswordWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            setButtonEnable();
        }
    };

    /**
     * Visibility is changed only when it differs, so repeated calls from the listener do no extra
     * work.
     */
    public void showMobileError(boolean show) {
        if (show) {
            if (tvMobileError.getVisibility() == View.GONE) {
                tvMobileError.setVisibility(View.VISIBLE);
            }
        } else {
            if (tvMobileError.getVisibility() == View.VISIBLE) {
                tvMobileError.setVisibility(View.GONE);
            }
        }
    }

    private void setGetCodeEnable(boolean enable) {
        if (enable) {
            tvGetCode.setTextColor(Color.WHITE);
            tvGetCode.setEnabled(true);
        } else {
            tvGetCode.setTextColor(color99);
            tvGetCode.setEnabled(false);
        }
    }

    /**
     * Submit is enabled only when the trimmed code has at least 6 characters and the trimmed
     * password is non-empty. For example, code "12345" keeps it off, while "123456" with password
     * "a" turns it on. Password strength is checked later, at click time. With an invalid mobile
     * this returns early and leaves disabling to the mobile listener.
     */
    public void setButtonEnable() {
        if (!trueMobile) {
            return;
        }
        code = inputCode.getText().toString().trim();
        password = inputPwd.getText().toString().trim();
        if (TextUtils.isEmpty(code) || code.length() < 6 || TextUtils.isEmpty(password)) {
            if (tvRegister.isEnabled()) {
                tvRegister.setEnabled(false);
                tvRegister.setTextColor(color99);
            }
        } else if (!tvRegister.isEnabled()) {
            tvRegister.setEnabled(true);
            tvRegister.setTextColor(Color.WHITE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops ticks from touching views after the activity is gone.
        if (null != myCountDownTimer) {
            myCountDownTimer.cancel();
        }
    }

}
