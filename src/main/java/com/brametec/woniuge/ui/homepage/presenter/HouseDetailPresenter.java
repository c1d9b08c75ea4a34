/*
 * Drives the house detail screen: it loads the detail and similar houses, and it sends coupon
 * claims, favourite requests, planner appointments and viewing appointments for a house. Every
 * request runs on the io scheduler, is observed on the main thread and is bound to the presenter
 * lifecycle through bindLifecycle. The two loading calls judge responses with the context-free
 * ResultCodeCheck.checkCode. The four action calls pass the stored Context to the overload that
 * takes one, and they call the view only when it accepts the code. On transport errors most action
 * calls toast directly, while the coupon claim asks the view to show its toast.
 */
package com.brametec.woniuge.ui.homepage.presenter;

import android.content.Context;

import com.brametec.woniuge.R;
import com.brametec.woniuge.api.HttpUtil;
import com.brametec.woniuge.api.ResultCodeCheck;
import com.brametec.woniuge.api.ResultEntity;
import com.brametec.woniuge.helper.BaseRxObserver;
import com.brametec.woniuge.ui.base.BasePresenter;
import com.brametec.woniuge.ui.homepage.bean.HouseDetailBean;
import com.brametec.woniuge.ui.homepage.bean.HouseListBean;
import com.brametec.woniuge.ui.homepage.view.HouseDetailView;
import com.brametec.woniuge.utils.CommonUtil;
import com.brametec.woniuge.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class HouseDetailPresenter extends BasePresenter<HouseDetailView> {

    /**
     * Kept for the presenter's lifetime and used only as the first argument of
     * ResultCodeCheck.checkCode in the action calls.
     */
    private Context mContext;

    public HouseDetailPresenter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * 获取楼盘详情
     *
     * @param houseId
     * @param token
     */
    public void getHouseDetail(String houseId, String token) {
        HttpUtil.getInstance().getApiService()
                .houseDetail(houseId, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(this.<ResultEntity<HouseDetailBean>>bindLifecycle())
                .subscribe(new BaseRxObserver<ResultEntity<HouseDetailBean>>() {
                    @Override
                    public void onNextImpl(ResultEntity<HouseDetailBean> resultEntity) {
                        // An accepted code with data shows the detail, and an accepted code with
                        // null data shows the empty state. A rejected code falls back to
                        // showTimeout, just like a transport error.
                        if (ResultCodeCheck.checkCode(resultEntity.getCode(), resultEntity.getMsg())) {
                            if (resultEntity.getData() != null) {
                                getView().showDetail(resultEntity.getData());
                            } else {
                                getView().showEmpty();
                            }
                        } else {
                            getView().showTimeout();
                        }
                    }

                    @Override
                    public void onErrorImpl(String errorMessage) {
                        // The error path toasts the shared onError string and also calls
                        // showTimeout, so the user gets both the toast and the timeout state.
                        ToastUtil.showToast(CommonUtil.getString(R.string.onError));
                        getView().showTimeout();
                    }
                });
    }

    /**
     * 类似楼盘
     *
     * @param houseId
     */
    public void getSimilarHouse(String houseId) {
        // The second argument to similarHouse is the fixed string "1".
        HttpUtil.getInstance().getApiService()
                .similarHouse(houseId, "1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(this.<ResultEntity<HouseListBean>>bindLifecycle())
                .subscribe(new BaseRxObserver<ResultEntity<HouseListBean>>() {
                    @Override
                    public void onNextImpl(ResultEntity<HouseListBean> houseBeanResultEntity) {
                        // Only an accepted code with non-null data reaches the view, and the value
                        // of getHousess is passed on without a null check. A rejected code makes
                        // no view call.
                        if (ResultCodeCheck.checkCode(houseBeanResultEntity.getCode(),
                                houseBeanResultEntity.getMsg())) {
                            if (houseBeanResultEntity.getData() != null) {
                                getView().showSimilarHouse(houseBeanResultEntity.getData().getHousess());
                            }
                        }
                    }

                    @Override
                    public void onErrorImpl(String errorMessage) {
                        // A transport error passes null, so showSimilarHouse has to accept null as
                        // the no-result case.
                        getView().showSimilarHouse(null);
                    }
                });
    }

    /**
     * 领取优惠券
     *
     * @param token
     * @param houseId
     * @param mobile
     * @param smsCode
     */
    public void getReceiveCoupon(String token, String houseId, String mobile, String smsCode) {
        // Only token, houseId, mobile and smsCode come from the caller, and the fifth argument is
        // fixed in this call. On success the view gets getCouponResult, with no data from the
        // response.
        HttpUtil.getInstance().getApiService()
                .getReceiveCoupon(token, houseId, mobile, smsCode, "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(this.<ResultEntity>bindLifecycle())
                .subscribe(new BaseRxObserver<ResultEntity>() {
                    @Override
                    public void onNextImpl(ResultEntity resultEntity) {
                        if (ResultCodeCheck.checkCode(mContext, resultEntity.getCode(), resultEntity.getMsg())) {
                            getView().getCouponResult();
                        }
                    }

                    @Override
                    public void onErrorImpl(String errorMessage) {
                        getView().showToast("领取失败！");
                    }
                });
    }

    /**
     * 楼盘收藏
     *
     * @param token
     * @param archive_id
     * @param isCollection
     */
    public void collection(String token, String archive_id, final Boolean isCollection) {
        // isCollection is not sent to the server, and the request always passes the fixed value 1.
        // isCollection is only echoed back to collectionResult after an accepted response, so the
        // caller decides which state it reports.
        HttpUtil.getInstance().getApiService()
                .collection(token, archive_id, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(this.<ResultEntity>bindLifecycle())
                .subscribe(new BaseRxObserver<ResultEntity>() {
                    @Override
                    public void onNextImpl(ResultEntity resultEntity) {
                        if (ResultCodeCheck.checkCode(mContext, resultEntity.getCode(), resultEntity.getMsg())) {
                            getView().collectionResult(isCollection);
                        }
                    }

                    @Override
                    public void onErrorImpl(String errorMessage) {
                        ToastUtil.showToast("收藏失败");
                    }
                });
    }

    /**
     * 预约楼盘经纪人
     *
     * @param plannerId
     * @param token
     * @param mobile
     * @param smsCode
     * @param housesId
     */
    public void appointmentPlanner(String plannerId, String token, String mobile, String smsCode, String housesId) {
        // Both plannerId and housesId are sent, so the appointment names a planner as well as the
        // house; success calls appointmentResult with no response data.
        HttpUtil.getInstance().getApiService()
                .appointPlanner(plannerId, token, mobile, smsCode, housesId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(this.<ResultEntity>bindLifecycle())
                .subscribe(new BaseRxObserver<ResultEntity>() {
                    @Override
                    public void onNextImpl(ResultEntity resultEntity) {
                        if (ResultCodeCheck.checkCode(mContext, resultEntity.getCode(), resultEntity.getMsg())) {
                            getView().appointmentResult();
                        }
                    }

                    @Override
                    public void onErrorImpl(String errorMessage) {
                        ToastUtil.showToast(CommonUtil.getString(R.string.onError));
                    }
                });
    }

    /**
     * 预约看房
     *
     * @param token
     * @param houseId
     * @param mobile
     * @param smsCode
     * @param name
     */
    public void appointment(String token, String houseId, String mobile, String smsCode, String name) {
        // Unlike appointmentPlanner, this call carries the visitor's name and no planner, and its
        // success callback is appointResult rather than appointmentResult.
        HttpUtil.getInstance().getApiService()
                .appointmentSeeHouse(token, houseId, mobile, smsCode, name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(this.<ResultEntity>bindLifecycle())
                .subscribe(new BaseRxObserver<ResultEntity>() {
                    @Override
                    public void onNextImpl(ResultEntity resultEntity) {
                        if (ResultCodeCheck.checkCode(mContext, resultEntity.getCode(), resultEntity.getMsg())) {
                            getView().appointResult();
                        }
                    }

                    @Override
                    public void onErrorImpl(String errorMessage) {
                        ToastUtil.showToast("预约失败");
                    }
                });
    }

}
