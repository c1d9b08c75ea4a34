/*
 * Handles the register and forgot-password screen: sending an SMS code, registering, resetting a
 * password, and logging in right after a successful registration. Each call runs on the IO
 * scheduler, is observed on the Android main thread and reports to RegisterView through
 * BaseRxObserver callbacks. register chains into the private login on success, so a successful
 * registration's final result reaches the view through loginResult. A rejected or failed
 * registration ends in registerFailure. sendSmsCode behaves the same as LoginPresenter's version.
 */
package com.brametec.woniuge.ui.entry.presenter;

import com.brametec.woniuge.R;
import com.brametec.woniuge.api.HttpUtil;
import com.brametec.woniuge.api.ResultCodeCheck;
import com.brametec.woniuge.api.ResultEntity;
import com.brametec.woniuge.app.AppConstant;
import com.brametec.woniuge.helper.BaseRxObserver;
import com.brametec.woniuge.ui.base.BasePresenter;
import com.brametec.woniuge.ui.entry.bean.LoginBean;
import com.brametec.woniuge.ui.entry.bean.SmsBean;
import com.brametec.woniuge.ui.entry.view.RegisterView;
import com.brametec.woniuge.utils.CommonUtil;
import com.brametec.woniuge.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 注册&忘记密码
 */

public class RegisterPresenter extends BasePresenter<RegisterView> {

    public void sendSmsCode(String mobile, final int action) {
        HttpUtil.getInstance().getApiService().sendSms(mobile, action).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).as(bindLifecycle())
                .subscribe(new BaseRxObserver<ResultEntity<SmsBean>>() {
            @Override
            public void onNextImpl(ResultEntity<SmsBean> resultEntity) {
                // A rejected code gives no view callback; only the success path calls
                // sendSmsSuccess, with the server's code in DEBUG builds and an empty string
                // otherwise.
                if (ResultCodeCheck.checkCode(resultEntity.getCode(), resultEntity.getMsg())) {
                    ToastUtil.showToast("验证码已发送，请注意查收。");
                    if (AppConstant.DEBUG) {
                        getView().sendSmsSuccess(resultEntity.getData().getCode());
                    } else {
                        getView().sendSmsSuccess("");
                    }
                }
            }

            @Override
            public void onErrorImpl(String errorMessage) {
                ToastUtil.showToast("验证码发送失败，请稍后重试");
            }
        });
    }

    /**
     * mobile, password and areaId are final because the anonymous observer captures them to log in
     * once registration succeeds; code is not reused, and the follow-up login passes an empty code
     * instead.
     */
    public void register(final String mobile, String code, final String password,final String areaId) {
        HttpUtil.getInstance().getApiService().register(mobile, code, password,areaId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).as(bindLifecycle())
                .subscribe(new BaseRxObserver<ResultEntity>() {
            @Override
            public void onNextImpl(ResultEntity resultEntity) {
                if (ResultCodeCheck.checkCode(resultEntity.getCode(), resultEntity.getMsg())) {
                    // A failing code skips the login and calls registerFailure with no toast of
                    // its own here, unlike a request error, which shows a toast first.
                    ToastUtil.showCenterToast("注册成功，自动登录中...");
                    // log in with password (type 2) right after registering
                    login(mobile,2,"",password,areaId);
                } else {
                    getView().registerFailure();
                }
            }

            @Override
            public void onErrorImpl(String errorMessage) {
                ToastUtil.showCenterToast("注册失败");
                getView().registerFailure();
            }
        });

    }

    /**
     * Private counterpart of LoginPresenter.login, called only from register; it differs by
     * passing resultEntity.getData() rather than null in its failure branches.
     */
    private void login(String mobile, int type, String code, String password,String areaId) {
        HttpUtil.getInstance().getApiService().login(mobile, type, code, password,areaId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).as(bindLifecycle())
                .subscribe(new BaseRxObserver<ResultEntity<LoginBean>>() {
            @Override
            public void onNextImpl(ResultEntity<LoginBean> resultEntity) {
                if (ResultCodeCheck.checkCode(resultEntity.getCode(), resultEntity.getMsg())) {
                    if (resultEntity.getData()!=null){
                        getView().loginResult(true, resultEntity.getData());
                    }else{
                        getView().loginResult(false, resultEntity.getData());
                    }
                } else {
                    // On a failing code the view receives whatever data the response carried,
                    // which may be non-null.
                    getView().loginResult(false, resultEntity.getData());
                }
            }

            @Override
            public void onErrorImpl(String errorMessage) {
                ToastUtil.showToast(CommonUtil.getString(R.string.onError));
                getView().loginResult(false, null);
            }

        });
    }

    /**
     * Reports through resetPwdResult: true only when checkCode passes, and false on a rejected
     * code or a request error, with a toast on success and on request error.
     */
    public void forgetPassword(String mobile, String code, String password) {
        HttpUtil.getInstance().getApiService().forgetPassword(mobile, code, password).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).as(bindLifecycle())
                .subscribe(new BaseRxObserver<ResultEntity>() {
            @Override
            public void onNextImpl(ResultEntity resultEntity) {
                if (ResultCodeCheck.checkCode(resultEntity.getCode(), resultEntity.getMsg())) {
                    ToastUtil.showToast("修改成功");
                    getView().resetPwdResult(true);
                } else {
                    getView().resetPwdResult(false);
                }
            }

            @Override
            public void onErrorImpl(String errorMessage) {
                ToastUtil.showToast("修改失败");
                getView().resetPwdResult(false);
            }
        });
    }
}
