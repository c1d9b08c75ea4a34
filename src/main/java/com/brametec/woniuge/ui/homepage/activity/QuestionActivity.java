/*
 * Collects a question about a planner and submits it through QuestionPresenter, using the planner
 * and house ids from the launching intent. When the user is not logged in, a phone-number section
 * is shown. Tapping resend checks the number and asks the presenter for an SMS code, and
 * sendSmsSuccess then starts a 60-second countdown that blocks the resend button. The text watcher
 * keeps the content copy and the counter current, and it marks that leaving should trigger a
 * reminder. The toolbar back button and the hardware back key both go through onClick, and
 * submitQuestionResult closes the page on success.
 */
package com.brametec.woniuge.ui.homepage.activity;

import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.brametec.woniuge.R;
import com.brametec.woniuge.app.App;
import com.brametec.woniuge.databinding.ActivityQuestionBinding;
import com.brametec.woniuge.helper.MaxTextLengthFilter;
import com.brametec.woniuge.helper.MessageEvent;
import com.brametec.woniuge.ui.base.BaseActivity;
import com.brametec.woniuge.ui.homepage.presenter.QuestionPresenter;
import com.brametec.woniuge.ui.homepage.view.QuestionView;
import com.brametec.woniuge.utils.CommonUtil;
import com.brametec.woniuge.utils.MobileUtil;
import com.brametec.woniuge.utils.MyCountDownTimer;
import com.brametec.woniuge.utils.SpUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * <pre>
 *     desc   : 立即提问页
 * </pre>
 */
public class QuestionActivity extends BaseActivity<QuestionView, QuestionPresenter> implements QuestionView {

    private ActivityQuestionBinding binding;


    /**
     * Read from intent extras in initData and passed unchanged to submitQuestion, so each is null
     * when its extra is absent.
     */
    private String plannerId, houseId; // 规划师id, 楼盘id
    /**
     * Set only when resend is tapped, so a logged-in user submits with mobile still null.
     */
    private String mobile; // 手机号
    private String smsCode; // 短信验证码
    private String token;
    /**
     * Copy of the content field kept by afterTextChanged; prepareData validates this copy, not the
     * EditText itself.
     */
    private String content;

    /**
     * Turns true once the content field holds any text and is never set back to false in this
     * class, so clearing the text still triggers the reminder on back.
     */
    private Boolean showRemind = false;

    EditText etContent;
    TextView tvLimit;
    EditText etCode;
    TextView tvCodeResend;
    TextView tvRight;

    /**
     * Created only in initTimer, which runs only for users who are not logged in, which is why
     * onDestroy null-checks it.
     */
    private MyCountDownTimer myCountDownTimer; // 短信计时器

