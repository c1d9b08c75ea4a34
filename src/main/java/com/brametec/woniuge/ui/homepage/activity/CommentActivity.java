/*
 * Pages through a house's comments with pull-to-refresh and load-more, and lets a logged-in user
 * open the screen for writing a comment. The presenter is asked for a page by houseId, page number
 * and token, and answers through showComment. showComment owns the page counter: page 1 replaces
 * the list, and the counter advances only after a non-empty page. action records whether the
 * request was a refresh or a load-more and is passed with each result to RefreshLayoutHelper. The
 * activity registers with EventBus in initView and triggers a refresh when a MessageEvent with
 * what 109 arrives.
 */
package com.brametec.woniuge.ui.homepage.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brametec.woniuge.R;
import com.brametec.woniuge.app.App;
import com.brametec.woniuge.databinding.ActivityCommentBinding;
import com.brametec.woniuge.helper.MessageEvent;
import com.brametec.woniuge.helper.RefreshLayoutHelper;
import com.brametec.woniuge.ui.base.BaseActivity;
import com.brametec.woniuge.ui.homepage.adapter.CommentAdapter;
import com.brametec.woniuge.ui.homepage.bean.CommentListBean;
import com.brametec.woniuge.ui.homepage.presenter.CommentPresenter;
import com.brametec.woniuge.ui.homepage.view.CommentView;
import com.brametec.woniuge.utils.CommonUtil;
import com.brametec.woniuge.utils.SpUtil;
import com.brametec.woniuge.widget.MyItemDecoration2;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能：楼盘评价
 **/
public class CommentActivity extends BaseActivity<CommentView, CommentPresenter> implements CommentView {

    private ActivityCommentBinding binding;
    RefreshLayout mRefreshLayout;
    RecyclerView rvComment;
    private List<CommentListBean> commentList = new ArrayList<>();
    private CommentAdapter mCommentAdapter;
    private String houseId;
    private String token;
    /**
     * The next page to request. It starts at 1, refresh and reload reset it to 1, and only
     * showComment advances it.
     */
    private int page = 1;
    /**
     * 0 for refresh or reload, 1 for load-more; the first request in initData leaves it at its
     * default 0.
     */
    private int action;

    @Override
    protected ViewBinding provideViewBinding() {
        binding = ActivityCommentBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected CommentPresenter createPresenter() {
        return new CommentPresenter(this);
    }

    @Override
    protected void initView() {
        binding.includeToolbar.tvToolbarTitle.setText(R.string.house_comment);
        binding.includeToolbar.clToolbarBack.setOnClickListener(v -> finish());
        binding.clCommentTo.setOnClickListener(v -> {
            // Login is checked at click time; a logged-out user is sent to login instead of to
            // WriteCommentActivity, which receives house_id.
            if (App.getInstance().getLoginFlag()) {
                Intent intent = new Intent(CommentActivity.this, WriteCommentActivity.class);
                intent.putExtra("house_id", houseId);
                startActivity(intent);
            } else {
                toLogin();
            }
        });
        mRefreshLayout = binding.refreshLayout;
        rvComment = binding.rvComment;
        rvComment.setLayoutManager(new LinearLayoutManager(this));
        rvComment.addItemDecoration(new MyItemDecoration2(70f, 0f));
        initRefreshLayout();
        // Registered so that a 109 event can trigger a refresh here.
        EventBus.getDefault().register(this);
    }

    public void initRefreshLayout() {
        //设置 Header 为 Material风格
        mRefreshLayout.setDisableContentWhenRefresh(true);
        mRefreshLayout.setRefreshHeader(new MaterialHeader(App.getContext()).setColorSchemeResources(R.color.primaryColor, R.color.blue_3C, R.color.green_59));
        mRefreshLayout.setRefreshFooter(new BallPulseFooter(App.getContext()).setAnimatingColor(CommonUtil.getColor(R.color.primaryColor)));
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            action = 0;
            page = 1;
            // Starting again at page 1 makes showComment clear the list before adding the new
            // rows.
            mPresenter.getCommentList(houseId, page, token);
        });


        // Load-more requests the current page without changing it, because showComment has already
        // advanced it. For example, after page 1 has loaded, page is 2; if that request returns
        // rows, page becomes 3.
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            action = 1;
            mPresenter.getCommentList(houseId, page, token);
        });
    }


    @Override
    protected void initData() {
        // houseId and token are read here, after initView. The refresh listeners read the fields
        // when they fire, so they use these values.
        houseId = getIntent().getStringExtra("house_id");
        token = SpUtil.getString("token", "");
        mCommentAdapter = new CommentAdapter(commentList);
        mCommentAdapter.setShowStatus(true);
        rvComment.setAdapter(mCommentAdapter);
        mPresenter.getCommentList(houseId, page, token);
    }

    @Override
    protected View provideLoadServiceRootView() {
        return binding.clCommentRootView;
    }

    @Override
    protected void onMyReload(View v) {
        showLoading();
        action = 0;
        page = 1;
        mPresenter.getCommentList(houseId, page, token);
    }

    @Override
    public void showComment(List<CommentListBean> list, String total) {
        if (!TextUtils.isEmpty(total)) {
            String title = CommonUtil.getString(R.string.house_comment) + "（" + total + "）";
            binding.includeToolbar.tvToolbarTitle.setText(title);
        }
        // An empty first page clears the list; any other empty page changes neither the list nor page.
        if (list.isEmpty() && page == 1) {
            commentList.clear();
            mCommentAdapter.notifyDataSetChanged();
        }
        if (!list.isEmpty()) {
            // Post-increment compares the old value with 1 and then advances it. For example, page
            // 1 with 10 rows clears the list, scrolls to the top, adds the 10 rows, and leaves
            // page at 2.
            if (page++ == 1) {
                commentList.clear();
                rvComment.smoothScrollToPosition(0);
            }
            commentList.addAll(list);
            mCommentAdapter.notifyDataSetChanged();
        }
        // Runs for every response, empty ones included, so the refresh layout is updated even when
        // no rows arrive.
        RefreshLayoutHelper.getInstance().setLoadedState(list, action, mRefreshLayout, this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event.getWhat() == 109) {
            // autoRefresh runs the refresh listener, which resets to page 1 and reloads the list.
            mRefreshLayout.autoRefresh();
        }
    }
}
