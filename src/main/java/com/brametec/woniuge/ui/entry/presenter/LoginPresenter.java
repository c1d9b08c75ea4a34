/*
 * Runs the login screen's two network calls, sending an SMS code and logging in, and reports the
 * outcome to the attached LoginView. Each method takes a request from the shared API service and
 * runs it on the IO scheduler. Results are observed on the Android main thread, so view callbacks
 * can update UI. A BaseRxObserver handles each request: onNextImpl checks the result code and
 * onErrorImpl handles request errors. The only state used is the view held by BasePresenter.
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
import com.brametec.woniuge.ui.entry.view.LoginView;
import com.brametec.woniuge.utils.CommonUtil;
import com.brametec.woniuge.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class LoginPresenter extends BasePresenter<LoginView> {

    public void sendSmsCode(String mobile, final int action) {
        HttpUtil.getInstance().getApiService().sendSms(mobile, action).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).as(bindLifecycle())
                .subscribe(new BaseRxObserver<ResultEntity<SmsBean>>() {
            @Override
            public void onNextImpl(ResultEntity<SmsBean> resultEntity) {
                // When checkCode rejects the response the view gets no callback at all, so the
                // view cannot count on sendSmsSuccess to learn of a failure.
                if (ResultCodeCheck.checkCode(resultEntity.getCode(), resultEntity.getMsg())) {
                    ToastUtil.showToast("验证码已发送，请注意查收。");
                    // In DEBUG builds the code returned by the server is passed to the view;
                    // otherwise the view gets an empty string.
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

    public void login(String mobile, int type, String code, String password,String areaId) {
        HttpUtil.getInstance().getApiService().login(mobile, type, code, password,areaId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).as(bindLifecycle())
                .subscribe(new BaseRxObserver<ResultEntity<LoginBean>>() {
            @Override
            public void onNextImpl(ResultEntity<LoginBean> resultEntity) {
                // Three outcomes: a passing code with data reports success, while a passing code
                // with null data and a failing code both report failure with null.
                if (ResultCodeCheck.checkCode(resultEntity.getCode(), resultEntity.getMsg())) {
                    if (resultEntity.getData()!=null){
                        getView().loginResult(true, resultEntity.getData());
                    }else{
                        getView().loginResult(false, null);
                    }
                } else {
                    getView().loginResult(false, null);
                }
            }

            @Override
            public void onErrorImpl(String errorMessage) {
                // Request errors also end in loginResult(false, null), after a toast with the
                // shared onError text.
                ToastUtil.showToast(CommonUtil.getString(R.string.onError));
                getView().loginResult(false, null);
            }

        });
    }


}
