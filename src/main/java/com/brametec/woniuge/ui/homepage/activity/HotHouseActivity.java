/*
 * Shows a paged list of hot houses for the area passed in the "area_id" extra, inside a
 * pull-to-refresh layout. The refresh and load-more gestures each set action and page, then call
 * requestHotHouse. That method fetches one page on an IO thread and hands it to showHouseList on
 * the main thread. showHouseList merges the page into houseList, which the adapter and the row
 * click listener share, moves page forward and lets RefreshLayoutHelper finish the gesture.
 * Tapping a row opens HouseDetailActivity with that row's house id.
 */
package com.brametec.woniuge.ui.homepage.activity;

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
import com.brametec.woniuge.databinding.ActivityHotHouseBinding;
import com.brametec.woniuge.helper.BaseRxObserver;
import com.brametec.woniuge.helper.RefreshLayoutHelper;
import com.brametec.woniuge.listener.OnItemTouchListener;
import com.brametec.woniuge.ui.base.BaseActivity;
import com.brametec.woniuge.ui.base.BasePresenter;
import com.brametec.woniuge.ui.homepage.adapter.HouseListAdapter;
import com.brametec.woniuge.ui.homepage.bean.HouseBean;
import com.brametec.woniuge.ui.homepage.bean.SpecialDiscountBean;
import com.brametec.woniuge.utils.CommonUtil;
import com.brametec.woniuge.utils.MobileUtil;
import com.brametec.woniuge.utils.ToastUtil;
import com.brametec.woniuge.widget.MyItemDecoration;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class HotHouseActivity extends BaseActivity {

    RecyclerView rvHotHouse;
    RefreshLayout mRefreshLayout;

    private HouseListAdapter mHouseListAdapter;

    private List<HouseBean> houseList = new ArrayList<>();
    private String areaId;

    /**
     * 0 when the current request came from a refresh, 1 when it came from load-more; it is passed
     * to RefreshLayoutHelper with each result.
     */
    private int action;
    /**
     * Next 1-based page to request; a refresh resets it to 1, and only a non-empty result moves it
     * forward.
     */
    private int page = 1;

    private ActivityHotHouseBinding binding;

    @Override
    protected ViewBinding provideViewBinding() {
        binding = ActivityHotHouseBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is used; the activity sends its own request in requestHotHouse.
        return null;
    }

    @Override
    protected void initView() {
        //toolbar
        binding.includeToolbar.tvToolbarTitle.setText(R.string.home_type02);
        binding.includeToolbar.clToolbarBack.setOnClickListener(v -> {
            finish();
        });

        // The bottom action dials a fixed number written here, not one taken from the loaded data.
        binding.includeBottom.tvActionBottom.setOnClickListener(v -> {
            MobileUtil.diallPhone(HotHouseActivity.this, "4000000000");
        });

        mRefreshLayout = binding.refreshLayout;
        rvHotHouse = binding.rvHotHouse;
        rvHotHouse.setLayoutManager(new LinearLayoutManager(this));
        rvHotHouse.addItemDecoration(new MyItemDecoration());

        initRefreshLayout();
    }

    //下拉刷新加载
    public void initRefreshLayout() {
        mRefreshLayout.setDisableContentWhenRefresh(true);
        //刷新样式
        mRefreshLayout.setRefreshHeader(new MaterialHeader(App.getContext())
                 .setColorSchemeResources(R.color.primaryColor, R.color.blue_3C, R.color.green_59));
        mRefreshLayout.setRefreshFooter(new BallPulseFooter(App.getContext())
                 .setAnimatingColor(CommonUtil.getColor(R.color.primaryColor)));
        //刷新监听
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // A refresh restarts from the first page so that showHouseList clears the old rows.
            action = 0;
            page = 1;
            requestHotHouse();
        });
        //加载监听
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Load-more keeps page as it is, because it already points past the last page shown.
            action = 1;
            requestHotHouse();
        });
    }

    @Override
    protected void initData() {
        areaId = getIntent().getStringExtra("area_id");

        mHouseListAdapter = new HouseListAdapter(this, houseList);
        rvHotHouse.setAdapter(mHouseListAdapter);
        rvHotHouse.addOnItemTouchListener(new OnItemTouchListener(rvHotHouse) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                // The layout position indexes houseList directly, so the list and the adapter must
                // stay in step; that is why every change to houseList is followed by
                // notifyDataSetChanged.
                int position = vh.getLayoutPosition();
                Intent intent = new Intent(HotHouseActivity.this, HouseDetailActivity.class);
                intent.putExtra("house_id", houseList.get(position).getHouses_id());
                startActivity(intent);
            }
        });

        hideLoading();
        // The first load goes through autoRefresh, which fires the refresh listener and so starts
        // from page 1 with action 0.
        mRefreshLayout.autoRefresh();
    }

    @Override
    protected View provideLoadServiceRootView() {
        return binding.refreshLayout.getLayout();
    }

    @Override
    protected void onMyReload(View view) {
        showLoading();
        // Sends the request again with whatever page and action are current.
        requestHotHouse();
    }

    public void showHouseList(List<HouseBean> list) {
        if (!list.isEmpty()) {
            // The post-increment compares the old value. On a refresh page is 1, so the old rows
            // are cleared, the new ones added and page becomes 2 for the next load-more. A later
            // page of 10 items fetched with page 2 just appends them and sets page to 3.
            if (page++ == 1) {
                houseList.clear();
            }
            houseList.addAll(list);
            mHouseListAdapter.notifyDataSetChanged();
        } else if (page == 1) {
            houseList.clear();
            mHouseListAdapter.notifyDataSetChanged();
        }
        // Runs for empty and non-empty results alike, with the received list and the action that
        // started the request.
        RefreshLayoutHelper.getInstance().setLoadedState(list, action, mRefreshLayout, this);
    }

    public void requestHotHouse() {
        // The network call runs on the IO scheduler and results come back on the Android main
        // thread, so the callbacks below may touch views.
        HttpUtil.getInstance().getApiService()
                .getHotHouse(areaId, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLifecycleUtil.bindLifecycle(this))
                .subscribe(new BaseRxObserver<ResultEntity<SpecialDiscountBean>>() {
                    @Override
                    public void onErrorImpl(String errorMsg) {
                        ToastUtil.showToast(CommonUtil.getString(R.string.onError));
                        showTimeout();
                    }

                    @Override
                    public void onNextImpl(ResultEntity<SpecialDiscountBean> moduleBeanResultEntity) {
                        if (ResultCodeCheck.checkCode(moduleBeanResultEntity.getCode(), moduleBeanResultEntity.getMsg())) {
                            // Only null data or a null hot_list counts as empty here; an empty
                            // list still goes to showHouseList.
                            if (moduleBeanResultEntity.getData() != null && moduleBeanResultEntity.getData().getHot_list() != null) {
                                showHouseList(moduleBeanResultEntity.getData().getHot_list());
                            } else {
                                showEmpty();
                            }
                        } else {
                            // A response whose code fails ResultCodeCheck shows the timeout state,
                            // the same as a network error.
                            showTimeout();
                        }
                    }
                });
    }
}
