/*
 * Lists group house-viewing tours for the current city and lets a logged-in user sign up for one.
 * The refresh header drives the load: initData triggers autoRefresh, whose listener asks the
 * presenter for tours by area id and token. showCondoTour replaces the list and then disables
 * pull-to-refresh, so after that only onMyReload fetches again. Sign-up goes through the presenter
 * with the row position, and applyResult uses that position to mark the row as applied. The
 * toolbar's right text opens HtmlActivity with the tour process page.
 */
package com.brametec.woniuge.ui.homepage.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brametec.woniuge.R;
import com.brametec.woniuge.app.App;
import com.brametec.woniuge.databinding.ActivityCondoTourBinding;
import com.brametec.woniuge.ui.base.BaseActivity;
import com.brametec.woniuge.ui.homepage.adapter.CondoTourAdapter;
import com.brametec.woniuge.ui.homepage.bean.CondoTourBean;
import com.brametec.woniuge.ui.homepage.presenter.CondoTourPresenter;
import com.brametec.woniuge.ui.homepage.view.CondoTourView;
import com.brametec.woniuge.utils.CommonUtil;
import com.brametec.woniuge.utils.SpUtil;
import com.brametec.woniuge.widget.MyItemDecoration;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class CondoTourActivity extends BaseActivity<CondoTourView, CondoTourPresenter> implements CondoTourView {

    private ActivityCondoTourBinding binding;
    RefreshLayout mRefreshLayout;
    RecyclerView rvCondoTour;
    TextView tvToolbarRight;
    private List<CondoTourBean.SeeGroupListBean> condoTourList = new ArrayList<>();
    private CondoTourAdapter mCondoTourAdapter;
    private String areaId;
    private String token;

    @Override
    protected ViewBinding provideViewBinding() {
        binding = ActivityCondoTourBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected CondoTourPresenter createPresenter() {
        return new CondoTourPresenter(this);
    }

    @Override
    protected void initView() {
        binding.includeToolbar.tvToolbarTitle.setText(R.string.condo_tour);
        tvToolbarRight = binding.includeToolbar.tvToolbarRight;
        tvToolbarRight.setText(R.string.condo_tour_process);
        tvToolbarRight.setTextColor(CommonUtil.getColor(R.color.textColor_66));
        tvToolbarRight.setVisibility(View.VISIBLE);
        binding.includeToolbar.clToolbarBack.setOnClickListener(v -> finish());
        tvToolbarRight.setOnClickListener(v -> {  //看团流程
            Intent intent = new Intent(CondoTourActivity.this, HtmlActivity.class);
            intent.putExtra("html_tag", 1);
            intent.putExtra("html_title", CommonUtil.getString(R.string.condo_tour_progress));
            startActivity(intent);
        });
        mRefreshLayout = binding.refreshLayout;
        rvCondoTour = binding.rvCondoTour;
        rvCondoTour.setLayoutManager(new LinearLayoutManager(this));
        // Unlike the other lists in this package, this uses the decoration's no-argument
        // constructor.
        rvCondoTour.addItemDecoration(new MyItemDecoration());
        initRefreshLayout();
    }

    public void initRefreshLayout() {
        //设置 Header 为 Material风格
        mRefreshLayout.setDisableContentWhenRefresh(true);
        // Load-more is off because one request returns the whole list; there is no paging.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setRefreshHeader(new MaterialHeader(App.getContext()).setColorSchemeResources(R.color.primaryColor, R.color.blue_3C, R.color.green_59));
        // areaId and token are read when the refresh fires, which is after initData has set them.
        mRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.getCondoTour(areaId, token));
    }

    @Override
    protected void initData() {
        // The area id and token are captured once here, and both refresh and reload use these
        // copies.
        areaId = App.getInstance().getCurrentCityId();
        token = SpUtil.getString("token", "");
        mCondoTourAdapter = new CondoTourAdapter(this, condoTourList);
        rvCondoTour.setAdapter(mCondoTourAdapter);
        mCondoTourAdapter.setOnItemClickListener((tag, position) -> {
            if (App.getInstance().getLoginFlag()) {
                // This local shadows the token field and is read again at click time, so a login
                // made after the page opened is used for sign-up.
                String token = SpUtil.getString("token", "");
                String mobile = SpUtil.getString("mobile", "");
                String condoTourId = condoTourList.get(position).getId();
                // 报名
                mPresenter.apply(token, condoTourId, mobile, position);
            } else {
                toLogin();
            }
        });
        // 注意：如果不在网络请求成功之后再 hideLoading,请 showLoading
        hideLoading();
        // 获取数据
        mRefreshLayout.autoRefresh();
    }

    @Override
    protected View provideLoadServiceRootView() {
        // Wraps the refresh layout itself, so the loading, empty and timeout states cover the list
        // and its header.
        return binding.refreshLayout.getLayout();
    }

    @Override
    protected void onMyReload(View v) {
        showLoading();
        mPresenter.getCondoTour(areaId, token);
    }

    @Override
    public void showCondoTour(List<CondoTourBean.SeeGroupListBean> list) {
        condoTourList.clear();
        condoTourList.addAll(list);
        mCondoTourAdapter.notifyDataSetChanged();
        mRefreshLayout.finishRefresh(); //结束刷新，动画操作
        // After the first successful load, pull-to-refresh is disabled, so the list cannot be
        // pulled to reload again.
        mRefreshLayout.setEnableRefresh(false);
        hideLoading();

    }

    @Override
    public void applyResult(int position) {
        showToast("报名成功，稍后会有客服和您联系!");
        // The row is marked applied locally with "1" instead of refetching. The position is the
        // one captured at click time, so it must still index the same row in condoTourList.
        condoTourList.get(position).setHas_apply("1");
        mCondoTourAdapter.notifyDataSetChanged();
    }
}