    @Override
    protected ViewBinding provideViewBinding() {
        binding = ActivityQuestionBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected QuestionPresenter createPresenter() {
        return new QuestionPresenter(this);
    }

    @Override
    protected void initView() {
        binding.includeToolbar.tvToolbarTitle.setText("立即提问");
        tvRight = binding.includeToolbar.tvToolbarRight;
        tvRight.setText(R.string.submit);
        tvRight.setTextColor(CommonUtil.getColor(R.color.primaryColor));
        tvRight.setVisibility(View.VISIBLE);

        etContent = binding.etQuestionContent;
        tvLimit = binding.tvQuestionLimit;
        etCode = binding.etQuestionCode;
        tvCodeResend = binding.tvQuestionCodeResend;

        // All three clickable views share onClick, which branches on the view id.
        binding.includeToolbar.clToolbarBack.setOnClickListener(this::onClick);
        tvRight.setOnClickListener(this::onClick);
        tvCodeResend.setOnClickListener(this::onClick);
        etContent.addTextChangedListener(textWatcher);
        etContent.setFilters(new InputFilter[]{new MaxTextLengthFilter(51)});
    }

    @Override
    protected void initData() {
        plannerId = getIntent().getStringExtra("planner_id");
        houseId = getIntent().getStringExtra("house_id");
        // Logged-in users keep the phone section hidden and get no countdown timer.
        if (App.getInstance().getLoginFlag()) { // 已登录

            token = SpUtil.getString("token", "");
        } else {
            binding.clQuestionMobile.setVisibility(View.VISIBLE);
            initTimer();
        }
        hideLoading();
    }

    public void onClick(View view) {
        if (view.getId() == R.id.cl_toolbar_back) {
            // Once any text has been typed, back shows the reminder instead of closing the page
            // directly.
            if (showRemind) {
                showRemind();
            } else finish();
        } else if (view.getId() == R.id.tv_toolbar_right) { // 提交
            // The waiting dialog opens only after validation passes; submitQuestionResult is what
            // hides it.
            if (prepareData()) {
                showWaitingDialog("");
                mPresenter.submitQuestion(content, plannerId, mobile, smsCode, houseId);
            }
        } else if (view.getId() == R.id.tv_question_code_resend) {
            mobile = binding.etQuestionMobile.getText().toString();
            // An invalid number only shows a toast and sends no request.
            if (MobileUtil.isMobileNO(mobile)) {
                mPresenter.sendSmsCode(mobile, 4);
            } else {
                showToast(CommonUtil.getString(R.string.login_mobile_error));
            }
        }
    }

    /**
     * 检查数据
     *
     * @return true: 成功 false：失败
     */
    public Boolean prepareData() {
        Boolean flag = false;
        // Example: nothing typed leaves content null and fails isEmpty; "abcd" has 4 characters
        // and fails the length check.
        if (TextUtils.isEmpty(content) || content.length() < 5) {
            showToast("请输入不少于5字的问题描述");
            return flag;
        }
        // Only users who are not logged in must supply a code; otherwise smsCode is not read here.
        if (!App.getInstance().getLoginFlag()) { // 未登录时校验短信验证码
            smsCode = etCode.getText().toString();
            if (TextUtils.isEmpty(smsCode)) {
                showToast("请填写短信验证码");
                return flag;
            }
        }
        flag = true;
        return flag;
    }

    @Override
    public void sendSmsSuccess(String code) {
        // The countdown starts only after the presenter reports a successful send, so a failed
        // send leaves resend clickable.
        myCountDownTimer.start();
        // A non-empty code from the presenter is filled in for the user.
        if (!TextUtils.isEmpty(code)) {
            etCode.setText(code);
        }
    }

    @Override
    public void submitQuestionResult(boolean success) {
        hideWaitingDialog();
        if (success) {
            showToast("提交成功，正在审核！");
            EventBus.getDefault().post(new MessageEvent(109));
            finish();
        } else {
            showToast("提交失败");
        }
    }

    private void initTimer() {
        final int interval = 1000; // 计时间隔为1s
        final long millisInFuture = 60000; // 倒计时时长为60s
        myCountDownTimer = new MyCountDownTimer(millisInFuture, interval);
        myCountDownTimer.setCountListener(new MyCountDownTimer.CountListener() {
            @Override
            public void onTick(Long millisUntilFinished) {
                // Integer division on milliseconds: 59400 ms left gives 59400 / 1000 = 59, shown
                // as "59s" followed by the resend text.
                String value = String.valueOf(millisUntilFinished / interval);
                String tips = value.concat("s") + "重新发送";
                tvCodeResend.setText(tips);
                // Disabled again on every tick; onFinish is the only place that re-enables it.
                tvCodeResend.setClickable(false);
            }

            @Override
            public void onFinish() {
                tvCodeResend.setText(R.string.resend_code);
                tvCodeResend.setClickable(true);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown that sendSmsSuccess may have started once the page is destroyed.
        if (myCountDownTimer != null) myCountDownTimer.cancel();
    }


    /**
     * 内容输入限制监听
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String temp = s.toString();
            // The counter always shows the current length over a fixed 50.
            String text = temp.length() + "/50";
            // Above 40 characters the count turns red: for "41/50" (length 5) the span covers 0 to
            // 2, which colours "41" and leaves "/50" unchanged.
            if (temp.length() > 40) {
                SpannableStringBuilder style = new SpannableStringBuilder(text);
                style.setSpan(new ForegroundColorSpan(Color.RED), 0, text.length() - 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvLimit.setText(style);
            } else {
                tvLimit.setText(text);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            content = s.toString();
            if (!TextUtils.isEmpty(content)) {
                showRemind = true;
            }
        }
    };

    /**
     * 返回键监听
     *
     * @param keyCode 键值
     * @param event   事件
     * @return boolean
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Hands the back key to the same onClick branch as the toolbar back button, so the
            // reminder rule applies to both; other keys get default handling.
            binding.includeToolbar.clToolbarBack.performClick();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
