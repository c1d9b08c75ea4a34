/*
 * Loads the question categories and one page of the question list for an AskView. requestAskType
 * never leaves the view in an error state, because a failing code, a null body and a network error
 * each fall back to setCacheAskType. requestAskList shows the list on success and the timeout
 * state in every other case. Both calls run on the IO scheduler, report on the main thread and are
 * bound through bindLifecycle.
 */
package com.brametec.woniuge.ui.homepage.presenter;

import android.content.Context;

import com.brametec.woniuge.api.HttpUtil;
import com.brametec.woniuge.api.ResultCodeCheck;
import com.brametec.woniuge.api.ResultEntity;
import com.brametec.woniuge.helper.BaseRxObserver;
import com.brametec.woniuge.ui.base.BasePresenter;
import com.brametec.woniuge.ui.homepage.bean.AnswerListBean;
import com.brametec.woniuge.ui.homepage.bean.AskTagBean;
import com.brametec.woniuge.ui.homepage.view.AskView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AskPresenter extends BasePresenter<AskView> {

    /**
     * Used only by requestAskList's code check; requestAskType uses the overload without a
     * Context.
     */
    private Context mContext;

    public AskPresenter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * 获取问答类型
     */
    public void requestAskType() {
        HttpUtil.getInstance().getApiService().askType().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).as(bindLifecycle())
                .subscribe(new BaseRxObserver<ResultEntity<AskTagBean>>() {
                    @Override
                    public void onNextImpl(ResultEntity<AskTagBean> resultEntity) {
                        if (ResultCodeCheck.checkCode(resultEntity.getCode(), resultEntity.getMsg())) {
                            if (resultEntity.getData() != null) {
                                getView().setAskType(resultEntity.getData());
                            } else {
                                getView().setCacheAskType();
                            }
                        } else {
                            getView().setCacheAskType();
                        }
                    }

                    @Override
                    public void onErrorImpl(String errorMsg) {
                        getView().setCacheAskType();
                    }
                });
    }

    /**
     * 获取问答列表
     */
    public void requestAskList(String areaId, String houseId, String uid, String queType, int pageNum) {
        // The fourth askList argument is always the empty string; the other five come straight
        // from the caller, with pageNum passed as given.
        HttpUtil.getInstance().getApiService().askList(areaId, houseId, "", uid, queType, pageNum).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).as(bindLifecycle())
                .subscribe(new BaseRxObserver<ResultEntity<AnswerListBean>>() {
                    @Override
                    public void onNextImpl(ResultEntity<AnswerListBean> resultEntity) {
                        if (ResultCodeCheck.checkCode(mContext, resultEntity.getCode(), resultEntity.getMsg())) {
                            if (resultEntity.getData() != null) {
                                getView().showAskList(resultEntity.getData());
                            } else {
                                getView().showTimeout();
                            }
                        } else {
                            getView().showTimeout();
                        }
                    }

                    @Override
                    public void onErrorImpl(String errorMsg) {
                        // A network error gives the same timeout state as a failing code or a null
                        // body, so the view cannot tell them apart.
                        getView().showTimeout();
                    }
                });
    }
}
