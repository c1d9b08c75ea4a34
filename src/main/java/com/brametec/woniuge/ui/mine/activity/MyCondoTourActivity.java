/*
 * Lists the user's condo tour entries in a paged list with pull-to-refresh and load-more, fetched
 * through MyCondoTourPresenter. Each gesture sets action and page, then calls requestList with the
 * stored token. Results come back through the MyCondoTourView callback showList. showList appends
 * each non-empty page, clears the old entries on the first page and advances page. A bottom button
 * places a phone call.
 */
package com.brametec.woniuge.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brametec.woniuge.R;
import com.brametec.woniuge.app.App;
import com.brametec.woniuge.databinding.ActivityMyCondoTourBinding;
import com.brametec.woniuge.helper.RefreshLayoutHelper;
import com.brametec.woniuge.ui.base.BaseActivity;
import com.brametec.woniuge.ui.homepage.adapter.CondoTourAdapter;
import com.brametec.woniuge.ui.homepage.bean.CondoTourBean;
import com.brametec.woniuge.ui.mine.presenter.MyCondoTourPresenter;
import com.brametec.woniuge.ui.mine.view.MyCondoTourView;
import com.brametec.woniuge.utils.CommonUtil;
import com.brametec.woniuge.utils.MobileUtil;
import com.brametec.woniuge.utils.SpUtil;
import com.brametec.woniuge.utils.ToastUtil;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;

import java.util.ArrayList;
import java.util.List;

public class MyCondoTourActivity extends BaseActivity<MyCondoTourView, MyCondoTourPresenter> implements MyCondoTourView {


    private ActivityMyCondoTourBinding binding;
    RefreshLayout mRefreshLayout;
    RecyclerView rvCondoTour;
    TextView tvBottom;

    /**
     * Backing list shared with CondoTourAdapter and the item click handler; it is only cleared and
     * refilled in place.
     */
    private List<CondoTourBean.SeeGroupListBean> dataList = new ArrayList<>();
    private int page = 1;
    /**
     * 0 when the request came from refresh or reload, 1 for load-more; it tells
     * RefreshLayoutHelper which gesture the result belongs to.
     */
    private int action;
    private CondoTourAdapter mCondoTourAdapter;
    private String token;


    @Override
    protected ViewBinding provideViewBinding() {
        binding = ActivityMyCondoTourBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected MyCondoTourPresenter createPresenter() {
        // The presenter is built with this activity as its MyCondoTourView, so it can call
        // showList back.
        return new MyCondoTourPresenter(this);
    }

    @Override
    protected void initView() {
        binding.includeToolbar.tvToolbarTitle.setText("我的看房专车");
        binding.includeToolbar.clToolbarBack.setOnClickListener(view -> finish());

        mRefreshLayout = binding.includeRefresh.refreshLayout;
        rvCondoTour = binding.includeRefresh.recycleViewRefresh;
        tvBottom = binding.includeBottom.tvActionBottom;
        tvBottom.setText("免费电话咨询");
        // Tapping the bottom bar dials a fixed service number through MobileUtil.
        tvBottom.setOnClickListener(view -> MobileUtil.diallPhone(this, "4001234567"));
        initRefreshLayout();
    }


    public void initRefreshLayout() {
        mRefreshLayout.setDisableContentWhenRefresh(true);
        MaterialHeader mHeader = new MaterialHeader(App.getContext());
        mHeader.setColorSchemeResources(R.color.primaryColor, R.color.blue_3C, R.color.green_59);
        mRefreshLayout.setRefreshHeader(mHeader);
        BallPulseFooter mFooter = new BallPulseFooter(App.getContext());
        mFooter.setAnimatingColor(CommonUtil.getColor(R.color.primaryColor));
        mRefreshLayout.setRefreshFooter(mFooter);
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            action = 0;
            page = 1;
            // Refresh restarts at page 1; showList clears the list when that page comes back
            // non-empty.
            mPresenter.requestList(token, page);
        });
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            action = 1;
            // Load-more sends the current page, which showList advanced after the last non-empty
            // reply.
            mPresenter.requestList(token, page);
        });
    }

    @Override
    protected void initData() {
        token = SpUtil.getString("token", "");
        // rvCondoTour is assigned in initView, so this must run after it.
        rvCondoTour.setLayoutManager(new LinearLayoutManager(this));
        mCondoTourAdapter = new CondoTourAdapter(this, dataList, 1);
        rvCondoTour.setAdapter(mCondoTourAdapter);
        mCondoTourAdapter.setOnItemClickListener((view, position) -> {
            String token = SpUtil.getString("token", "");
            String mobile = SpUtil.getString("mobile", "");
            String seeGroupId = dataList.get(position).getId();
            ToastUtil.showToast("定制成功");
        });
        hideLoading();
        // Fires the refresh listener above, so the first request goes out with action 0 and page
        // 1.
        mRefreshLayout.autoRefresh();
    }

    @Override
    protected View provideLoadServiceRootView() {
        return binding.includeRefresh.refreshLayout.getLayout();
    }

    @Override
    protected void onMyReload(View v) {
        // Retry after a failed load starts over from page 1, like a refresh.
        showLoading();
        action = 0;
        page = 1;
        mPresenter.requestList(token, page);
    }

    @Override
    public void showList(List<CondoTourBean.SeeGroupListBean> seeGroupList) {
        if (!seeGroupList.isEmpty()) {
            // Post-increment: page 1 clears the old entries and then becomes 2. Each later
            // non-empty page just appends and moves page up by one. An empty batch changes neither
            // page nor the list.
            if (page++ == 1) {
                dataList.clear();
            }
            dataList.addAll(seeGroupList);
            mCondoTourAdapter.notifyDataSetChanged();
        }
        // Reached for empty batches too, so the helper gets every batch together with the action
        // that asked for it.
        RefreshLayoutHelper.getInstance().setLoadedState(seeGroupList, action, mRefreshLayout, this);
    }

    @Override
    public void reserved() {

    }
}
