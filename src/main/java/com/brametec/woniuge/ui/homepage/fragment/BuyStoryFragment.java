/*
 * Shows a paged list of stories bought under the planner id passed in the arguments, fetching each
 * page straight from the API through an Rx chain. Each row can play its video, open its detail
 * screen or be liked. Paging state is kept in page and action: action 0 marks a fresh load from
 * page 1, action 1 a load-more from the footer, and showBuyStory moves page forward after each
 * non-empty result. currentPosition holds the last row opened or liked, and both the like response
 * and EventBus events in onMessageEvent update that row. The fragment registers on EventBus in
 * initView so those events reach it.
 */
package com.brametec.woniuge.ui.homepage.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.danikula.videocache.HttpProxyCacheServer;
import com.brametec.woniuge.R;
import com.brametec.woniuge.api.HttpUtil;
import com.brametec.woniuge.api.ResultCodeCheck;
import com.brametec.woniuge.api.ResultEntity;
import com.brametec.woniuge.api.RxLifecycleUtil;
import com.brametec.woniuge.app.App;
import com.brametec.woniuge.helper.BaseRxObserver;
import com.brametec.woniuge.helper.MessageEvent;
import com.brametec.woniuge.helper.RefreshLayoutHelper;
import com.brametec.woniuge.ui.base.BaseFragment;
import com.brametec.woniuge.ui.base.BasePresenter;
import com.brametec.woniuge.ui.homepage.activity.ParseDetailActivity;
import com.brametec.woniuge.ui.homepage.activity.PhotoBrowseActivity;
import com.brametec.woniuge.ui.homepage.adapter.BuyStoryAdapter;
import com.brametec.woniuge.ui.homepage.bean.BuyStoryBean;
import com.brametec.woniuge.utils.CommonUtil;
import com.brametec.woniuge.utils.ToastUtil;
import com.brametec.woniuge.widget.MyItemDecoration;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @description: 买过故事
 */
public class BuyStoryFragment extends BaseFragment {
    RefreshLayout mRefreshLayout;
    RecyclerView mRecyclerView;
    private BuyStoryAdapter buyStoryAdapter;
    /**
     * Filled and cleared in place and then the adapter is notified, so the list object handed to
     * BuyStoryAdapter in initData stays the one that holds the rows.
     */
    private List<BuyStoryBean.TaleListBean> taleList = new ArrayList<>();
    private String plannerId;
    /**
     * Next page to request; it starts at 1 and only showBuyStory raises it, and only when a page
     * comes back non-empty.
     */
    private int page = 1;
    /**
     * Passed to RefreshLayoutHelper so it can tell a first load (0) from a footer load-more (1).
     */
    private int action;
    /**
     * Index of the last row opened or liked; the like result and events 132 and 134 all write to
     * this row.
     */
    private int currentPosition;

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_buy_story;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initView(View rootView) {
        // initView can run again when the view is rebuilt, and EventBus throws if the same
        // subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mRefreshLayout = rootView.findViewById(R.id.refreshLayout);
        mRecyclerView = rootView.findViewById(R.id.recycleView_refresh);
        mRecyclerView.setBackgroundColor(CommonUtil.getColor(R.color.grey_f9));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.addItemDecoration(new MyItemDecoration(10f));
        // With no item animator, notifyItemChanged after a like redraws the row without a change
        // animation.
        mRecyclerView.setItemAnimator(null);
        initRefreshLayout();
    }

