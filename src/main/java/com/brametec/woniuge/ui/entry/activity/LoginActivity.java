/*
 * Logs a user in by mobile number with either an SMS code or a password, and gates the login
 * button on a valid number plus the active mode's credential. The mobile listener sets trueMobile
 * and the get-code button; the code and password watcher calls checkParams, which caches code or
 * password and enables login. Tapping get-code asks the presenter to send a code; sendSmsSuccess
 * then starts a 60-second countdown. The onTick flag stops the mobile listener from re-enabling
 * get-code during that countdown. requestLogin sends the cached values, and loginResult stores the
 * session, posts an event and leaves, either to a new MainActivity or back to the caller when
 * notLogin is set.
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
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.brametec.woniuge.R;
import com.brametec.woniuge.app.App;
import com.brametec.woniuge.databinding.ActivityLoginBinding;
import com.brametec.woniuge.helper.LoginHelper;
import com.brametec.woniuge.helper.MessageEvent;
import com.brametec.woniuge.helper.MyClickableSpan;
import com.brametec.woniuge.ui.MainActivity;
import com.brametec.woniuge.ui.base.BaseActivity;
import com.brametec.woniuge.ui.entry.bean.LoginBean;
import com.brametec.woniuge.ui.entry.presenter.LoginPresenter;
import com.brametec.woniuge.ui.entry.view.LoginView;
import com.brametec.woniuge.ui.homepage.activity.HtmlActivity;
import com.brametec.woniuge.utils.CommonUtil;
import com.brametec.woniuge.utils.MobileUtil;
import com.brametec.woniuge.utils.MyCountDownTimer;
import com.brametec.woniuge.utils.SoftKeyboardUtil;
import com.brametec.woniuge.utils.SpUtil;
import com.brametec.woniuge.utils.StringUtil;
import com.brametec.woniuge.widget.MobileEditText;
import com.orhanobut.logger.Logger;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends BaseActivity<LoginView, LoginPresenter> implements LoginView {

    ConstraintLayout back;
    TextView tvTitle;
    MobileEditText inputMobile;
    ImageView ivClearMobile;
    TextView tvGetCode;
    TextView tvMobileError;
    ConstraintLayout clLoginSms;
    EditText inputCode;
    EditText inputPwd;
    TextView tvForgetPwd;
    TextView tvLogin;
    TextView tvLoginWay;
    CheckBox cbAgreement;

    /**
     * mobile starts empty so the get-code check fails until a number is typed; code and password
     * hold the trimmed values cached by checkParams, not live field reads.
     */
    private String mobile = "", code, password, areaId, second;
    private boolean trueMobile = false;
    /**
     * The mode constant is also passed unchanged to the presenter's login call.
     */
    private final int LOGIN_SMS = 1, LOGIN_PWD = 2;
    private int loginWay = LOGIN_SMS;
    /**
     * Read from the notLogin intent extra; when true, leaving or logging in just finishes this
     * screen instead of starting MainActivity.
     */
    private Boolean notLogin = false;
    private MyCountDownTimer myCountDownTimer;
    /**
     * True while the countdown runs, so typing a valid number mid-countdown does not re-enable the
     * get-code button.
     */
    private boolean onTick = false;
    private int color99;

    @Override
    public void initView() {
        back = binding.clLoginBack;
        tvTitle = binding.tvLoginTitle;
        inputMobile = binding.etLoginMobile;
        ivClearMobile = binding.ivLoginClearMobile;
        tvGetCode = binding.tvLoginGetCode;
        tvMobileError = binding.tvLoginMobileError;
        clLoginSms = binding.clLoginSmsInput;
        inputCode = binding.etLoginCode;
        inputPwd = binding.etLoginPwd;
        tvForgetPwd = binding.tvLoginForgetPwd;
        tvLogin = binding.tvLogin;
        tvLoginWay = binding.tvLoginWay;
        cbAgreement = binding.cbRegisterAgreement;

        back.setOnClickListener(this::onClick);
        binding.tvLoginRegisterNow.setOnClickListener(this::onClick);
        ivClearMobile.setOnClickListener(this::onClick);
        tvLogin.setOnClickListener(this::onClick);
        tvForgetPwd.setOnClickListener(this::onClick);
        tvGetCode.setOnClickListener(this::onClick);
        binding.tvLoginWx.setOnClickListener(this::onClick);
        tvLoginWay.setOnClickListener(this::onClick);

        // trueMobile is still false here, so this returns at once and leaves the login button in
        // its initial state.
        checkParams();

        String html = "<strong><font color='#FF9600'>HELLO</font></strong><br/><strong><font color='#333333'>欢迎登录蜗牛哥</font></strong>";
        tvTitle.setText(StringUtil.getFromHtml(html));

        SpannableString sp = new SpannableString(CommonUtil.getString(R.string.agree_agreement));
        // The span ranges are tied to the text of the agree_agreement string; if that text
        // changes, these offsets must move with it. Each span opens HtmlActivity with its own
        // html_tag and title.
        sp.setSpan(new MyClickableSpan(R.color.primaryColor, widget -> {
            Intent intent = new Intent(this, HtmlActivity.class);
            intent.putExtra("html_tag", 4);
            intent.putExtra("html_title", CommonUtil.getString(R.string.service_agreement));
            startActivity(intent);
        }), 7, 18, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        sp.setSpan(new MyClickableSpan(R.color.primaryColor, widget -> {
            Intent intent = new Intent(this, HtmlActivity.class);
            intent.putExtra("html_tag", 11);
            intent.putExtra("html_title", CommonUtil.getString(R.string.privacy_agreement));
            startActivity(intent);
        }), 19, sp.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // Clickable spans only receive taps once a LinkMovementMethod is set; the transparent
        // highlight stops the tapped range from being tinted.
        cbAgreement.setMovementMethod(LinkMovementMethod.getInstance());//开始响应点击事件
        cbAgreement.setHighlightColor(CommonUtil.getColor(R.color.transparent));
        cbAgreement.setText(sp);

        // The agreement counts as accepted once a login tap was made with the box checked, so it
        // is restored as checked on later visits.
        if (SpUtil.getBoolean("agree_agreement", false)) {
            cbAgreement.setChecked(true);
        }

        // The city id is read once here and sent with every login request from this screen.
        areaId = App.getInstance().getCurrentCityId();
        color99 = CommonUtil.getColor(R.color.textColor_99);

        // EventBus rejects registering an object without any @Subscribe method, so the empty
        // onMessageEvent below keeps this call valid.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData() {
        notLogin = getIntent().getBooleanExtra("notLogin", false);

        // Validation waits for 11 characters; e.g. 10 digits keep both buttons disabled, and an
        // 11th digit that passes isMobileNO enables get-code (unless counting down) and rechecks
        // the credential.
        inputMobile.setTextChangeListener(num -> {
            mobile = num;
            if (num.length() >= 11) {
                if (MobileUtil.isMobileNO(mobile)) {
                    trueMobile = true;
                    if (!onTick) {
                        setGetCodeEnable(true);
                    }
                    checkParams();
                    showMobileError(false);
                } else {
                    // A full-length but invalid number disables login and shows the error text.
                    trueMobile = false;
                    setLoginEnable("");
                    showMobileError(true);
                }
            } else {
                trueMobile = false;
                // Below 11 characters both buttons are turned off, and only if they are currently
                // on.
                if (tvGetCode.isEnabled()) {
                    setGetCodeEnable(false);
                }
                if (tvLogin.isEnabled()) {
                    setLoginEnable("");
                }
            }
        });

        inputCode.addTextChangedListener(codeAndPasswordWatcher);
        inputPwd.addTextChangedListener(codeAndPasswordWatcher);

        initTimer();
        hideLoading();
    }

    public void initTimer() {
        // 60 seconds in total, ticking once per second.
        myCountDownTimer = new MyCountDownTimer(60 * 1000L, 1000L);
        myCountDownTimer.setCountListener(new MyCountDownTimer.CountListener() {
            @Override
            public void onTick(Long time) {
                // Whole seconds remaining, e.g. 45000 ms gives "45s", formatted into
                // resend_code_tips.
                second = String.valueOf(time / 1000).concat("s");
                tvGetCode.setText(String.format(CommonUtil.getString(R.string.resend_code_tips), second));
                setGetCodeEnable(false);
                if (!onTick) {
                    onTick = true;
                }
            }

            @Override
            public void onFinish() {
                // When the countdown ends the label and the button are restored, and onTick is
                // cleared so the mobile listener can manage the button again.
                tvGetCode.setText(R.string.get_sms_code);
                setGetCodeEnable(true);
                if (onTick) {
                    onTick = false;
                }
            }
        });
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

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter();
    }

    @Override
    public void sendSmsSuccess(String code) {
        // The countdown starts only after the send succeeds. If the response carries a code, it is
        // filled in, which triggers codeAndPasswordWatcher and checkParams.
        myCountDownTimer.start();
        if (!TextUtils.isEmpty(code)) {
            inputCode.setText(code);
        }

    }

    @Override
    public void loginResult(boolean successful, LoginBean loginBean) {
        hideWaitingDialog();
        if (successful) {
            LoginHelper.getInstance().loginSuccess(loginBean);
            // user_type defaults to 1 when unset, and that case selects event 109; any other value
            // selects 1091.
            if (1 == SpUtil.getInteger("user_type", 1)) {
                EventBus.getDefault().post(new MessageEvent(109));
            } else {
                EventBus.getDefault().post(new MessageEvent(1091));
            }

            if (!notLogin) {
                // Any existing MainActivity is finished first so the fresh one started next opens
                // after login.
                App.getInstance().finishActivity(MainActivity.class);
                Intent intent = new Intent(this, MainActivity.class);
                startActivity(intent);
            }
            // On failure only the waiting dialog is dismissed and the screen stays open for
            // another try.
            finish();
        }
    }

    public void onClick(View view) {
        if (view.getId() == R.id.cl_login_back) {
            // Back mirrors the login exit: a new MainActivity unless the caller set notLogin.
            if (!notLogin) {
                Intent intent = new Intent(this, MainActivity.class);
                startActivity(intent);
            }
            finish();
        } else if (view.getId() == R.id.tv_login_register_now) {
            SoftKeyboardUtil.hideSoftKeyboard(this);
            Intent intent = new Intent(this, RegisterActivity.class);
            startActivity(intent);
        } else if (view.getId() == R.id.tv_login_forget_pwd) {
            Intent intent = new Intent(this, RegisterActivity.class);
            // Password reset reuses RegisterActivity, told apart by the forget_password extra.
            intent.putExtra("forget_password", 3);
            startActivity(intent);
        } else if (view.getId() == R.id.iv_login_clear_mobile) {
            inputMobile.setText("");
        } else if (view.getId() == R.id.tv_login_get_code) {
            // The number is checked again at tap time; the countdown starts only when the
            // presenter reports success through sendSmsSuccess.
            if (!TextUtils.isEmpty(mobile) && MobileUtil.isMobileNO(mobile)) {
                showMobileError(false);
                mPresenter.sendSmsCode(mobile, 2);
                inputCode.requestFocus();
            } else {
                showMobileError(true);
            }
        } else if (view.getId() == R.id.tv_login) {
            // Login needs the agreement box checked; the acceptance is saved before the request is
            // sent.
            if (cbAgreement.isChecked()) {
                SpUtil.putBoolean("agree_agreement", true);
                requestLogin();
            } else {
                showCenterToast(CommonUtil.getString(R.string.please_agree));
            }
        } else if (view.getId() == R.id.tv_login_wx) {
            showToast(CommonUtil.getString(R.string.developing));
        } else if (view.getId() == R.id.tv_login_way) {
            if (LOGIN_SMS == loginWay) {
                switchLoginWay(LOGIN_PWD);
            } else if (LOGIN_PWD == loginWay) {
                switchLoginWay(LOGIN_SMS);
            }
        }
    }

    /**
     * Toggles the error text only when it is GONE or VISIBLE, so any other visibility is left
     * untouched.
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

    /**
     * Sends the credential cached by checkParams and an empty string for the one the current mode
     * doesn't use.
     */
    public void requestLogin() {
        SoftKeyboardUtil.hideSoftKeyboard(this);
        showWaitingDialog("");
        if (LOGIN_SMS == loginWay) {
            mPresenter.login(mobile, loginWay, code, "", areaId);
        } else if (LOGIN_PWD == loginWay) {
            mPresenter.login(mobile, loginWay, "", password, areaId);
        }
    }

    /**
     * Swaps the visible inputs and then rechecks them; e.g. switching to password mode with an
     * empty password disables login even if a six-digit code was already typed.
     */
    public void switchLoginWay(int way) {
        SoftKeyboardUtil.hideSoftKeyboard(this);
        inputMobile.clearFocus();
        inputCode.clearFocus();
        inputPwd.clearFocus();
        if (LOGIN_SMS == way) {
            loginWay = LOGIN_SMS;
            tvLoginWay.setText(R.string.login_pwd);
            clLoginSms.setVisibility(View.VISIBLE);
            inputPwd.setVisibility(View.GONE);
            tvForgetPwd.setVisibility(View.INVISIBLE);
        } else if (LOGIN_PWD == way) {
            loginWay = LOGIN_PWD;
            tvLoginWay.setText(R.string.login_sms);
            clLoginSms.setVisibility(View.GONE);
            inputPwd.setVisibility(View.VISIBLE);
            tvForgetPwd.setVisibility(View.VISIBLE);
        }
        checkParams();
    }

    /**
     * Shared by the code and password fields; any edit reruns checkParams.
     */
    TextWatcher codeAndPasswordWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            checkParams();
        }
    };

    public void checkParams() {
        // Without a valid number the login button stays as the mobile listener last set it.
        if (!trueMobile) {
            return;
        }
        if (LOGIN_SMS == loginWay) {
            code = inputCode.getText().toString().trim();
            // An SMS code needs at least 6 characters after trimming; e.g. "12345" keeps login
            // disabled and "123456" enables it.
            if (!TextUtils.isEmpty(code) && code.length() >= 6) {
                setLoginEnable(code);
            } else {
                setLoginEnable("");
            }
        } else if (LOGIN_PWD == loginWay) {
            password = inputPwd.getText().toString().trim();
            // Any non-empty trimmed password enables login, with no length rule.
            setLoginEnable(password);
        }
    }

    public void setLoginEnable(String param) {
        // An empty string disables the button; setLoginEnable("") is how callers switch it off.
        if (TextUtils.isEmpty(param)) {
            if (tvLogin.isEnabled()) {
                tvLogin.setEnabled(false);
                tvLogin.setTextColor(color99);
            }
        } else {
            if (!tvLogin.isEnabled()) {
                tvLogin.setEnabled(true);
                tvLogin.setTextColor(Color.WHITE);
            }
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from updating views after the activity is destroyed.
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Route the hardware back key through the back button's handling
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back.performClick();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    private ActivityLoginBinding binding;

    @Override
    protected ViewBinding provideViewBinding() {
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        return binding;
    }

    /**
     * On success it reads nickname and openid from the returned map and shows and logs them; on
     * error it removes the platform account.
     */
    PlatformActionListener platformActionListener = new PlatformActionListener() {
        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            showToast("授权成功");
            Logger.i("微信用户资料：" + hashMap.toString());
            String username = (String) hashMap.get("nickname");
            String openId = (String) hashMap.get("openid");
            Logger.i("username: " + username + "\nopenId: " + openId);
            showToast("username: " + username + "\nopenId: " + openId);
        }

        @Override
        public void onError(Platform platform, int i, Throwable throwable) {
            showToast("授权失败");
            Logger.e("微信授权失败：" + throwable.getMessage());

            //强制销毁微信用户信息
            platform.removeAccount(true);
        }

        @Override
        public void onCancel(Platform platform, int i) {
            showToast("用户取消");
        }
    };
}
