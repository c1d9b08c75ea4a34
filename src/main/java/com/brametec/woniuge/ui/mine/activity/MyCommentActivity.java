/*
 * Shows the signed-in user's comments in a paged list with pull-to-refresh and load-more.
 * Pull-to-refresh, the reload handler and the first automatic refresh all reset page to 1 and call
 * requestComment. requestComment fetches one page with the stored token on an IO thread and
 * handles the reply on the main thread. showMyComment appends each non-empty page, replacing the
 * old items when it is the first page, and then advances page. The gestures and the reply handler
 * share action and page, so each reply is judged by the gesture that started it.
 */
package com.brametec.woniuge.ui.mine.activity;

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
import com.brametec.woniuge.databinding.ActivityMyCommentBinding;
import com.brametec.woniuge.helper.BaseRxObserver;
import com.brametec.woniuge.helper.RefreshLayoutHelper;
import com.brametec.woniuge.ui.base.BaseActivity;
import com.brametec.woniuge.ui.base.BasePresenter;
import com.brametec.woniuge.ui.mine.adapter.MyCommentAdapter;
import com.brametec.woniuge.ui.mine.bean.MyCommentBean;
import com.brametec.woniuge.utils.CommonUtil;
import com.brametec.woniuge.utils.SpUtil;
import com.brametec.woniuge.widget.MyItemDecoration;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MyCommentActivity extends BaseActivity {
    private ActivityMyCommentBinding binding;
    RefreshLayout mRefreshLayout;
    RecyclerView mRecyclerView;

    /**
     * Backing list handed to MyCommentAdapter; it is only cleared and refilled in place, so the
     * adapter keeps working on the same list.
     */
    private List<MyCommentBean.CommentListBean> commentList = new ArrayList<>();
    private MyCommentAdapter mCommentAdapter;
    /**
     * Next page to ask for; it starts at 1 and only moves forward when a non-empty page arrives.
     */
    private int page = 1;
    /**
     * Which gesture started the current request: 0 for refresh or reload, 1 for load-more. It is
     * passed to RefreshLayoutHelper with every result, success or failure.
     */
    private int action;
    /**
     * Read once in initData from SpUtil; an empty string is sent when nothing is stored.
     */
    private String token;

    @Override
    protected ViewBinding provideViewBinding() {
        // Runs before the other overrides, which all read binding.
        binding = ActivityMyCommentBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected View provideLoadServiceRootView() {
        return binding.includeRefresh.refreshLayout.getLayout();
    }

    @Override
    protected void onMyReload(View v) {
        // Retry path after a failed load: it restarts from the first page exactly as a
        // pull-to-refresh does.
        showLoading();
        action = 0;
        page = 1;
        requestComment();
    }

    @Override
    protected void initView() {
        binding.includeToolbar.tvToolbarTitle.setText("我评论的");
        binding.includeToolbar.clToolbarBack.setOnClickListener(view -> finish());

        mRefreshLayout = binding.includeRefresh.refreshLayout;
        mRecyclerView = binding.includeRefresh.recycleViewRefresh;
        mRecyclerView.setBackgroundColor(CommonUtil.getColor(R.color.grey_f9));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new MyItemDecoration(10.0F));
        initRefreshLayout();
    }

    public void initRefreshLayout() {
        // Blocks touches on the list while a refresh runs, since the list is about to be cleared.
        mRefreshLayout.setDisableContentWhenRefresh(true);
        MaterialHeader mHeader = new MaterialHeader(App.getContext());
        mHeader.setColorSchemeResources(R.color.primaryColor, R.color.blue_3C, R.color.green_59);
        mRefreshLayout.setRefreshHeader(mHeader);
        BallPulseFooter mFooter = new BallPulseFooter(App.getContext());
        mFooter.setAnimatingColor(CommonUtil.getColor(R.color.primaryColor));
        mRefreshLayout.setRefreshFooter(mFooter);
        // Refresh resets page to 1 so that the next non-empty reply clears the list before adding
        // to it.
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            action = 0;
            page = 1;
            requestComment();
        });
        // Load-more keeps page as the last non-empty reply left it, so it asks for the page after
        // the last one shown.
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            action = 1;
            requestComment();
        });
    }

    @Override
    protected void initData() {
        token = SpUtil.getString("token", "");
        mCommentAdapter = new MyCommentAdapter(this, commentList);
        // mRecyclerView is assigned in initView, so this depends on initView having run first.
        mRecyclerView.setAdapter(mCommentAdapter);
        hideLoading();
        // autoRefresh fires the refresh listener, so the first request goes out with action 0 and
        // page 1.
        mRefreshLayout.autoRefresh();
    }

    public void showMyComment(List<MyCommentBean.CommentListBean> comment_list) {
        if (!comment_list.isEmpty()) {
            // Post-increment: a first page clears the old items, then page becomes 2. For example,
            // after a refresh a 10-item reply clears the list, adds 10 items and leaves page at 2,
            // so load-more fetches page 2. An empty reply skips this block, leaving both page and
            // list unchanged.
            if (page++ == 1) {
                commentList.clear();
            }
            commentList.addAll(comment_list);
            mCommentAdapter.notifyDataSetChanged();
        }
        // Called for empty batches too, so the helper always gets the batch with the action that
        // requested it.
        RefreshLayoutHelper.getInstance().setLoadedState(comment_list, action, mRefreshLayout, this);
    }

    public void requestComment() {
        HttpUtil.getInstance()
                .getApiService()
                .getMyComment(token, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLifecycleUtil.bindLifecycle(this))
                .subscribe(new BaseRxObserver<ResultEntity<MyCommentBean>>() {
                    @Override
                    public void onNextImpl(ResultEntity<MyCommentBean> myCommentBeanResultEntity) {
                        // Only a code accepted by ResultCodeCheck counts as success; any other
                        // code is handled like a network error.
                        if (ResultCodeCheck.checkCode(MyCommentActivity.this, myCommentBeanResultEntity.getCode(), myCommentBeanResultEntity.getMsg())) {
                            if (myCommentBeanResultEntity.getData() != null && myCommentBeanResultEntity.getData().getComment_list() != null) {
                                showMyComment(myCommentBeanResultEntity.getData().getComment_list());
                            } else {
                                // A success with no data or no comment_list shows the empty state
                                // and still ends the refresh or load-more through
                                // finishFailedLoad.
                                showEmpty();
                                RefreshLayoutHelper.getInstance().finishFailedLoad(action, mRefreshLayout);
                            }
                        } else {
                            showTimeout();
                            RefreshLayoutHelper.getInstance().finishFailedLoad(action, mRefreshLayout);
                        }
                    }

                    @Override
                    public void onErrorImpl(String errorMessage) {
                        showTimeout();
                        RefreshLayoutHelper.getInstance().finishFailedLoad(action, mRefreshLayout);
                    }
                });
    }
}
