/*
 * Shows a paged, searchable list of questions and answers for the current city, filtered by five
 * tag buttons. AskPresenter does the network work: initData asks it for the tag catalog and the
 * first page, and it calls back into setAskType or setCacheAskType and showAskList. The fields
 * page, action, tagId and keyword are shared by every request path: pull-to-refresh, load more,
 * search, clear, tag switch and reload. showAskList advances page only after a non-empty response.
 * An EventBus subscription raises the like count of the row that was last opened.
 */
package com.brametec.woniuge.ui.homepage.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brametec.woniuge.R;
import com.brametec.woniuge.app.App;
import com.brametec.woniuge.databinding.ActivityAskBinding;
import com.brametec.woniuge.helper.MessageEvent;
import com.brametec.woniuge.helper.RefreshLayoutHelper;
import com.brametec.woniuge.manager.ACache;
import com.brametec.woniuge.manager.GlideManager;
import com.brametec.woniuge.ui.base.BaseActivity;
import com.brametec.woniuge.ui.homepage.adapter.AnswerAdapter;
import com.brametec.woniuge.ui.homepage.bean.AnswerBean;
import com.brametec.woniuge.ui.homepage.bean.AnswerListBean;
import com.brametec.woniuge.ui.homepage.bean.AskTagBean;
import com.brametec.woniuge.ui.homepage.presenter.AskPresenter;
import com.brametec.woniuge.ui.homepage.view.AskView;
import com.brametec.woniuge.utils.CommonUtil;
import com.brametec.woniuge.utils.RecycleViewUtil;
import com.brametec.woniuge.utils.SoftKeyboardUtil;
import com.brametec.woniuge.utils.SpUtil;
import com.brametec.woniuge.widget.MyItemDecoration;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 问答
 */


public class AskActivity extends BaseActivity<AskView, AskPresenter> implements AskView {
    /**
     * Set in provideViewBinding; every other method reaches its views through this binding.
     */
    private ActivityAskBinding binding;

    EditText etSearch;
    RefreshLayout mRefreshLayout;
    RecyclerView rvAsk;

    private String areaId;
    /**
     * Tag catalogs in button order, so index 0 to 4 lines up with the five radio buttons handled
     * by onCheckedChangeListener.
     */
    private List<AskTagBean.AskCatalogListBean> typeList = new ArrayList<>();
    private AnswerAdapter answerAdapter;
    private List<AnswerBean> dataList = new ArrayList<>();

    /**
     * Next page number to request. It is reset to 1 on every fresh load and advanced in
     * showAskList only when a page returns rows.
     */
    private int page = 1;
    private int action; //0 下拉刷新 1上拉加载
    private String token;
    private String coverUrl;
    /**
     * Empty until a tag button is checked; after that it holds that catalog's id for all later
     * list requests.
     */
    private String tagId = "";  //问答筛选标签
    private String keyword = "";
    private ACache mCache;
    /**
     * Guards the top cover image so that it is loaded from the first response that carries one and
     * never reloaded.
     */
    private Boolean isLoadTopImg = false;
    /**
     * Set when a row is tapped, and read by onMessageEvent to find the row whose like count should
     * go up.
     */
    private int currentPosition;    //当前点赞position


