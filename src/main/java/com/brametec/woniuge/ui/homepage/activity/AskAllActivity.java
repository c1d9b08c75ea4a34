/*
 * Shows a paged list of questions and answers for one house, taken from the "house_id" intent
 * extra, with pull-to-refresh and load more. It has no presenter: requestAskList calls the API
 * service directly, runs the call on an IO thread, delivers the result on the main thread and
 * binds the subscription to this activity's lifecycle. A successful page goes to showAskList,
 * which merges it into dataList; a failed result code, a missing body or a missing list each end
 * in showTimeout. The page and action fields are shared between the refresh listeners and the
 * response handler.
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
import com.brametec.woniuge.databinding.ActivityAskAllBinding;
import com.brametec.woniuge.helper.BaseRxObserver;
import com.brametec.woniuge.helper.RefreshLayoutHelper;
import com.brametec.woniuge.ui.base.BaseActivity;
import com.brametec.woniuge.ui.base.BasePresenter;
import com.brametec.woniuge.ui.homepage.adapter.AnswerAdapter;
import com.brametec.woniuge.ui.homepage.bean.AnswerBean;
import com.brametec.woniuge.ui.homepage.bean.AnswerListBean;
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

/**
 * 查看全部问答
 */


public class AskAllActivity extends BaseActivity {
    private ActivityAskAllBinding binding;

    RefreshLayout mRefreshLayout;
    RecyclerView mRecyclerView;

    private AnswerAdapter answerAdapter;
    private List<AnswerBean> dataList = new ArrayList<>();

    /**
     * Next page to request. Refresh and reload reset it to 1, and showAskList advances it after
     * each non-empty page.
     */
    private int page = 1;
    private int action; //0 下拉刷新 1上拉加载
    private String areaId, houseId, token;

    @Override
    protected ViewBinding provideViewBinding() {
        binding = ActivityAskAllBinding.inflate(getLayoutInflater());
        return binding;
    }



    @Override
    protected View provideLoadServiceRootView() {
        return binding.includeRefresh.refreshLayout.getLayout();
    }

    @Override
    protected void onMyReload(View v) {
        showLoading();
        action = 0;
        page = 1;
        requestAskList();
    }


    /**
     * Returns no presenter, because this screen makes its requests itself in requestAskList.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        binding.includeToolbar.tvToolbarTitle.setText(R.string.home_type04);
        binding.includeToolbar.clToolbarBack.setOnClickListener(v -> finish());

        mRefreshLayout = binding.includeRefresh.refreshLayout;
        mRecyclerView = binding.includeRefresh.recycleViewRefresh;
        mRecyclerView.setBackgroundColor(CommonUtil.getColor(R.color.grey_f9));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new MyItemDecoration(10.0F));
        //初始化刷新组件
        initRefreshLayout();
    }


    public void initRefreshLayout() {
        mRefreshLayout.setDisableContentWhenRefresh(true);
        mRefreshLayout.setRefreshHeader(new MaterialHeader(App.getContext()).setColorSchemeResources(R.color.primaryColor, R.color.blue_3C, R.color.green_59));
        mRefreshLayout.setRefreshFooter(new BallPulseFooter(App.getContext()).setAnimatingColor(CommonUtil.getColor(R.color.primaryColor)));
        //添加下拉刷新监听器
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            action = 0;
            page = 1;
            requestAskList();
        });
        // 添加加载更多监听器
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            action = 1;
            requestAskList();
        });
    }


    @Override
    protected void initData() {
        // Read once and sent with every page request, so the list stays scoped to the house that
        // opened this screen.
        houseId = getIntent().getStringExtra("house_id");
        token = SpUtil.getString("token", "");
        areaId = App.getInstance().getCurrentCityId();

        answerAdapter = new AnswerAdapter(dataList);
        mRecyclerView.setAdapter(answerAdapter);

        //列表项点击事件
        answerAdapter.setOnItemClickListener(position -> {
            Intent intent = new Intent(this, AskDetailActivity.class);
            intent.putExtra("ask_id", dataList.get(position).getAsk_id());
            startActivity(intent);
        });

        //请求问答数据
        requestAskList();
    }



    /**
     * 展示问答列表数据
     */
    public void showAskList(List<AnswerBean> list) {
        // The list is never null here, because requestAskList checks it before calling. An empty
        // page leaves page and dataList unchanged.
        if (!list.isEmpty()) {
            // Page 1 replaces the current rows and scrolls to the top; later pages append. For
            // example, after a refresh page goes from 1 to 2, so the next load more requests page
            // 2.
            if (page++ == 1) {
                dataList.clear();
                mRecyclerView.smoothScrollToPosition(0);
            }
            dataList.addAll(list);
            answerAdapter.notifyDataSetChanged();
        }

        //页面刷新之后的状态重置
        RefreshLayoutHelper.getInstance().setLoadedState(list, action, mRefreshLayout, this);
    }


    public void requestAskList() {
        // Sends the current areaId, houseId, token and page, so the listeners must set page and
        // action before calling.
        HttpUtil.getInstance().getApiService().askList(areaId, "", houseId, token, "", page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLifecycleUtil.bindLifecycle(this))
                .subscribe(new BaseRxObserver<ResultEntity<AnswerListBean>>() {
                    @Override
                    public void onNextImpl(ResultEntity<AnswerListBean> resultEntity) {
                        // Only a result code that checkCode accepts, together with a body holding
                        // a list, reaches showAskList; every other case shows the timeout view.
                        if (ResultCodeCheck.checkCode(resultEntity.getCode(), resultEntity.getMsg())) {
                            if (resultEntity.getData() != null) {
                                if (resultEntity.getData().getAsk_list() != null) {
                                    showAskList(resultEntity.getData().getAsk_list());
                                } else {
                                    showTimeout();
                                }
                            } else {
                                showTimeout();
                            }
                        } else {
                            showTimeout();
                        }
                    }

                    @Override
                    public void onErrorImpl(String errorMessage) {
                        // Network or parse errors end the same way as a rejected result, in the
                        // timeout view, from which onMyReload can start again at page 1.
                        showTimeout();
                    }
                });
    }




}
