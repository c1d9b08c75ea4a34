/*
 * Runs a booking popup that is verified by an SMS code. The constructor builds the popup and wires
 * its buttons, and show() displays it over a dimmed activity. The first confirm checks the phone
 * number, sends a code and starts the resend countdown. The second confirm passes the number and
 * the typed code to the listener. The caller switches the popup to its success state with
 * changePopup(), and dismissing it always returns it to the input form. The fields mobile,
 * appointmentSuccess and myCountDownTimer carry this flow between clicks.
 */
package com.brametec.woniuge.manager;

import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brametec.woniuge.R;
import com.brametec.woniuge.api.HttpUtil;
import com.brametec.woniuge.api.ResultCodeCheck;
import com.brametec.woniuge.api.ResultEntity;
import com.brametec.woniuge.api.RxLifecycleUtil;
import com.brametec.woniuge.app.App;
import com.brametec.woniuge.app.AppConstant;
import com.brametec.woniuge.helper.BaseRxObserver;
import com.brametec.woniuge.ui.base.BaseActivity;
import com.brametec.woniuge.ui.entry.bean.SmsBean;
import com.brametec.woniuge.utils.CommonUtil;
import com.brametec.woniuge.utils.DensityUtil;
import com.brametec.woniuge.utils.MobileUtil;
import com.brametec.woniuge.utils.MyCountDownTimer;
import com.brametec.woniuge.utils.SpUtil;
import com.brametec.woniuge.utils.ToastUtil;
import com.orhanobut.logger.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 预约管理
 */

public class AppointmentManager {

    private BaseActivity activity;
    private PopupWindow mPopupWindow;
    private View rootView;
    private TextView tvHint;
    private EditText etMobile;
    private EditText etCode;
    private LinearLayout llCode;
    private TextView tvResendCode;
    private TextView tvSuccessHint;
    /**
     * This holds the number captured on the last confirm. The resend button reuses it, and
     * changePopup shows it masked.
     */
    private String mobile;
    /**
     * The timer is created only on a confirm that sends a code, so it stays null until then.
     */
    private MyCountDownTimer myCountDownTimer;

    /**
     * A value of 1 selects the appointment texts. Any other value selects the planner texts and
     * image.
     */
    private int action;
    /**
     * While this is true, confirm only closes the popup.
     */
    private Boolean appointmentSuccess = false;
    private OnConfirmClickListener mOnConfirmClickListener;

    /**
     * The popup is built at once, so the activity and rootView must already be usable here.
     */
    public <T extends BaseActivity> AppointmentManager(T activity, View rootView, int action) {
        this.activity = activity;
        this.rootView = rootView;
        this.action = action;
        initPopupWindow();
    }

