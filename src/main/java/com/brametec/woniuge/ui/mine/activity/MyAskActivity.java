/*
 * Shows the paged list of questions the user has asked, with pull-to-refresh and load-more.
 * requestMyAsk fetches the current page using the stored token, and showMyAskList merges the
 * result into dataList. action tells RefreshLayoutHelper whether a refresh (0) or a load-more (1)
 * is finishing, and page advances only when a non-empty page arrives. Each row's planner is also
 * cached in PlannerHelperDao, and the adapter's appoint button opens a chat with that planner.
 */
package com.brametec.woniuge.ui.mine.activity;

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
import com.brametec.woniuge.databinding.ActivityMyQaBinding;
import com.brametec.woniuge.db.PlannerHelperDao;
import com.brametec.woniuge.helper.BaseRxObserver;
import com.brametec.woniuge.helper.ChatHelper;
import com.brametec.woniuge.helper.RefreshLayoutHelper;
import com.brametec.woniuge.manager.AppointmentManager;
import com.brametec.woniuge.ui.base.BaseActivity;
import com.brametec.woniuge.ui.base.BasePresenter;
import com.brametec.woniuge.ui.homepage.bean.AnswerBean;
import com.brametec.woniuge.ui.homepage.bean.AnswerListBean;
import com.brametec.woniuge.ui.homepage.bean.PlannerBean;
import com.brametec.woniuge.ui.mine.adapter.MyAskAdapter;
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

public class MyAskActivity extends BaseActivity {

    RefreshLayout mRefreshLayout;
    RecyclerView mRecyclerView;

    private ActivityMyQaBinding binding;

    private String token;
    /**
     * page is the next page to request, starting at 1; action is 0 for refresh and 1 for
     * load-more.
     */
    private int page = 1, action = 0;
    private List<AnswerBean> dataList = new ArrayList<>();
    private MyAskAdapter answerAdapter;
    private AppointmentManager appointmentManager;

    @Override
    protected ViewBinding provideViewBinding() {
        binding = ActivityMyQaBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected View provideLoadServiceRootView() {
        // The refresh layout is the area replaced by the loading, empty and timeout states.
        return binding.includeRefresh.refreshLayout.getLayout();
    }

    @Override
    protected void onMyReload(View clickView) {
        showLoading();
        action = 0;
        page = 1;
        requestMyAsk();
    }

    @Override
    protected void initView() {
        binding.includeToolbar.tvToolbarTitle.setText("我提问的");
        binding.includeToolbar.clToolbarBack.setOnClickListener(view -> finish());

        mRefreshLayout = binding.includeRefresh.refreshLayout;
        mRecyclerView = binding.includeRefresh.recycleViewRefresh;
        mRecyclerView.setBackgroundColor(CommonUtil.getColor(R.color.grey_f9));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new MyItemDecoration(10));
        initRefreshLayout();
    }

    public void initRefreshLayout() {
        //是否在加载时候禁止列表的操作
        mRefreshLayout.setDisableContentWhenRefresh(true);
        mRefreshLayout.setRefreshHeader(new MaterialHeader(App.getContext()).setColorSchemeResources(R.color.primaryColor, R.color.blue_3C, R.color.green_59));
        mRefreshLayout.setRefreshFooter(new BallPulseFooter(App.getContext()).setAnimatingColor(CommonUtil.getColor(R.color.primaryColor)));
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            action = 0;
            page = 1;
            // Clears the remembered expanded rows, since a refresh replaces the whole list.
            answerAdapter.resetUnfoldSparse();
            requestMyAsk();
        });
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The page number is left unchanged because showMyAskList already advanced it after
            // the last non-empty page.
            action = 1;
            requestMyAsk();
        });
    }

    @Override
    protected void initData() {
        // The token is read once here and reused for every page request.
        token = SpUtil.getString("token", "");
        answerAdapter = new MyAskAdapter(this, dataList);
        mRecyclerView.setAdapter(answerAdapter);
        answerAdapter.setOnAppointClickListener(position -> {
            if (isCrit()) {
                return;
            }
            //聊天
            PlannerBean bean = dataList.get(position).getPlanner();
            // Starts a chat using the planner's hx_username and display name.
            ChatHelper.getInstance().startChat(MyAskActivity.this, bean.getHx_username(), bean.getName());
        });
        hideLoading();
        // autoRefresh fires the refresh listener, so the first load runs with action 0 and page 1.
        mRefreshLayout.autoRefresh();
    }


    public void showMyAskList(List<AnswerBean> rows) {
        // An empty page leaves both dataList and page unchanged, but the refresh state is still
        // finished below.
        if (!rows.isEmpty()) {
            //第一次加载数据
            if (page++ == 1) {
                dataList.clear();
            }
            dataList.addAll(rows);
            for (int i = 0; i < rows.size(); i++) {
                PlannerBean plannerBean = rows.get(i).getPlanner();
                // Rows without a planner are skipped; the rest are cached locally with id, name,
                // chat username and avatar.
                if (plannerBean != null) {
                    PlannerHelperDao.getInstance(MyAskActivity.this).plannerAdd(plannerBean.getPlanner_id(), plannerBean.getName(), plannerBean.getHx_username(), plannerBean.getHead());
                }
            }
            answerAdapter.notifyDataSetChanged();
        }
        // Passes the rows and action so the helper can close out the matching refresh or load-more
        // state.
        RefreshLayoutHelper.getInstance().setLoadedState(rows, action, mRefreshLayout, this);
    }

    public void requestMyAsk() {//我提问的列表
        HttpUtil.getInstance().getApiService().myQAList(token, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLifecycleUtil.bindLifecycle(MyAskActivity.this))
                .subscribe(new BaseRxObserver<ResultEntity<AnswerListBean>>() {
                    @Override
                    public void onNextImpl(ResultEntity<AnswerListBean> resultEntity) {
                        // A failed result code shows the timeout view and ends the pending refresh
                        // or load-more.
                        if (!ResultCodeCheck.checkCode(MyAskActivity.this, resultEntity.getCode(), resultEntity.getMsg())) {
                            showTimeout();
                            RefreshLayoutHelper.getInstance().finishFailedLoad(action, mRefreshLayout);
                        } else {
                            // A missing data object or missing ask_list shows the empty view
                            // instead of changing the list.
                            if (resultEntity.getData() == null || resultEntity.getData().getAsk_list() == null) {
                                showEmpty();
                                RefreshLayoutHelper.getInstance().finishFailedLoad(action, mRefreshLayout);
                            } else {
                                showMyAskList(resultEntity.getData().getAsk_list());
                            }
                        }
                    }

                    @Override
                    public void onErrorImpl(String errorMsg) {
                        showTimeout();
                        RefreshLayoutHelper.getInstance().finishFailedLoad(action, mRefreshLayout);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (appointmentManager != null) {
            appointmentManager.cancel();
        }
    }
}
