/*
 * Shows the user's browsing history as a paged house list with pull-to-refresh and load-more.
 * Pull-to-refresh and reload set action to 0 and page to 1; load-more sets action to 1 and keeps
 * page. requestBrowse sends the saved token and the current page. showBrowse clears the list on
 * the first non-empty page, appends each page, and moves page forward only when a page has items.
 * houseList is shared by the adapter and the click handler, which opens HouseDetailActivity with
 * the tapped house's id.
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
import com.brametec.woniuge.databinding.ActivityBrowseBinding;
import com.brametec.woniuge.helper.BaseRxObserver;
import com.brametec.woniuge.helper.RefreshLayoutHelper;
import com.brametec.woniuge.listener.OnItemTouchListener;
import com.brametec.woniuge.ui.base.BaseActivity;
import com.brametec.woniuge.ui.base.BasePresenter;
import com.brametec.woniuge.ui.homepage.activity.HouseDetailActivity;
import com.brametec.woniuge.ui.homepage.adapter.HouseListAdapter;
import com.brametec.woniuge.ui.homepage.bean.HouseBean;
import com.brametec.woniuge.ui.mine.bean.BrowseBean;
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

/**
 * 浏览记录
 */
public class BrowseActivity extends BaseActivity {

    private ActivityBrowseBinding binding;

    /**
     * Both views come from the included refresh layout and are assigned in initView before
     * initRefreshLayout runs.
     */
    RefreshLayout mRefreshLayout;
    RecyclerView rvBrowse;
    /**
     * Read from SpUtil in initData with an empty default, then sent with every request.
     */
    private String token;

    /**
     * The adapter holds this same instance, so it is changed in place and followed by
     * notifyDataSetChanged, never replaced.
     */
    private List<HouseBean> houseList = new ArrayList<>();
    private HouseListAdapter mHouseListAdapter;

    /**
     * 0 means a pull-to-refresh and 1 means load-more; RefreshLayoutHelper uses it to decide which
     * indicator to finish.
     */
    private int action;
    /**
     * The page number to request next; it starts at 1 and only showBrowse advances it.
     */
    private int page = 1;

    @Override
    protected ViewBinding provideViewBinding() {
        binding = ActivityBrowseBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        binding.includeToolbar.tvToolbarTitle.setText("浏览记录");
        binding.includeToolbar.clToolbarBack.setOnClickListener(v -> finish());

        mRefreshLayout = binding.includeRefresh.refreshLayout;
        rvBrowse = binding.includeRefresh.recycleViewRefresh;
        rvBrowse.setLayoutManager(new LinearLayoutManager(this));
        rvBrowse.addItemDecoration(new MyItemDecoration());

        // Runs after mRefreshLayout is assigned above, since it configures that view.
        initRefreshLayout();
    }

    public void initRefreshLayout() {
        //设置下拉刷新时是否禁止触摸
        mRefreshLayout.setDisableContentWhenRefresh(true);
        //设置刷新头部为Material风格
        mRefreshLayout.setRefreshHeader(new MaterialHeader(App.getContext())
                .setColorSchemeResources(
                        R.color.primaryColor,
                        R.color.blue_3C,
                        R.color.green_59));
        //设置刷新底部为Ball风格
        mRefreshLayout.setRefreshFooter(new BallPulseFooter(App.getContext())
                .setAnimatingColor(CommonUtil.getColor(R.color.primaryColor)));
        //设置下拉刷新回调
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            action = 0;
            // Resetting to 1 makes the next non-empty response clear the old list before adding.
            page = 1;
            requestBrowse();
        });
        //设置上拉加载更多回调
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            action = 1;
            // page already points at the next page because showBrowse advanced it after the last
            // non-empty result.
            requestBrowse();
        });
    }

    @Override
    protected void initData() {
        token = SpUtil.getString("token", "");

        mHouseListAdapter = new HouseListAdapter(this, houseList);
        rvBrowse.setAdapter(mHouseListAdapter);

        rvBrowse.addOnItemTouchListener(new OnItemTouchListener(rvBrowse) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder viewHolder) {
                // The layout position is used directly as an index into houseList, the list the
                // adapter was built on.
                int mPosition = viewHolder.getLayoutPosition();
                String houseId = houseList.get(mPosition).getHouses_id();
                Intent intent = new Intent(BrowseActivity.this, HouseDetailActivity.class);
                intent.putExtra("house_id", houseId);
                startActivity(intent);
            }
        });

        hideLoading();
        // autoRefresh fires the refresh listener above, so the first load also sets action 0 and
        // page 1.
        mRefreshLayout.autoRefresh();
    }

    @Override
    protected View provideLoadServiceRootView() {
        return binding.includeRefresh.refreshLayout.getLayout();
    }

    @Override
    protected void onMyReload(View v) {
        // Resets the same state as a pull-to-refresh, so a retry starts again from the first page.
        showLoading();
        action = 0;
        page = 1;
        requestBrowse();
    }

    /**
     * Each non-empty page advances page once, so after pages 1 and 2 load it reaches 3 and
     * load-more is turned off, capping the list at two requests. An empty page leaves the list and
     * page unchanged but still updates the refresh state.
     */
    public void showBrowse(List<HouseBean> browseBeanList) {
        if (!browseBeanList.isEmpty()) {
            // The post-increment compares the old value: with page 1 the list is cleared and the
            // toast shown, and page becomes 2.
            if (page++ == 1) {
                houseList.clear();
                showToast("可查看最近20条记录");
            }
            houseList.addAll(browseBeanList);
            mHouseListAdapter.notifyDataSetChanged();
        }
        //设置刷新状态
        RefreshLayoutHelper.getInstance().setLoadedState(browseBeanList, action, mRefreshLayout, this);
        //只有20条浏览记录
        if (page > 2)
            mRefreshLayout.setEnableLoadMore(false);
    }

    public void requestBrowse() {
        //可查看最近20条记录
        HttpUtil.getInstance().getApiService().browseList(token, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLifecycleUtil.bindLifecycle(this))
                .subscribe(new BaseRxObserver<ResultEntity<BrowseBean>>() {
                    @Override
                    public void onNextImpl(ResultEntity<BrowseBean> resultEntity) {
                        if (ResultCodeCheck.checkCode(BrowseActivity.this, resultEntity.getCode(), resultEntity.getMsg())) {
                            // A null body or null list counts as empty, but an empty non-null list
                            // goes to showBrowse so the helper can finish the load normally.
                            if (resultEntity.getData() != null && resultEntity.getData().getBrowse_list() != null) {
                                showBrowse(resultEntity.getData().getBrowse_list());
                            } else {
                                showEmpty();
                                RefreshLayoutHelper.getInstance().finishFailedLoad(action, mRefreshLayout);
                            }
                        } else {
                            // A rejected result code shows timeout and stops whichever indicator
                            // action selects, so the layout does not stay spinning.
                            showTimeout();
                            RefreshLayoutHelper.getInstance().finishFailedLoad(action, mRefreshLayout);
                        }
                    }
                    @Override
                    public void onErrorImpl(String errorMessage) {
                        // Network or parsing errors are handled the same way as a rejected code.
                        showTimeout();
                        RefreshLayoutHelper.getInstance().finishFailedLoad(action, mRefreshLayout);
                    }
                });
    }

}
