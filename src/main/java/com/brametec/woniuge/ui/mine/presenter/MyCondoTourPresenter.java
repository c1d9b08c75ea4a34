/*
 * Fetches one page of condo tour entries and maps each outcome to one of three MyCondoTourView
 * states: a list, an empty state or a timeout. The Context given to the constructor is passed to
 * ResultCodeCheck.checkCode, and the request is bound with bindLifecycle().
 */
package com.brametec.woniuge.ui.mine.presenter;

import android.content.Context;

import com.brametec.woniuge.api.HttpUtil;
import com.brametec.woniuge.api.ResultCodeCheck;
import com.brametec.woniuge.api.ResultEntity;
import com.brametec.woniuge.helper.BaseRxObserver;
import com.brametec.woniuge.ui.base.BasePresenter;
import com.brametec.woniuge.ui.homepage.bean.CondoTourBean;
import com.brametec.woniuge.ui.mine.view.MyCondoTourView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MyCondoTourPresenter extends BasePresenter<MyCondoTourView> {
    private Context mContext;

    public MyCondoTourPresenter(Context context) {
        mContext = context;
    }

    /**
     * page_num is passed straight to the API without a bounds check. Only a null data object or a
     * null see_group_list counts as empty, so a non-null but empty list still goes to showList. A
     * rejected code also shows the empty state, while a request error shows the timeout state.
     */
    public void requestList(String token, int page_num) {
        HttpUtil.getInstance().getApiService()
                .condoTourList(token, page_num)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseRxObserver<ResultEntity<CondoTourBean>>() {
                    @Override
                    public void onNextImpl(ResultEntity<CondoTourBean> result) {
                        if (ResultCodeCheck.checkCode(mContext, result.getCode(), result.getMsg())) {
                            if (result.getData() != null && result.getData().getSee_group_list() != null) {
                                getView().showList(result.getData().getSee_group_list());
                            } else {
                                getView().showEmpty();
                            }
                        } else {
                            getView().showEmpty();
                        }
                    }

                    @Override
                    public void onErrorImpl(String errorMsg) {
                        getView().showTimeout();
                    }
                });
    }
}
