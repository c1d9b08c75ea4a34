/*
 * Shows the list returned by roundList in a pull-down-only RecyclerView and opens
 * MyRoundDetailActivity for a tapped row. initData sets up the adapter and the tap handler and
 * then calls requestRoundList directly; after that, pull-down and the error-screen reload reset
 * page to 1 before requesting again. requestRoundList fetches on an I/O thread and delivers on the
 * main thread to showRoundList, which fills roundList, the list shared with the adapter and with
 * the tap handler. A null payload shows the empty state, while a rejected code or an error shows
 * the timeout state.
 */
package com.brametec.woniuge.ui.mine.activity;

import android.content.Intent;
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
import com.brametec.woniuge.databinding.ActivityMyRoundBinding;
import com.brametec.woniuge.helper.BaseRxObserver;
import com.brametec.woniuge.helper.RefreshLayoutHelper;
import com.brametec.woniuge.listener.OnItemTouchListener;
import com.brametec.woniuge.ui.base.BaseActivity;
import com.brametec.woniuge.ui.base.BasePresenter;
import com.brametec.woniuge.ui.mine.adapter.MyRoundListAdapter;
import com.brametec.woniuge.ui.mine.bean.RoundBean;
import com.brametec.woniuge.utils.SpUtil;
import com.brametec.woniuge.widget.MyItemDecoration;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的团圈页面
 */
@SuppressWarnings({"FieldCanBeLocal", "unchecked"})
public class MyRoundActivity extends BaseActivity {

    RefreshLayout mRefreshLayout;
    RecyclerView rvRound;

    // Read from SpUtil under the key "token", falling back to the default when none is stored; it
    // is sent with every request.
    private String token;
    // One list serves both as the adapter's data and as the lookup for tapped rows, so positions
    // in the list and on screen stay aligned.
    private List<RoundBean.RoundListBean> roundList = new ArrayList<>();
    private MyRoundListAdapter myRoundListAdapter;

    // Advanced by showRoundList after each non-empty page. Load-more is disabled, so every request
    // in practice is a page-1 request made after a reset.
    private int page = 1;
    // Always 0 here, because only refresh and reload set it; it is passed to RefreshLayoutHelper.
    private int action;

    private ActivityMyRoundBinding binding;

    @Override
    protected ViewBinding provideViewBinding() {
        binding = ActivityMyRoundBinding.inflate(getLayoutInflater());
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
    protected void onMyReload(View view) {
        // Reload from the error screen shows the loading state and requests page 1 again as a
        // refresh.
        showLoading();
        action = 0;
        page = 1;
        requestRoundList();
    }

    @Override
    protected void initView() {

        binding.includeToolbar.tvToolbarTitle.setText(R.string.my_round);
        binding.includeToolbar.clToolbarBack.setOnClickListener(v -> finish());

        mRefreshLayout = binding.includeRefresh.refreshLayout;
        rvRound = binding.includeRefresh.recycleViewRefresh;

        rvRound.setLayoutManager(new LinearLayoutManager(this));
        rvRound.addItemDecoration(new MyItemDecoration());

        initRefreshLayout();
    }

    public void initRefreshLayout() {
        mRefreshLayout.setDisableContentWhenRefresh(true); //是否在刷新的时候禁止列表的操作
        //设置 Header 为 Material样式
        MaterialHeader materialHeader = new MaterialHeader(App.getContext())
                .setColorSchemeResources(R.color.primaryColor, R.color.blue_3C, R.color.green_59);
        mRefreshLayout.setRefreshHeader(materialHeader); //设置下拉刷新头部
        // With load-more off, only page 1 is ever fetched, and each pull-down replaces the whole
        // list.
        mRefreshLayout.setEnableLoadMore(false); //禁止上拉加载更多

        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            action = 0;
            page = 1;
            requestRoundList();
        });
    }

    @Override
    protected void initData() {

        token = SpUtil.getString("token", "");
        myRoundListAdapter = new MyRoundListAdapter(roundList);
        rvRound.setAdapter(myRoundListAdapter);

        rvRound.addOnItemTouchListener(new OnItemTouchListener(rvRound) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                // The layout position indexes straight into roundList; the detail screen reads the
                // apply id back from the "round_apply_id" extra.
                int position = vh.getLayoutPosition();
                Intent intent = new Intent(MyRoundActivity.this, MyRoundDetailActivity.class);
                intent.putExtra("round_apply_id", roundList.get(position).getApply_id());
                startActivity(intent);
            }
        });

        // The first load is a plain request rather than autoRefresh, so no refresh header animates
        // on entry.
        requestRoundList();
    }

    public void showRoundList(List<RoundBean.RoundListBean> list) {
        // An empty result keeps the current rows and page; RefreshLayoutHelper still receives it
        // to settle the layout.
        if (!list.isEmpty()) {
            // A page-1 result clears the old rows and moves page to 2; the next refresh resets
            // page to 1 before requesting.
            if (page++ == 1) {
                roundList.clear();
            }
            roundList.addAll(list);
            myRoundListAdapter.notifyDataSetChanged();
        }
        RefreshLayoutHelper.getInstance().setLoadedState(
                list, action, mRefreshLayout, this
        );
    }

    public void requestRoundList() {
        HttpUtil.getInstance().getApiService().roundList(token, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLifecycleUtil.bindLifecycle(this))
                .subscribe(new BaseRxObserver<ResultEntity<RoundBean>>() {
                    @Override
                    public void onNextImpl(ResultEntity<RoundBean> entity) {
                        if (ResultCodeCheck.checkCode(MyRoundActivity.this, entity.getCode(), entity.getMsg())) {
                            // When the accepted response carries no data or no list, the empty
                            // state is shown instead of the timeout state.
                            if (entity.getData() != null && entity.getData().getRound_list() != null) {
                                showRoundList(entity.getData().getRound_list());
                            } else {
                                showEmpty();
                            }
                        } else {
                            // These failure paths only switch the page state; they pass nothing to
                            // RefreshLayoutHelper.
                            showTimeout();
                        }
                    }

                    @Override
                    public void onErrorImpl(String errorMessage) {
                        showTimeout();
                    }
                });
    }
}