    @Override
    protected ViewBinding provideViewBinding() {
        binding = ActivityAskBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected AskPresenter createPresenter() {
        return new AskPresenter(this);
    }


    @Override
    protected void initView() {
        etSearch = binding.etAskSearch;
        mRefreshLayout = binding.includeRefresh.refreshLayout;
        rvAsk = binding.includeRefresh.recycleViewRefresh;

        binding.clAskBack.setOnClickListener(this::onClick);
        binding.ivAskSearchInputEmpty.setOnClickListener(this::onClick);
        binding.ivAskCover.setOnClickListener(this::onClick);
        binding.tvAskOnline.setOnClickListener(this::onClick);
        binding.rgAskTag.setOnCheckedChangeListener(onCheckedChangeListener);
        etSearch.addTextChangedListener(textWatcher);
        //搜索按钮监听
        etSearch.setOnKeyListener((v, keyCode, event) -> {
            // Reacting only to ACTION_UP makes one Enter press start one search instead of two,
            // one for key down and one for key up. Returning false leaves the key event
            // unconsumed.
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                //键盘收起
                SoftKeyboardUtil.hideSoftKeyboard(AskActivity.this);
                keyword = etSearch.getText().toString().trim();
                refreshData();
            }
            return false;
        });

        rvAsk.setBackgroundColor(CommonUtil.getColor(R.color.grey_f9));
        rvAsk.setLayoutManager(new LinearLayoutManager(this));
        rvAsk.addItemDecoration(new MyItemDecoration(10.0F));

        rvAsk.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The online-consult button is hidden only while the list sits at its bottom and
                // the user is still scrolling down. Any upward scroll, or a scroll that is not at
                // the bottom, shows it again.
                if (RecycleViewUtil.isSlideToBottom(recyclerView) && dy > 0) {
                    binding.tvAskOnline.setVisibility(View.GONE);
                } else {
                    binding.tvAskOnline.setVisibility(View.VISIBLE);
                }
            }
        });
        initRefreshLayout();

        // Subscribes onMessageEvent, which is delivered on the main thread.
        EventBus.getDefault().register(this);
    }


    public void initRefreshLayout() {
        mRefreshLayout.setDisableContentWhenRefresh(true);
        mRefreshLayout.setRefreshHeader(new MaterialHeader(App.getContext()).setColorSchemeResources(R.color.primaryColor, R.color.blue_3C, R.color.green_59));
        mRefreshLayout.setRefreshFooter(new BallPulseFooter(App.getContext()).setAnimatingColor(CommonUtil.getColor(R.color.primaryColor)));
        //添加下拉刷新监听器
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            action = 0;
            page = 1;
            // Pull-to-refresh always starts again from page 1 with the current area, tag, token
            // and keyword.
            mPresenter.requestAskList(areaId, tagId, token, keyword, page);
        });
        // 添加加载更多监听器
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Load more leaves page as showAskList last advanced it, so it asks for the page after
            // the last one that returned rows.
            action = 1;
            mPresenter.requestAskList(areaId, tagId, token, keyword, page);
        });
    }


    @Override
    protected void initData() {
        areaId = App.getInstance().getCurrentCityId();
        // Falls back to an empty token when none is stored.
        token = SpUtil.getString("token", "");
        //初始化本地
        mCache = ACache.get(App.getContext());

        answerAdapter = new AnswerAdapter(dataList);
        rvAsk.setAdapter(answerAdapter);
        //列表项点击事件
        answerAdapter.setOnItemClickListener(position -> {
            // Remembers which row was opened so a later like event can update that row.
            currentPosition = position;
            Intent intent = new Intent(this, AskDetailActivity.class);
            intent.putExtra("ask_id", dataList.get(position).getAsk_id());
            startActivity(intent);
        });

        //请求问题标签数据
        mPresenter.requestAskType();
        //请求问答数据
        mPresenter.requestAskList(areaId, tagId, token, keyword, page);
    }


    /**
     * 重新加载第一页问答数据
     */
    public void refreshData() {
        // Shared by search, the clear button and tag switching, so every change of filter reloads
        // from page 1 with the loading view shown.
        showLoading();
        action = 0;
        page = 1;
        mPresenter.requestAskList(areaId, tagId, token, keyword, page);
    }


    @Override
    protected View provideLoadServiceRootView() {
        return binding.includeRefresh.refreshLayout.getLayout();
    }

    @Override
    protected void onMyReload(View v) {
        // Does the same as refreshData when the load-service page asks for a reload.
        showLoading();
        action = 0;
        page = 1;
        mPresenter.requestAskList(areaId, tagId, token, keyword, page);
    }

    /**
     * 问答标签数据
     */
    @Override
    public void setAskType(AskTagBean askTagBean) {
        //缓存数据
        mCache.put("ask_tag", askTagBean);
        // The bean is cached under "ask_tag" before the null check, and setCacheAskType reads it
        // back from that key.
        if (askTagBean != null) {
            initTypeData(askTagBean.getAsk_catalog_list());
        }
    }


    @Override
    public void setCacheAskType() {
        // Rebuilds the tag buttons from the bean that setAskType stored earlier; nothing happens
        // when nothing was stored.
        AskTagBean askTagBean = (AskTagBean) mCache.getAsObject("ask_tag");
        if (askTagBean != null) {
            initTypeData(askTagBean.getAsk_catalog_list());
        }
    }

    /**
     * 问答标签
     */
    public void initTypeData(List<AskTagBean.AskCatalogListBean> list) {
        // An empty or null catalog leaves the previous typeList and button labels untouched.
        if (list == null || list.isEmpty()) {
            Logger.e("问题分类list is null");
            return;
        }
        typeList.clear();
        typeList.addAll(list);
        // Labels the five buttons from the first five catalogs in order; the first label is padded
        // with a space on each side.
        binding.rbAskOne.setText(" " + list.get(0).getTitle() + " ");
        binding.rbAskTwo.setText(list.get(1).getTitle());
        binding.rbAskThree.setText(list.get(2).getTitle());
        binding.rbAskFour.setText(list.get(3).getTitle());
        binding.rbAskFive.setText(list.get(4).getTitle());
    }


    /**
     * 展示问答列表，加载接口数据
     *
     * @param bean
     */
    @Override
    public void showAskList(AnswerListBean bean) {
        //顶部图片,只会加载一次
        if (!isLoadTopImg && !TextUtils.isEmpty(bean.getTop_img())) {
            GlideManager.loadImageByUrl(App.getContext(), bean.getTop_img(), binding.ivAskCover);
            isLoadTopImg = true;
        }
        //顶部跳转url
        coverUrl = bean.getTop_url();

        // An empty or null ask_list changes neither dataList nor page, so the next load more asks
        // for the same page again.
        List<AnswerBean> list = bean.getAsk_list();
        if (list != null && !list.isEmpty()) {
            // Post-increment compares before advancing. For example, after a refresh page is 1, so
            // the list is cleared and scrolled to the top, and page becomes 2. The next load more
            // then requests page 2, appends the rows and moves page to 3.
            if (page++ == 1) {
                dataList.clear();
                rvAsk.smoothScrollToPosition(0);
            }
            dataList.addAll(list);
            answerAdapter.notifyDataSetChanged();
        }

        //页面刷新之后的状态重置
        RefreshLayoutHelper.getInstance().setLoadedState(list, action, mRefreshLayout, this);
    }


    public void onClick(View view) {
        if (view.getId() == R.id.cl_ask_back) {
            //返回
            finish();
        } else if (view.getId() == R.id.iv_ask_search_input_empty) {
            //清空输入框内容
            etSearch.setText("");
            // Clears the field as well as the text box, so the refresh sends an empty keyword.
            keyword = "";
            refreshData();
        } else if (view.getId() == R.id.iv_ask_cover) {
            //跳转顶部图片区rul
            if (TextUtils.isEmpty(coverUrl)) {
                Logger.e("coverUrl is empty!");
                return;
            }
            Intent intent = new Intent(this, HtmlActivity.class);
            intent.putExtra("html_title", CommonUtil.getString(R.string.estate_planner));
            intent.putExtra("html_url", coverUrl);
            startActivity(intent);
        } else if (view.getId() == R.id.tv_ask_online) {
            //在线咨询
            Intent intent = new Intent(this, QuestionActivity.class);
            startActivity(intent);
        }
    }


    /**
     * 问题标签切换监听
     */
    RadioGroup.OnCheckedChangeListener onCheckedChangeListener = (radioGroup, checkedId) -> {
        // Maps the checked button id to its catalog index, from 0 for the first button to 4 for
        // the fifth.
        int position = -1;
        if (checkedId == R.id.rb_ask_one) {
            position = 0;
        } else if (checkedId == R.id.rb_ask_two) {
            position = 1;
        } else if (checkedId == R.id.rb_ask_three) {
            position = 2;
        } else if (checkedId == R.id.rb_ask_four) {
            position = 3;
        } else if (checkedId == R.id.rb_ask_five) {
            position = 4;
        }
        // The checked button's index selects the catalog from the tags loaded by initTypeData;
        // while no tag exists for that index, the tap is ignored.
        if (position >= typeList.size()) {
            return;
        }
        tagId = typeList.get(position).getCatalog_id();

        // Switching tags drops any search text, so the new list is filtered by tag alone.
        keyword = "";
        etSearch.setText("");
        refreshData();
    };


    /**
     * 搜索框监听，清楚按钮是否展示
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // The clear button is shown only while the search box has text. INVISIBLE keeps its
            // space in the layout.
            if (TextUtils.isEmpty(charSequence.toString())) {
                binding.ivAskSearchInputEmpty.setVisibility(View.INVISIBLE);
            } else {
                binding.ivAskSearchInputEmpty.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        // Adds one to the like count of currentPosition, which is stored as a string and parsed as
        // a decimal int, then redraws only that row.
        if (messageEvent.getWhat() == 123) {
            // 答案点赞，点赞数加一
            dataList.get(currentPosition)
                    .setLike_count(String.valueOf(Integer.parseInt(dataList.get(currentPosition).getLike_count()) + 1));
            answerAdapter.notifyItemChanged(currentPosition);
        }
    }
}
