/*
 * Shows the user's coupons in one list that refreshes only by pull-down, with load-more turned
 * off. Refresh, reload and the first automatic refresh reset page to 1 and call requestData.
 * requestData fetches coupons for the stored token off the main thread and handles the reply on
 * it. A good reply goes to showData, which replaces the list with the new coupons. A rejected
 * code, a reply without coupons or a network error each show the timeout state.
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
import com.brametec.woniuge.databinding.ActivityMyCouponBinding;
import com.brametec.woniuge.helper.BaseRxObserver;
import com.brametec.woniuge.helper.RefreshLayoutHelper;
import com.brametec.woniuge.ui.base.BaseActivity;
import com.brametec.woniuge.ui.base.BasePresenter;
import com.brametec.woniuge.ui.mine.adapter.MyCouponAdapter;
import com.brametec.woniuge.ui.mine.bean.CouponBean;
import com.brametec.woniuge.utils.SpUtil;
import com.brametec.woniuge.widget.MyItemDecoration;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MyCouponActivity extends BaseActivity {


    private ActivityMyCouponBinding binding;
    RefreshLayout mRefreshLayout;
    RecyclerView rvBrowse;


    /**
     * Backing list given to MyCouponAdapter; showData only clears and refills it in place.
     */
    private List<CouponBean.CouponsBean> dataList = new ArrayList<>();
    /**
     * Sent with each request; every request path resets it to 1 first.
     */
    private int page = 1;
    private int action;
    private MyCouponAdapter myCouponAdapter;
    private String token;

    @Override
    protected ViewBinding provideViewBinding() {
        binding = ActivityMyCouponBinding.inflate(getLayoutInflater());
        return binding;
    }
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        binding.includeToolbar.tvToolbarTitle.setText("我的优惠券");
        binding.includeToolbar.clToolbarBack.setOnClickListener(view -> finish());

        mRefreshLayout = binding.includeRefresh.refreshLayout;
        rvBrowse = binding.includeRefresh.recycleViewRefresh;
        initRefreshLayout();
    }


    public void initRefreshLayout() {
        mRefreshLayout.setDisableContentWhenRefresh(true);
        MaterialHeader mHeader = new MaterialHeader(App.getContext());
        mHeader.setColorSchemeResources(R.color.primaryColor, R.color.blue_3C, R.color.green_59);
        mRefreshLayout.setRefreshHeader(mHeader);
        // With load-more off, every request is a page-1 refresh, so showData always takes its
        // clearing branch when coupons come back.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            action = 0;
            // page has to be reset here because showData leaves it at 2 after each non-empty
            // reply.
            page = 1;
            requestData();
        });
    }

    @Override
    protected void initData() {
        token = SpUtil.getString("token", "");
        // rvBrowse is assigned in initView, which must run before this.
        rvBrowse.setLayoutManager(new LinearLayoutManager(this));
        rvBrowse.addItemDecoration(new MyItemDecoration());
        myCouponAdapter = new MyCouponAdapter(this, dataList);
        rvBrowse.setAdapter(myCouponAdapter);
        hideLoading();
        // Starts the first load through the refresh listener above.
        mRefreshLayout.autoRefresh();
    }

    @Override
    protected View provideLoadServiceRootView() {
        return binding.includeRefresh.refreshLayout.getLayout();
    }

    @Override
    protected void onMyReload(View v) {
        // Retry path: shows loading and reloads page 1, the same as a refresh.
        showLoading();
        action = 0;
        page = 1;
        requestData();
    }

    public void showData(List<CouponBean.CouponsBean> coupons) {
        if (!coupons.isEmpty()) {
            // Post-increment: a page-1 reply clears the old coupons and leaves page at 2. A later
            // refresh sets it back to 1. An empty reply leaves the current coupons in place.
            if (page++ == 1) {
                dataList.clear();
            }
            dataList.addAll(coupons);
            myCouponAdapter.notifyDataSetChanged();
        }
        // Runs for empty lists too, so RefreshLayoutHelper sees each result with action 0.
        RefreshLayoutHelper.getInstance().setLoadedState(coupons, action, mRefreshLayout, this);
    }

    public void requestData() {
        HttpUtil.getInstance()
                .getApiService()
                .couponList(token, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLifecycleUtil.bindLifecycle(this))
                .subscribe(new BaseRxObserver<ResultEntity<CouponBean>>() {
                    @Override
                    public void onNextImpl(ResultEntity<CouponBean> couponBeanResultEntity) {
                        // A code that ResultCodeCheck rejects is handled the same way as a network
                        // error.
                        if (ResultCodeCheck.checkCode(MyCouponActivity.this, couponBeanResultEntity.getCode(), couponBeanResultEntity.getMsg())) {
                            // Both data and its coupons list must be present. Unlike the comments
                            // screen, a reply missing them shows the timeout state, not an empty
                            // state.
                            if (couponBeanResultEntity.getData() != null && couponBeanResultEntity.getData().getCoupons() != null) {
                                showData(couponBeanResultEntity.getData().getCoupons());
                            } else {
                                showTimeout();
                            }
                        } else {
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
