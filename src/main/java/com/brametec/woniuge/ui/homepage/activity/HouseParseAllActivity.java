/*
 * Shows a paged, pull-to-refresh list of analyses for one house, whose id arrives in the launching
 * Intent. The presenter fetches each page and calls back showParseList, which caches every
 * planner, replaces or appends rows, and hands the response to RefreshLayoutHelper. The page and
 * action fields are shared by every request path: refresh, reload and event 109 restart at page 1
 * with action 0, while load-more sends the current page with action 1. Row taps record
 * currentPosition so that showLikeResult, reached from the presenter or from event 131, updates
 * the right row.
 */
package com.brametec.woniuge.ui.homepage.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.danikula.videocache.HttpProxyCacheServer;
import com.brametec.woniuge.R;
import com.brametec.woniuge.app.App;
import com.brametec.woniuge.databinding.ActivityHouseParseAllBinding;
import com.brametec.woniuge.db.PlannerHelperDao;
import com.brametec.woniuge.helper.ChatHelper;
import com.brametec.woniuge.helper.MessageEvent;
import com.brametec.woniuge.helper.RefreshLayoutHelper;
import com.brametec.woniuge.manager.AppointmentManager;
import com.brametec.woniuge.ui.base.BaseActivity;
import com.brametec.woniuge.ui.homepage.adapter.HouseParseAdapter;
import com.brametec.woniuge.ui.homepage.bean.HouseDetailBean;
import com.brametec.woniuge.ui.homepage.bean.HouseParseBean;
import com.brametec.woniuge.ui.homepage.bean.PlannerBean;
import com.brametec.woniuge.ui.homepage.presenter.HouseParsePresenter;
import com.brametec.woniuge.ui.homepage.view.HouseParseView;
import com.brametec.woniuge.utils.CommonUtil;
import com.brametec.woniuge.utils.SpUtil;
import com.brametec.woniuge.widget.MyItemDecoration;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 楼盘全部解析列表页面
 */
public class HouseParseAllActivity extends BaseActivity<HouseParseView, HouseParsePresenter> implements HouseParseView {

    private ActivityHouseParseAllBinding binding;

    RefreshLayout mRefreshLayout;

    RecyclerView mRecyclerView;

    private String token;
    /**
     * The same list object is handed to the adapter in initData, so rows change only by mutating
     * this list in place and then notifying the adapter.
     */
    private List<HouseParseBean.ParseListBean> paresList = new ArrayList<>();
    private HouseParseAdapter mHouseParseAdapter;
    /**
     * Index of the last tapped row; showLikeResult updates whatever row this holds when the result
     * arrives, not the row that was tapped when the request was sent.
     */
    private int currentPosition;
    private AppointmentManager appointmentManager;
    /**
     * 0 for a first load or refresh, 1 for load-more; it is passed to RefreshLayoutHelper with
     * each response so the helper knows which kind of request produced it.
     */
    private int action;
    /**
     * Next page to request. It starts at 1 and advances only when a non-empty page arrives, so
     * after an empty page the next load-more asks for the same page again.
     */
    private int page = 1;
    private String houseId;
    private Intent intentHouse;

    @Override
    protected ViewBinding provideViewBinding() {
        binding = ActivityHouseParseAllBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected View provideLoadServiceRootView() {
        return binding.includeRefresh.refreshLayout.getLayout();
    }

    @Override
    protected void onMyReload(View v) {
        // Restarts from page 1 with action 0 so the page that arrives replaces the list instead of
        // being appended.
        showLoading();
        action = 0;
        page = 1;
        mPresenter.requestHouseParse(houseId, page);
    }

    @Override
    protected HouseParsePresenter createPresenter() {
        return new HouseParsePresenter(this);
    }

    @Override
    protected void initView() {
        // Registration is what lets onMessageEvent receive the refresh and like events.
        EventBus.getDefault().register(this);
        binding.includeToolbar.tvToolbarTitle.setText(R.string.house_parse);
        binding.includeToolbar.clToolbarBack.setOnClickListener(v -> finish());
        mRefreshLayout = binding.includeRefresh.refreshLayout;
        mRecyclerView = binding.includeRefresh.recycleViewRefresh;
        mRecyclerView.setBackgroundColor(CommonUtil.getColor(R.color.grey_f9));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new MyItemDecoration(10f));
        // With no item animator, notifyItemChanged after a like redraws the row without a change
        // animation.
        mRecyclerView.setItemAnimator(null);
        initRefreshLayout();
    }

