/*
 * Loads paged analysis lists for a planner or a house and submits planner appointments and likes,
 * reporting results to a HouseParseView. Each public method builds one call from HttpUtil's API
 * service, runs it on the RxJava IO scheduler, observes it on the Android main thread and passes
 * the stream through bindLifecycle() before subscribing. ResultCodeCheck.checkCode on the response
 * code and message decides success. The two list requests end every outcome in exactly one of
 * showParseList, showEmpty or showTimeout. The two submit calls report only success to the view
 * and show a toast on transport errors.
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
import com.brametec.woniuge.ui.homepage.bean.HouseParseBean;
import com.brametec.woniuge.ui.homepage.view.HouseParseView;
import com.brametec.woniuge.utils.CommonUtil;
import com.brametec.woniuge.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class HouseParsePresenter extends BasePresenter<HouseParseView> {
    /**
     * Set once in the constructor and used only as the argument to the checkCode overload that
     * takes a Context.
     */
    private Context mContext;

    public HouseParsePresenter(Context context) {
        mContext = context;
    }

    /**
     * Loads one page of analyses for a planner. The token is read from App's current instance
     * rather than passed in, and plannerParse takes it first, before plannerId and page;
     * houseParse below puts the id first instead.
     */
    public void requestPlannerParse(String plannerId, int page) {
        HttpUtil.getInstance().getApiService()
                .plannerParse(App.getInstance().getToken(), plannerId, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseRxObserver<ResultEntity<HouseParseBean>>() {
                    @Override
                    public void onNextImpl(ResultEntity<HouseParseBean> resultEntity) {
                        // A rejected code goes to showTimeout, the same call the error path makes,
                        // so the view cannot tell a server refusal from a network failure.
                        if (ResultCodeCheck.checkCode(resultEntity.getCode(), resultEntity.getMsg())) {
                            // Both the data object and its list must be non-null, or the empty
                            // state is shown. A list that is present but has zero items still goes
                            // to showParseList, so the view has to handle that case itself.
                            if (resultEntity.getData() != null && resultEntity.getData().getParse_list() != null) {
                                getView().showParseList(resultEntity.getData().getParse_list());
                            } else {
                                getView().showEmpty();
                            }
                        } else {
                            getView().showTimeout();
                        }
                    }

                    @Override
                    public void onErrorImpl(String errorMessage) {
                        getView().showTimeout();
                    }
                });
    }

    /**
     * Same flow and outcome mapping as requestPlannerParse, but for a house. houseParse takes
     * houseId, then token, then page, so a change to either call must keep its own argument order.
     */
    public void requestHouseParse(String houseId, int page) {
        HttpUtil.getInstance().getApiService()
                .houseParse(houseId, App.getInstance().getToken(), page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseRxObserver<ResultEntity<HouseParseBean>>() {
                    @Override
                    public void onNextImpl(ResultEntity<HouseParseBean> resultEntity) {
                        if (ResultCodeCheck.checkCode(resultEntity.getCode(), resultEntity.getMsg())) {
                            if (resultEntity.getData() != null && resultEntity.getData().getParse_list() != null) {
                                getView().showParseList(resultEntity.getData().getParse_list());
                            } else {
                                getView().showEmpty();
                            }
                        } else {
                            getView().showTimeout();
                        }
                    }

                    @Override
                    public void onErrorImpl(String errorMessage) {
                        getView().showTimeout();
                    }
                });
    }

    /**
     * Books a planner using the caller's token, mobile number and SMS code. Only an accepted code
     * reaches the view, through appointmentResult; a rejected code makes no view call here.
     */
    public void appointmentPlanner(String plannerId, String token, String mobile, String smsCode, String housesId) {
        HttpUtil.getInstance().getApiService()
                .appointPlanner(plannerId, token, mobile, smsCode, housesId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseRxObserver<ResultEntity>() {
                    @Override
                    public void onNextImpl(ResultEntity resultEntity) {
                        if (ResultCodeCheck.checkCode(mContext, resultEntity.getCode(), resultEntity.getMsg())) {
                            getView().appointmentResult();
                        }
                    }

                    @Override
                    public void onErrorImpl(String errorMessage) {
                        // A transport failure shows only the shared onError string as a toast, and
                        // the view is not notified.
                        ToastUtil.showToast(CommonUtil.getString(R.string.onError));
                    }
                });
    }

    /**
     * Submits a like for the given id. The literal 3 is always sent as the middle argument of
     * likeSubmit, and the view hears only of success, through showLikeResult.
     */
    public void parseLike(String token, String id) {
        HttpUtil.getInstance()
                .getApiService()
                .likeSubmit(token, 3, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseRxObserver<ResultEntity>() {
                    @Override
                    public void onNextImpl(ResultEntity resultEntity) {
                        if (ResultCodeCheck.checkCode(mContext, resultEntity.getCode(), resultEntity.getMsg()))
                            getView().showLikeResult();
                    }

                    @Override
                    public void onErrorImpl(String errorMessage) {
                        ToastUtil.showToast(CommonUtil.getString(R.string.onError));
                    }
                });
    }
}
