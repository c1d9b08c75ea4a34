/*
 * Search screen for houses: text typed into the input is sent for live matching, hot keywords load
 * for the current area, and past searches are read from and written to an ACache entry named
 * search_history. Typing feeds textWatcher, which asks SearchPresenter for matches, and results
 * come back through the SearchView callbacks showHotKeywords and showMatching. Leaving by search,
 * history or cancel hands the keyword, and any newly chosen area, to other screens as EventBus
 * MessageEvent codes before finishing. Event 114 switches the area and reloads hot keywords, and
 * event 115 makes later searches also post 1071.
 */
package com.brametec.woniuge.ui.house.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brametec.woniuge.R;
import com.brametec.woniuge.app.App;
import com.brametec.woniuge.databinding.ActivitySearchBinding;
import com.brametec.woniuge.helper.MessageEvent;
import com.brametec.woniuge.listener.OnItemTouchListener;
import com.brametec.woniuge.manager.ACache;
import com.brametec.woniuge.ui.base.BaseActivity;
import com.brametec.woniuge.ui.homepage.activity.HouseDetailActivity;
import com.brametec.woniuge.ui.homepage.activity.SelectCityActivity;
import com.brametec.woniuge.ui.homepage.bean.CityBean;
import com.brametec.woniuge.ui.homepage.presenter.SearchPresenter;
import com.brametec.woniuge.ui.homepage.view.SearchView;
import com.brametec.woniuge.ui.house.adapter.MatchingAdapter;
import com.brametec.woniuge.ui.house.bean.HotSearchBean;
import com.brametec.woniuge.ui.house.bean.MatchingBean;
import com.brametec.woniuge.utils.CommonUtil;
import com.brametec.woniuge.utils.DensityUtil;
import com.brametec.woniuge.utils.SoftKeyboardUtil;
import com.brametec.woniuge.utils.SpUtil;
import com.brametec.woniuge.widget.FlowLayout;
import com.brametec.woniuge.widget.MyItemDecoration;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements SearchView itself, the view type it passes to BaseActivity alongside SearchPresenter.
 */
public class SearchActivity extends BaseActivity<SearchView, SearchPresenter> implements SearchView {

    private ActivitySearchBinding binding;
    TextView tvCity;
    EditText etInput;
    ImageView ivInputEmpty;
    RelativeLayout rlHot;
    FlowLayout flowTagLayoutHot;
    LinearLayout llHistory;
    ListView lvHistory;
    TextView tvHistoryClear;
    // 下拉显示智能匹配
    ConstraintLayout clMatching;
    RecyclerView rvMatching;
    private String city;
    private String areaId;
    private CityBean.AreasBean areasBean;
    /**
     * Keyword from the intent extra keyword; when empty, cancel simply closes, otherwise cancel
     * clears the search.
     */
    private String historyKeyword = "";
    private ACache mCache;
    /**
     * Null until configHistory finds a cached list or addHistory creates one; the newest entry
     * sits at index 0.
     */
    private List<String> historyList;
    /**
     * Current input text, overwritten on every text change and trimmed in prepareSearch.
     */
    private String keyword = "";
    private MatchingAdapter mMatchingAdapter;
    // 接受匹配列表数据
    private List<MatchingBean.HousesListBean> matchingList = new ArrayList<>();
    // 智能匹配是否有结果
    private Boolean hasSearchResult = false;
    /**
     * Set only by event 115 and never cleared here; while false, switchNewHouse posts nothing.
     */
    private Boolean toSearchResult = false; //有需要切换到新房界面检索条件

    @Override
    protected ViewBinding provideViewBinding() {
        // Keeps the inflated binding in the field so initView can pull views from it.
        return binding = ActivitySearchBinding.inflate(getLayoutInflater());
    }

    @Override
    protected SearchPresenter createPresenter() {
        return new SearchPresenter();
    }

