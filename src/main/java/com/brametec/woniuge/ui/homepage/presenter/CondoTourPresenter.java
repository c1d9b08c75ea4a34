/*
 * Loads the group tour list for one id and signs a user up for one tour. getCondoTour treats an
 * empty list like a failure and shows the timeout state. apply reports success with the row
 * position it was given, and reports a network error through the view's own toast.
 */
package com.brametec.woniuge.ui.homepage.presenter;

import android.content.Context;

import com.brametec.woniuge.api.HttpUtil;
import com.brametec.woniuge.api.ResultCodeCheck;
import com.brametec.woniuge.api.ResultEntity;
import com.brametec.woniuge.helper.BaseRxObserver;
import com.brametec.woniuge.ui.base.BasePresenter;
import com.brametec.woniuge.ui.homepage.bean.CondoTourBean;
import com.brametec.woniuge.ui.homepage.view.CondoTourView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 楼盘团看Presenter
 */

public class CondoTourPresenter extends BasePresenter<CondoTourView> {
    /**
     * Used only by apply's code check; getCondoTour uses the overload without a Context.
     */
    private Context mContext;

    public CondoTourPresenter(Context mContext) {
        this.mContext = mContext;
    }

    public void getCondoTour(String id, String uid) {
        HttpUtil.getInstance().getApiService().getCondoTour(id, uid).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).as(bindLifecycle())
                .subscribe(new BaseRxObserver<ResultEntity<CondoTourBean>>() {
                    @Override
                    public void onNextImpl(ResultEntity<CondoTourBean> resultEntity) {
                        if (ResultCodeCheck.checkCode(resultEntity.getCode(), resultEntity.getMsg())) {
                            // The list must be non-null and hold at least one entry, so a passing
                            // code with zero tours shows the timeout state rather than an empty
                            // list.
                            if (resultEntity.getData() != null
                                    && resultEntity.getData().getSee_group_list() != null
                                    && resultEntity.getData().getSee_group_list().size() > 0) {
                                getView().showCondoTour(resultEntity.getData().getSee_group_list());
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

    /**
     * 报名
     */
    public void apply(String uid, String seeGroupId, String mobile, int position) {
        // position is not sent to the server; it is only handed back through applyResult after a
        // passing code check, and a failing code calls nothing on the view.
        HttpUtil.getInstance().getApiService().applyCondoTour(uid, seeGroupId, mobile).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).as(bindLifecycle())
                .subscribe(new BaseRxObserver<ResultEntity>() {
                    @Override
                    public void onNextImpl(ResultEntity resultEntity) {
                        if (ResultCodeCheck.checkCode(mContext, resultEntity.getCode(), resultEntity.getMsg())) {
                            getView().applyResult(position);
                        }
                    }

                    @Override
                    public void onErrorImpl(String errorMsg) {
                        getView().showToast("报名失败!");
                    }
                });
    }
}
