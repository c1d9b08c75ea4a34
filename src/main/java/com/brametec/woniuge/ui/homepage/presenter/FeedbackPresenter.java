/*
 * Sends user feedback and complaints to the API service, and fetches the temporary upload token
 * that feedback images need. Each method builds a request through HttpUtil's shared API service,
 * runs it on the RxJava io scheduler and handles the result on the Android main thread in a
 * BaseRxObserver. Both submit calls end in FeedbackView.submitResult, which gets true only when
 * ResultCodeCheck accepts the response, so the view gets one boolean outcome per submission. The
 * token request is not bound to the presenter lifecycle, so it checks isViewAttached itself before
 * calling the view.
 */
package com.brametec.woniuge.ui.homepage.presenter;

import com.brametec.woniuge.R;
import com.brametec.woniuge.api.HttpUtil;
import com.brametec.woniuge.api.ResultCodeCheck;
import com.brametec.woniuge.api.ResultEntity;
import com.brametec.woniuge.helper.BaseRxObserver;
import com.brametec.woniuge.ui.base.BasePresenter;
import com.brametec.woniuge.ui.homepage.view.FeedbackView;
import com.brametec.woniuge.ui.mine.bean.TempTokenBean;
import com.brametec.woniuge.utils.CommonUtil;
import com.brametec.woniuge.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class FeedbackPresenter extends BasePresenter<FeedbackView> {

    /**
     * 用户反馈
     *
     * @param subType
     * @param content
     * @param mobile
     * @param images
     */
    public void submitFeedback(int[] subType, final String content, final String mobile, String[] images) {
        // The first argument to submitFeedback is fixed at 1 rather than taken from the caller,
        // while subType and images pass through as arrays unchanged.
        HttpUtil.getInstance().getApiService()
                .submitFeedback(1, subType, content, mobile, images)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(this.<ResultEntity>bindLifecycle())
                .subscribe(new BaseRxObserver<ResultEntity>() {
                    @Override
                    public void onNextImpl(ResultEntity resultEntity) {
                        // Success is decided by ResultCodeCheck.checkCode on the response code and
                        // message; a rejected code reports false, the same as a network error.
                        if (ResultCodeCheck.checkCode(resultEntity.getCode(), resultEntity.getMsg())) {
                            getView().submitResult(true);
                        } else {
                            getView().submitResult(false);
                        }
                    }

                    @Override
                    public void onErrorImpl(String errorMessage) {
                        // The error path toasts the shared onError string and still reports false,
                        // so both failure paths end in submitResult(false).
                        ToastUtil.showToast(CommonUtil.getString(R.string.onError));
                        getView().submitResult(false);
                    }
                });
    }

    /**
     * 提交投诉
     *
     * @param type
     * @param content
     * @param mobile
     * @param name
     */
    public void submitComplaints(int type, final String content, String mobile, String name) {
        // Unlike submitFeedback, the complaint type is a single int supplied by the caller, and
        // name is sent along with content and mobile.
        HttpUtil.getInstance().getApiService()
                .submitComplaints(type, content, mobile, name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(this.<ResultEntity>bindLifecycle())
                .subscribe(new BaseRxObserver<ResultEntity>() {
                    @Override
                    public void onNextImpl(ResultEntity resultEntity) {
                        if (ResultCodeCheck.checkCode(resultEntity.getCode(), resultEntity.getMsg())) {
                            getView().submitResult(true);
                        } else {
                            getView().submitResult(false);
                        }
                    }

                    @Override
                    public void onErrorImpl(String errorMessage) {
                        ToastUtil.showToast(CommonUtil.getString(R.string.onError));
                        getView().submitResult(false);
                    }
                });
    }

    /**
     * 客服反馈用户上传图片所需的七牛云key
     *
     * @param token
     */
    public void getTempToken(String token) {
        // This chain has no bindLifecycle step, so the observer can still fire after the view is
        // gone. The isViewAttached check below covers onNextImpl, and onErrorImpl only shows a
        // toast and never touches the view.
        HttpUtil.getInstance().getApiService()
                .getTempToken(token, 2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRxObserver<ResultEntity<TempTokenBean>>() {
                    @Override
                    public void onNextImpl(ResultEntity<TempTokenBean> resultEntity) {
                        if (!isViewAttached()) return;
                        // The token is saved only for code 0 with non-null data and a non-null
                        // token; any other response is dropped without notice. The second argument
                        // to getTempToken is fixed at 2.
                        if (resultEntity.getCode() == 0 && resultEntity.getData() != null && resultEntity.getData().getToken() != null) {
                            getView().saveQiniuToken(resultEntity.getData());
                        }
                    }

                    @Override
                    public void onErrorImpl(String errorMessage) {
                        ToastUtil.showToast(CommonUtil.getString(R.string.onError));
                    }
                });
    }

}
