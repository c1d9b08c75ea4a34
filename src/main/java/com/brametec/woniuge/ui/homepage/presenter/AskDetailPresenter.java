/*
 * Runs three server calls for a question detail screen and reports each outcome to the attached
 * AskDetailView on the main thread: loading the detail, liking the question and booking a planner.
 * Each call checks the result code through ResultCodeCheck with the stored Context, and each
 * subscription is bound through bindLifecycle. Only requestAskDetail moves the view into its
 * timeout state on failure; the other two call the view only on success.
 */
package com.brametec.woniuge.ui.homepage.presenter;

import android.content.Context;

import com.brametec.woniuge.R;
import com.brametec.woniuge.api.HttpUtil;
import com.brametec.woniuge.api.ResultCodeCheck;
import com.brametec.woniuge.api.ResultEntity;
import com.brametec.woniuge.helper.BaseRxObserver;
import com.brametec.woniuge.ui.base.BasePresenter;
import com.brametec.woniuge.ui.homepage.bean.AskDetailBean;
import com.brametec.woniuge.ui.homepage.view.AskDetailView;
import com.brametec.woniuge.utils.CommonUtil;
import com.brametec.woniuge.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 问答详情页面Presenter
 */

public class AskDetailPresenter extends BasePresenter<AskDetailView> {
    /**
     * Passed to each ResultCodeCheck.checkCode call in this class.
     */
    private Context mContext;

    public AskDetailPresenter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * A passing code with a null body, a failing code and a network error all end in showTimeout;
     * only the network error path also shows the generic error toast.
     */
    public void requestAskDetail(String questionId, String token) {
        HttpUtil.getInstance().getApiService().askDetail(questionId, token).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).as(bindLifecycle())
                .subscribe(new BaseRxObserver<ResultEntity<AskDetailBean>>() {
                    @Override
                    public void onNextImpl(ResultEntity<AskDetailBean> resultEntity) {
                        if (ResultCodeCheck.checkCode(mContext, resultEntity.getCode(), resultEntity.getMsg())) {
                            if (resultEntity.getData() != null) {
                                getView().showAskDetail(resultEntity.getData());
                            } else {
                                getView().showTimeout();
                            }
                        } else {
                            getView().showTimeout();
                        }
                    }

                    @Override
                    public void onErrorImpl(String errorMsg) {
                        ToastUtil.showToast(CommonUtil.getString(R.string.onError));
                        getView().showTimeout();
                    }
                });
    }

    /**
     * Sends 1 as the second likeSubmit argument, where CommentPresenter sends 2 with a comment id;
     * the view hears only of success, through likeSuccess.
     */
    public void askLike(String uid, String questionId) {
        HttpUtil.getInstance().getApiService().likeSubmit(uid, 1, questionId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).as(bindLifecycle())
                .subscribe(new BaseRxObserver<ResultEntity>() {
                    @Override
                    public void onNextImpl(ResultEntity resultEntity) {
                        if (ResultCodeCheck.checkCode(mContext, resultEntity.getCode(), resultEntity.getMsg())) {
                            getView().likeSuccess();
                        }
                    }

                    @Override
                    public void onErrorImpl(String errorMsg) {
                        ToastUtil.showToast("点赞失败");
                    }
                });
    }

    /**
     * Forwards all five values unchanged to appointPlanner; appointmentResult is called only when
     * the code check passes, and a network error shows the generic error toast without touching
     * the view.
     */
    public void appointmentPlanner(String token,
                                   String planerId,
                                   String mobile,
                                   String validate,
                                   String houseId) {
        HttpUtil.getInstance().getApiService().appointPlanner(token,planerId,mobile,validate,houseId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseRxObserver<ResultEntity>() {
                    @Override
                    public void onNextImpl(ResultEntity resultEntity) {
                        if (ResultCodeCheck.checkCode(mContext,resultEntity.getCode(),resultEntity.getMsg())){
                            getView().appointmentResult();
                        }
                    }

                    @Override
                    public void onErrorImpl(String errorMsg) {
                        ToastUtil.showToast(CommonUtil.getString(R.string.onError));
                    }
                });
    }
}
