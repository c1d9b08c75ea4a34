/*
 * Loads the group-buy list for an area and submits sign-ups for a listed group buy, reporting
 * results to GroupBuyView. Both requests run on the io scheduler, are observed on the main thread
 * and are bound to the presenter lifecycle through bindLifecycle. The Context given to the
 * constructor is used only to call the ResultCodeCheck.checkCode overload that takes a Context.
 */
package com.brametec.woniuge.ui.homepage.presenter;

import android.content.Context;

import com.brametec.woniuge.api.HttpUtil;
import com.brametec.woniuge.api.ResultCodeCheck;
import com.brametec.woniuge.api.ResultEntity;
import com.brametec.woniuge.helper.BaseRxObserver;
import com.brametec.woniuge.ui.base.BasePresenter;
import com.brametec.woniuge.ui.homepage.bean.GroupBuyBean;
import com.brametec.woniuge.ui.homepage.view.GroupBuyView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 功能描述：拼团列表
 */
public class GroupBuyPresenter extends BasePresenter<GroupBuyView> {

    /**
     * Held for the presenter's lifetime; its only use is as the first argument of
     * ResultCodeCheck.checkCode.
     */
    private Context mContext;

    public GroupBuyPresenter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * 获取拼团
     *
     * @param areaId
     * @param token
     */
    public void getGroupBuy(String areaId, String token) {
        HttpUtil.getInstance().getApiService()
                .getGroupBuy(areaId, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(this.<ResultEntity<GroupBuyBean>>bindLifecycle())
                .subscribe(new BaseRxObserver<ResultEntity<GroupBuyBean>>() {
                    @Override
                    public void onNextImpl(ResultEntity<GroupBuyBean> resultEntity) {
                        // There are three outcomes. An accepted code with a non-null groupon list
                        // shows the list, and an accepted code with missing data or a missing list
                        // shows the empty state. A rejected code is treated like a network error,
                        // through showTimeout.
                        if (ResultCodeCheck.checkCode(mContext, resultEntity.getCode(), resultEntity.getMsg())) {
                            if (resultEntity.getData() != null && resultEntity.getData().getGroupon_list() != null) {
                                getView().showGroupBuy(resultEntity.getData().getGroupon_list());
                            } else {
                                getView().showEmpty();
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
     * 拼团报名
     *
     * @param token
     * @param id
     * @param mobile
     * @param position
     */
    public void apply(String token, String id, String mobile, int position) {
        // position is not sent to the server; it is only handed back to applyResult when the
        // sign-up is accepted.
        HttpUtil.getInstance().getApiService()
                .applyGroupBuy(token, id, mobile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(this.<ResultEntity>bindLifecycle())
                .subscribe(new BaseRxObserver<ResultEntity>() {
                    @Override
                    public void onNextImpl(ResultEntity resultEntity) {
                        // A rejected code makes no view call here; only an accepted code reaches
                        // applyResult.
                        if (ResultCodeCheck.checkCode(mContext, resultEntity.getCode(), resultEntity.getMsg())) {
                            getView().applyResult(position);
                        }
                    }

                    @Override
                    public void onErrorImpl(String errorMessage) {
                        // On a transport error the view shows a fixed failure toast instead of the
                        // shared onError string used by other presenters.
                        getView().showToast("报名失败!");
                    }
                });
    }

}
