/*
 * Submits user comments of three kinds: on a house, on a planner, or on a round. Every submission
 * calls the matching API with the token, then checks the reply code with the Context overload of
 * ResultCodeCheck.checkCode. Each result is reported through the shared submitSuccess and
 * submitFailure view callbacks. Requests run on the io scheduler and are handled on the main
 * thread, bound to the view lifecycle.
 */
package com.brametec.woniuge.ui.homepage.presenter;

import android.content.Context;

import com.brametec.woniuge.api.HttpUtil;
import com.brametec.woniuge.api.ResultCodeCheck;
import com.brametec.woniuge.api.ResultEntity;
import com.brametec.woniuge.helper.BaseRxObserver;
import com.brametec.woniuge.ui.base.BasePresenter;
import com.brametec.woniuge.ui.homepage.view.WriteCommentView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class WriteCommentPresenter extends BasePresenter<WriteCommentView> {
    /**
     * Set in the constructor and passed to checkCode by all three submit methods.
     */
    private Context mContext;

    public WriteCommentPresenter(Context context) {
        mContext = context;
    }

    /**
     * 提交楼盘点评
     */
    public void submitHouseComment(String token, String houseId, String content, int star, int isSee) {
        // star and isSee go to the API as given, with no range check here.
        HttpUtil.getInstance()
                .getApiService()
                .commentSubmit(token, houseId, content, star, isSee)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseRxObserver<ResultEntity>() {
                    @Override
                    public void onNextImpl(ResultEntity resultEntity) {
                        if (ResultCodeCheck.checkCode(mContext, resultEntity.getCode(), resultEntity.getMsg())) {
                            getView().submitSuccess();
                        } else {
                            // On a rejected code, submitFailure gets the server's message, while a
                            // request error passes null. A view can use this difference to decide
                            // whether a server message exists to show.
                            getView().submitFailure(resultEntity.getMsg());
                        }
                    }

                    @Override
                    public void onErrorImpl(String errorMessage) {
                        getView().submitFailure(null);
                    }
                });
    }

    /**
     * 提交置业顾问点评
     */
    public void submitPlannerComment(String token, String plannerId, String content, int star) {
        // This follows the same success and failure mapping as submitHouseComment but sends no
        // visibility flag.
        HttpUtil.getInstance()
                .getApiService()
                .plannerCommentSubmit(token, plannerId, content, star)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseRxObserver<ResultEntity>() {
                    @Override
                    public void onNextImpl(ResultEntity resultEntity) {
                        if (ResultCodeCheck.checkCode(mContext, resultEntity.getCode(), resultEntity.getMsg())) {
                            getView().submitSuccess();
                        } else {
                            getView().submitFailure(resultEntity.getMsg());
                        }
                    }

                    @Override
                    public void onErrorImpl(String errorMessage) {
                        getView().submitFailure(null);
                    }
                });
    }

    /**
     * 提交 round 评论
     */
    public void submitRoundComment(String token, String roundId, String content) {
        // Only token, roundId and content are sent, with no star rating. The outcome handling
        // matches the other two submit methods.
        HttpUtil.getInstance()
                .getApiService()
                .roundComment(token, roundId, content)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseRxObserver<ResultEntity>() {
                    @Override
                    public void onNextImpl(ResultEntity resultEntity) {
                        if (ResultCodeCheck.checkCode(mContext, resultEntity.getCode(), resultEntity.getMsg())) {
                            getView().submitSuccess();
                        } else {
                            getView().submitFailure(resultEntity.getMsg());
                        }
                    }

                    @Override
                    public void onErrorImpl(String errorMessage) {
                        // null marks a request that failed before any server reply, as opposed to
                        // a rejected reply, which carries the server message.
                        getView().submitFailure(null);
                    }
                });
    }
}
