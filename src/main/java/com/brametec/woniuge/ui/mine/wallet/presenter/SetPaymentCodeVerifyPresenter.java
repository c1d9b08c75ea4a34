/*
 * Drives the set-payment-password screen through two server calls: sendSmsCode asks the server to
 * text a verification code to a phone number, and settingPaymentCode submits that code together
 * with the new payment password under the current app token. Each request runs on the RxJava io
 * scheduler and its result is observed on the Android main thread, where toasts are shown and the
 * attached SetPaymentCodeVerifyView is called back.
 */
package com.brametec.woniuge.ui.mine.wallet.presenter;

import com.brametec.woniuge.R;
import com.brametec.woniuge.api.HttpUtil;
import com.brametec.woniuge.api.ResultCodeCheck;
import com.brametec.woniuge.api.ResultEntity;
import com.brametec.woniuge.app.App;
import com.brametec.woniuge.app.AppConstant;
import com.brametec.woniuge.helper.BaseRxObserver;
import com.brametec.woniuge.ui.base.BasePresenter;
import com.brametec.woniuge.ui.entry.bean.SmsBean;
import com.brametec.woniuge.ui.mine.wallet.view.SetPaymentCodeVerifyView;
import com.brametec.woniuge.utils.CommonUtil;
import com.brametec.woniuge.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SetPaymentCodeVerifyPresenter extends BasePresenter<SetPaymentCodeVerifyView> {
    public SetPaymentCodeVerifyPresenter() {

    }

    /**
     * 发送短信验证码
     *
     * @param mobile
     */
    public void sendSmsCode(String mobile) {
        HttpUtil.getInstance().getApiService()
                .sendSms(mobile, 3)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseRxObserver<ResultEntity<SmsBean>>() {
                    @Override
                    public void onNextImpl(ResultEntity<SmsBean> resultEntity) {
                        // Only an accepted result reaches the view; when checkCode rejects it,
                        // sendSmsSuccess is never called and the view gets no callback at all.
                        if (ResultCodeCheck.checkCode(resultEntity.getCode(), resultEntity.getMsg())) {
                            ToastUtil.showToast("验证码已发送，请注意查收。");
                            // In debug builds the code returned by the server is handed to the
                            // view, otherwise an empty string, so the view cannot rely on
                            // receiving the real code.
                            if (AppConstant.DEBUG) {
                                getView().sendSmsSuccess(resultEntity.getData().getCode());
                            } else {
                                getView().sendSmsSuccess("");
                            }
                        }
                    }

                    @Override
                    public void onErrorImpl(String errorMsg) {
                        // Request or response failures only show a toast here; the view is not
                        // told.
                        ToastUtil.showToast("验证码发送失败，请稍后重试");
                    }
                });
    }

    /**
     * 设置支付密码
     *
     * @param smsCode
     * @param paymentCode
     */
    public void settingPaymentCode(String smsCode, String paymentCode) {
        HttpUtil.getInstance().getApiService()
                .settingPaymentCode(App.getInstance().getToken(), smsCode, paymentCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseRxObserver<ResultEntity>() {
                    @Override
                    public void onNextImpl(ResultEntity resultEntity) {
                        // Unlike the SMS request, every outcome here, including onErrorImpl, ends
                        // in exactly one settingCodeResult call.
                        if (ResultCodeCheck.checkCode(resultEntity.getCode(), resultEntity.getMsg())) {
                            getView().settingCodeResult(true);
                        } else {
                            getView().settingCodeResult(false);
                        }
                    }

                    @Override
                    public void onErrorImpl(String errorMsg) {
                        ToastUtil.showToast(CommonUtil.getString(R.string.onError));
                        getView().settingCodeResult(false);
                    }
                });
    }
}
