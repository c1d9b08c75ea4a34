/*
 * Handles a question form. It requests an SMS verification code for a phone number, then submits a
 * question about a planner or house together with that phone number and code. sendSmsCode sends no
 * token, while submitQuestion reads the current token from App. Both run on the IO scheduler,
 * return on the main thread and report to QuestionView. The presenter keeps neither the phone
 * number nor the code between the two calls, so submitQuestion must be given them again.
 */
package com.brametec.woniuge.ui.homepage.presenter;

import android.content.Context;

import com.brametec.woniuge.api.HttpUtil;
import com.brametec.woniuge.api.ResultCodeCheck;
import com.brametec.woniuge.api.ResultEntity;
import com.brametec.woniuge.app.App;
import com.brametec.woniuge.app.AppConstant;
import com.brametec.woniuge.helper.BaseRxObserver;
import com.brametec.woniuge.ui.base.BasePresenter;
import com.brametec.woniuge.ui.entry.bean.SmsBean;
import com.brametec.woniuge.ui.homepage.bean.CondoTourBean;
import com.brametec.woniuge.ui.homepage.view.QuestionView;
import com.brametec.woniuge.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class QuestionPresenter extends BasePresenter<QuestionView> {
    private Context mContext;

    public QuestionPresenter(Context context) {
        mContext = context;
    }

    /**
     * 获取验证码
     *
     * @param mobile
     * @param type
     */
    public void sendSmsCode(String mobile, int type) {
        HttpUtil.getInstance().getApiService().sendSms(mobile, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseRxObserver<ResultEntity<SmsBean>>() {
                    @Override
                    public void onNextImpl(ResultEntity<SmsBean> response) {
                        // checkCode is called without the context. Only a passing code shows the
                        // sent toast and calls sendSmsSuccess; a failing code makes no call on the
                        // view.
                        if (ResultCodeCheck.checkCode( response.getCode(), response.getMsg())) {
                            ToastUtil.showToast("验证码已发送，请注意查收。");
                            // When AppConstant.DEBUG is set, the code from the response data goes
                            // to the view. Otherwise the view gets an empty string, so the
                            // response's code does not leave the presenter.
                            if (AppConstant.DEBUG){
                                getView().sendSmsSuccess(response.getData().getCode());
                            }else {
                                getView().sendSmsSuccess("");
                            }

                        }
                    }

                    @Override
                    public void onErrorImpl(String errorMsg) {
                        ToastUtil.showToast("验证码发送失败，请稍后重试");
                    }
                });
    }

    /**
     * 疑问提交
     *
     * @param content
     * @param planner_id
     * @param mobile
     * @param code
     * @param house_id
     */
    public void submitQuestion(String content, String planner_id, String mobile, String code, String house_id) {
        // The token sits third, between planner_id and mobile, to match the API method's parameter
        // order. The CondoTourBean data in the response is never read.
        HttpUtil.getInstance().getApiService().questions(content, planner_id, App.getInstance().getToken(), mobile, code, house_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseRxObserver<ResultEntity<CondoTourBean>>() {
                    @Override
                    public void onNextImpl(ResultEntity<CondoTourBean> response) {
                        // True goes to the view only on a passing code; a failing code and a
                        // transport error both give submitQuestionResult(false).
                        if (ResultCodeCheck.checkCode(mContext, response.getCode(), response.getMsg())) {
                            getView().submitQuestionResult(true);
                        } else {
                            getView().submitQuestionResult(false);
                        }
                    }

                    @Override
                    public void onErrorImpl(String errorMsg) {
                        getView().submitQuestionResult(false);
                    }
                });
    }

}