    public void initRefreshLayout() {
        // Pull-to-refresh is off; new pages come only from the load-more footer.
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setRefreshFooter(new BallPulseFooter(App.getContext()).setAnimatingColor(CommonUtil.getColor(R.color.primaryColor)));
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            action = 1;
            // page already points past the last page loaded, so this asks for the next one.
            requestBuyStory();
        });
    }

    @Override
    protected void initData() {
        if (getArguments() != null) {
            plannerId = getArguments().getString("planner_id");
        }
        buyStoryAdapter = new BuyStoryAdapter(getContext(), taleList);
        mRecyclerView.setAdapter(buyStoryAdapter);
        buyStoryAdapter.setOnEditClickListener(new BuyStoryAdapter.OnEditClickListener() {
            @Override
            public void onVideoPlayClick(View view, int position) {
                String videoUrl = taleList.get(position).getVideo();
                // Remote URLs go through the caching proxy from App.getProxy; any other value is
                // passed to the browser as it is.
                if (videoUrl.startsWith("http")) {
                    HttpProxyCacheServer proxy = App.getProxy();
                    String proxyUrl = proxy.getProxyUrl(videoUrl);
                    PhotoBrowseActivity.startWithElement(getActivity(), proxyUrl, view);
                } else {
                    PhotoBrowseActivity.startWithElement(getActivity(), videoUrl, view);
                }
            }

            @Override
            public void onItemClick(int position) {
                // Kept so later events from the detail screen can update this row.
                currentPosition = position;
                Intent intent = new Intent(getContext(), ParseDetailActivity.class);
                intent.putExtra("buy_story_id", taleList.get(position).getTale_id());
                startActivity(intent);
            }

            @Override
            public void onLikeClick(int position) {
                // A guest is sent to login and no like request is made.
                if (!App.getInstance().getLoginFlag()) {
                    toLogin();
                    return;
                }
                currentPosition = position;
                likeClick(taleList.get(position).getTale_id());
            }
        });
        // A view made again after the pager dropped it loads from the first page.
        action = 0;
        page = 1;
        requestBuyStory();
    }

    @Override
    protected void onMyReload(View v) {
        showLoading();
        action = 0;
        page = 1;
        requestBuyStory();
    }

    /**
     * Example: page is 1 and 10 rows arrive, so the comparison sees 1, the list is cleared and
     * replaced, and page becomes 2; the footer then asks for page 2, whose 10 rows are appended,
     * and page becomes 3. An empty page leaves both page and the list unchanged, and
     * RefreshLayoutHelper is given the result in every case.
     */
    private void showBuyStory(List<BuyStoryBean.TaleListBean> list) {
        if (!list.isEmpty()) {
            if (page++ == 1) {
                taleList.clear();
            }
            taleList.addAll(list);
            buyStoryAdapter.notifyDataSetChanged();
        }
        RefreshLayoutHelper.getInstance().setLoadedState(list, action, mRefreshLayout, this);
    }

    private void requestBuyStory() {
        // The request runs on the io scheduler, its result comes back on the main thread, and
        // RxLifecycleUtil ties the subscription to this fragment. A failing result code or a
        // network error shows the timeout state; missing data or a missing list shows the empty
        // state.
        HttpUtil.getInstance().getApiService().buyStory(App.getInstance().getToken(), plannerId, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLifecycleUtil.bindLifecycle(this))
                .subscribe(new BaseRxObserver<ResultEntity<BuyStoryBean>>() {
                    @Override
                    public void onNextImpl(ResultEntity<BuyStoryBean> resultEntity) {
                        if (ResultCodeCheck.checkCode(resultEntity.getCode(), resultEntity.getMsg())) {
                            if (resultEntity.getData() == null || resultEntity.getData().getTale_list() == null) {
                                showEmpty();
                            } else {
                                showBuyStory(resultEntity.getData().getTale_list());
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

    /**
     * Marks the row at currentPosition as liked and raises its count string by one, for example
     * "7" becomes "8"; an empty or null count becomes "1". Called after a successful like request
     * and on event 132.
     */
    private void showLikeResult() {
        taleList.get(currentPosition).setIs_like("1");
        String like_count = taleList.get(currentPosition).getLike_count();
        if (!TextUtils.isEmpty(like_count)) {
            int i = Integer.parseInt(like_count);
            i++;
            taleList.get(currentPosition).setLike_count(i + "");
        } else {
            taleList.get(currentPosition).setLike_count("1");
        }
        buyStoryAdapter.notifyItemChanged(currentPosition);
    }

    private void likeClick(String to_id) {
        // On a passing result code the like is applied to currentPosition, which onLikeClick set
        // just before this call.
        HttpUtil.getInstance().getApiService().likeSubmit(App.getInstance().getToken(), 4, to_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLifecycleUtil.bindLifecycle(this))
                .subscribe(new BaseRxObserver<ResultEntity>() {

                    @Override
                    public void onNextImpl(ResultEntity resultEntity) {
                        if (ResultCodeCheck.checkCode(getContext(), resultEntity.getCode(), resultEntity.getMsg())) {
                            showLikeResult();
                        }
                    }

                    @Override
                    public void onErrorImpl(String errorMessage) {
                        ToastUtil.showToast(CommonUtil.getString(R.string.onError));
                        showTimeout();
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Event 132 applies a like to the last touched row, 109 reloads from page 1 without
        // showing the loading view, and 134 sets that row's view count from non-empty message
        // text.
        if (event.getWhat() == 132) {
            showLikeResult();
        } else if (event.getWhat() == 109) {
            action = 0;
            page = 1;
            requestBuyStory();
        } else if (event.getWhat() == 134) {
            String message = event.getMessage();
            if (!TextUtils.isEmpty(message)) {
                taleList.get(currentPosition).setView_count(message);
                buyStoryAdapter.notifyItemChanged(currentPosition);
            }
        }
    }
}