    @Override
    public void initView() {
        tvCity = binding.tvSearchCity;
        etInput = binding.etSearchInput;
        ivInputEmpty = binding.ivSearchInputEmpty;
        rlHot = binding.rlSearchHot;
        flowTagLayoutHot = binding.flSearchHot;
        llHistory = binding.llSearchHistory;
        lvHistory = binding.lvSearchHistory;
        tvHistoryClear = binding.tvSearchHistoryClear;
        clMatching = binding.clSearchMatching;
        rvMatching = binding.rvSearchMatching;

        // All four click targets share onClick, which tells them apart by view id.
        binding.clSearchCity.setOnClickListener(this::onClick);
        binding.tvSearchCancel.setOnClickListener(this::onClick);
        tvHistoryClear.setOnClickListener(this::onClick);
        ivInputEmpty.setOnClickListener(this::onClick);
        etInput.requestFocus();
        etInput.addTextChangedListener(textWatcher);
        // 点击回车进行搜索
        etInput.setOnKeyListener((view, i, keyEvent) -> {
            // Reacting only to ACTION_UP runs the search once per Enter press instead of on both
            // down and up; returning false leaves the key to default handling as well.
            if (i == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_UP) {
                prepareSearch();
            }
            return false;
        });
        // 初始化智能匹配
        rvMatching.setLayoutManager(new LinearLayoutManager(this));
        rvMatching.addItemDecoration(new MyItemDecoration());

        // Built on the application context, so the history cache does not hold this activity.
        mCache = ACache.get(App.getContext());

        // The subscriber below is sticky, so registering delivers at once the most recent sticky
        // MessageEvent, whatever its code.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData() {
        // 起始加载标题定位城市
        city = App.getInstance().getCurrentCity();
        // areaId scopes the hot keyword request and every matching request until event 114
        // replaces it.
        areaId = App.getInstance().getCurrentCityId();
        tvCity.setText(city);
        // 初始化输入框内容---搜索框里的值
        historyKeyword = getIntent().getStringExtra("keyword");
        // With textWatcher attached in initView, this fires onTextChanged: a non-empty keyword
        // starts a matching request at once, while a missing extra leaves empty text and hides the
        // matching panel.
        etInput.setText(historyKeyword);
        // 光标定位到最后
        etInput.setSelection(etInput.length());
        // 智能匹配
        mMatchingAdapter = new MatchingAdapter();
        rvMatching.setAdapter(mMatchingAdapter);

        // 点击匹配列表项
        rvMatching.addOnItemTouchListener(new OnItemTouchListener(rvMatching) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                int position = vh.getLayoutPosition();
                // Row 0 is not a house and is ignored; row n maps to matchingList entry n - 1, so
                // tapping row 3 opens matchingList.get(2).
                if (position != 0) {
                    MatchingBean.HousesListBean housesBean = matchingList.get(position - 1);
                    // 添加搜索词到历史记录
                    addHistory(housesBean.getHouses());
                    // 跳转到楼盘页面
                    Intent intent = new Intent(SearchActivity.this, HouseDetailActivity.class);
                    intent.putExtra("house_id", housesBean.getHouses_id());
                    startActivity(intent);
                }
            }
        });
        // 请求数据
        mPresenter.getHotList(areaId);
        // 搜索历史
        configHistory();

        // Runs right after the hot list is requested, without waiting for its reply.
        hideLoading();
    }

    /**
     * Shows the list and clear button only when the cache holds entries; otherwise the history
     * views keep their layout state and historyList may stay null.
     */
    public void configHistory() {
        // 获取本地存储历史纪录
        historyList = (ArrayList<String>)mCache.getAsObject("search_history");
        if (historyList == null || historyList.isEmpty()) {
            return;
        }
        Logger.i("size = " + historyList.size() + "\n" + historyList.toString());
        // 适配器
        lvHistory.setAdapter(new ArrayAdapter(this, R.layout.item_search_history, R.id.tv_item_search_history, historyList));
        // 添加历史纪录ListView点击事件
        lvHistory.setOnItemClickListener((adapterView, view, i, l) -> {
            // A history pick posts 106 with plain post, so it reaches only current subscribers,
            // and it does not move the entry to the top.
            Logger.i("历史搜索点击：" + historyList.get(i));
            hideSoftInput();
            switchNewHouse();   //切换到楼盘头
            keyword = historyList.get(i);
            // 106：按关键字检索
            EventBus.getDefault().post(new MessageEvent(106, keyword));
            finish();
        });
        llHistory.setVisibility(View.VISIBLE);
        tvHistoryClear.setVisibility(View.VISIBLE);
    }

    /**
     * An empty list hides the whole hot section and returns before removeAllViews, which is why
     * event 114 clears old tags itself.
     */
    @Override
    public void showHotKeywords(List<HotSearchBean.KeywordsListBean> keywordsListBeans) {
        // 没有热搜词时隐藏
        if (keywordsListBeans.isEmpty()) {
            rlHot.setVisibility(View.GONE);
            return;
        }
        flowTagLayoutHot.removeAllViews();
        //动态添加热搜词
        for (int i = 0; i < keywordsListBeans.size(); i++) {
            HotSearchBean.KeywordsListBean keywordsListBean = keywordsListBeans.get(i);
            TextView textView = new TextView(this);
            configTextView(textView, keywordsListBean);
            flowTagLayoutHot.addView(textView);
        }
        rlHot.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMatching(MatchingBean matchingBean) {
        // hasSearchResult reflects only the latest response and decides whether addHistory saves
        // anything.
        if (matchingBean.getHouses_list() == null || matchingBean.getHouses_list().isEmpty()) {
            hasSearchResult = false;
        } else {
            hasSearchResult = true;
        }
        // Cleared and refilled in response order so matchingList stays aligned with the adapter
        // rows, offset by one.
        matchingList.clear();
        if (matchingBean.getHouses_list() != null) {
            matchingList.addAll(matchingBean.getHouses_list());
        }
        // Stamps the current input text, which may have changed since the request was sent.
        matchingBean.setKeyword(keyword);
        matchingBean.setTotal(matchingBean.getTotal());
        mMatchingAdapter.setData(matchingBean);
        mMatchingAdapter.notifyDataSetChanged();
        // The panel is shown even when the response holds no houses.
        clMatching.setVisibility(View.VISIBLE);
    }

    /**
     * Saves only when the latest matching response had houses. Removing then inserting at 0 keeps
     * each term once and moves it to the front: with [a, b, c], adding b gives [b, a, c].
     */
    public void addHistory(String history) {
        if (historyList == null) {
            // 20 is only the starting capacity, not a limit on entries.
            historyList = new ArrayList<>(20);
        }
        if (hasSearchResult) {
            historyList.remove(history);
            historyList.add(0, history);
            // The cast holds because historyList is an ArrayList here, either from the cache cast
            // or created above.
            mCache.put("search_history", (ArrayList<String>)historyList);
        }
    }

    /**
     * Styles one hot keyword chip: 10dp side and 7dp vertical padding, 10dp right and bottom
     * margins so chips in the FlowLayout keep a gap, and a 14sp label.
     */
    public void configTextView(TextView textView, HotSearchBean.KeywordsListBean keywordsListBean) {
        int padding_y =  DensityUtil.dip2px(7);
        int padding_x =  DensityUtil.dip2px(10);
        textView.setPadding(padding_x, padding_y, padding_x, padding_y);
        LinearLayout.LayoutParams mLayoutParams =
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int margin = DensityUtil.dip2px(10);
        mLayoutParams.setMargins(0, 0, margin, margin);
        textView.setLayoutParams(mLayoutParams);
        textView.setText(keywordsListBean.getTitle());
        textView.setTextSize(14);
        textView.setTextColor(CommonUtil.getColor(R.color.textColor_66));
        textView.setBackgroundResource(R.color.grey_f5);
        // 显示该词条资讯
        textView.setOnClickListener(view -> {
            // A hot keyword opens that house's detail directly: it reports the keyword id through
            // the presenter, adds nothing to history and does not close this screen.
            hideSoftInput();
            mPresenter.clickHotKeyword(keywordsListBean.getKeywords_id());
            String houseId = keywordsListBean.getHouses_id();
            Intent intent = new Intent(this, HouseDetailActivity.class);
            intent.putExtra("house_id", houseId);
            startActivity(intent);
        });
    }

    /**
     * Every edit that leaves text sends a new matching request; emptying the input hides the panel
     * and makes the clear icon INVISIBLE, so it keeps its space.
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            keyword = charSequence.toString();
            if (TextUtils.isEmpty(keyword)) {
                clMatching.setVisibility(View.GONE);
                ivInputEmpty.setVisibility(View.INVISIBLE);
            } else {
                mPresenter.matching(areaId, keyword);
                ivInputEmpty.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }

    };

    /**
     * Hides the keyboard, posts 1071 if event 115 was seen, saves a non-empty keyword to history,
     * announces any area chosen through event 114, then posts the keyword and finishes. An empty
     * input still posts 106, with an empty string.
     */
    public void prepareSearch() {
        // 隐藏键盘
        hideSoftInput();
        switchNewHouse();   //切换到楼盘头
        keyword = etInput.getText().toString().trim();
        // 如果搜索不为空，则把当前搜索加入历史记录
        if (!TextUtils.isEmpty(keyword)) {
            addHistory(keyword);
        }
        // areasBean is non-null only after event 114 arrived in this activity; otherwise the area
        // events and saved preferences are skipped.
        if (areasBean != null) {
            // 103：检索区域变更
            EventBus.getDefault().post(new MessageEvent(103, areasBean));

            EventBus.getDefault().post(new MessageEvent(105, areasBean));   //新增加区域进筛选的会话框

            // Persists the chosen area under current_city and current_area_id.
            SpUtil.putString("current_city", areasBean.getTitle());
            SpUtil.putString("current_area_id", areasBean.getArea_id());
        }
        // 106：按关键字检索
        EventBus.getDefault().postSticky(new MessageEvent(106, keyword));
        // 106 above is posted sticky, so EventBus keeps it for subscribers that register after
        // this screen finishes, whereas 103 and 105 reach only current subscribers.
        finish();
        // finish only schedules closing, so this log still runs.
        Logger.i("搜索关键字：" + city + "，" + areaId + "\n" + keyword);
    }

    /**
     * Posts 1071 only after event 115 has set toSearchResult.
     */
    public void switchNewHouse() {
        if (toSearchResult) {
            EventBus.getDefault().post(new MessageEvent(1071));   //切换到楼盘头
        }
    }

    public void onClick(View view) {
        // 查询城市列表
        if (view.getId() == R.id.cl_search_city) {
            Intent intent = new Intent(SearchActivity.this, SelectCityActivity.class);
            // No result is awaited here; the city changes only when event 114 arrives.
            intent.putExtra("select_city_tag", 2);
            startActivity(intent);
        } else if (view.getId() == R.id.tv_search_cancel) {
            // Without an incoming keyword cancel just closes; otherwise it empties the input and
            // runs prepareSearch, so 106 goes out with an empty keyword, e.g. cancelling after
            // searching abc clears that search.
            if (TextUtils.isEmpty(historyKeyword)) {
                finish();
            } else {
                etInput.setText("");
                prepareSearch();
            }
        } else if (view.getId() == R.id.tv_search_history_clear) {
            // 清除搜索历史
            llHistory.setVisibility(View.GONE);
            tvHistoryClear.setVisibility(View.GONE);
            // Clears both the in-memory list and the cache entry, so the history is gone on the
            // next visit too.
            historyList.clear();
            mCache.remove("search_history");
        } else if (view.getId() == R.id.iv_search_input_empty) {
            // Emptying the text triggers textWatcher, which hides the matching panel and the clear
            // icon.
            etInput.setText("");
        }
    }

    /**
     * 关闭软键盘
     */
    public void hideSoftInput() {
        SoftKeyboardUtil.hideSoftKeyboard(this); // 隐藏键盘
    }

    /**
     * Runs on the main thread, so it may touch views directly; sticky also delivers an event
     * posted before registration.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(MessageEvent event) {
        switch (event.getWhat()) {
            // 添加新城
            case 114:
                // 把选中城市的所有属性信息传递过来
                areasBean = (CityBean.AreasBean)event.getValue();
                // Takes the name and area id from the chosen area, so later hot keyword, matching
                // and search events use the new area.
                city = areasBean.getTitle();
                areaId = areasBean.getArea_id();
                tvCity.setText(city);
                // Clearing the input, through textWatcher, also hides the matching panel.
                etInput.setText("");
                keyword = "";
                // 清空原有数据
                flowTagLayoutHot.removeAllViews();
                // Old tags were removed just before because showHotKeywords leaves them in place
                // when the new list is empty.
                mPresenter.getHotList(areaId);
                if (!TextUtils.isEmpty(keyword)) {
                    mPresenter.matching(areaId, keyword);
                }
                break;
            // 搜索后需切换到新房界面
            case 115:
                // Makes switchNewHouse post 1071 before later history or typed searches.
                toSearchResult = true;
                break;
            // Other codes, including the sticky 106 this screen posts to itself while still
            // registered, are ignored here.
            default:
                break;
        }
    }
}
