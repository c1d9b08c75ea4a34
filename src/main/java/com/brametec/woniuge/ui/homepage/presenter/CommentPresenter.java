/*
 * Loads pages of comments for one id and submits likes on single comments. getCommentList hands
 * the comment list and the server's total to the CommentView, or shows the timeout state when the
 * body or list is missing or the call fails. commentLike edits the caller's list and adapter
 * directly after a successful like. Those two must therefore be the list and adapter showing the
 * comments, and position must index into that list.
 */
package com.brametec.woniuge.ui.homepage.presenter;

import android.content.Context;

import com.brametec.woniuge.api.HttpUtil;
import com.brametec.woniuge.api.ResultCodeCheck;
import com.brametec.woniuge.api.ResultEntity;
import com.brametec.woniuge.helper.BaseRxObserver;
import com.brametec.woniuge.ui.base.BasePresenter;
import com.brametec.woniuge.ui.homepage.adapter.CommentAdapter;
import com.brametec.woniuge.ui.homepage.bean.CommentBean;
import com.brametec.woniuge.ui.homepage.bean.CommentListBean;
import com.brametec.woniuge.ui.homepage.view.CommentView;
import com.brametec.woniuge.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * 楼盘点评Presenter
 */

public class CommentPresenter extends BasePresenter<CommentView> {
    /**
     * Used only by commentLike's code check; getCommentList uses the overload without a Context.
     */
    private Context mContext;

    public CommentPresenter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * The page number is passed as given; an empty but non-null comment_list still reaches
     * showComment along with the total.
     */
    public void getCommentList(String id, int page, String uid) {
        HttpUtil.getInstance().getApiService().getComment(id, page, uid).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).as(bindLifecycle())
                .subscribe(new BaseRxObserver<ResultEntity<CommentBean>>() {
                    @Override
                    public void onNextImpl(ResultEntity<CommentBean> resultEntity) {
                        if (ResultCodeCheck.checkCode(resultEntity.getCode(), resultEntity.getMsg())) {
                            if (resultEntity.getData() != null && resultEntity.getData().getComment_list() != null) {
                                getView().showComment(resultEntity.getData().getComment_list(), resultEntity.getData().getTotal());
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
     * Sends 2 as the second likeSubmit argument, where AskDetailPresenter sends 1 with a question
     * id.
     */
    public void commentLike(String uid, String commentId, CommentAdapter adapter, List<CommentListBean> commentList, int position) {
        HttpUtil.getInstance().getApiService().likeSubmit(uid, 2, commentId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).as(bindLifecycle())
                .subscribe(new BaseRxObserver<ResultEntity>() {
                    @Override
                    public void onNextImpl(ResultEntity resultEntity) {
                        if (ResultCodeCheck.checkCode(mContext, resultEntity.getCode(), resultEntity.getMsg())) {
                            ToastUtil.showToast("已点赞");
                            // The count is kept as a string, so it is parsed, increased and
                            // written back, turning "12" into "13"; Integer.parseInt throws if the
                            // text is not a decimal integer.
                            commentList.get(position).setLike_count(
                                    (Integer.parseInt(commentList.get(position).getLike_count()) + 1) + "");
                            // Marks the row as liked with "1" before notifyDataSetChanged redraws
                            // the list.
                            commentList.get(position).setIs_like("1");
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onErrorImpl(String errorMsg) {
                        ToastUtil.showToast("点赞失败");
                    }
                });
    }
}
