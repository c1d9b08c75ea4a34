/*
 * Shows a round's comments page by page through load-more and lets logged-in users like one.
 * initData reads round_id and the stored token, attaches the adapter over commentList, hooks up
 * the like click and requests a page. getCommentList sends roundId, page and token, and a
 * successful response reaches showComment, which puts the total into the title, appends the
 * comments and advances page. commentLike sends a like for one comment by its position in
 * commentList, then updates that comment's count and flag locally without reloading.
 */
package com.brametec.woniuge.ui.mine.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brametec.woniuge.R;
import com.brametec.woniuge.api.HttpUtil;
import com.brametec.woniuge.api.ResultCodeCheck;
import com.brametec.woniuge.api.ResultEntity;
import com.brametec.woniuge.api.RxLifecycleUtil;
import com.brametec.woniuge.app.App;
import com.brametec.woniuge.databinding.ActivityRoundCommentAllBinding;
import com.brametec.woniuge.helper.BaseRxObserver;
import com.brametec.woniuge.helper.RefreshLayoutHelper;
import com.brametec.woniuge.ui.base.BaseActivity;
import com.brametec.woniuge.ui.base.BasePresenter;
import com.brametec.woniuge.ui.homepage.bean.CommentBean;
import com.brametec.woniuge.ui.homepage.bean.CommentListBean;
import com.brametec.woniuge.ui.mine.adapter.RoundCommentAdapter;
import com.brametec.woniuge.utils.CommonUtil;
import com.brametec.woniuge.utils.SpUtil;
import com.brametec.woniuge.utils.ToastUtil;
import com.brametec.woniuge.widget.MyItemDecoration;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class RoundCommentAllActivity extends BaseActivity {

    private ActivityRoundCommentAllBinding binding;

    private String roundId;
    /**
     * Read in initData, read again before each like request, and used for both the list and the
     * like requests.
     */
    private String token;

    private List<CommentListBean> commentList = new ArrayList<>();
    private RoundCommentAdapter mCommentAdapter;

    /**
     * 1 for load-more and 0 for reload or the first load. It is passed to RefreshLayoutHelper in
     * showComment.
     */
    private int action;
    /**
     * Next page to request. showComment advances it after each non-empty page, and onMyReload
     * resets it to 1.
     */
    private int page = 1;

    RefreshLayout mRefreshLayout;
    RecyclerView rvComment;

    @Override
    protected ViewBinding provideViewBinding() {
        binding = ActivityRoundCommentAllBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        binding.includeToolbar.tvToolbarTitle.setText("团团评论");
        binding.includeToolbar.clToolbarBack.setOnClickListener(v -> finish());
        mRefreshLayout = binding.includeRefresh.refreshLayout;
        rvComment = binding.includeRefresh.recycleViewRefresh;
        initRefreshLayout();
    }

    public void initRefreshLayout() {
        // Pull-to-refresh is off, so more pages come only from load-more; returning to page 1
        // happens only through onMyReload.
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setRefreshFooter(new BallPulseFooter(App.getContext())
                .setAnimatingColor(CommonUtil.getColor(R.color.primaryColor)));
        // page is not changed here because showComment has already moved it past the last page
        // received.
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            action = 1;
            getCommentList();
        });
    }

    @Override
    protected void initData() {
        roundId = getIntent().getStringExtra("round_id");
        token = SpUtil.getString("token", "");
        rvComment.setLayoutManager(new LinearLayoutManager(this));
        rvComment.addItemDecoration(new MyItemDecoration());
        mCommentAdapter = new RoundCommentAdapter(commentList);
        rvComment.setAdapter(mCommentAdapter);
        // Users who are not logged in are sent to login instead of liking. position indexes
        // commentList, the list the adapter was built on.
        mCommentAdapter.setOnLikeClickListener((view, position) -> {
            if (!App.getInstance().getLoginFlag()) {
                toLogin();
            } else {
                commentLike(position);
            }
        });
        getCommentList();
    }

    @Override
    protected View provideLoadServiceRootView() {
        return binding.includeRefresh.refreshLayout.getLayout();
    }

    @Override
    protected void onMyReload(View v) {
        showLoading();
        action = 0;
        page = 1;
        getCommentList();
    }

    public void showComment(List<CommentListBean> dataList, String total) {
        // TextUtils.isEmpty treats null as empty. In that case the title keeps the plain text set
        // in initView, without a count.
        if (!TextUtils.isEmpty(total)) {
            String title = "团团评论（" + total + "）";
            binding.includeToolbar.tvToolbarTitle.setText(title);
        }
        if (!dataList.isEmpty()) {
            // Post-increment: the first page clears any old comments, and page then becomes 2, so
            // the next load-more asks for page 2. An empty page leaves page unchanged.
            if (page++ == 1) {
                commentList.clear();
            }
            commentList.addAll(dataList);
            mCommentAdapter.notifyDataSetChanged();
        }
        // Also handles empty pages, ending the load-more or reload state according to action.
        RefreshLayoutHelper.getInstance().setLoadedState(dataList, action, mRefreshLayout, this);
    }

    public void getCommentList() {
        HttpUtil.getInstance().getApiService().getComment(roundId, page, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLifecycleUtil.bindLifecycle(this))
                .subscribe(new BaseRxObserver<ResultEntity<CommentBean>>() {
                    @Override
                    public void onNextImpl(ResultEntity<CommentBean> resultEntity) {
                        if (ResultCodeCheck.checkCode(RoundCommentAllActivity.this, resultEntity.getCode(), resultEntity.getMsg())) {
                            if (null != resultEntity.getData() && null != resultEntity.getData().getComment_list()) {
                                showComment(resultEntity.getData().getComment_list(), resultEntity.getData().getTotal());
                            } else {
                                // These paths never reach showComment, so the footer's load-more
                                // is finished here to stop its animation.
                                showEmpty();
                                mRefreshLayout.finishLoadMore();
                            }
                        } else {
                            showTimeout();
                            mRefreshLayout.finishLoadMore();
                        }
                    }

                    @Override
                    public void onErrorImpl(String msg) {
                        showTimeout();
                        mRefreshLayout.finishLoadMore();
                    }
                });
    }

    public void commentLike(int position) {
        String id = commentList.get(position).getComment_id();
        // The token is read again so a login made after initData is used for the like.
        token = SpUtil.getString("token", "");
        HttpUtil.getInstance().getApiService().likeSubmit(token, 2, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLifecycleUtil.bindLifecycle(this))
                .subscribe(new BaseRxObserver<ResultEntity>() {
                    @Override
                    public void onNextImpl(ResultEntity resultEntity) {
                        if (ResultCodeCheck.checkCode(RoundCommentAllActivity.this, resultEntity.getCode(), resultEntity.getMsg())) {
                            ToastUtil.showToast("已点赞");
                            // like_count is kept as a string. It is parsed, raised by one and
                            // stored back, so "4" becomes "5".
                            commentList.get(position).setLike_count(Integer.parseInt(commentList.get(position).getLike_count()) + 1 + "");
                            // The flag is set to "1" before notifyDataSetChanged, so the redrawn
                            // row shows the comment as liked. A failed code check changes neither
                            // field.
                            commentList.get(position).setIs_like("1");
                            mCommentAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onErrorImpl(String msg) {
                        ToastUtil.showToast("点赞失败");
                    }
                });
    }
}
