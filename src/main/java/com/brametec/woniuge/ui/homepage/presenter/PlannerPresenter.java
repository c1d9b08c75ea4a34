/*
 * Serves the planner list screen: paged loading of planners for a city, plus two booking requests,
 * one for a given planner and one without a planner id. Each request runs on the IO scheduler and
 * returns on the main thread. The list load and the planner booking report to PlannerView, while
 * appointmentWo only shows toasts. The list reads the stored token from App, while both booking
 * methods take the token from the caller.
 */
package com.brametec.woniuge.ui.homepage.presenter;

import android.content.Context;

import com.brametec.woniuge.R;
import com.brametec.woniuge.api.HttpUtil;
import com.brametec.woniuge.api.ResultCodeCheck;
import com.brametec.woniuge.api.ResultEntity;
import com.brametec.woniuge.app.App;
import com.brametec.woniuge.helper.BaseRxObserver;
import com.brametec.woniuge.ui.base.BasePresenter;
import com.brametec.woniuge.ui.homepage.bean.PlannerListBean;
import com.brametec.woniuge.ui.homepage.view.PlannerView;
import com.brametec.woniuge.utils.CommonUtil;
import com.brametec.woniuge.utils.ToastUtil;
import com.orhanobut.logger.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PlannerPresenter extends BasePresenter<PlannerView> {
    private Context mContext;

    public PlannerPresenter(Context context) {
        mContext = context;
    }

    /**
     * 策划师列表
     *
     * @param city_id
     * @param page
     */
    public void requestPlannerList(int page, String city_id) {
        // The presenter stores neither page nor city_id, so the caller keeps the page counter
        // between calls.
        HttpUtil.getInstance().getApiService().plannerList(page, city_id, App.getInstance().getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseRxObserver<ResultEntity<PlannerListBean>>() {
                    @Override
                    public void onNextImpl(ResultEntity<PlannerListBean> response) {
                        // checkCode is called without the context here, unlike the other handlers
                        // in this class. Every non-success outcome, whether a failing code, null
                        // data or a transport error, ends in showTimeout.
                        if (ResultCodeCheck.checkCode(response.getCode(), response.getMsg())) {
                            if (response.getData() != null) {
                                getView().showPlanner(response.getData());
                            } else {
                                getView().showTimeout();
                            }
                        } else {
                            getView().showTimeout();
                        }
                    }

                    @Override
                    public void onErrorImpl(String errorMsg) {
                        getView().showTimeout();
                    }
                });
    }

    /**
     * 预约策划师
     *
     * @param planner_id
     * @param token
     * @param mobile
     * @param code
     * @param house_id
     */
    public void appointmentPlanner(String planner_id, String token, String mobile, String code, String house_id) {
        HttpUtil.getInstance().getApiService().appointPlanner(planner_id, token, mobile, code, house_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseRxObserver<ResultEntity>() {
                    @Override
                    public void onNextImpl(ResultEntity response) {
                        if (ResultCodeCheck.checkCode(mContext, response.getCode(), response.getMsg())) {
                            getView().appointmentResult();
                        } else {
                            // On a failing code the server's msg is shown through the view's
                            // showToast; the same request in PlannerDetailPresenter shows nothing
                            // in that case.
                            getView().showToast(response.getMsg());
                        }
                    }

                    @Override
                    public void onErrorImpl(String errorMsg) {
                        ToastUtil.showToast(CommonUtil.getString(R.string.onError));
                    }
                });
    }

    /**
     * 预约蜗管家
     *
     * @param token
     */
    public void appointmentWo(String token) {
        // The outcome never reaches PlannerView. Success and transport failure are reported only
        // by toasts, and a failing code gets no handling here beyond checkCode.
        HttpUtil.getInstance().getApiService().appointmentWo(token, "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseRxObserver<ResultEntity>() {
                    @Override
                    public void onNextImpl(ResultEntity response) {
                        if (ResultCodeCheck.checkCode(mContext, response.getCode(), response.getMsg())) {
                            ToastUtil.showToast("预约成功");
                        }
                    }

                    @Override
                    public void onErrorImpl(String errorMsg) {
                        // The error text goes only to Logger; the user sees just the fixed failure
                        // toast.
                        Logger.e("appointmentWo: " + errorMsg);
                        ToastUtil.showToast("预约失败");
                    }
                });
    }

}
