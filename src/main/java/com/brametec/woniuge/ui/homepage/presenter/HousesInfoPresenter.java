/*
 * Loads the information for one house id into a HousesInfoView and submits viewing appointments
 * for it. Both requests run on the IO scheduler, are observed on the Android main thread and go
 * through bindLifecycle() before subscribing. Both judge success with the checkCode overload that
 * takes the stored Context.
 */
package com.brametec.woniuge.ui.homepage.presenter;

import android.content.Context;

import com.brametec.woniuge.api.HttpUtil;
import com.brametec.woniuge.api.ResultCodeCheck;
import com.brametec.woniuge.api.ResultEntity;
import com.brametec.woniuge.helper.BaseRxObserver;
import com.brametec.woniuge.ui.base.BasePresenter;
import com.brametec.woniuge.ui.homepage.bean.HousesInfoBean;
import com.brametec.woniuge.ui.homepage.view.HousesInfoView;
import com.brametec.woniuge.utils.ToastUtil;
import com.orhanobut.logger.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class HousesInfoPresenter extends BasePresenter<HousesInfoView> {

    /**
     * Set in the constructor and passed to checkCode in both success callbacks.
     */
    private Context mContext;

    public HousesInfoPresenter(Context context) {
        mContext = context;
    }

    /**
     * 楼盘信息
     */
    public void requestHousesInfo(String houseId, String token) {
        HttpUtil.getInstance().getApiService()
                .housesInfo(houseId, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseRxObserver<ResultEntity<HousesInfoBean>>() {
                    @Override
                    public void onNextImpl(ResultEntity<HousesInfoBean> resultEntity) {
                        // Unlike the house-type presenters, there is no null test on the data
                        // here, so any null handling has to live in showInfo. A rejected code and
                        // a transport error both lead to showTimeout.
                        if (ResultCodeCheck.checkCode(mContext, resultEntity.getCode(), resultEntity.getMsg())) {
                            getView().showInfo(resultEntity.getData());
                        } else {
                            getView().showTimeout();
                        }
                    }

                    @Override
                    public void onErrorImpl(String errorMessage) {
                        Logger.e("requestHouseList : " + errorMessage);
                        getView().showTimeout();
                    }
                });

    }

    /**
     * Only an accepted code reaches appointResult, and a rejected code makes no view call here. A
     * transport error is logged and shown as a fixed toast.
     */
    public void appointment(String token, String houseId, String mobile, String smsCode, String realName) {
        HttpUtil.getInstance().getApiService().appointmentSeeHouse(token, houseId, mobile, smsCode, realName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseRxObserver<ResultEntity>() {
                    @Override
                    public void onNextImpl(ResultEntity resultEntity) {
                        if (ResultCodeCheck.checkCode(mContext, resultEntity.getCode(), resultEntity.getMsg())) {
                            getView().appointResult();
                        }
                    }

                    @Override
                    public void onErrorImpl(String errorMessage) {
                        Logger.e("appointment: " + errorMessage);
                        ToastUtil.showToast("预约失败");
                    }
                });
    }

}
