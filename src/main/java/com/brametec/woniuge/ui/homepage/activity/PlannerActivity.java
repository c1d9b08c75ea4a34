/*
 * Shows a paged, pull-to-refresh list of estate planners for the current city, with a top banner
 * that opens a web page. Requests go through PlannerPresenter, and results come back in
 * showPlanner. showPlanner uses the shared fields action and page to tell a refresh from a
 * load-more and to advance paging. Every planner received is also written to PlannerHelperDao.
 * Sticky EventBus messages can switch the city or force a refresh, and item taps open either a
 * chat or the planner's detail screen.
 */
package com.brametec.woniuge.ui.homepage.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brametec.woniuge.R;
import com.brametec.woniuge.app.App;
import com.brametec.woniuge.databinding.ActivityPlannerBinding;
import com.brametec.woniuge.db.PlannerHelperDao;
import com.brametec.woniuge.helper.ChatHelper;
import com.brametec.woniuge.helper.MessageEvent;
import com.brametec.woniuge.manager.AppointmentManager;
import com.brametec.woniuge.manager.GlideManager;
import com.brametec.woniuge.ui.base.BaseActivity;
import com.brametec.woniuge.ui.homepage.adapter.PlannerListAdapter;
import com.brametec.woniuge.ui.homepage.bean.CityBean;
import com.brametec.woniuge.ui.homepage.bean.PlannerListBean;
import com.brametec.woniuge.ui.homepage.presenter.PlannerPresenter;
import com.brametec.woniuge.ui.homepage.view.PlannerView;
import com.brametec.woniuge.utils.CommonUtil;
import com.brametec.woniuge.widget.MyItemDecoration;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PlannerActivity extends BaseActivity<PlannerView, PlannerPresenter> implements PlannerView {

    RefreshLayout mRefreshLayout;
    RecyclerView rvPlanner;
    ImageView ivTop;
    ImageView ivEmpty;
    private List<PlannerListBean.PlannerBean> plannerList = new ArrayList<>();
    private PlannerListAdapter mPlannerListAdapter;
    private AppointmentManager appointmentManager;
    /**
     * 0 for a first-page load or refresh, 1 for a load-more; set before each request and read in
     * showPlanner.
     */
    private int action;
    /**
     * Next page to request; reset to 1 on refresh and advanced in showPlanner only when a response
     * has items.
     */
    private int page = 1;
    private ActivityPlannerBinding binding;
    private String areaId;
    private String url;
    /**
     * Makes the banner image load once per activity, while its link URL is updated on every
     * response.
     */
    private Boolean isLoadTopImg = false;

    @Override
    protected PlannerPresenter createPresenter() {
        return new PlannerPresenter(this);
    }

    @Override
    protected ViewBinding provideViewBinding() {
        binding = ActivityPlannerBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected View provideLoadServiceRootView() {
        return binding.refreshLayout.getLayout();
    }

    @Override
    protected void onMyReload(View v) {
        // Same reset as a pull-to-refresh: back to page 1 with action 0, shown with the loading
        // indicator.
        showLoading();
        action = 0;
        page = 1;
        mPresenter.requestPlannerList(page, areaId);
    }

    @Override
    public void initView() {
        binding.includeToolbar.tvToolbarTitle.setText(R.string.estate_planner);
        binding.includeToolbar.clToolbarBack.setOnClickListener(view -> finish());
        mRefreshLayout = binding.refreshLayout;
        ivTop = binding.ivThirdTop;
        rvPlanner = binding.rvThirdPlanner;
        ivEmpty = binding.ivThirdPlannerEmpty;

        rvPlanner.setLayoutManager(new LinearLayoutManager(this));
        rvPlanner.addItemDecoration(new MyItemDecoration());
        rvPlanner.setHasFixedSize(true);
        rvPlanner.setNestedScrollingEnabled(false);
        ivTop.setOnClickListener(view -> {
            Intent intent = new Intent(PlannerActivity.this, HtmlActivity.class);
            intent.putExtra("html_title", CommonUtil.getString(R.string.estate_planner));
            intent.putExtra("html_url", url);
            startActivity(intent);
        });
        initRefreshLayout();
        // Checked first because EventBus throws if a subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public void initRefreshLayout() {
        // Blocks touches on the list while a refresh runs.
        mRefreshLayout.setDisableContentWhenRefresh(true);
        mRefreshLayout.setRefreshHeader(new MaterialHeader(App.getContext()).setColorSchemeResources(R.color.primaryColor, R.color.blue_3C, R.color.green_59));
        mRefreshLayout.setRefreshFooter(new BallPulseFooter(App.getContext()).setAnimatingColor(CommonUtil.getColor(R.color.primaryColor)));
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            action = 0;
            page = 1;
            mPresenter.requestPlannerList(page, areaId);
        });
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            action = 1;
            // page is not reset here; it already points at the next page because showPlanner
            // advanced it.
            mPresenter.requestPlannerList(page, areaId);
        });
    }

    @Override
    public void initData() {
        mPlannerListAdapter = new PlannerListAdapter(plannerList);
        rvPlanner.setAdapter(mPlannerListAdapter);
        mPlannerListAdapter.setOnItemClickListener((view, viewName, position) -> {
            // position indexes plannerList, the same list the adapter was built on.
            PlannerListBean.PlannerBean plannerBean = plannerList.get(position);
            if (PlannerListAdapter.ViewName.APPOINTMENT == viewName) {
                // When isCrit() returns true the tap does nothing.
                if (isCrit()) {
                    return;
                }
                ChatHelper.getInstance().startChat(this, plannerBean.getHx_username(), plannerBean.getName());
            } else {
                Intent intent = new Intent(this, PlannerDetailActivity.class);
                intent.putExtra("planner_id", plannerList.get(position).getUid());
                intent.putExtra("planner_type", plannerList.get(position).getPlanner_type());
                startActivity(intent);
            }
        });
        // 请求策划师列表
        areaId = App.getInstance().getCurrentCityId();
        // The first request uses the city id stored in App, with page 1 and action still 0.
        mPresenter.requestPlannerList(page, areaId);
    }

    @Override
    public void showPlanner(PlannerListBean bean) {
        if (!isLoadTopImg && !TextUtils.isEmpty(bean.getTop_img())) {
            GlideManager.loadImageByUrl(App.getContext(), bean.getTop_img(), ivTop);
            isLoadTopImg = true;
        }
        url = bean.getTop_url();
        List<PlannerListBean.PlannerBean> list = bean.getPlanner_list();
        if (!list.isEmpty()) {
            // Post-increment: the first page clears old rows and page becomes 2, so a refresh
            // replaces the list while later pages append to it.
            if (page++ == 1) {
                plannerList.clear();
            }
            for (int i = 0; i < list.size(); i++) {
                PlannerListBean.PlannerBean plannerBean = list.get(i);
                // 存入数据库
                PlannerHelperDao.getInstance(this).plannerAdd(plannerBean.getUid(),
                        plannerBean.getName(), plannerBean.getHx_username(), plannerBean.getIcon());
            }
            plannerList.addAll(list);
            mPlannerListAdapter.notifyDataSetChanged();

            if (action == 0) {
                mRefreshLayout.finishRefresh();
                // A full page of 10 or more items allows loading more. Example: a refresh returns
                // 10 planners, page becomes 2 and load-more is enabled. The next load-more asks
                // for page 2 and gets 4, page becomes 3, and the footer shows no more data.
                mRefreshLayout.setEnableLoadMore(list.size() >= 10);
                hideLoading();
            } else {
                if (list.size() < 10) {
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                    mRefreshLayout.setEnableLoadMore(false);
                } else {
                    mRefreshLayout.finishLoadMore();
                }
            }

            // Restores the list if an earlier empty refresh had swapped it for the empty image.
            if (rvPlanner.getVisibility() == View.GONE) {
                ivEmpty.setVisibility(View.GONE);
                rvPlanner.setVisibility(View.VISIBLE);
            }
        } else {
            // An empty first page shows the empty image, and an empty later page only ends
            // loading. In both cases page is left unchanged and load-more is turned off.
            if (action == 0) {
                mRefreshLayout.finishRefresh();
                if (rvPlanner.getVisibility() == View.VISIBLE) {
                    ivEmpty.setVisibility(View.VISIBLE);
                    rvPlanner.setVisibility(View.GONE);
                }
                hideLoading();
            } else {
                mRefreshLayout.finishLoadMoreWithNoMoreData();
            }
            mRefreshLayout.setEnableLoadMore(false);
        }
    }

    @Override
    public void appointmentResult() {
        // Branches on the login flag held by App. After a logged-in result, the list is refreshed
        // through the refresh listener, which resets paging.
        if (App.getInstance().getLoginFlag()) {
            appointmentManager.show();
            // 刷新列表
            mRefreshLayout.autoRefresh();
        } else {
            appointmentManager.changePopup();
        }
    }

    /**
     * Sticky events are delivered on the main thread, so a message posted before registration
     * still reaches this screen.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        switch (event.getWhat()) {
            // 选择城市后刷新列表
            case 103:
                CityBean.AreasBean bean = (CityBean.AreasBean) event.getValue();
                // Switches the area and reloads from page 1 for it.
                areaId = bean.getArea_id();
                action = 0;
                page = 1;
                mPresenter.requestPlannerList(page, areaId);
                break;
            case 121:
                // autoRefresh runs the refresh listener, which resets action and page before
                // requesting.
                mRefreshLayout.autoRefresh();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guards against appointmentManager never having been set.
        if (appointmentManager != null) {
            appointmentManager.cancel();
        }
    }
}
