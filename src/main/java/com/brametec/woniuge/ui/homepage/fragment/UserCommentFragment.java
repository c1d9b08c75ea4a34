/*
 * Shows the comments for one planner, whose id comes from the "planner_id" argument, as a list
 * that grows one page at a time. requestComment fetches the current page off the main thread and
 * hands it to showComment, which fills the shared commentList, advances page and passes action to
 * RefreshLayoutHelper. Loading restarts from page 1 in initData, in onMyReload and on a
 * MessageEvent whose what is 120, while pulling up the footer asks for the next page. initView
 * must run before initData, because initData sets the adapter on the RecyclerView found there.
 */
package com.brametec.woniuge.ui.homepage.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brametec.woniuge.R;
import com.brametec.woniuge.api.HttpUtil;
import com.brametec.woniuge.api.ResultCodeCheck;
import com.brametec.woniuge.api.ResultEntity;
import com.brametec.woniuge.api.RxLifecycleUtil;
import com.brametec.woniuge.app.App;
import com.brametec.woniuge.helper.BaseRxObserver;
import com.brametec.woniuge.helper.MessageEvent;
import com.brametec.woniuge.helper.RefreshLayoutHelper;
import com.brametec.woniuge.ui.base.BaseFragment;
import com.brametec.woniuge.ui.base.BasePresenter;
import com.brametec.woniuge.ui.homepage.adapter.CommentAdapter;
import com.brametec.woniuge.ui.homepage.bean.CommentListBean;
import com.brametec.woniuge.ui.homepage.bean.UserCommentBean;
import com.brametec.woniuge.utils.CommonUtil;
import com.brametec.woniuge.widget.MyItemDecoration2;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserCommentFragment extends BaseFragment {

    RefreshLayout mRefreshLayout;
    RecyclerView mRecyclerView;

    /**
     * Backing list for CommentAdapter; it is cleared only when page 1 arrives and is appended to
     * otherwise, and the adapter is told after each change.
     */
    private List<CommentListBean> commentList = new ArrayList<>();
    private CommentAdapter mCommentAdapter;
    private String plannerId;

    /**
     * Next page to request, starting at 1; showComment raises it only after a non-empty page, so
     * an empty page is asked for again on the next load-more.
     */
    private int page = 1;
    /**
     * 0 for a load from the first page and 1 for a load-more; it is passed to RefreshLayoutHelper
     * with each result.
     */
    private int action;

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_user_comment;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initView(View parentView) {
        mRefreshLayout = parentView.findViewById(R.id.refreshLayout_user_comment);
        mRecyclerView = parentView.findViewById(R.id.recycleView_refresh_user_comment);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.addItemDecoration(new MyItemDecoration2(70f, 0f));

        initRefreshLayout();
        // EventBus throws if the same subscriber registers twice, and initView runs again whenever
        // the view is rebuilt, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public void initRefreshLayout() {
        // Pull-to-refresh is off, so paging is driven only by the footer's load-more gesture.
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setRefreshFooter(new BallPulseFooter(App.getContext()).setAnimatingColor(CommonUtil.getColor(R.color.primaryColor)));
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            action = 1;
            requestComment();
        });
    }

    @Override
    protected void initData() {
        if (getArguments() != null) {
            plannerId = getArguments().getString("planner_id");
        }
        mCommentAdapter = new CommentAdapter(commentList);
        mRecyclerView.setAdapter(mCommentAdapter);

        // A view made again after the pager dropped it loads from the first page.
        action = 0;
        page = 1;
        requestComment();
    }

    @Override
    protected void onMyReload(View view) {
        showLoading();
        action = 0;
        page = 1;
        requestComment();
    }

    public void showComment(List<CommentListBean> list) {
        if (!list.isEmpty()) {
            // The post-increment compares the old value: a first page of 10 items clears the old
            // rows, adds 10 and leaves page at 2, so the next load-more requests page 2.
            if (page++ == 1) {
                commentList.clear();
            }
            commentList.addAll(list);
            mCommentAdapter.notifyDataSetChanged();
        }

        // Runs for empty lists too, so the helper sees every result together with the current
        // action.
        RefreshLayoutHelper.getInstance().setLoadedState(list, action, mRefreshLayout, this);
    }

    public void requestComment() {
        // The request runs on the IO scheduler, delivers on the main thread and is bound to this
        // fragment's lifecycle. A failing code or a network error shows the timeout state, and a
        // null body or null list shows the empty state, while an empty list still goes through
        // showComment.
        HttpUtil.getInstance().getApiService().userComment(plannerId, page).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).as(RxLifecycleUtil.bindLifecycle(this))
                .subscribe(new BaseRxObserver<ResultEntity<UserCommentBean>>() {
                    @Override
                    public void onNextImpl(ResultEntity<UserCommentBean> resultEntity) {
                        if (ResultCodeCheck.checkCode(resultEntity.getCode(), resultEntity.getMsg())) {
                            if (resultEntity.getData() != null && resultEntity.getData().getComment_list() != null) {
                                showComment(resultEntity.getData().getComment_list());
                            } else {
                                showEmpty();
                            }
                        } else {
                            showTimeout();
                        }
                    }

                    @Override
                    public void onErrorImpl(String errorMsg) {
                        showTimeout();
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent s) {
        // Only events whose what is 120 reload; page returns to 1 so the next result replaces the
        // list, and action keeps whatever value it last had.
        if (s.getWhat() == 120) {
            page = 1;
            requestComment();
        }
    }
}
