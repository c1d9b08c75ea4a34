/*
 * Shows the user's saved houses as a paged list with pull-to-refresh and load-more, and reloads it
 * when certain EventBus messages arrive. Pull-to-refresh, reload and those events reset action to
 * 0 and page to 1 and request the first page; load-more sets action to 1 and requests the current
 * page. showCollection clears the list on the first non-empty page and moves page forward only
 * after a page with items. houseList is shared by the adapter and the click handler, which opens
 * HouseDetailActivity with the tapped house's id. Unlike the browse screen, this list has no page
 * cap; load-more goes on until RefreshLayoutHelper stops it.
 */
package com.brametec.woniuge.ui.mine.activity;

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
import com.brametec.woniuge.databinding.ActivityCollectionBinding;
import com.brametec.woniuge.helper.BaseRxObserver;
import com.brametec.woniuge.helper.MessageEvent;
import com.brametec.woniuge.helper.RefreshLayoutHelper;
import com.brametec.woniuge.listener.OnItemTouchListener;
import com.brametec.woniuge.ui.base.BaseActivity;
import com.brametec.woniuge.ui.base.BasePresenter;
import com.brametec.woniuge.ui.homepage.activity.HouseDetailActivity;
import com.brametec.woniuge.ui.homepage.adapter.HouseListAdapter;
import com.brametec.woniuge.ui.homepage.bean.HouseBean;
import com.brametec.woniuge.ui.mine.bean.CollectionBean;
import com.brametec.woniuge.utils.CommonUtil;
import com.brametec.woniuge.utils.SpUtil;
import com.brametec.woniuge.widget.MyItemDecoration;
import com.scwang.smartrefresh.header.MaterialHeader;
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
 * 收藏
 */
public class CollectionActivity extends BaseActivity {

    /**
     * Assigned in provideViewBinding; every view reference in initView and initData comes from it.
     */
    private ActivityCollectionBinding binding;

    RefreshLayout mRefreshLayout;
    RecyclerView rvCollection;

    /**
     * Read from SpUtil in initData with an empty default and passed with each collection request.
     */
    private String token;

    /**
     * The adapter keeps this same instance, so updates go through clear and addAll plus
     * notifyDataSetChanged.
     */
    private List<HouseBean> houseList = new ArrayList<>();
    private HouseListAdapter mHouseListAdapter;

    /**
     * 0 for pull-to-refresh and 1 for load-more; it tells RefreshLayoutHelper which indicator to
     * finish.
     */
    private int action;
    /**
     * Next page to request; it starts at 1 and advances only after a non-empty response.
     */
    private int page = 1;

    @Override
    protected ViewBinding provideViewBinding() {
        binding = ActivityCollectionBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        binding.includeToolbar.tvToolbarTitle.setText("收藏");
        binding.includeToolbar.clToolbarBack.setOnClickListener(v -> finish());

        mRefreshLayout = binding.includeRefresh.refreshLayout;
        rvCollection = binding.includeRefresh.recycleViewRefresh;

        initRefreshLayout();

        // Registers this activity so onMessageEvent receives posts from elsewhere in the app.
        EventBus.getDefault().register(this);
    }

