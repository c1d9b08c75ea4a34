/*
 * Lists articles in one of two modes chosen by the enter_type argument: 1 shows a planner's
 * articles from articleList, any other value shows encyclopedia entries from encyclopediaList
 * filtered by tag and search keyword. Both requests fill the same list through showData and share
 * the page and action fields, so each entry point picks the request for the current mode. onResume
 * reads the arguments and decides whether to load, and a search event on EventBus sets the keyword
 * and starts a refresh.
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
import com.brametec.woniuge.helper.MessageEvent;
import com.brametec.woniuge.helper.RefreshLayoutHelper;
import com.brametec.woniuge.ui.base.BaseFragment;
import com.brametec.woniuge.ui.base.BasePresenter;
import com.brametec.woniuge.ui.homepage.activity.ArticleDetailActivity;
import com.brametec.woniuge.ui.homepage.activity.EncyclopediaDetailActivity;
import com.brametec.woniuge.ui.homepage.adapter.EncyclopediaAdapter;
import com.brametec.woniuge.ui.homepage.bean.EncyclopediaItemBean;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BuyEncyclopediaFragment extends BaseFragment{

    RefreshLayout mRefreshLayout;
    RecyclerView mRecyclerView;

    private EncyclopediaAdapter mAdapter;
    /**
     * Shared by the adapter and showData, which clears or appends to it in place; both modes put
     * their items here.
     */
    private List<EncyclopediaItemBean.WikiListBean> list = new ArrayList<>();
    private int enterType; //1:规划师详情进入
    private String plannerId; // 规划师id
    private String tagId; //标签id
    private String keyword; //搜索的内容
    /**
     * Tag last requested in tag mode; starting at "-1", the first resume loads unless the tag
     * argument is itself "-1".
     */
    private String currentTagId = "-1";
    private int page = 1;
    private int action;

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_buy_encyclopedia;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView(View rootView) {
        // EventBus throws when one subscriber registers twice, so the check keeps a recreated view
        // from failing here.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mRefreshLayout = (RefreshLayout) rootView.findViewById(R.id.refreshLayout);
        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView_encyclopedia);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.addItemDecoration(new MyItemDecoration());
        initRefreshLayout();
    }

    private void initRefreshLayout() {
        // While a refresh runs, the content takes no touches, so rows of a list about to be
        // cleared cannot be tapped.
        mRefreshLayout.setDisableContentWhenRefresh(true);
        mRefreshLayout.setRefreshHeader(new MaterialHeader(App.getContext()));
        mRefreshLayout.setRefreshFooter(new BallPulseFooter(App.getContext())
                .setAnimatingColor(CommonUtil.getColor(R.color.primaryColor)));
        // Refresh restarts at page 1 with action 0, while load-more below keeps page, asking for
        // the page after the last one shown. autoRefresh in onMessageEvent also ends up here.
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            action = 0;
            page = 1;
            if(1 == enterType) {
                requestPlannerArticle(plannerId);
            } else {
                requestData();
            }
        });
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            action = 1;
            if(1 == enterType) {
                requestPlannerArticle(plannerId);
            } else {
                requestData();
            }
        });
    }

    @Override
    public void initData() {
        mAdapter = new EncyclopediaAdapter(getContext(), list);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new EncyclopediaAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The mode decides both the id taken from the clicked row and the screen opened:
                // share_id with the planner id for articles, wiki_id for encyclopedia entries.
                if(1 == enterType) {
                    String shareId = list.get(position).getShare_id();
                    Intent intent = new Intent(getContext(), ArticleDetailActivity.class);
                    intent.putExtra("planner_id", plannerId);
                    intent.putExtra("share_id", shareId);
                    startActivity(intent);
                } else {
                    String wikiId = list.get(position).getWiki_id();
                    Intent intent = new Intent(getContext(), EncyclopediaDetailActivity.class);
                    intent.putExtra("wiki_id", wikiId);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onResume() {
        super.onResume();
        if(getArguments() != null){
            // Arguments are read again on every resume; a missing enter_type reads as 0 and
            // selects tag mode.
            enterType = getArguments().getInt("enter_type");
            if(1 == enterType) {
                plannerId = getArguments().getString("planner_id");
                // The planner branch requests articles on every resume, starting at page 1.
                action = 0;
                page = 1;
                requestPlannerArticle(plannerId);
            } else {
                tagId = getArguments().getString("tag_id");
                Logger.i("tagId = " + tagId + "\n" + "currentTagId = " + currentTagId);
                // TextUtils.equals treats two nulls as equal: with tag "5" the first resume loads
                // because it differs from "-1", and later resumes with "5" keep the shown list; a
                // missing tag loads once and then matches the stored null.
                if(!TextUtils.equals(currentTagId, tagId)){
                    currentTagId = tagId;
                    page = 1;
                    requestData();
                }
            }
        }
    }

    private void showData(List<EncyclopediaItemBean.WikiListBean> mList) {
        // The post-increment clears the list only for page 1 and then moves page on even when
        // mList is empty, so after an empty page 2 the next load-more asks for page 3.
        if(page++ == 1){
            list.clear();
        }
        list.addAll(mList);
        mAdapter.notifyDataSetChanged();

        // Gets the whole accumulated list rather than only this reply's items, together with
        // action.
        RefreshLayoutHelper.getInstance().setLoadedState(list, action, mRefreshLayout, this);
    }

    private void requestData(){
        // The second argument is always "1"; keyword stays null until a search event sets it, and
        // each call sends the current tagId and page.
        HttpUtil.getInstance().getApiService().encyclopediaList(tagId, "1", keyword, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLifecycleUtil.bindLifecycle(this))
                .subscribe(new BaseRxObserver<ResultEntity<EncyclopediaItemBean>>() {
                    @Override
                    public void onNextImpl(ResultEntity<EncyclopediaItemBean> resultEntity) {
                        if(ResultCodeCheck.checkCode(resultEntity.getCode(), resultEntity.getMsg())) {
                            // Items come from wiki_list here and from article_list in
                            // requestPlannerArticle, both of type WikiListBean, so showData serves
                            // both modes.
                            showData(resultEntity.getData().getWiki_list());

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

    private void requestPlannerArticle(String plannerId) {
        HttpUtil.getInstance().getApiService().articleList(plannerId, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLifecycleUtil.bindLifecycle(this))
                .subscribe(new BaseRxObserver<ResultEntity<EncyclopediaItemBean>>() {
                    @Override
                    public void onNextImpl(ResultEntity<EncyclopediaItemBean> resultEntity) {
                        if(ResultCodeCheck.checkCode(resultEntity.getCode(), resultEntity.getMsg())) {
                            showData(resultEntity.getData().getArticle_list());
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

    @Override
    protected void onMyReload(View v) {
        showLoading();
        action = 0;
        page = 1;
        // Reload goes through the request for the current mode and restarts at page 1.
        if(1 == enterType) {
            requestPlannerArticle(plannerId);
        } else {
            requestData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // search event: params are the tag id and the keyword
        if(135 == event.getWhat()) {
            // Only the fragment whose tagId equals params[0] takes the keyword, so fragments for
            // other tags keep theirs. Setting keyword before autoRefresh makes the refresh
            // listener's requestData send it from page 1; in planner mode the refresh calls
            // requestPlannerArticle, which does not use keyword.
            String searchTagId = event.getParams()[0];
            if(TextUtils.equals(tagId, searchTagId)) {
                keyword = event.getParams()[1];
                mRefreshLayout.autoRefresh();
            }
        }
    }
}
