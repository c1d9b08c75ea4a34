/*
 * Fetches one page of discounted house listings for an area and maps each outcome to a state on
 * the SpecialDiscountView. The request runs on the io scheduler and is handled on the main thread,
 * bound to the view lifecycle. There are three outcomes: the list is shown, an empty state is
 * shown, or a timeout state is shown.
 */
package com.brametec.woniuge.ui.homepage.presenter;

import com.brametec.woniuge.R;
import com.brametec.woniuge.api.HttpUtil;
import com.brametec.woniuge.api.ResultCodeCheck;
import com.brametec.woniuge.api.ResultEntity;
import com.brametec.woniuge.helper.BaseRxObserver;
import com.brametec.woniuge.ui.base.BasePresenter;
import com.brametec.woniuge.ui.homepage.bean.SpecialDiscountBean;
import com.brametec.woniuge.ui.homepage.view.SpecialDiscountView;
import com.brametec.woniuge.utils.CommonUtil;
import com.brametec.woniuge.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SpecialDiscountPresenter extends BasePresenter<SpecialDiscountView> {

    public SpecialDiscountPresenter() {
    }

    /**
     * The body is empty, so calling this method has no effect.
     */
    public void getDiscount() {

    }

    /**
     * 获取特惠房源列表
     */
    public void getHouseList(String areaId, int page) {
        // The page number goes to the API unchanged. Paging state is kept by the caller.
        HttpUtil.getInstance()
                .getApiService()
                .getSpecialDiscount(areaId, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseRxObserver<ResultEntity<SpecialDiscountBean>>() {
                    @Override
                    public void onNextImpl(ResultEntity<SpecialDiscountBean> resultEntity) {
                        if (ResultCodeCheck.checkCode(resultEntity.getCode(), resultEntity.getMsg())) {
                            // A passing code with no data, or with a null sale list, is treated as
                            // "no results" and shows the empty state rather than an error.
                            if (resultEntity.getData() != null && resultEntity.getData().getSale_list() != null) {
                                getView().showHouseList(resultEntity.getData().getSale_list());
                            } else {
                                getView().showEmpty();
                            }
                        } else {
                            // A failing result code and a network error both end in showTimeout.
                            // Only the network-error path also shows the generic onError toast.
                            getView().showTimeout();
                        }
                    }

                    @Override
                    public void onErrorImpl(String errorMessage) {
                        ToastUtil.showToast(CommonUtil.getString(R.string.onError));
                        getView().showTimeout();
                    }
                });
    }
}
