/*
 * Fetches one brand's details by id and passes them to a BrandDetailView, hiding the loading
 * indicator when the request fails at the network level.
 */
package com.brametec.woniuge.ui.homepage.presenter;

import com.brametec.woniuge.api.HttpUtil;
import com.brametec.woniuge.api.ResultCodeCheck;
import com.brametec.woniuge.api.ResultEntity;
import com.brametec.woniuge.helper.BaseRxObserver;
import com.brametec.woniuge.ui.base.BasePresenter;
import com.brametec.woniuge.ui.homepage.bean.BrandDetailBean;
import com.brametec.woniuge.ui.homepage.view.BrandDetailView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class BrandDetailPresenter extends BasePresenter<BrandDetailView> {

    /**
     * On a passing code the data goes to showDetail even if it is null; a failing code calls
     * nothing on the view, so any loading state is left as it was.
     */
    public void requestBrandDetail(String brandId) {
        HttpUtil.getInstance().getApiService().getBrandDetail(brandId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).as(bindLifecycle())
                .subscribe(new BaseRxObserver<ResultEntity<BrandDetailBean>>() {
                    @Override
                    public void onNextImpl(ResultEntity<BrandDetailBean> resultEntity) {
                        if (ResultCodeCheck.checkCode(resultEntity.getCode(), resultEntity.getMsg())) {
                            getView().showDetail(resultEntity.getData());
                        }
                    }

                    @Override
                    public void onErrorImpl(String errorMsg) {
                        getView().hideLoading();
                    }
                });
    }
}
