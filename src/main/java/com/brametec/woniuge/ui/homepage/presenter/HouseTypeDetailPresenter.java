/*
 * Drives a house-type detail screen: it loads the detail, loads similar house types, submits a
 * collection request and books a viewing. Each method issues one call from HttpUtil's API service
 * on the IO scheduler, observes it on the Android main thread and passes it through
 * bindLifecycle() before subscribing, then routes the result to HouseTypeDetailView. The two load
 * methods always end in a view call, either with data or with a failure state. collection and
 * appointment notify the view only on success and otherwise show a fixed toast. Every error
 * callback also logs through Logger.
 */
package com.brametec.woniuge.ui.homepage.presenter;

import android.content.Context;

import com.brametec.woniuge.R;
import com.brametec.woniuge.api.HttpUtil;
import com.brametec.woniuge.api.ResultCodeCheck;
import com.brametec.woniuge.api.ResultEntity;
import com.brametec.woniuge.helper.BaseRxObserver;
import com.brametec.woniuge.ui.base.BasePresenter;
import com.brametec.woniuge.ui.homepage.bean.HouseTypeDetailBean;
import com.brametec.woniuge.ui.homepage.bean.SimilarHouseTypeBean;
import com.brametec.woniuge.ui.homepage.view.HouseTypeDetailView;
import com.brametec.woniuge.utils.CommonUtil;
import com.brametec.woniuge.utils.ToastUtil;
import com.orhanobut.logger.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class HouseTypeDetailPresenter extends BasePresenter<HouseTypeDetailView> {
    /**
     * Set in the constructor and passed only to the checkCode overload that takes a Context, in
     * collection.
     */
    private Context mContext;

    public HouseTypeDetailPresenter(Context context) {
        mContext = context;
    }


    /**
     * The caller supplies the token here; it is not read from App.
     */
    public void requestHouseTypeDetail(String houseTypeId, String token) {
        HttpUtil.getInstance().getApiService()
                .houseTypeDetail(houseTypeId, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseRxObserver<ResultEntity<HouseTypeDetailBean>>() {
                    @Override
                    public void onNextImpl(ResultEntity<HouseTypeDetailBean> resultEntity) {
                        // A rejected code goes to showTimeout, and an accepted code with null data
                        // goes to showEmpty, so the view receives two separate states.
                        if (ResultCodeCheck.checkCode(resultEntity.getCode(), resultEntity.getMsg())) {
                            if (resultEntity.getData() != null) {
                                getView().showHouseTypeDetail(resultEntity.getData());
                            } else {
                                getView().showEmpty();
                            }
                        } else {
                            getView().showTimeout();
                        }
                    }

                    @Override
                    public void onErrorImpl(String errorMessage) {
                        // On a transport error the user gets both a toast and the timeout state,
                        // whereas the rejected-code branch only sets the state.
                        Logger.e("requestHouseTypeDetail() : " + errorMessage);
                        ToastUtil.showToast(CommonUtil.getString(R.string.onError));
                        getView().showTimeout();
                    }
                });
    }

    public void requestHouseTypeSimilar(String houseTypeId) {
        HttpUtil.getInstance().getApiService()
                .similarHouseType(houseTypeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseRxObserver<ResultEntity<SimilarHouseTypeBean>>() {
                    @Override
                    public void onNextImpl(ResultEntity<SimilarHouseTypeBean> resultEntity) {
                        // A rejected code and null data are handled the same way, with
                        // getSimilarFailure. When the data is present, its house-type list is
                        // forwarded exactly as returned.
                        if (ResultCodeCheck.checkCode(resultEntity.getCode(), resultEntity.getMsg()) && resultEntity.getData() != null) {
                            getView().showSimilarHouseType(resultEntity.getData().getHouse_type_list());
                        } else {
                            getView().getSimilarFailure();
                        }
                    }

                    @Override
                    public void onErrorImpl(String errorMessage) {
                        Logger.e("requestHouseTypeDetail() : " + errorMessage);
                        getView().getSimilarFailure();
                    }
                });
    }

    /**
     * The request sends only the token, the id and the fixed 1; isCollection is not sent. It is
     * captured by the anonymous observer, which is why it is final, and handed to collectionResult
     * on success, so the view receives the caller's own value.
     */
    public void collection(String token, String id, final Boolean isCollection) {
        HttpUtil.getInstance().getApiService().collection(token, id, 1).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).as(bindLifecycle()).subscribe(new BaseRxObserver<ResultEntity>() {
            @Override
            public void onNextImpl(ResultEntity resultEntity) {
                if (ResultCodeCheck.checkCode(mContext, resultEntity.getCode(), resultEntity.getMsg()))
                    getView().collectionResult(isCollection);
            }

            @Override
            public void onErrorImpl(String errorMessage) {
                Logger.e("collection --- " + errorMessage);
                // On failure a fixed message is shown as a toast and the view is not called.
                ToastUtil.showToast("收藏失败");
            }
        });
    }

    /**
     * Books a viewing using the checkCode overload without a Context. Only success reaches the
     * view, through appointResult; a rejected code makes no view call here.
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
                        Logger.e("appointment: " + errorMessage);
                        ToastUtil.showToast("预约失败");
                    }
                });
    }
}
