/*
 * Drives a detail screen for two kinds of content, a house-layout analysis and a home-buying
 * story. It loads either detail, submits comments on them, sends likes and deletes comments. Each
 * public method builds one request from the API service with the app's current token, runs it on
 * the IO scheduler and receives the result on the Android main thread. A BaseRxObserver then
 * routes the result to the attached ParseDetailView. Each response passes through
 * ResultCodeCheck.checkCode with the stored context before any view callback, and most error paths
 * end in a generic error toast followed by showTimeout.
 */
package com.brametec.woniuge.ui.homepage.presenter;

import android.content.Context;

import com.brametec.woniuge.R;
import com.brametec.woniuge.api.HttpUtil;
import com.brametec.woniuge.api.ResultCodeCheck;
import com.brametec.woniuge.api.ResultEntity;
import com.brametec.woniuge.app.App;
import com.brametec.woniuge.helper.BaseRxObserver;
import com.brametec.woniuge.ui.base.BasePresenter;
import com.brametec.woniuge.ui.homepage.bean.BuyStoryDetailBean;
import com.brametec.woniuge.ui.homepage.bean.ParseDetailBean;
import com.brametec.woniuge.ui.homepage.view.ParseDetailView;
import com.brametec.woniuge.utils.CommonUtil;
import com.brametec.woniuge.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ParseDetailPresenter extends BasePresenter<ParseDetailView> {
    /**
     * Context handed to ResultCodeCheck.checkCode in each response handler of this class; it is
     * held for as long as the presenter lives.
     */
    private Context mContext;

    public ParseDetailPresenter(Context context) {
        mContext = context;
    }

    /**
     * 户型解析详情
     * @param parse_id
     */
    public void requestParseDetail(String parse_id) {
        // The token is read from App when the request is built, so it is whichever token is
        // current at call time. subscribeOn(io) keeps the network call off the main thread, and
        // observeOn(mainThread) makes the handlers below run on the UI thread, where Android view
        // updates must happen.
        HttpUtil.getInstance().getApiService().houseParseDetail(App.getInstance().getToken(),parse_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseRxObserver<ResultEntity<ParseDetailBean>>() {
                    @Override
                    public void onNextImpl(ResultEntity<ParseDetailBean> houseParseBeanEntity) {
                        // Only a passing code leads to a view update; when checkCode returns false
                        // this handler makes no call on the view.
                        if (ResultCodeCheck.checkCode(mContext, houseParseBeanEntity.getCode(), houseParseBeanEntity.getMsg())) {
                            if (houseParseBeanEntity.getData() != null) {
                                getView().setParseDetail(houseParseBeanEntity.getData());
                            } else {
                                // A success with null data takes the same path as a transport
                                // error: the generic toast, then showTimeout.
                                ToastUtil.showToast(CommonUtil.getString(R.string.onError));
                                getView().showTimeout();
                            }
                        }
                    }

                    // Reached when BaseRxObserver reports an error. errorMsg itself is never
                    // shown; the fixed R.string.onError text is shown instead.
                    @Override
                    public void onErrorImpl(String errorMsg) {
                        ToastUtil.showToast(CommonUtil.getString(R.string.onError));
                        getView().showTimeout();
                    }
                });
    }


    /**
     * 购房故事详情
     * @param tale_id
     */
    public void requestBuyStoryDetail(String tale_id) {
        // Same pipeline as requestParseDetail, but it calls the buy-story endpoint with tale_id
        // and delivers a BuyStoryDetailBean to setBuyStoryDetail.
        HttpUtil.getInstance().getApiService().buyStoryDetail(App.getInstance().getToken(),tale_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseRxObserver<ResultEntity<BuyStoryDetailBean>>() {
                    @Override
                    public void onNextImpl(ResultEntity<BuyStoryDetailBean> buyStoryDetailBeanEntity) {
                        // A failing code causes no view call, and null data gives the toast plus
                        // showTimeout, mirroring the layout-analysis path.
                        if (ResultCodeCheck.checkCode(mContext, buyStoryDetailBeanEntity.getCode(), buyStoryDetailBeanEntity.getMsg())) {
                            if (buyStoryDetailBeanEntity.getData() != null) {
                                getView().setBuyStoryDetail(buyStoryDetailBeanEntity.getData());
                            } else {
                                ToastUtil.showToast(CommonUtil.getString(R.string.onError));
                                getView().showTimeout();
                            }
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
     * 文章评论提交
     *
     * @param parse_id
     * @param to_id
     * @param content
     */

    public void parseCommentSubmit(String parse_id, String to_id, String content) {
        // Only the code and message of the response are read, so the raw ResultEntity type is
        // enough. to_id and content are passed through unchecked.
        HttpUtil.getInstance().getApiService().parseCommontSubmit(App.getInstance().getToken(),parse_id, to_id, content)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseRxObserver<ResultEntity>() {
                    @Override
                    public void onNextImpl(ResultEntity resultEntity) {
                        // Unlike the detail loaders, both outcomes reach the view:
                        // showCommonResult(true) on a passing code and showCommonResult(false)
                        // otherwise.
                        if (ResultCodeCheck.checkCode(mContext, resultEntity.getCode(), resultEntity.getMsg())) {
                            getView().showCommonResult(true);
                        } else {
                            getView().showCommonResult(false);
                        }
                    }

                    @Override
                    public void onErrorImpl(String errorMsg) {
                        // On a transport error the view first gets showCommonResult(false) and
                        // later showTimeout, with the toast shown in between.
                        getView().showCommonResult(false);
                        ToastUtil.showToast(CommonUtil.getString(R.string.onError));
                        getView().showTimeout();
                    }
                });
    }

    /**
     * 购房故事评论提交
     *
     * @param tale_id
     * @param to_id
     * @param content
     */

    public void buyStoryCommentSubmit(String tale_id, String to_id, String content) {
        // Identical to parseCommentSubmit except for the endpoint and the tale_id argument; result
        // handling in the two should be changed together.
        HttpUtil.getInstance().getApiService().buyStoryCommontSubmit(App.getInstance().getToken(),tale_id, to_id, content)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseRxObserver<ResultEntity>() {
                    @Override
                    public void onNextImpl(ResultEntity resultEntity) {
                        if (ResultCodeCheck.checkCode(mContext, resultEntity.getCode(), resultEntity.getMsg())) {
                            getView().showCommonResult(true);
                        } else {
                            getView().showCommonResult(false);
                        }
                    }

                    @Override
                    public void onErrorImpl(String errorMsg) {
                        getView().showCommonResult(false);
                        ToastUtil.showToast(CommonUtil.getString(R.string.onError));
                        getView().showTimeout();
                    }
                });
    }


    /**
     * 点赞
     *
     * @param type
     * @param article_id
     */

    public void likeClick(int type, String article_id) {
        // type and article_id are sent as given; this method does not check the value of type.
        HttpUtil.getInstance().getApiService().likeSubmit(App.getInstance().getToken(),type, article_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseRxObserver<ResultEntity>() {
                    @Override
                    public void onNextImpl(ResultEntity resultEntity) {
                        // showLikeResult carries no data, so the view must update its own like
                        // state. A failing code produces no view call.
                        if (ResultCodeCheck.checkCode(mContext, resultEntity.getCode(), resultEntity.getMsg())) {
                            getView().showLikeResult();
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
     * 删除评论
     *
     * @param commont_id
     */

    public void commontDelete(String commont_id) {
        HttpUtil.getInstance().getApiService().requestCommontDelete(App.getInstance().getToken(),commont_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseRxObserver<ResultEntity>() {
                    @Override
                    public void onNextImpl(ResultEntity resultEntity) {
                        // Called only when the response code check passes.
                        if (ResultCodeCheck.checkCode(mContext, resultEntity.getCode(), resultEntity.getMsg())) {
                            getView().deleteComment();
                        }


                    }

                    @Override
                    public void onErrorImpl(String errorMsg) {
                        // Unlike the other error handlers in this class, this one shows only the
                        // toast and does not call showTimeout.
                        ToastUtil.showToast(CommonUtil.getString(R.string.onError));

                    }
                });
    }
}
