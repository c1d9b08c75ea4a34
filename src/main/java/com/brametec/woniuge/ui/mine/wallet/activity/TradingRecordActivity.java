/*
 * Paged list of trading records with pull-to-refresh and load-more. Both gestures, and the reload
 * from a failed state, set the shared page and action fields and then call requestTradingRecord.
 * That method fetches the page with the stored token and passes the results to showTradingRecord
 * on the main thread. showTradingRecord advances page after each non-empty result, clears the list
 * only for page 1, and finishes the refresh or load-more animation according to action. initData
 * uses the RecyclerView assigned in initView, so it depends on initView having run first.
 */
package com.brametec.woniuge.ui.mine.wallet.activity;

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
import com.brametec.woniuge.databinding.ActivityTradingRecordBinding;
import com.brametec.woniuge.helper.BaseRxObserver;
import com.brametec.woniuge.helper.RefreshLayoutHelper;
import com.brametec.woniuge.ui.base.BaseActivity;
import com.brametec.woniuge.ui.base.BasePresenter;
import com.brametec.woniuge.ui.mine.adapter.TradingRecordAdapter;
import com.brametec.woniuge.ui.mine.bean.TradingRecordBean;
import com.brametec.woniuge.utils.CommonUtil;
import com.brametec.woniuge.widget.MyItemDecoration;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 *  交易记录
 */
public class TradingRecordActivity extends BaseActivity {

    private ActivityTradingRecordBinding binding;

    RecyclerView mRecyclerView;
    RefreshLayout mRefreshLayout;

    private List<TradingRecordBean.TransBean> recordList = new ArrayList<>();

    private TradingRecordAdapter recordAdapter;
    private String token;
    /**
     * The next page to request: it starts at 1, is reset to 1 by refresh and reload, and is
     * incremented only in showTradingRecord when a page brings rows.
     */
    private int page = 1;
    /**
     * Read by showTradingRecord and by the failure handler to decide which animation to finish.
     */
    private int action;//0：刷新 1：加载更多

    @Override
    protected ViewBinding provideViewBinding() {
        binding = ActivityTradingRecordBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected View provideLoadServiceRootView() {
        return binding.includeRefresh.refreshLayout.getLayout();

    }

    @Override
    protected void onMyReload(View v) {
        // A reload always restarts as a first-page refresh, so the list is replaced rather than
        // appended.
        page = 1;
        action = 0;
        requestTradingRecord();
    }

    @Override
    protected void initView() {
        binding.includeToolbar.clToolbarBack.setOnClickListener(v->finish());
        binding.includeToolbar.tvToolbarTitle.setText(R.string.str_trading_record);

        mRefreshLayout = binding.includeRefresh.refreshLayout;
        mRecyclerView = binding.includeRefresh.recycleViewRefresh;

        mRecyclerView.setBackgroundColor(CommonUtil.getColor(R.color.grey_f5));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new MyItemDecoration());

        initRefreshLayout();
    }

    public void initRefreshLayout(){
        //刷新时禁止操作内容
        mRefreshLayout.setDisableContentWhenRefresh(true);

        mRefreshLayout.setRefreshHeader(new MaterialHeader(App.getContext()).setColorSchemeResources(R.color.primaryColor,R.color.blue_3C,R.color.green_59));
        mRefreshLayout.setRefreshFooter(new BallPulseFooter(App.getContext()).setAnimatingColor(CommonUtil.getColor(R.color.primaryColor)));
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            action = 0;
            page = 1;
            requestTradingRecord();
        });
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // page is left as is because it already points at the next page, having been advanced
            // after the last non-empty load.
            action = 1;
            requestTradingRecord();
        });
    }

    @Override
    protected void initData() {
        // The token is read once, and every later request from this screen reuses it.
        token = App.getInstance().getToken();
        //初始化适配器
        recordAdapter = new TradingRecordAdapter(recordList);
        mRecyclerView.setAdapter(recordAdapter);

        //自动刷新
        mRefreshLayout.autoRefresh();

        hideLoading();
    }

    /**
     *  展示交易记录数据
     * @param infoList 交易记录列表
     */
    public void showTradingRecord (List<TradingRecordBean.TransBean> infoList) {
        if (!infoList.isEmpty()) {
            // The post-increment tests the old value. On page 1 the old rows are cleared and page
            // becomes 2; on page 3 the rows are appended and page becomes 4.
            if (page++ == 1) recordList.clear();
            recordList.addAll(infoList);
            recordAdapter.notifyDataSetChanged();
            //判断当前请求页是否是最后一页
            if (recordList.size() < 10){
                mRefreshLayout.finishLoadMoreWithNoMoreData();
            }
            hideLoading();
        }else{
            //如果没有数据，则不再加载更多
            if (page==1) {
                showEmpty();
            }
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        }

        // For a refresh, the no-more-data flag set above is cleared before the header is closed.
        // For load-more, only the footer is finished.
        if (action==0) {
            mRefreshLayout.setNoMoreData(false);
            mRefreshLayout.finishRefresh();
        } else if (1==action) {
            mRefreshLayout.finishLoadMore();
        }
    }

    /**
     * 交易记录列表请求
     */
    public void requestTradingRecord(){
        HttpUtil.getInstance().getApiService().tradingRecord(token,page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLifecycleUtil.bindLifecycle(this))
                .subscribe(new BaseRxObserver<ResultEntity<TradingRecordBean>>() {
                    @Override
                    public void onNextImpl(ResultEntity<TradingRecordBean> resultEntity) {
                        if (ResultCodeCheck.checkCode(TradingRecordActivity.this,resultEntity.getCode(),resultEntity.getMsg())){
                            // Null data or a null trans list skips showTradingRecord, so page is
                            // not advanced and the empty state is shown instead.
                            if (resultEntity.getData() != null && resultEntity.getData().getTrans() !=null) {
                                showTradingRecord(resultEntity.getData().getTrans());
                            }else {
                                showEmpty();
                                RefreshLayoutHelper.getInstance().finishFailedLoad(action, mRefreshLayout);
                            }
                        } else {
                            // A code rejected by ResultCodeCheck is handled the same way as a
                            // network error. In both cases page stays unchanged, so the next
                            // attempt asks for the same page.
                            showTimeout();
                            RefreshLayoutHelper.getInstance().finishFailedLoad(action, mRefreshLayout);
                        }
                    }

                    @Override
                    public void onErrorImpl(String message) {
                        showTimeout();
                        RefreshLayoutHelper.getInstance().finishFailedLoad(action, mRefreshLayout);
                    }
                });
    }
}
