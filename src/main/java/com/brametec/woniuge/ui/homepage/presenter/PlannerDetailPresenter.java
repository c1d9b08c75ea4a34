/*
 * Backs a planner's detail page: it loads the planner card, its view count and pages of comments,
 * books an appointment and likes the card. In this class the token is a method parameter rather
 * than being read from App, and requestComment sends no token. Each method issues one request on
 * the IO scheduler, receives it on the main thread and reports to PlannerDetailView.
 * requestBrowseNum and requestComment compare the code with 0 directly instead of calling
 * ResultCodeCheck.checkCode.
 */
package com.brametec.woniuge.ui.homepage.presenter;

import android.content.Context;

import com.brametec.woniuge.R;
import com.brametec.woniuge.api.HttpUtil;
import com.brametec.woniuge.api.ResultCodeCheck;
import com.brametec.woniuge.api.ResultEntity;
import com.brametec.woniuge.helper.BaseRxObserver;
import com.brametec.woniuge.ui.base.BasePresenter;
import com.brametec.woniuge.ui.homepage.bean.PlannerInfoBean;
import com.brametec.woniuge.ui.homepage.bean.UserCommentBean;
import com.brametec.woniuge.ui.homepage.bean.VisitorBean;
import com.brametec.woniuge.ui.homepage.view.PlannerDetailView;
import com.brametec.woniuge.utils.CommonUtil;
import com.brametec.woniuge.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PlannerDetailPresenter extends BasePresenter<PlannerDetailView> {
    /**
     * Passed to ResultCodeCheck.checkCode in requestPlannerInfo, appointmentPlanner and like.
     */
    private Context mContext;

    public PlannerDetailPresenter(Context context) {
        mContext = context;
    }

    /**
     * 策划师名片
     *
     * @param planner_id
     */
    public void requestPlannerInfo(String planner_id, String token) {
        // Here planner_id comes before token, while like() takes token first; each call must
        // follow its API method's order.
        HttpUtil.getInstance().getApiService().plannerInfo(planner_id, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseRxObserver<ResultEntity<PlannerInfoBean>>() {
                    @Override
                    public void onNextImpl(ResultEntity<PlannerInfoBean> response) {
                        // Every outcome other than success ends in hideLoading, whether the code
                        // fails, the data is null or the call errors.
                        if (ResultCodeCheck.checkCode(mContext, response.getCode(), response.getMsg())) {
                            if (response.getData() != null) {
                                getView().showPlannerInfo(response.getData());
                            } else {
                                getView().hideLoading();
                            }
                        }else {
                            getView().hideLoading();
                        }
                    }

                    @Override
                    public void onErrorImpl(String errorMsg) {
                        ToastUtil.showToast(CommonUtil.getString(R.string.onError));
                        getView().hideLoading();
                    }
                });
    }

    /**
     * 浏览量
     *
     * @param planner_id
     * @param token
     */
    public void requestBrowseNum(String planner_id, String token) {
        HttpUtil.getInstance().getApiService().plannerCardVisitor(planner_id, token).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseRxObserver<ResultEntity<VisitorBean>>() {
                    @Override
                    public void onNextImpl(ResultEntity<VisitorBean> response) {
                        // The browse count is treated as optional. Any non-zero code, null data or
                        // error passes null to showBrowseNum, so the view must accept null. For
                        // example, code 0 with data gives showBrowseNum(data.getTotal()), and code
                        // 1 gives showBrowseNum(null).
                        if (response.getCode() == 0 && response.getData() != null) {
                            getView().showBrowseNum(response.getData().getTotal());
                        } else {
                            getView().showBrowseNum(null);
                        }
                    }

                    @Override
                    public void onErrorImpl(String errorMsg) {
                        getView().showBrowseNum(null);
                    }
                });
    }

    /**
     * 预约策划师
     *
     * @param planner_id
     * @param token
     * @param mobile
     * @param code       验证码
     * @param houses_id
     */
    public void appointmentPlanner(String planner_id, String token, String mobile, String code, String houses_id) {
        HttpUtil.getInstance().getApiService().appointPlanner(planner_id, token, mobile, code, houses_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseRxObserver<ResultEntity>() {
                    @Override
                    public void onNextImpl(ResultEntity response) {
                        // appointmentResult fires only on a passing code. A failing code produces
                        // no view call, and an error shows only the generic toast.
                        if (ResultCodeCheck.checkCode(mContext, response.getCode(), response.getMsg())) {
                            getView().appointmentResult();
                        }
                    }

                    @Override
                    public void onErrorImpl(String errorMsg) {
                        ToastUtil.showToast(CommonUtil.getString(R.string.onError));
                    }
                });
    }

    /**
     * 点赞
     *
     * @param token
     * @param planner_id
     */
    public void like(String token, String planner_id) {
        HttpUtil.getInstance().getApiService().plannerCardLike(token, planner_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseRxObserver<ResultEntity>() {
                    @Override
                    public void onNextImpl(ResultEntity response) {
                        if (ResultCodeCheck.checkCode(mContext, response.getCode(), response.getMsg())) {
                            getView().likeSuccess();
                        }
                    }

                    @Override
                    public void onErrorImpl(String errorMsg) {
                        // This error is shown through the view's showToast rather than ToastUtil
                        // directly, unlike the other error handlers in this class.
                        getView().showToast(CommonUtil.getString(R.string.onError));
                    }
                });
    }

    /**
     * 评论列表
     *
     * @param planner_id
     * @param page
     */
    public void requestComment(String planner_id, int page) {
        // page is passed straight through; this presenter keeps no paging state, so the caller
        // tracks which page to request next.
        HttpUtil.getInstance().getApiService().userComment(planner_id, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseRxObserver<ResultEntity<UserCommentBean>>() {
                    @Override
                    public void onNextImpl(ResultEntity<UserCommentBean> response) {
                        if (response.getCode() == 0) {
                            // A success code with a null body or a null comment_list is treated
                            // like a failure and gives showTimeout. An empty but non-null list
                            // still goes to showComment, so the view decides what an empty page
                            // means.
                            if (response.getData() != null && response.getData().getComment_list() != null) {
                                getView().showComment(response.getData().getComment_list());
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
