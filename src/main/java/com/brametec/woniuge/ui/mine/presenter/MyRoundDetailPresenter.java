/*
 * Loads the detail of one round, books a planner from that screen and likes comments on it. Each
 * call runs on the IO scheduler, delivers on the main thread and is bound with bindLifecycle(),
 * and mContext from the constructor is passed to ResultCodeCheck.checkCode. Detail and booking
 * outcomes go to the MyRoundDetailView, while a like edits the caller's list and adapter directly.
 */
package com.brametec.woniuge.ui.mine.presenter;

import android.content.Context;

import com.brametec.woniuge.R;
import com.brametec.woniuge.api.HttpUtil;
import com.brametec.woniuge.api.ResultCodeCheck;
import com.brametec.woniuge.api.ResultEntity;
import com.brametec.woniuge.helper.BaseRxObserver;
import com.brametec.woniuge.ui.base.BasePresenter;
import com.brametec.woniuge.ui.homepage.bean.CommentListBean;
import com.brametec.woniuge.ui.mine.adapter.RoundCommentAdapter;
import com.brametec.woniuge.ui.mine.bean.RoundDetailBean;
import com.brametec.woniuge.ui.mine.view.MyRoundDetailView;
import com.brametec.woniuge.utils.CommonUtil;
import com.brametec.woniuge.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class MyRoundDetailPresenter extends BasePresenter<MyRoundDetailView> {
    private Context mContext;

    public MyRoundDetailPresenter(Context context) {
        mContext = context;
    }

    /**
     * Each outcome is handled separately. A success with null data shows the empty state, and a
     * failed code only hides loading. A network error shows a toast and hides loading.
     */
    public void requestRoundDetail(String token, String apply_id) {
        HttpUtil.getInstance().getApiService()
                .roundDetail(token, apply_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseRxObserver<ResultEntity<RoundDetailBean>>() {
                    @Override
                    public void onNextImpl(ResultEntity<RoundDetailBean> result) {
                        if (ResultCodeCheck.checkCode(mContext, result.getCode(), result.getMsg())) {
                            if (result.getData() != null) {
                                getView().showRoundDetail(result.getData());
                            } else {
                                getView().showEmpty();
                            }
                        } else {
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
     * Mobile, SMS code and house id are forwarded as given. Only an accepted code calls
     * appointmentResult, a rejected code produces no view call, and a request error shows the
     * onError toast.
     */
    public void appointmentPlanner(String plannerId, String token, String mobile, String smsCode, String housesId) {
        HttpUtil.getInstance().getApiService()
                .appointPlanner(plannerId, token, mobile, smsCode, housesId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseRxObserver<ResultEntity>() {
                    @Override
                    public void onNextImpl(ResultEntity result) {
                        if (ResultCodeCheck.checkCode(mContext, result.getCode(), result.getMsg())) {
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
     * position must be a valid index into dataBean, because get(position) is read once to build
     * the request and again in the callback. The constant 2 is sent as the second argument to
     * likeSubmit.
     */
    public void commentLike(String token, List<CommentListBean> dataBean, int position, RoundCommentAdapter adapter){
        HttpUtil.getInstance().getApiService()
                .likeSubmit(token, 2,
                        dataBean.get(position).getComment_id())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseRxObserver<ResultEntity>() {
                    @Override
                    public void onNextImpl(ResultEntity entity) {
                        if (ResultCodeCheck.checkCode(mContext, entity.getCode(), entity.getMsg())) {
                            ToastUtil.showToast("已点赞");
                            // like_count is stored as a String, so it is parsed, incremented and
                            // turned back into text; for example, "5" becomes "6". A value that is
                            // not a decimal integer makes parseInt throw NumberFormatException.
                            dataBean.get(position).setLike_count(Integer.parseInt(dataBean.get(position).getLike_count())+1+"");
                            dataBean.get(position).setIs_like("1");
                            // The item is changed in place, so this full refresh is what makes the
                            // adapter redraw the new count and the liked state.
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onErrorImpl(String errorMsg) {
                        // A failed request shows a like-failure toast and leaves the count and
                        // is_like unchanged. A rejected code also leaves them unchanged, with no
                        // toast here.
                        ToastUtil.showToast("点赞失败");
                    }
                });
    }

}
