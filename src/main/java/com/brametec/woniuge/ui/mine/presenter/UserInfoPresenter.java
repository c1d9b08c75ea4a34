/*
 * Runs the profile screen's network calls: a temporary upload token request, a portrait path
 * upload, a profile text update and a subscription switch query. Each method builds an RxJava
 * chain on the shared API service, subscribes on the io scheduler, observes on the Android main
 * thread, then reports to the attached UserInfoView through its callbacks. Three of the four
 * chains are bound to the view's lifecycle with bindLifecycle(). getTempToken is not bound, so it
 * checks isViewAttached() before touching the view. The Context stored at construction is passed
 * to ResultCodeCheck by upLoadPath and updatePlannerInfo.
 */
package com.brametec.woniuge.ui.mine.presenter;

import android.content.Context;

import com.brametec.woniuge.R;
import com.brametec.woniuge.api.HttpUtil;
import com.brametec.woniuge.api.ResultCodeCheck;
import com.brametec.woniuge.api.ResultEntity;
import com.brametec.woniuge.helper.BaseRxObserver;
import com.brametec.woniuge.ui.base.BasePresenter;
import com.brametec.woniuge.ui.mine.bean.TempTokenBean;
import com.brametec.woniuge.ui.mine.bean.UnSubscribeShowBean;
import com.brametec.woniuge.ui.mine.view.UserInfoView;
import com.brametec.woniuge.utils.CommonUtil;
import com.brametec.woniuge.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class UserInfoPresenter extends BasePresenter<UserInfoView> {


    /**
     * Handed to ResultCodeCheck.checkCode by upLoadPath and updatePlannerInfo; unSubscribeShow
     * uses the overload without a Context.
     */
    private Context mContext;

    public UserInfoPresenter(Context context) {
        mContext = context;
    }

    public void getTempToken(String token) {
        // The second argument is fixed at 1 for every token request made here.
        HttpUtil.getInstance().getApiService().getTempToken(token, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRxObserver<ResultEntity<TempTokenBean>>() {
                    @Override
                    public void onNextImpl(ResultEntity<TempTokenBean> resultEntity) {
                        // This chain has no bindLifecycle(), so a response can arrive after the
                        // view has detached; returning early keeps getView() from being used then.
                        if (!isViewAttached()) {
                            return;
                        }
                        // Only a code of 0 with non-null data and a non-null token reaches the
                        // view; any other response is dropped without a toast or callback.
                        if (resultEntity.getCode() == 0 && resultEntity.getData() != null && resultEntity.getData().getToken() != null) {
                            getView().saveQiniuToken(resultEntity.getData());
                        }
                    }

                    @Override
                    public void onErrorImpl(String errorText) {
                        // A transport or parse failure only shows the generic error string; the
                        // view gets no callback, so it must not wait for one.
                        ToastUtil.showToast(CommonUtil.getString(R.string.onError));
                    }
                });
    }

    public void upLoadPath(String token, String user_portrait) {
        HttpUtil.getInstance().getApiService().uploadPath(token, user_portrait)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseRxObserver<ResultEntity>() {
                    @Override
                    public void onNextImpl(ResultEntity resultEntity) {
                        // Each outcome of the code check maps to exactly one view callback, so the
                        // view hears back once per response.
                        if (ResultCodeCheck.checkCode(mContext, resultEntity.getCode(), resultEntity.getMsg())) {
                            getView().uploadSuccess();
                        } else {
                            getView().uploadFail();
                        }
                    }

                    @Override
                    public void onErrorImpl(String errorText) {
                        // Transport errors take the same path as a rejected result code.
                        getView().uploadFail();
                    }
                });
    }


    public void updatePlannerInfo(String token, String introduction, String school, String sign) {
        HttpUtil.getInstance().getApiService().updateInfo(token, introduction, school, sign)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseRxObserver<ResultEntity>() {
                    @Override
                    public void onNextImpl(ResultEntity resultEntity) {
                        // A rejected code reaches the view only through whatever ResultCodeCheck
                        // does itself; saveSuccess is called on success alone.
                        if (ResultCodeCheck.checkCode(mContext, resultEntity.getCode(), resultEntity.getMsg())) {
                            getView().saveSuccess();
                        }
                    }

                    @Override
                    public void onErrorImpl(String errorText) {
                        ToastUtil.showToast(CommonUtil.getString(R.string.onError));
                    }
                });
    }

    /**
     * 获取策划师是否订阅开关信息
     */
    public void unSubscribeShow(String token) {
        // Both failure paths leave the view untouched: a rejected code returns early and
        // onErrorImpl is empty.
        HttpUtil.getInstance().getApiService().unSubscribeShow(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseRxObserver<ResultEntity<UnSubscribeShowBean>>() {
                    @Override
                    public void onNextImpl(ResultEntity<UnSubscribeShowBean> resultEntity) {
                        if (!ResultCodeCheck.checkCode(resultEntity.getCode(), resultEntity.getMsg())) {
                            return;
                        }
                        // The data object is passed through without a null check.
                        getView().setUnSubscribeShowBean(resultEntity.getData());
                    }

                    @Override
                    public void onErrorImpl(String errorText) {

                    }
                });
    }

}
