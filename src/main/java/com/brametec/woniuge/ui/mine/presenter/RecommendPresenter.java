/*
 * Submits a recommendation made up of a name, phone number, sex, memo and the selected
 * recommendation ids, and reports success or failure to the RecommendView. The call runs on the IO
 * scheduler, delivers on the main thread and is bound with bindLifecycle(), and mContext is passed
 * to ResultCodeCheck.checkCode.
 */
package com.brametec.woniuge.ui.mine.presenter;

import android.content.Context;

import com.brametec.woniuge.R;
import com.brametec.woniuge.api.HttpUtil;
import com.brametec.woniuge.api.ResultCodeCheck;
import com.brametec.woniuge.api.ResultEntity;
import com.brametec.woniuge.helper.BaseRxObserver;
import com.brametec.woniuge.ui.base.BasePresenter;
import com.brametec.woniuge.ui.mine.view.RecommendView;
import com.brametec.woniuge.utils.CommonUtil;
import com.brametec.woniuge.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RecommendPresenter extends BasePresenter<RecommendView> {
    private Context mContext;

    public RecommendPresenter(Context context) {
        mContext = context;
    }

    /**
     * recommendIds is handed to the API as the raw array. An accepted code calls submitSuccess and
     * a rejected code calls submitFailure.
     */
    public void submitRecommend(String token, String name, String phoneNum, int sex, String memo, String[] recommendIds) {
        HttpUtil.getInstance().getApiService()
                .toRecommend(token, name, phoneNum, sex, memo, recommendIds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseRxObserver<ResultEntity>() {
                    @Override
                    public void onNextImpl(ResultEntity result) {
                        if (ResultCodeCheck.checkCode(mContext, result.getCode(), result.getMsg())) {
                            getView().submitSuccess();
                        } else {
                            getView().submitFailure();
                        }
                    }

                    @Override
                    public void onErrorImpl(String errorMsg) {
                        // A request error both shows the onError toast and calls submitFailure, so
                        // the view receives submitFailure for a rejected code and for a network
                        // failure alike.
                        ToastUtil.showToast(CommonUtil.getString(R.string.onError));
                        getView().submitFailure();
                    }
                });
    }
}
