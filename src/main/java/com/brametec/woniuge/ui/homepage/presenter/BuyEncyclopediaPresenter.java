/*
 * Loads the encyclopedia tags and hands them to a BuyEncyclopediaView, or shows the timeout state
 * when they are missing or the call fails.
 */
package com.brametec.woniuge.ui.homepage.presenter;

import com.brametec.woniuge.api.HttpUtil;
import com.brametec.woniuge.api.ResultCodeCheck;
import com.brametec.woniuge.api.ResultEntity;
import com.brametec.woniuge.helper.BaseRxObserver;
import com.brametec.woniuge.ui.base.BasePresenter;
import com.brametec.woniuge.ui.homepage.bean.EncyclopediaTagBean;
import com.brametec.woniuge.ui.homepage.view.BuyEncyclopediaView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 买房百科Presenter
 */

public class BuyEncyclopediaPresenter extends BasePresenter<BuyEncyclopediaView> {
    /**
     * getTagsSuccess receives the whole body, and only when both the body and its tags are
     * non-null; a null body or tag list, a failing code and a network error all end in
     * showTimeout.
     */
    public void getTags() {
        HttpUtil.getInstance().getApiService().getTags().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).as(bindLifecycle())
                .subscribe(new BaseRxObserver<ResultEntity<EncyclopediaTagBean>>() {
                    @Override
                    public void onNextImpl(ResultEntity<EncyclopediaTagBean> resultEntity) {
                        if (ResultCodeCheck.checkCode(resultEntity.getCode(), resultEntity.getMsg())) {
                            if (resultEntity.getData() != null && resultEntity.getData().getTags() != null) {
                                getView().getTagsSuccess(resultEntity.getData());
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
}
