/*
 * Loads the data for the user's own page, which covers the profile, the visit planner and the
 * wallet, and books an appointment with a planner. Each call runs on the IO scheduler and delivers
 * on the Android main thread, and the Context given to the constructor is passed to every
 * ResultCodeCheck.checkCode call. The three loaders subscribe without bindLifecycle(), while
 * appointmentPlanner uses it. Results go to the MineView or, for a booking, to the
 * AppointmentManager the caller supplies.
 */
package com.brametec.woniuge.ui.mine.presenter;

import android.content.Context;

import com.brametec.woniuge.R;
import com.brametec.woniuge.api.HttpUtil;
import com.brametec.woniuge.api.ResultCodeCheck;
import com.brametec.woniuge.api.ResultEntity;
import com.brametec.woniuge.helper.BaseRxObserver;
import com.brametec.woniuge.manager.AppointmentManager;
import com.brametec.woniuge.ui.base.BasePresenter;
import com.brametec.woniuge.ui.homepage.bean.VisitPlannerBean;
import com.brametec.woniuge.ui.mine.bean.UserInfoBean;
import com.brametec.woniuge.ui.mine.bean.WalletBean;
import com.brametec.woniuge.ui.mine.view.MineView;
import com.brametec.woniuge.utils.CommonUtil;
import com.brametec.woniuge.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MinePresenter extends BasePresenter<MineView> {
    /**
     * Used only as the first argument to checkCode, and held for as long as the presenter lives.
     */
    private Context mContext;
    public MinePresenter(Context context) {
        mContext = context;
    }

    public void requestUserInfo(String token) {
        HttpUtil.getInstance().getApiService()
                .getUserInfo(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRxObserver<ResultEntity<UserInfoBean>>() {
                    @Override
                    public void onNextImpl(ResultEntity<UserInfoBean> result) {
                        // An accepted code with data goes to showUserInfo. Every other outcome (a
                        // rejected code, null data or a request error) calls hideLoading instead.
                        if (ResultCodeCheck.checkCode(mContext, result.getCode(), result.getMsg())) {
                            if (result.getData()!=null) {
                                getView().showUserInfo(result.getData());
                            } else {
                                getView().hideLoading();
                            }
                        } else {
                            getView().hideLoading();
                        }
                    }

                    @Override
                    public void onErrorImpl(String errorMsg) {
                        getView().hideLoading();
                    }
                });
    }

    public void requestVisitPlanner(String token) {
        HttpUtil.getInstance().getApiService()
                .visitPlanner(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRxObserver<ResultEntity<VisitPlannerBean>>() {
                    @Override
                    public void onNextImpl(ResultEntity<VisitPlannerBean> result) {
                        if (ResultCodeCheck.checkCode(mContext, result.getCode(), result.getMsg())) {
                            // Only the first planner is shown; for example, a list of three
                            // planners displays element 0. A null or empty list, a rejected code
                            // or a request error leaves the view untouched.
                            if (result.getData() != null && result.getData().getPlanner_list() != null
                                    && !result.getData().getPlanner_list().isEmpty()) {
                                getView().showVisitPlannerInfo(result.getData().getPlanner_list().get(0));
                            }
                        }
                    }

                    @Override
                    public void onErrorImpl(String errorMsg) {
                    }
                });
    }

    public void requestWalletInfo(String token) {
        HttpUtil.getInstance().getApiService()
                .myWalletInfo(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRxObserver<ResultEntity<WalletBean>>() {
                    @Override
                    public void onNextImpl(ResultEntity<WalletBean> result) {
                        // Wallet data is shown only for an accepted code with non-null data. A
                        // rejected code does nothing here, and a request error shows the generic
                        // onError toast.
                        if (ResultCodeCheck.checkCode(mContext, result.getCode(), result.getMsg())) {
                            if (result.getData() != null) {
                                getView().showWalletInfo(result.getData());
                            }
                        }
                    }

                    @Override
                    public void onErrorImpl(String errorMsg) {
                        ToastUtil.showToast(CommonUtil.getString(R.string.onError));
                    }
                });
    }

    /**
     * The three trailing arguments are sent as empty strings; MyRoundDetailPresenter fills those
     * positions with a mobile number, an SMS code and a house id. On an accepted code the caller's
     * appointmentManager is shown, a rejected code does nothing here, and a request error shows
     * the onError toast.
     */
    public void appointmentPlanner(String plannerId, String token, AppointmentManager appointmentManager) {
        HttpUtil.getInstance().getApiService()
                .appointPlanner(plannerId, token, "", "", "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseRxObserver<ResultEntity>() {
                    @Override
                    public void onNextImpl(ResultEntity result) {
                        if (ResultCodeCheck.checkCode(mContext, result.getCode(), result.getMsg())) {
                            appointmentManager.show();
                        }
                    }

                    @Override
                    public void onErrorImpl(String errorMsg) {
                        ToastUtil.showToast(CommonUtil.getString(R.string.onError));
                    }
                });
    }
}