    public void initRefreshLayout() {
        //设置下拉刷新时是否禁止触摸
        mRefreshLayout.setDisableContentWhenRefresh(true);
        //设置刷新头部为Material风格
        mRefreshLayout.setRefreshHeader(new MaterialHeader(App.getContext())
                .setColorSchemeResources(
                        R.color.primaryColor,
                        R.color.blue_3C,
                        R.color.green_59));
        //设置刷新底部为Ball风格
        mRefreshLayout.setRefreshFooter(new BallPulseFooter(App.getContext())
                .setAnimatingColor(CommonUtil.getColor(R.color.primaryColor)));
        //设置下拉刷新回调
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            action = 0;
            // Going back to page 1 makes the next non-empty response replace the list instead of
            // appending to it.
            page = 1;
            requestCollection();
        });
        //设置上拉加载更多回调
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            action = 1;
            // page is not changed here because showCollection already advanced it to the next
            // page.
            requestCollection();
        });
    }

    @Override
    protected void initData() {
        token = SpUtil.getString("token", "");

        // Here the layout manager and divider are set in initData, not in initView as on the
        // browse screen.
        rvCollection.setLayoutManager(new LinearLayoutManager(this));
        rvCollection.addItemDecoration(new MyItemDecoration());
        mHouseListAdapter = new HouseListAdapter(this, houseList);
        rvCollection.setAdapter(mHouseListAdapter);

        rvCollection.addOnItemTouchListener(new OnItemTouchListener(rvCollection) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder viewHolder) {
                // The layout position indexes houseList, the list given to the adapter above.
                int mPosition = viewHolder.getLayoutPosition();
                String houseId = houseList.get(mPosition).getHouses_id();
                Intent intent = new Intent(CollectionActivity.this, HouseDetailActivity.class);
                intent.putExtra("house_id", houseId);
                startActivity(intent);
            }
        });

        hideLoading();
        // Triggers the refresh listener, so the first load goes through the same action 0, page 1
        // path.
        mRefreshLayout.autoRefresh();
    }

    @Override
    protected View provideLoadServiceRootView() {
        return binding.includeRefresh.refreshLayout.getLayout();
    }

    @Override
    protected void onMyReload(View v) {
        // Reload shows loading and resets paging, so a retry always fetches the first page.
        showLoading();
        action = 0;
        page = 1;
        requestCollection();
    }

    /**
     * An empty list neither clears nor advances, so a load-more that returns nothing keeps page
     * where it was. The helper still receives the list to set the final refresh or load-more
     * state.
     */
    public void showCollection(List<HouseBean> list) {
        if (!list.isEmpty()) {
            // Post-increment: when page is 1 the list is cleared first and page becomes 2, so the
            // next load-more asks for page 2.
            if (page++ == 1) {
                houseList.clear();
            }
            houseList.addAll(list);
            mHouseListAdapter.notifyDataSetChanged();
        }
        //设置刷新状态
        RefreshLayoutHelper.getInstance().setLoadedState(list, action, mRefreshLayout, this);
    }

    public void requestCollection() {
        HttpUtil.getInstance().getApiService().collectionList(token, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLifecycleUtil.bindLifecycle(this))
                .subscribe(new BaseRxObserver<ResultEntity<CollectionBean>>() {
                    @Override
                    public void onNextImpl(ResultEntity<CollectionBean> resultEntity) {
                        if (ResultCodeCheck.checkCode(CollectionActivity.this, resultEntity.getCode(), resultEntity.getMsg())) {
                            // A null body or null collection list shows the empty state; an empty
                            // but non-null list still goes through showCollection.
                            if (resultEntity.getData() != null && resultEntity.getData().getCollections() != null) {
                                showCollection(resultEntity.getData().getCollections());
                            } else {
                                showEmpty();
                                RefreshLayoutHelper.getInstance().finishFailedLoad(action, mRefreshLayout);
                            }
                        } else {
                            // A failed code check shows timeout and finishes the active indicator,
                            // so pull or load-more does not stay stuck.
                            showTimeout();
                            RefreshLayoutHelper.getInstance().finishFailedLoad(action, mRefreshLayout);
                        }
                    }
                    @Override
                    public void onErrorImpl(String errorMessage) {
                        // Errors reported by the observer are treated the same as a rejected
                        // result code.
                        showTimeout();
                        RefreshLayoutHelper.getInstance().finishFailedLoad(action, mRefreshLayout);
                    }
                });
    }

    /*------------------------------收到消息事件重新刷新列表页面------------------------------*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        // Only message codes 110 and 118 restart the list through autoRefresh, on the main thread
        // as the annotation requests; every other code is ignored.
        switch (messageEvent.getWhat()) {
            case 110:
            case 118:
                mRefreshLayout.autoRefresh();
                break;
        }
    }

}
