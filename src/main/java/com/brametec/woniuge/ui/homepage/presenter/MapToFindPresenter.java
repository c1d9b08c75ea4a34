/*
 * Fetches map markers for a MapToFindView: business areas for an area id, and houses for an area
 * around a coordinate within a scope. Both requests run on the IO scheduler, are observed on the
 * Android main thread and pass through bindLifecycle() before subscribing. An accepted code with
 * usable data is shown on the view. An accepted code without usable data shows the onError string
 * through the view's own showToast, while a transport error uses ToastUtil directly.
 */
package com.brametec.woniuge.ui.homepage.presenter;

import com.brametec.woniuge.R;
import com.brametec.woniuge.api.HttpUtil;
import com.brametec.woniuge.api.ResultCodeCheck;
import com.brametec.woniuge.api.ResultEntity;
import com.brametec.woniuge.helper.BaseRxObserver;
import com.brametec.woniuge.ui.base.BasePresenter;
import com.brametec.woniuge.ui.homepage.bean.MarkerAreaBean;
import com.brametec.woniuge.ui.homepage.bean.MarkerHouseBean;
import com.brametec.woniuge.ui.homepage.view.MapToFindView;
import com.brametec.woniuge.utils.CommonUtil;
import com.brametec.woniuge.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MapToFindPresenter extends BasePresenter<MapToFindView> {

    /**
     * Requests the areas under areaId. The view receives only the business list, not the whole
     * MarkerAreaBean.
     */
    public void requestArea(String areaId) {
        HttpUtil.getInstance().getApiService()
                .getMapArea(areaId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseRxObserver<ResultEntity<MarkerAreaBean>>() {
                    @Override
                    public void onNextImpl(ResultEntity<MarkerAreaBean> resultEntity) {
                        // A rejected code produces no view call and no toast here.
                        if (ResultCodeCheck.checkCode(resultEntity.getCode(), resultEntity.getMsg())) {
                            if (resultEntity.getData() != null && resultEntity.getData().getBusiness_list() != null) {
                                getView().showArea(resultEntity.getData().getBusiness_list());
                            } else {
                                getView().showToast(CommonUtil.getString(R.string.onError));
                            }
                        }
                    }

                    @Override
                    public void onErrorImpl(String errorMessage) {
                        ToastUtil.showToast(CommonUtil.getString(R.string.onError));
                    }
                });
    }

    /**
     * getMapHouse receives areaId, longX, lat and scope in that order. The two coordinates stay
     * strings and are sent unparsed.
     */
    public void requestHouse(String areaId, String longX, String lat, int scope) {
        HttpUtil.getInstance().getApiService()
                .getMapHouse(areaId, longX, lat, scope)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseRxObserver<ResultEntity<MarkerHouseBean>>() {
                    @Override
                    public void onNextImpl(ResultEntity<MarkerHouseBean> resultEntity) {
                        if (ResultCodeCheck.checkCode(resultEntity.getCode(), resultEntity.getMsg())) {
                            if (resultEntity.getData() != null) {
                                // Unlike requestArea, the whole MarkerHouseBean is passed to
                                // showHouse, with no check on anything inside it.
                                getView().showHouse(resultEntity.getData());
                            } else {
                                getView().showToast(CommonUtil.getString(R.string.onError));
                            }
                        }
                    }

                    // A transport error shows the shared onError string through ToastUtil and does
                    // not call the view.
                    @Override
                    public void onErrorImpl(String errorMessage) {
                        ToastUtil.showToast(CommonUtil.getString(R.string.onError));
                    }
                });
    }


}
