/*
 * Shows the current city's developer list in a vertical RecyclerView and opens a detail screen for
 * whichever part of a row is tapped. initView takes the RecyclerView from the binding. initData
 * wires the adapter over dataList and sends the first request. requestBrands fetches on an IO
 * scheduler, observes on the main thread and is bound through RxLifecycleUtil to this activity. A
 * result either refills dataList through showBrands or switches the page to its empty or timeout
 * state, and onMyReload shows loading and repeats the same request.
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
import com.brametec.woniuge.databinding.ActivityBrandListBinding;
import com.brametec.woniuge.helper.BaseRxObserver;
import com.brametec.woniuge.ui.base.BaseActivity;
import com.brametec.woniuge.ui.base.BasePresenter;
import com.brametec.woniuge.ui.homepage.adapter.BrandListAdapter;
import com.brametec.woniuge.ui.homepage.bean.BrandBean;
import com.brametec.woniuge.widget.MyItemDecoration;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class BrandListActivity extends BaseActivity {

    private ActivityBrandListBinding binding;
    RecyclerView mRecyclerView;
    /**
     * Handed to the adapter in initData and refilled in place by showBrands; click handling
     * indexes into it by the adapter position, so it must stay in step with what the adapter
     * shows.
     */
    private List<BrandBean.DevelopersBean> dataList = new ArrayList<>();
    private BrandListAdapter brandAdapter;

    @Override
    protected ViewBinding provideViewBinding() {
        binding = ActivityBrandListBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }


    @Override
    protected View provideLoadServiceRootView() {
        // Returns whatever mRecyclerView holds at call time, which is null until initView has
        // assigned it.
        return mRecyclerView;
    }

    @Override
    protected void onMyReload(View v) {
        showLoading();
        requestBrands();
    }

    @Override
    protected void initView() {
        binding.includeToolbar.tvToolbarTitle.setText(R.string.home_type03);
        binding.includeToolbar.clToolbarBack.setOnClickListener(v -> finish());
        mRecyclerView = binding.recycleViewBrandList;
    }

    @Override
    protected void initData() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new MyItemDecoration(10.0F));
        brandAdapter = new BrandListAdapter(dataList);
        mRecyclerView.setAdapter(brandAdapter);
        // The listener gets which view in the row was tapped and the row position. DETAIL opens
        // BrandDetailActivity with the developer id. HOUSE opens HouseDetailActivity with the id
        // taken from the developer's houses object. Any other view name does nothing.
        brandAdapter.setOnItemClickListener((viewName, position) -> {
            BrandBean.DevelopersBean developersBean = dataList.get(position);
            if (BrandListAdapter.ViewName.DETAIL == viewName) {
                Intent intent = new Intent(BrandListActivity.this, BrandDetailActivity.class);
                intent.putExtra("brand_id", developersBean.getId());
                startActivity(intent);
            } else if (BrandListAdapter.ViewName.HOUSE == viewName) {
                Intent intent = new Intent(BrandListActivity.this, HouseDetailActivity.class);
                intent.putExtra("house_id", developersBean.getHouses().getHouses_id());
                startActivity(intent);
            }
        });
        requestBrands();
    }

    /**
     * Replaces the list rather than appending, so each successful response fully redraws the rows
     * and ends the loading state.
     */
    public void showBrands(List<BrandBean.DevelopersBean> list) {
        dataList.clear();
        dataList.addAll(list);
        brandAdapter.notifyDataSetChanged();
        hideLoading();
    }

    private void requestBrands() {
        HttpUtil.getInstance().getApiService()
                .getBrands(App.getInstance().getCurrentCityId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLifecycleUtil.bindLifecycle(this))
                .subscribe(new BaseRxObserver<ResultEntity<BrandBean>>() {
                    @Override
                    public void onNextImpl(ResultEntity<BrandBean> data) {
                        // A failed code check is shown as a timeout, the same state as a network
                        // error in onErrorImpl.
                        if (ResultCodeCheck.checkCode(data.getCode(), data.getMsg())) {
                            BrandBean brandBean = data.getData();
                            // A successful response with null data, or a null or empty developers
                            // list, gives the empty state instead of an empty list.
                            if (brandBean != null && brandBean.getDevelopers() != null && !brandBean.getDevelopers().isEmpty()) {
                                showBrands(brandBean.getDevelopers());
                            } else {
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
