/*
 * Shows a round's entry list from the server, with pull-to-refresh and load-more turned off.
 * initData reads round_id and area_id, attaches the adapter over applyList and requests a page.
 * Refresh and reload reset action to 0 and page to 1 before requesting. A successful response puts
 * the total into the toolbar title and passes the entries to showRoundList, which fills the list,
 * advances page and lets RefreshLayoutHelper settle the refresh state according to action.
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
import com.brametec.woniuge.databinding.ActivityRoundApplyBinding;
import com.brametec.woniuge.helper.BaseRxObserver;
import com.brametec.woniuge.helper.RefreshLayoutHelper;
import com.brametec.woniuge.ui.base.BaseActivity;
import com.brametec.woniuge.ui.base.BasePresenter;
import com.brametec.woniuge.ui.mine.adapter.RoundApplyAdapter;
import com.brametec.woniuge.ui.mine.bean.RoundApplyBean;
import com.brametec.woniuge.utils.CommonUtil;
import com.brametec.woniuge.widget.MyItemDecoration;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class RoundApplyActivity extends BaseActivity {

    private ActivityRoundApplyBinding binding;

    private String roundId;
    private String areaId;
    private List<RoundApplyBean.EntryListBean> applyList = new ArrayList<>();
    private RoundApplyAdapter mRoundApplyAdapter;

    /**
     * Passed to RefreshLayoutHelper. This file only ever sets it to 0, its default.
     */
    private int action;
    /**
     * Page to request next. It moves forward only after a non-empty result, and refresh and reload
     * set it back to 1. With load-more off, every request sent here asks for page 1.
     */
    private int page = 1;

    RefreshLayout mRefreshLayout;
    RecyclerView rvApply;

    @Override
    protected ViewBinding provideViewBinding() {
        binding = ActivityRoundApplyBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        binding.includeToolbar.tvToolbarTitle.setText(R.string.round_apply_num);
        binding.includeToolbar.clToolbarBack.setOnClickListener(v -> finish());
        mRefreshLayout = binding.includeRefresh.refreshLayout;
        rvApply = binding.includeRefresh.recycleViewRefresh;
        rvApply.setLayoutManager(new LinearLayoutManager(this));
        rvApply.addItemDecoration(new MyItemDecoration());
        initRefreshLayout();
    }

    public void initRefreshLayout() {
        // Blocks touches on the list while a refresh runs, so items are not tapped while applyList
        // is being replaced.
        mRefreshLayout.setDisableContentWhenRefresh(true);
        mRefreshLayout.setRefreshHeader(new MaterialHeader(App.getContext())
                .setColorSchemeResources(R.color.primaryColor, R.color.blue_3C, R.color.green_59));
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            action = 0;
            page = 1;
            requestApplyList();
        });
    }

    @Override
    protected void initData() {
        roundId = getIntent().getStringExtra("round_id");
        areaId = getIntent().getStringExtra("area_id");
        mRoundApplyAdapter = new RoundApplyAdapter(applyList);
        rvApply.setAdapter(mRoundApplyAdapter);
        requestApplyList();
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
        requestApplyList();
    }

    public void showRoundList(List<RoundApplyBean.EntryListBean> dataList) {
        if (!dataList.isEmpty()) {
            // Post-increment: page is compared as 1, which clears the old entries, and then
            // becomes 2. An empty result changes neither page nor applyList.
            if (page++ == 1) {
                applyList.clear();
            }
            applyList.addAll(dataList);
            mRoundApplyAdapter.notifyDataSetChanged();
        }
        // Runs for empty results too, so the refresh header still finishes.
        RefreshLayoutHelper.getInstance().setLoadedState(dataList, action, mRefreshLayout, this);
    }

    public void requestApplyList() {
        HttpUtil.getInstance().getApiService().roundApplyList(roundId, areaId, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLifecycleUtil.bindLifecycle(this))
                .subscribe(new BaseRxObserver<ResultEntity<RoundApplyBean>>() {
                    @Override
                    public void onNextImpl(ResultEntity<RoundApplyBean> resultEntity) {
                        if (ResultCodeCheck.checkCode(resultEntity.getCode(), resultEntity.getMsg())) {
                            RoundApplyBean roundApplyBean = resultEntity.getData();
                            if (null != roundApplyBean && roundApplyBean.getEntry_list() != null) {
                                // The round_apply_num string serves as a format with the total
                                // filled in. initView shows the same resource unformatted until
                                // the first response arrives.
                                String title = String.format(CommonUtil.getString(R.string.round_apply_num), roundApplyBean.getTotal());
                                binding.includeToolbar.tvToolbarTitle.setText(title);
                                showRoundList(roundApplyBean.getEntry_list());
                            } else {
                                // Missing data or a missing entry list shows the empty state; a
                                // failed code check or a network error shows the timeout state.
                                showEmpty();
                            }
                        } else {
                            showTimeout();
                        }
                    }

                    @Override
                    public void onErrorImpl(String msg) {
                        showTimeout();
                    }
                });
    }
}
