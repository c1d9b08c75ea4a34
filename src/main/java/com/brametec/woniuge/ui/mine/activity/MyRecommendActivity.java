/*
 * Shows the list returned by myRecommend in a paged pull-to-refresh RecyclerView. Pull-down and
 * the error-screen reload reset page to 1 and action to 0, and load-more sets action to 1; all
 * three end in requestMyRecommend. requestMyRecommend fetches the current page off the main thread
 * and delivers the result back on it. showMyRecommend merges a good page into dataList, which the
 * adapter shares, and advances page. Each failure shows the timeout state and passes action to
 * RefreshLayoutHelper to end the pending animation. initData uses the RecyclerView that initView
 * assigns, so initView has to run first.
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
import com.brametec.woniuge.databinding.ActivityMyRecommendBinding;
import com.brametec.woniuge.helper.BaseRxObserver;
import com.brametec.woniuge.helper.RefreshLayoutHelper;
import com.brametec.woniuge.ui.base.BaseActivity;
import com.brametec.woniuge.ui.base.BasePresenter;
import com.brametec.woniuge.ui.mine.adapter.MyRecommendAdapter;
import com.brametec.woniuge.ui.mine.bean.MyRecommendBean;
import com.brametec.woniuge.utils.CommonUtil;
import com.brametec.woniuge.widget.MyItemDecoration;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的推荐页面
 */

@SuppressWarnings({"FieldCanBeLocal", "unchecked"})
public class MyRecommendActivity extends BaseActivity {

    RecyclerView mRecyclerView;
    RefreshLayout mRefreshLayout;

    // Session token read in initData and sent with every page request, so it must be set before
    // the first requestMyRecommend.
    private String token;

    // Shared with MyRecommendAdapter: rows are cleared and added in place, then the adapter is
    // notified, so the list object itself must never be replaced.
    private List<MyRecommendBean.RecommendListBean> dataList = new ArrayList<>();
    private MyRecommendAdapter mAdapter;

    // Next page to request, starting at 1. It only advances when a non-empty page arrives, so an
    // empty or failed load asks for the same page again.
    private int page = 1;
    // 0 means refresh or reload and 1 means load-more; RefreshLayoutHelper uses it to decide which
    // animation to finish.
    private int action;

    private ActivityMyRecommendBinding binding;

    @Override
    protected ViewBinding provideViewBinding() {
        binding = ActivityMyRecommendBinding.inflate(getLayoutInflater());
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
        // Reload from the error screen shows the loading state and starts over as a page-1
        // refresh.
        showLoading();
        page = 1;
        action = 0;
        requestMyRecommend();
    }

    @Override
    protected void initView() {

        binding.includeToolbar.tvToolbarTitle.setText(R.string.my_recommend);
        binding.includeToolbar.clToolbarBack.setOnClickListener(v -> finish());

        mRefreshLayout = binding.includeRefresh.refreshLayout;
        mRecyclerView = binding.includeRefresh.recycleViewRefresh;

        mRecyclerView.setBackgroundColor(CommonUtil.getColor(R.color.grey_f7));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new MyItemDecoration(10.0F));

        initRefreshLayout();
    }

    public void initRefreshLayout() {

        mRefreshLayout.setDisableContentWhenRefresh(true); //是否在刷新的时候禁止列表的操作
        MaterialHeader materialHeader = new MaterialHeader(App.getContext())
                .setColorSchemeResources(R.color.primaryColor, R.color.blue_3C, R.color.green_59);
        mRefreshLayout.setRefreshHeader(materialHeader); //设置下拉刷新头部
        BallPulseFooter ballPulseFooter = new BallPulseFooter(App.getContext())
                .setAnimatingColor(CommonUtil.getColor(R.color.primaryColor));
        mRefreshLayout.setRefreshFooter(ballPulseFooter); //设置上拉刷新尾部

        //下拉刷新
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            action = 0;
            page = 1;
            requestMyRecommend();
        });
        //上拉加载更多
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // page is not touched here, because showMyRecommend already moved it past the last
            // loaded page.
            action = 1;
            requestMyRecommend();
        });
    }

    @Override
    protected void initData() {
        token = App.getInstance().getToken();
        mAdapter = new MyRecommendAdapter(this, dataList);
        mRecyclerView.setAdapter(mAdapter);

        // The loading state is hidden and autoRefresh then fires the refresh listener, so the
        // first load takes the same page-1 path as a pull-down. The token and adapter must already
        // be set at this point.
        hideLoading();
        mRefreshLayout.autoRefresh();
    }

    public void showMyRecommend(List<MyRecommendBean.RecommendListBean> list) {
        // An empty page leaves dataList and page unchanged; only RefreshLayoutHelper sees it,
        // through list and action.
        if (!list.isEmpty()) {
            // This is a post-increment. A page-1 result clears the old rows and moves page to 2;
            // after pages 1 and 2 load, page is 3 and the next load-more asks for 3.
            if (page++ == 1) {
                dataList.clear();
            }
            dataList.addAll(list);
            mAdapter.notifyDataSetChanged();
        }
        RefreshLayoutHelper.getInstance().setLoadedState(
                list, action, mRefreshLayout,this
        );
    }

    public void requestMyRecommend() {
        HttpUtil.getInstance().getApiService().myRecommend(token, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLifecycleUtil.bindLifecycle(this))
                .subscribe(new BaseRxObserver<ResultEntity<MyRecommendBean>>() {
                    @Override
                    public void onNextImpl(ResultEntity<MyRecommendBean> entity) {
                        // The data is used only when checkCode accepts the response code and both
                        // the data and its list are non-null. Every other outcome shows the
                        // timeout state and finishes the pending refresh or load-more as failed.
                        if (ResultCodeCheck.checkCode(MyRecommendActivity.this,
                                entity.getCode(), entity.getMsg())) {
                            if (entity.getData() != null && entity.getData().getRecommend_list() != null) {
                                showMyRecommend(entity.getData().getRecommend_list());
                            } else {
                                showTimeout();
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
