/*
 * Drives the password change screen: sending an SMS verification code and submitting the new
 * password. Both calls run on the io scheduler, deliver on the main thread, are bound to the
 * view's lifecycle, and report to PasswordView. updatePassword reads the current token from App at
 * call time and sends it with the mobile, code and password.
 */
package com.brametec.woniuge.ui.mine.user.presenter;

import android.content.Context;

import com.brametec.woniuge.api.HttpUtil;
import com.brametec.woniuge.api.ResultCodeCheck;
import com.brametec.woniuge.api.ResultEntity;
import com.brametec.woniuge.app.App;
import com.brametec.woniuge.app.AppConstant;
import com.brametec.woniuge.helper.BaseRxObserver;
import com.brametec.woniuge.ui.base.BasePresenter;
import com.brametec.woniuge.ui.entry.bean.SmsBean;
import com.brametec.woniuge.ui.mine.user.view.PasswordView;
import com.brametec.woniuge.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PasswordPresenter extends BasePresenter<PasswordView> {


    /**
     * Used only by updatePassword's result code check.
     */
    private Context mContext;

    public PasswordPresenter(Context context) {
        mContext = context;
    }

    public void sendSmsCode(String mobile, int type) {
        // type is forwarded unchanged to the SMS endpoint.
        HttpUtil.getInstance().getApiService().sendSms(mobile,type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseRxObserver<ResultEntity<SmsBean>>() {
                    @Override
                    public void onNextImpl(ResultEntity<SmsBean> resultEntity) {
                        if (ResultCodeCheck.checkCode(resultEntity.getCode(),resultEntity.getMsg())){
                            ToastUtil.showToast("验证码已发送，请注意查收。");
                            // With AppConstant.DEBUG set, the code returned by the server goes to
                            // the view; otherwise the view receives an empty string, so a
                            // non-debug build does not pass the code on.
                            if (AppConstant.DEBUG){
                                getView().sendSmsSuccess(resultEntity.getData().getCode());
                            }else {
                                getView().sendSmsSuccess("");
                            }
                        }
                    }

                    @Override
                    public void onErrorImpl(String errorText) {
                        ToastUtil.showToast("验证码发送失败，请稍后重试");
                    }
                });


    }

    public void updatePassword(String mobile,String code,String password) {
        HttpUtil.getInstance().getApiService().updatePassword(App.getInstance().getToken(),mobile,code,password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseRxObserver<ResultEntity>() {
                    @Override
                    public void onNextImpl(ResultEntity resultEntity) {
                        // The success toast appears only for an accepted code; both branches
                        // report a boolean so the view can reset its state either way.
                        if (ResultCodeCheck.checkCode(mContext,resultEntity.getCode(),resultEntity.getMsg())){
                            ToastUtil.showToast("修改成功");
                            getView().updatePwdResult(true);
                        }else {
                            getView().updatePwdResult(false);
                        }
                    }

                    @Override
                    public void onErrorImpl(String errorText) {
                        // Transport errors show a failure toast and report false, the same result
                        // as a rejected code.
                        ToastUtil.showToast("修改失败");
                        getView().updatePwdResult(false);
                    }
                });
    }
}
