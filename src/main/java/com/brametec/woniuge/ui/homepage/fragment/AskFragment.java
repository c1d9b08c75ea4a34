/*
 * Shows a paged list of a planner's answers from plannerAnswerList, each opening in
 * AskDetailActivity. initData reads the planner id, attaches the adapter to dataList and requests
 * page 1; load-more requests the next page. requestQAList sends the current page and routes the
 * reply to showQAList, showEmpty or showTimeout. Every request path sets action, and the
 * first-page paths also reset page to 1.
 */
package com.brametec.woniuge.ui.homepage.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brametec.woniuge.R;
import com.brametec.woniuge.api.HttpUtil;
import com.brametec.woniuge.api.ResultCodeCheck;
import com.brametec.woniuge.api.ResultEntity;
import com.brametec.woniuge.api.RxLifecycleUtil;
import com.brametec.woniuge.app.App;
import com.brametec.woniuge.helper.BaseRxObserver;
import com.brametec.woniuge.helper.RefreshLayoutHelper;
import com.brametec.woniuge.ui.base.BaseFragment;
import com.brametec.woniuge.ui.base.BasePresenter;
import com.brametec.woniuge.ui.homepage.activity.AskDetailActivity;
import com.brametec.woniuge.ui.homepage.adapter.PlannerAnswerAdapter;
import com.brametec.woniuge.ui.homepage.bean.PlannerAnswerBean;
import com.brametec.woniuge.utils.CommonUtil;
import com.brametec.woniuge.widget.MyItemDecoration;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class AskFragment extends BaseFragment{

    RefreshLayout mRefreshLayout;
    RecyclerView mRecyclerView;

    /**
     * The adapter is built on this one list; showQAList changes it in place and then notifies the
     * adapter, so it must not be replaced by another list object.
     */
    private List<PlannerAnswerBean.AnswerListBean> dataList = new ArrayList<>();

    private PlannerAnswerAdapter answerAdapter;
    private String plannerId;
    /**
     * 0 for a first-page load and 1 for a load-more; it is passed to RefreshLayoutHelper with each
     * result.
     */
    private int action;
    private int page = 1;

    @Override
    protected int provideContentViewId() {
        return R.layout.layout_refresh;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initView(View rootView) {
        mRefreshLayout = (RefreshLayout) rootView.findViewById(R.id.refreshLayout);
        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.recycleView_refresh);
        mRecyclerView.setBackgroundColor(CommonUtil.getColor(R.color.grey_f9));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.addItemDecoration(new MyItemDecoration(10.0F));
        initRefreshLayout();
    }

    public void initRefreshLayout() {
        // With pull-to-refresh off, load-more is the only way past page 1; it leaves page as is,
        // so it asks for the page after the last one that brought items.
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setRefreshFooter(new BallPulseFooter(App.getContext())
                .setAnimatingColor(CommonUtil.getColor(R.color.primaryColor)));
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            action = 1;
            requestQAList();
        });
    }

    @Override
    protected void initData() {
        if(getArguments() != null) {
            plannerId = getArguments().getString("planner_id");
        }
        answerAdapter = new PlannerAnswerAdapter(dataList);
        mRecyclerView.setAdapter(answerAdapter);
        answerAdapter.setOnItemClickListener(position -> {
            // The id is read from dataList at the clicked position; a null or empty id opens
            // nothing.
            String askId = dataList.get(position).getAsk_id();
            if(!TextUtils.isEmpty(askId)) {
                Intent intent = new Intent(getContext(), AskDetailActivity.class);
                intent.putExtra("ask_id", askId);
                startActivity(intent);
            }
        });

        // A view made again after the pager dropped it loads from the first page.
        action = 0;
        page = 1;
        requestQAList();
    }

    @Override
    protected void onMyReload(View v) {
        showLoading();
        action = 0;
        page = 1;
        requestQAList();
    }

    public void showQAList(List<PlannerAnswerBean.AnswerListBean> list){
        if(!list.isEmpty()){
            // The post-increment compares first and then advances: with page 1 the list is cleared
            // and scrolled to the top before adding, and page becomes 2, so the next load-more
            // asks for page 2 and appends. An empty reply skips this block, leaving page unchanged
            // so the same page is requested again next time.
            if(page++ == 1) {
                dataList.clear();
                mRecyclerView.scrollToPosition(0);
            }
            dataList.addAll(list);
            answerAdapter.notifyDataSetChanged();
        }

        // Gets only this reply's items, which may be empty, rather than the whole dataList,
        // together with action.
        RefreshLayoutHelper.getInstance().setLoadedState(list, action, mRefreshLayout, this);
    }

    public void requestQAList(){
        HttpUtil.getInstance().getApiService().plannerAnswerList(plannerId, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLifecycleUtil.bindLifecycle(this))
                .subscribe(new BaseRxObserver<ResultEntity<PlannerAnswerBean>>() {
                    @Override
                    public void onNextImpl(ResultEntity<PlannerAnswerBean> resultEntity) {
                        if(ResultCodeCheck.checkCode(resultEntity.getCode(), resultEntity.getMsg())) {
                            // A success code with no data or no answer_list shows the empty state,
                            // while a present but empty list still goes to showQAList.
                            if(resultEntity.getData() != null && resultEntity.getData().getAnswer_list() != null) {
                                showQAList(resultEntity.getData().getAnswer_list());
                            } else {
                                showEmpty();
                            }
                        } else {
                            // A failed result code is shown the same way as a transport error in
                            // onErrorImpl.
                            showTimeout();
                        }
                    }

                    @Override
                    public void onErrorImpl(String errorMessage) {
                        showTimeout();
                    }
                });
    }
}