    /**
     * 初始化并设置刷新控件
     */
    public void initRefreshLayout() {
        mRefreshLayout.setDisableContentWhenRefresh(true);//是否在刷新的时候禁止列表的操作
        mRefreshLayout.setRefreshHeader(new MaterialHeader(App.getContext()).setColorSchemeResources(R.color.primaryColor, R.color.blue_3C, R.color.green_59));
        mRefreshLayout.setRefreshFooter(new BallPulseFooter(App.getContext()).setAnimatingColor(CommonUtil.getColor(R.color.primaryColor)));
        mRefreshLayout.setOnRefreshListener(refreshlayout -> {
            page = 1;
            action = 0;
            mPresenter.requestHouseParse(houseId, page);
        });

        //加载更多
        mRefreshLayout.setOnLoadMoreListener(refreshlayout -> {
            // Page is not changed here because showParseList already advanced it after the last
            // success, e.g. after page 1 loads, page holds 2 and load-more requests 2.
            action = 1;
            mPresenter.requestHouseParse(houseId, page);
        });
    }


    @Override
    protected void initData() {
        intentHouse = getIntent();
        // Every request in this screen uses this id, and it must be read before the first request
        // at the end of this method.
        houseId = intentHouse.getStringExtra("house_id");
        token = SpUtil.getString("token", "");
        mHouseParseAdapter = new HouseParseAdapter(this, paresList);
        mHouseParseAdapter.setShowPlanner();
        mHouseParseAdapter.setHouseUnClickable();
        mRecyclerView.setAdapter(mHouseParseAdapter);
        mHouseParseAdapter.setOnItemClickListener(new HouseParseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(HouseParseAdapter.ViewName viewName, int position) {
                currentPosition = position;
                HouseParseBean.ParseListBean parseListBean = paresList.get(position);
                if (viewName == HouseParseAdapter.ViewName.LIKE) {
                    if (!App.getInstance().getLoginFlag()) {
                        toLogin();
                        return;
                    }
                    // The token is read again here because the user may have logged in after
                    // initData cached it.
                    token = SpUtil.getString("token", "");
                    mPresenter.parseLike(token, parseListBean.getParse_id());
                } else if (viewName == HouseParseAdapter.ViewName.APPOINTMENT) {
                    if (isCrit()) {
                        return;
                    }
                    // The chat card is built from the house extras of the launching Intent, not
                    // from the tapped row; only the id comes from the field.
                    HouseDetailBean houseDetailBean = new HouseDetailBean();
                    houseDetailBean.setHouses_id(houseId);
                    houseDetailBean.setTitle(intentHouse.getStringExtra("house_name"));
                    houseDetailBean.setThumb(intentHouse.getStringExtra("house_thumb"));
                    houseDetailBean.setAverage_price(intentHouse.getStringExtra("house_average_price"));
                    houseDetailBean.setAcreage_scope(intentHouse.getStringExtra("house_average_size"));
                    ChatHelper.getInstance().startChatWithHouse(HouseParseAllActivity.this, parseListBean.getPlanner().getHx_username(), parseListBean.getPlanner().getName(), houseDetailBean);
                } else if (viewName == HouseParseAdapter.ViewName.HOUSE) {
                    // This local shadows the houseId field and holds the tapped row's own house
                    // id; nothing opens when it is empty.
                    String houseId = paresList.get(position).getHouses_id();
                    if (!TextUtils.isEmpty(houseId)) {
                        Intent intent2 = new Intent(HouseParseAllActivity.this, HouseDetailActivity.class);
                        intent2.putExtra("house_id", houseId);
                        startActivity(intent2);
                    }
                } else if (viewName == HouseParseAdapter.ViewName.DETAIL) {
                    Intent intent2 = new Intent(HouseParseAllActivity.this, ParseDetailActivity.class);
                    intent2.putExtra("house_parse_id", paresList.get(position).getParse_id());
                    startActivity(intent2);
                }
            }

            /**
             * 视频点击
             */
            @Override
            public void onVideoClick(View view, int position) {
                String videoUrl = paresList.get(position).getVideo();
                // A relative video path gets the media host prepended, e.g. "v/a.mp4" becomes that
                // host followed by "v/a.mp4"; full URLs pass through unchanged.
                if (!videoUrl.startsWith("http")) {
                    videoUrl = "https://img.media.example/" + videoUrl;
                }
                HttpProxyCacheServer proxy = App.getProxy();
                // The player is given the local caching proxy's URL instead of the remote one, so
                // playback streams through HttpProxyCacheServer.
                String proxyUrl = proxy.getProxyUrl(videoUrl);
                PhotoBrowseActivity.startWithElement(HouseParseAllActivity.this, proxyUrl, view);
            }
        });
        mPresenter.requestHouseParse(houseId, page);
    }

    @Override
    public void showParseList(List<HouseParseBean.ParseListBean> list) {
        // An empty page leaves both the list and the page counter untouched.
        if (!list.isEmpty()) {
            for (int i = 0; i < list.size(); i++) {
                PlannerBean planner = list.get(i).getPlanner();
                //缓存规划师信息到数据库
                PlannerHelperDao.getInstance(this).plannerAdd(planner.getPlanner_id(), planner.getName(), planner.getHx_username(), planner.getHead());
            }
            // Post-increment compares the old value and then advances it: with page 1 the list is
            // cleared and page becomes 2; with page 2 the rows are appended and page becomes 3.
            if (page++ == 1) {
                paresList.clear();
            }
            paresList.addAll(list);
            mHouseParseAdapter.notifyDataSetChanged();
        }
        // Called for empty responses as well, so the helper receives every result together with
        // the action that produced it.
        RefreshLayoutHelper.getInstance().setLoadedState(list, action, mRefreshLayout, this);
    }

    @Override
    public void appointmentResult() {
        if (App.getInstance().getLoginFlag())
            appointmentManager.show();//弹出预约窗口
        else
            appointmentManager.changePopup();//弹出游客预约窗口
    }

    /**
     * 点赞数加一
     */
    @Override
    public void showLikeResult() {
        // The row is marked liked and counted locally, without refetching the list.
        paresList.get(currentPosition).setIs_like("1");
        String like_count = paresList.get(currentPosition).getLike_count();
        // An empty count is treated as zero and becomes "1"; otherwise the number is parsed and
        // incremented, e.g. "12" becomes "13".
        if (!TextUtils.isEmpty(like_count)) {
            int likeCount = Integer.parseInt(like_count);
            ++likeCount;
            paresList.get(currentPosition).setLike_count(likeCount + "");
        } else {
            paresList.get(currentPosition).setLike_count("1");
        }
        // Only the changed row is redrawn, not the whole list.
        mHouseParseAdapter.notifyItemChanged(currentPosition);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //取消预约
        if (appointmentManager != null) {
            // The null check covers the case where no appointment manager was ever created.
            appointmentManager.cancel();
        }
    }

    /**
     * Delivered on the main thread, so the handler can change the list and views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        if (messageEvent.getWhat() == 109) {//刷新数据
            action = 0;
            page = 1;
            mPresenter.requestHouseParse(houseId, page);
        } else if (messageEvent.getWhat() == 131) {//点赞成功
            // Reuses showLikeResult, so the row updated is the one held in currentPosition.
            showLikeResult();
        }
    }
}
