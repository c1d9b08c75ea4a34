/*
 * Shows a pull-to-refresh, load-more list of discounted houses for the current city, and opens
 * HouseDetailActivity when a row is tapped. initView wires the views and refresh listeners, and
 * initData then builds the adapter and starts the first load with autoRefresh. Pull-to-refresh,
 * load-more and the error-page reload all call the presenter's getHouseList(areaId, page). The
 * presenter answers through showHouseList, which merges the page into the shared list and advances
 * page. The fields action and page are shared between these callbacks: action records which kind
 * of request is pending, and page holds the number of the next page to ask for.
 */
package com.brametec.woniuge.ui.homepage.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brametec.woniuge.R;
import com.brametec.woniuge.app.App;
import com.brametec.woniuge.databinding.ActivitySpecialDiscountBinding;
import com.brametec.woniuge.helper.RefreshLayoutHelper;
import com.brametec.woniuge.listener.OnItemTouchListener;
import com.brametec.woniuge.ui.base.BaseActivity;
import com.brametec.woniuge.ui.homepage.adapter.HouseListAdapter;
import com.brametec.woniuge.ui.homepage.bean.HouseBean;
import com.brametec.woniuge.ui.homepage.presenter.SpecialDiscountPresenter;
import com.brametec.woniuge.ui.homepage.view.SpecialDiscountView;
import com.brametec.woniuge.utils.CommonUtil;
import com.brametec.woniuge.utils.MobileUtil;
import com.brametec.woniuge.widget.MyItemDecoration;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：特惠房源
 */

public class SpecialDiscountActivity extends BaseActivity<SpecialDiscountView, SpecialDiscountPresenter>
        implements SpecialDiscountView {

    RefreshLayout mRefreshLayout;
    RecyclerView mRecyclerView;

    private HouseListAdapter mHouseListAdapter;
    /**
     * The adapter holds this same list object, so rows are changed in place here and then
     * announced with notifyDataSetChanged rather than handed over as a new list.
     */
    private List<HouseBean> houseList = new ArrayList<>();
    private String areaId;
    /**
     * 0 marks a refresh or reload and 1 marks a load-more; showHouseList passes it to
     * RefreshLayoutHelper to decide which loading state to finish.
     */
    private int action;
    /**
     * Number of the next page to request; it only moves forward in showHouseList, after a
     * non-empty result.
     */
    private int page = 1;
    private ActivitySpecialDiscountBinding binding;
    @Override
    protected ViewBinding provideViewBinding() {
        binding = ActivitySpecialDiscountBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected SpecialDiscountPresenter createPresenter() {
        return new SpecialDiscountPresenter();
    }

    @Override
    protected void initView() {
        binding.includeToolbar.tvToolbarTitle.setText(R.string.special_discount);
        binding.includeToolbar.clToolbarBack.setOnClickListener(v -> finish());
        // The bottom action button opens the phone dialer through MobileUtil with a fixed service
        // number.
        binding.includeBottom.tvActionBottom.setOnClickListener(v-> MobileUtil.diallPhone(this,"4001234567"));
        mRefreshLayout = binding.refreshLayout;
        mRecyclerView = binding.rvSpecialDiscount;
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new MyItemDecoration());
        initRefreshLayout();
    }


    /**
     * 初始化下拉刷新布局
     */
    public void initRefreshLayout() {
        mRefreshLayout.setDisableContentWhenRefresh(true); //是否在刷新的时候禁止列表的操作
        mRefreshLayout.setRefreshHeader(new MaterialHeader(App.getContext()) //设置头部
                .setColorSchemeResources(R.color.primaryColor, R.color.blue_3C, R.color.green_59));
        mRefreshLayout.setRefreshFooter(new BallPulseFooter(App.getContext()) //设置尾部
                .setAnimatingColor(CommonUtil.getColor(R.color.primaryColor)));

        //下拉刷新
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            action = 0;
            // Resetting to 1 makes showHouseList clear the old rows before adding the first page
            // again.
            page = 1;
            mPresenter.getHouseList(areaId, page);
        });
        //上拉加载更多
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            action = 1;
            // page is not reset here, because showHouseList already moved it past the last page
            // that returned rows.
            mPresenter.getHouseList(areaId, page);
        });
    }

    @Override
    protected void initData() {
        // The city id is read once, and every later request for this screen uses it.
        areaId = App.getInstance().getCurrentCityId();

        mHouseListAdapter = new HouseListAdapter(this, houseList);
        mRecyclerView.setAdapter(mHouseListAdapter);
        mRecyclerView.addOnItemTouchListener(new OnItemTouchListener(mRecyclerView) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                // The layout position indexes houseList directly; this works because the adapter
                // shows that same list in the same order.
                int position = vh.getLayoutPosition();
                Intent intent = new Intent(SpecialDiscountActivity.this, HouseDetailActivity.class);
                intent.putExtra("house_id", houseList.get(position).getHouses_id());
                startActivity(intent);
            }
        });

        hideLoading();
        // autoRefresh fires the refresh listener, so the first page loads through the same path as
        // a manual pull (action 0, page 1).
        mRefreshLayout.autoRefresh();
    }

    @Override
    protected View provideLoadServiceRootView() {
        // The refresh layout's view is the area that the base class's load-service covers with
        // loading or error pages.
        return binding.refreshLayout.getLayout();
    }


    @Override
    protected void onMyReload(View view) {
        // Retry from the error page: it does the same reset as a pull-to-refresh, but shows the
        // loading page while it waits.
        showLoading();
        action = 0;
        page = 1;
        mPresenter.getHouseList(areaId, page);
    }

    @Override
    public void showHouseList(List<HouseBean> houseList) {
        // An empty result leaves both the rows and page unchanged, so a later load-more asks for
        // the same page again.
        if (!houseList.isEmpty()) {
            //page从1开始
            if (page++ == 1) {
                this.houseList.clear();
            }
            this.houseList.addAll(houseList);

            mHouseListAdapter.notifyDataSetChanged();
        }

        //设置加载完成状态
        RefreshLayoutHelper.getInstance().setLoadedState(houseList, action, mRefreshLayout, this);
    }
}
