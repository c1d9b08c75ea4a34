/*
 * Lists the news entries for the house passed in the "house_id" extra, with pull-to-refresh and
 * load-more paging. Both gestures and the reload button set page and action before calling
 * requestDynamics. That method fetches one page in the background and passes the DynamicBean to
 * showDynamic on the main thread. showDynamic appends the entries to dynamicList, the list the
 * DynamicAdapter draws, moves page forward and, on the first page, puts the total count into the
 * toolbar title. A refresh also resets the adapter's unfold state.
 */
package com.brametec.woniuge.ui.homepage.activity;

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
import com.brametec.woniuge.databinding.ActivityHouseDynamicBinding;
import com.brametec.woniuge.helper.BaseRxObserver;
import com.brametec.woniuge.helper.RefreshLayoutHelper;
import com.brametec.woniuge.ui.base.BaseActivity;
import com.brametec.woniuge.ui.base.BasePresenter;
import com.brametec.woniuge.ui.homepage.adapter.DynamicAdapter;
import com.brametec.woniuge.ui.homepage.bean.DynamicBean;
import com.brametec.woniuge.utils.CommonUtil;
import com.brametec.woniuge.widget.MyItemDecoration;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class HouseDynamicActivity extends BaseActivity {

    RecyclerView rvDynamics;
    RefreshLayout mRefreshLayout;

    private DynamicAdapter dynamicAdapter;

    /**
     * 0 for a refresh or the first load, 1 for load-more; it is handed to RefreshLayoutHelper with
     * each result.
     */
    private int action;
    /**
     * Next 1-based page to fetch; only a non-empty page moves it forward.
     */
    private int page = 1;

    private String houseId;
    private List<DynamicBean.DynamicListBean> dynamicList = new ArrayList<>();

    private ActivityHouseDynamicBinding binding;

    @Override
    protected ViewBinding provideViewBinding() {
        binding = ActivityHouseDynamicBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        //toolbar
        binding.includeToolbar.tvToolbarTitle.setText(R.string.str_house_dynamic);
        binding.includeToolbar.clToolbarBack.setOnClickListener(view -> finish());

        mRefreshLayout = binding.includeRefresh.refreshLayout;
        rvDynamics = binding.includeRefresh.recycleViewRefresh;
        rvDynamics.setLayoutManager(new LinearLayoutManager(this));
        rvDynamics.addItemDecoration(new MyItemDecoration());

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
            page = 1;
            action = 0;
            // The adapter is assigned only in initData, so the null check covers a refresh that
            // fires before it exists.
            if (dynamicAdapter != null) {
                // Clears the adapter's unfold state before the rows are replaced by page 1.
                dynamicAdapter.resetUnfoldSparse();
            }
            requestDynamics();
        });
        //加载监听
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            action = 1;
            requestDynamics();
        });
    }

    @Override
    protected void initData() {
        houseId = getIntent().getStringExtra("house_id");
        dynamicAdapter = new DynamicAdapter(this, dynamicList);
        rvDynamics.setAdapter(dynamicAdapter);

        // The first load is requested directly with the field defaults, page 1 and action 0,
        // instead of through autoRefresh.
        requestDynamics();
    }

    @Override
    protected View provideLoadServiceRootView() {
        return binding.includeRefresh.refreshLayout.getLayout();
    }

    @Override
    protected void onMyReload(View view) {
        showLoading();
        // Unlike load-more, a reload always restarts from the first page.
        action = 0;
        page = 1;
        requestDynamics();
    }

    public void showDynamic(DynamicBean bean) {
        if (bean.getDynamic_list() != null && !bean.getDynamic_list().isEmpty()) {
            // The post-increment tests the old page: a first page clears the old entries and sets
            // the title, then page becomes 2; later pages only append.
            if (page++ == 1) {
                //清空
                dynamicList.clear();
                //重置标题栏
                String title = String.format(CommonUtil.getString(R.string.house_dynamic), bean.getTotal());
                // The house_dynamic string is a format pattern, and the total count from the
                // response fills its placeholder.
                binding.includeToolbar.tvToolbarTitle.setText(title);
            }
            dynamicList.addAll(bean.getDynamic_list());
            dynamicAdapter.notifyDataSetChanged();
        }
        // A null or empty list leaves dynamicList and page untouched; that list, possibly null,
        // still goes to the helper together with the action.
        RefreshLayoutHelper.getInstance()
                .setLoadedState(bean.getDynamic_list(), action, mRefreshLayout, this);
    }

    public void requestDynamics() {
        HttpUtil.getInstance().getApiService()
                .dynamic(houseId, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLifecycleUtil.bindLifecycle(this))
                .subscribe(new BaseRxObserver<ResultEntity<DynamicBean>>() {
                    @Override
                    public void onErrorImpl(String errorMsg) {
                        // Network errors are only logged, with no toast, and then the timeout
                        // state is shown.
                        Logger.e("requestDynamics: " + errorMsg);
                        showTimeout();
                    }

                    @Override
                    public void onNextImpl(ResultEntity<DynamicBean> moduleBeanResultEntity) {
                        if (ResultCodeCheck.checkCode(moduleBeanResultEntity.getCode(),
                                moduleBeanResultEntity.getMsg())) {
                            // Non-null data goes to showDynamic even when its list is empty; only
                            // missing data shows the empty state.
                            if (moduleBeanResultEntity.getData() != null) {
                                showDynamic(moduleBeanResultEntity.getData());
                            } else {
                                showEmpty();
                            }
                        } else {
                            showTimeout();
                        }
                    }
                });
    }
}