    /**
     * The null check keeps inflation and click wiring to a single pass. The dismiss listener is
     * reassigned on every call.
     */
    private void initPopupWindow() {
        if (mPopupWindow == null) {
            View popView = View.inflate(activity, R.layout.pop_appointment, null);
            ImageView ivPopup = popView.findViewById(R.id.iv_appointment_popup);
            tvHint = popView.findViewById(R.id.tv_appointment_hint);
            etMobile = popView.findViewById(R.id.et_appointment_mobile);
            llCode = popView.findViewById(R.id.ll_appointment_v_code);
            etCode = popView.findViewById(R.id.et_appointment_code);
            tvResendCode = popView.findViewById(R.id.tv_appointment_code_resend);
            tvSuccessHint = popView.findViewById(R.id.tv_appointment_success_hint);
            TextView tvConfirm = popView.findViewById(R.id.tv_appointment_confirm);
            ImageView ivCancel = popView.findViewById(R.id.iv_appointment_cancel);
            if (1 == action) {
                tvHint.setText(R.string.appointment_hint);
            } else {
                ivPopup.setImageResource(R.drawable.icon_appointment_planner);
                tvHint.setText(R.string.appointment_planner_hint);
            }
            // Logged-in users open straight into the success state. This call must follow the
            // findViewById lookups, because changePopup uses those views.
            if (App.getInstance().getLoginFlag()) {
                changePopup();
            }
            // The popup fills the window and is focusable, so the inputs can receive keyboard
            // text.
            mPopupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT, true);
            mPopupWindow.setContentView(popView);
            mPopupWindow.setAnimationStyle(R.style.PopHintAnimStyle);
            mPopupWindow.setOutsideTouchable(false);
            mPopupWindow.setBackgroundDrawable(new ColorDrawable());
            tvResendCode.setOnClickListener(view -> sendSmsCode(mobile, 4));
            tvConfirm.setOnClickListener(view -> onConfirmClick());
            ivCancel.setOnClickListener(view -> mPopupWindow.dismiss());
        }
        // Every dismiss restores the input form and the activity's full opacity. After the first
        // close, even a logged-in user sees the form again.
        mPopupWindow.setOnDismissListener(() -> {
            resetPopup();
            DensityUtil.changeActivityBg(activity, 1f);
        });
    }

    /**
     * The steps run as follows. On success, confirm dismisses. An invalid number shows a toast.
     * With the code row hidden, the timer is prepared, a code is requested and the number field is
     * swapped for the code row. With the row shown, a non-empty code goes to the listener, and
     * nothing happens if no listener is set.
     */
    private void onConfirmClick() {
        if (appointmentSuccess) {
            mPopupWindow.dismiss();
        } else {
            mobile = etMobile.getText().toString();
            if (MobileUtil.isMobileNO(mobile)) {
                // A hidden code row means no code has been requested since the last reset.
                if (View.GONE == llCode.getVisibility()) {
                    // The timer must exist before the request, because the success callback starts
                    // it.
                    initTimer();
                    sendSmsCode(mobile, 4);
                    etMobile.setVisibility(View.INVISIBLE);
                    llCode.setVisibility(View.VISIBLE);
                } else {
                    String code = etCode.getText().toString();
                    if (TextUtils.isEmpty(code)) {
                        ToastUtil.showToast("请输入短信验证码");
                    } else {
                        if (null != mOnConfirmClickListener) {
                            mOnConfirmClickListener.onConfirmClick(mobile, code);
                        }
                    }
                }
            } else {
                ToastUtil.showToast(CommonUtil.getString(R.string.login_mobile_error));
            }
        }
    }

    /**
     * The background is dimmed to 0.6 alpha here, and the dismiss listener sets it back to 1.
     */
    public void show() {
        if (null == mPopupWindow) {
            initPopupWindow();
        }
        mPopupWindow.showAtLocation(rootView, Gravity.CENTER, 0, 0);
        DensityUtil.changeActivityBg(activity, 0.6f);
    }

    /**
     * This is public so the caller can mark the booking as done. It clears both inputs and makes
     * further confirms only dismiss the popup.
     */
    public void changePopup() {
        String hint;
        if (1 == action) {
            if (TextUtils.isEmpty(mobile)) {
                // If no number was typed, the number stored under "mobile" is used, with an empty
                // string as the default.
                mobile = SpUtil.getString("mobile", "");
            }
            String hint2 = CommonUtil.getString(R.string.appointment_hint2);
            hint = String.format(hint2, MobileUtil.getSecurityPhone(mobile));
        } else {
            hint = CommonUtil.getString(R.string.appointment_planner_hint2);
        }
        // The title is enlarged to 24 here, and resetPopup restores it to 16.
        tvHint.setTextSize(24);
        tvHint.setText("预约成功");
        tvHint.getPaint().setFakeBoldText(true);
        etMobile.setVisibility(View.INVISIBLE);
        etMobile.setText("");
        etCode.setText("");
        llCode.setVisibility(View.GONE);
        tvSuccessHint.setText(hint);
        tvSuccessHint.setVisibility(View.VISIBLE);
        appointmentSuccess = true;
    }

    /**
     * This undoes changePopup. It leaves the saved mobile value untouched, so a later resend or
     * hint still uses it.
     */
    private void resetPopup() {
        String hint;
        if (1 == action) {
            hint = CommonUtil.getString(R.string.appointment_hint);
        } else {
            hint = CommonUtil.getString(R.string.appointment_planner_hint);
        }
        tvHint.setTextSize(16);
        tvHint.setText(hint);
        tvHint.getPaint().setFakeBoldText(false);
        etMobile.setVisibility(View.VISIBLE);
        llCode.setVisibility(View.GONE);
        tvSuccessHint.setText("");
        tvSuccessHint.setVisibility(View.GONE);
        appointmentSuccess = false;
    }

    /**
     * 定时器
     */
    private void initTimer() {
        // The countdown lasts 60,000 ms in total and ticks every 1,000 ms.
        myCountDownTimer = new MyCountDownTimer(60 * 1000L, 1000L);
        myCountDownTimer.setCountListener(new MyCountDownTimer.CountListener() {
            @Override
            public void onTick(Long millisUntilFinished) {
                // Integer division drops the remainder, so 59,400 ms shows as "59s" followed by
                // the resend text.
                String secondHint = String.valueOf(millisUntilFinished / 1000) + "s";
                String thirdHint = secondHint + "重新发送";
                tvResendCode.setText(thirdHint);
                // The resend button stays unclickable during the countdown, and onFinish makes it
                // clickable again.
                tvResendCode.setClickable(false);
            }

            @Override
            public void onFinish() {
                tvResendCode.setText(R.string.resend_code);
                tvResendCode.setClickable(true);
            }
        });
    }

    /**
     * 发送手机验证码
     *
     * @param mobile 手机号
     * @param action 短信类型
     */
    public void sendSmsCode(String mobile, int action) {
        // The request runs on the IO scheduler, and its results are delivered on the main thread.
        // It is tied to the activity's lifecycle.
        HttpUtil.getInstance().getApiService().sendSms(mobile, action)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLifecycleUtil.bindLifecycle(activity))
                .subscribe(new BaseRxObserver<ResultEntity<SmsBean>>() {
                    @Override
                    public void onNextImpl(ResultEntity<SmsBean> resultEntity) {
                        // The timer starts only when checkCode accepts the response code.
                        if (ResultCodeCheck.checkCode(resultEntity.getCode(), resultEntity.getMsg())) {
                            ToastUtil.showToast("验证码已发送，请注意查收。");
                            // In debug builds, the code returned by the server is pre-filled into
                            // the input. Otherwise an empty string is passed, so the field keeps
                            // what the user typed.
                            if (AppConstant.DEBUG) {
                                SmsBean smsBean = resultEntity.getData();
                                sendSmsSuccess(smsBean.getCode());
                            } else {
                                sendSmsSuccess("");
                            }
                        }
                    }

                    @Override
                    public void onErrorImpl(String errorMessage) {
                        // On failure the countdown does not start, so the resend button keeps its
                        // current state.
                        Logger.e("sendSmsCode()" + errorMessage);
                        ToastUtil.showToast("验证码发送失败，请稍后重试");
                    }
                });
    }

    /**
     * initTimer must run first, or myCountDownTimer is null and start() throws a
     * NullPointerException.
     */
    public void sendSmsSuccess(String code) {
        myCountDownTimer.start();
        etCode.requestFocus();
        if (!TextUtils.isEmpty(code)) {
            etCode.setText(code);
        }
    }

    /**
     * This stops a running countdown. It does nothing if no code was ever requested.
     */
    public void cancel() {
        if (null != myCountDownTimer) {
            myCountDownTimer.cancel();
        }
    }


    public void setOnConfirmClickListener(OnConfirmClickListener onConfirmClickListener) {
        mOnConfirmClickListener = onConfirmClickListener;
    }

    /**
     * The listener receives the number and a non-empty code. The manager neither verifies the code
     * nor changes state itself, so the caller decides whether to call changePopup.
     */
    public interface OnConfirmClickListener {

        void onConfirmClick(String mobile, String code);

    }
}
