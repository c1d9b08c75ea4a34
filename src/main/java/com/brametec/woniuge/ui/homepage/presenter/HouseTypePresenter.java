/*
 * Loads the house-type data for one house id into a HouseTypeView and submits viewing
 * appointments. Both calls run on the IO scheduler, are observed on the Android main thread and
 * pass through bindLifecycle() before subscribing. No Context is held, so only the two-argument
 * checkCode is used.
 */
package com.brametec.woniuge.ui.homepage.presenter;

import com.brametec.woniuge.api.HttpUtil;
import com.brametec.woniuge.api.ResultCodeCheck;
import com.brametec.woniuge.api.ResultEntity;
import com.brametec.woniuge.helper.BaseRxObserver;
import com.brametec.woniuge.ui.base.BasePresenter;
import com.brametec.woniuge.ui.homepage.bean.HouseTypeAllBean;
import com.brametec.woniuge.ui.homepage.view.HouseTypeView;
import com.brametec.woniuge.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class HouseTypePresenter extends BasePresenter<HouseTypeView> {

    public void requestHouseType(String houseId) {
        HttpUtil.getInstance().getApiService()
                .houseTypeList(houseId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseRxObserver<ResultEntity<HouseTypeAllBean>>() {
                    @Override
                    public void onNextImpl(ResultEntity<HouseTypeAllBean> resultEntity) {
                        // A rejected code, null data and a transport error all end in showTimeout,
                        // so the view has a single failure state to handle.
                        if (ResultCodeCheck.checkCode(resultEntity.getCode(), resultEntity.getMsg())) {
                            if (resultEntity.getData() != null) {
                                getView().showHouseType(resultEntity.getData());
                            } else {
                                getView().showTimeout();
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
     * Books a viewing. Only an accepted code reaches the view, through appointResult. A transport
     * error shows a fixed toast and, unlike the detail presenter, is not logged.
     */
    public void appointment(String token, String houseId, String mobile, String smsCode, String realName) {
        HttpUtil.getInstance().getApiService().appointmentSeeHouse(token, houseId, mobile, smsCode, realName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseRxObserver<ResultEntity>() {
                    @Override
                    public void onNextImpl(ResultEntity resultEntity) {
                        if (ResultCodeCheck.checkCode(resultEntity.getCode(), resultEntity.getMsg())) {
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
