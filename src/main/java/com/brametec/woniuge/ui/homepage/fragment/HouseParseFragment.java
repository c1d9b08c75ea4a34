/*
 * Lists the house analyses of the planner whose id comes in the arguments, using the MVP split:
 * HouseParsePresenter fetches pages and likes and calls back into this fragment through
 * HouseParseView (showParseList, showLikeResult). Paging uses the same page/action scheme as the
 * bought-story list: action 0 for a fresh load from page 1, action 1 for the footer's load-more,
 * with page advanced only on a non-empty result. A row click is routed by
 * HouseParseAdapter.ViewName to a like, the house detail or the analysis detail, and
 * currentPosition records the row for later like and view-count updates from EventBus.
 */
package com.brametec.woniuge.ui.homepage.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.danikula.videocache.HttpProxyCacheServer;
import com.brametec.woniuge.R;
import com.brametec.woniuge.app.App;
import com.brametec.woniuge.helper.MessageEvent;
import com.brametec.woniuge.helper.RefreshLayoutHelper;
import com.brametec.woniuge.ui.base.BaseFragment;
import com.brametec.woniuge.ui.homepage.activity.HouseDetailActivity;
import com.brametec.woniuge.ui.homepage.activity.ParseDetailActivity;
import com.brametec.woniuge.ui.homepage.activity.PhotoBrowseActivity;
import com.brametec.woniuge.ui.homepage.adapter.HouseParseAdapter;
import com.brametec.woniuge.ui.homepage.bean.HouseParseBean;
import com.brametec.woniuge.ui.homepage.presenter.HouseParsePresenter;
import com.brametec.woniuge.ui.homepage.view.HouseParseView;
import com.brametec.woniuge.utils.CommonUtil;
import com.brametec.woniuge.widget.MyItemDecoration;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HouseParseFragment extends BaseFragment<HouseParseView, HouseParsePresenter> implements HouseParseView {
    RefreshLayout mRefreshLayout;
    RecyclerView mRecyclerView;
    private HouseParseAdapter mHouseParseAdapter;
    /**
     * Cleared and refilled in place, then the adapter is notified, so the list object given to
     * HouseParseAdapter stays the one that holds the rows.
     */
    private List<HouseParseBean.ParseListBean> paresList = new ArrayList<>();
    private String plannerId;
    private int action;
    /**
     * Next page to request; only showParseList raises it, after a non-empty page.
     */
    private int page = 1;
    /**
     * Set on every row click, whatever part of the row was tapped.
     */
    private int currentPosition;

    @Override
    protected int provideContentViewId() {
        return R.layout.layout_refresh;
    }

    @Override
    protected HouseParsePresenter createPresenter() {
        return new HouseParsePresenter(getContext());
    }

    @Override
    protected void initView(View rootView) {
        mRefreshLayout = rootView.findViewById(R.id.refreshLayout);
        mRecyclerView = rootView.findViewById(R.id.recycleView_refresh);
        mRecyclerView.setBackgroundColor(CommonUtil.getColor(R.color.grey_f9));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.addItemDecoration(new MyItemDecoration(10f));
        mRecyclerView.setItemAnimator(null);
        initRefreshLayout();
        // Guarded because initView can run again on a rebuilt view, and EventBus throws on a
        // second registration of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public void initRefreshLayout() {
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setRefreshFooter(new BallPulseFooter(App.getContext()).setAnimatingColor(CommonUtil.getColor(R.color.primaryColor)));
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            action = 1;
            // page already points at the next unloaded page, so the footer simply passes it on.
            mPresenter.requestPlannerParse(plannerId, page);
        });
    }

    @Override
    protected void initData() {
        if (getArguments() != null) {
            plannerId = getArguments().getString("planner_id");
        }

        mHouseParseAdapter = new HouseParseAdapter(getContext(), paresList);
        mRecyclerView.setAdapter(mHouseParseAdapter);
        mHouseParseAdapter.setOnItemClickListener(new HouseParseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(HouseParseAdapter.ViewName viewName, int position) {
                // Set before branching, so a house or detail click also moves the row that later
                // like results and events 131 and 133 will change.
                currentPosition = position;
                if (viewName == HouseParseAdapter.ViewName.LIKE) {
                    if (!App.getInstance().getLoginFlag()) {
                        toLogin();
                        return;
                    }
                    mPresenter.parseLike(App.getInstance().getToken(), paresList.get(position).getParse_id());
                } else if (viewName == HouseParseAdapter.ViewName.HOUSE) {
                    String houseId = paresList.get(position).getHouses_id();
                    // Rows without a house id ignore the house click.
                    if (!TextUtils.isEmpty(houseId)) {
                        Intent intent = new Intent(getContext(), HouseDetailActivity.class);
                        intent.putExtra("house_id", houseId);
                        startActivity(intent);
                    }
                } else if (viewName == HouseParseAdapter.ViewName.DETAIL) {

                    Intent intent = new Intent(getContext(), ParseDetailActivity.class);
                    intent.putExtra("house_parse_id", paresList.get(position).getParse_id());
                    startActivity(intent);
                }
            }

            @Override
            public void onVideoClick(View view, int position) {
                String videoUrl = paresList.get(position).getVideo();
                // A value that does not start with http is treated as a relative path and given a
                // fixed base address; every video then plays through the caching proxy.
                if (!videoUrl.startsWith("http")) {
                    videoUrl = "https://img.media-cdn.example/" + videoUrl;
                }
                HttpProxyCacheServer proxy = App.getProxy();
                String proxyUrl = proxy.getProxyUrl(videoUrl);
                PhotoBrowseActivity.startWithElement(getActivity(), proxyUrl, view);
            }
        });
        // A view made again after the pager dropped it loads from the first page.
        action = 0;
        page = 1;
        mPresenter.requestPlannerParse(plannerId, page);
    }

    // 重新加载数据
    @Override
    protected void onMyReload(View v) {
        showLoading();
        action = 0;
        page = 1;
        mPresenter.requestPlannerParse(plannerId, page);
    }

    @Override
    public void showParseList(List<HouseParseBean.ParseListBean> list) {
        if (!list.isEmpty()) {
            if (page++ == 1) {
                paresList.clear();
            }
            paresList.addAll(list);
            mHouseParseAdapter.notifyDataSetChanged();
        }
        RefreshLayoutHelper.getInstance().setLoadedState(list, action, mRefreshLayout, this);
    }

    @Override
    public void appointmentResult() {
        // do nothing
    }

    @Override
    public void showLikeResult() {
        paresList.get(currentPosition).setIs_like("1");
        String like_count = paresList.get(currentPosition).getLike_count();
        if (!TextUtils.isEmpty(like_count)) {
            int i = Integer.parseInt(like_count);
            i++;
            paresList.get(currentPosition).setLike_count(i + "");
        } else {
            paresList.get(currentPosition).setLike_count("1");
        }
        mHouseParseAdapter.notifyItemChanged(currentPosition);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Event 109 reloads from page 1. Event 131 marks the last touched row as liked. Event 133
        // sets that row's view count from non-empty message text.
        if (event.getWhat() == 109) {
            action = 0;
            page = 1;
            mPresenter.requestPlannerParse(plannerId, page);
        } else if (event.getWhat() == 131) {
            showLikeResult();
        } else if (event.getWhat() == 133) {
            String message = event.getMessage();
            if (!TextUtils.isEmpty(message)) {
                paresList.get(currentPosition).setView_count(event.getMessage());
                mHouseParseAdapter.notifyItemChanged(currentPosition);
            }
        }
    }

}
