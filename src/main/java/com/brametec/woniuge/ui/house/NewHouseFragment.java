/*
 * Shows a paged, filterable list of new housing developments. The user can change city, keyword,
 * area, price, house type, a "more" panel of multi-select options and the sort order, and every
 * active filter appears as a removable chip. Option lists arrive through the NewHouseView
 * callbacks (saveX writes ACache and fills a backing list, cacheX rebuilds from the stored copy)
 * and back popup adapters that are built the first time each popup opens. Each selection sets the
 * request fields, rebuilds the chips through configHistoryList, then calls refreshData. That
 * drives the refresh listener into requestData, and the result comes back in searchSuccess or
 * searchFailure, while EventBus events change city, keyword, hot-only mode and the total toast.
 */
package com.brametec.woniuge.ui.house;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.DisplayCutout;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brametec.woniuge.R;
import com.brametec.woniuge.app.App;
import com.brametec.woniuge.databinding.FragmentNewHouseBinding;
import com.brametec.woniuge.helper.MessageEvent;
import com.brametec.woniuge.manager.ACache;
import com.brametec.woniuge.ui.base.BaseFragment;
import com.brametec.woniuge.ui.homepage.activity.HouseDetailActivity;
import com.brametec.woniuge.ui.homepage.activity.MapToFindActivity;
import com.brametec.woniuge.ui.homepage.activity.SelectCityActivity;
import com.brametec.woniuge.ui.homepage.adapter.HouseListAdapter;
import com.brametec.woniuge.ui.homepage.bean.CityBean;
import com.brametec.woniuge.ui.homepage.bean.HouseBean;
import com.brametec.woniuge.ui.homepage.bean.HouseListBean;
import com.brametec.woniuge.ui.house.activity.SearchActivity;
import com.brametec.woniuge.ui.house.adapter.PopupHouseTypeAdapter;
import com.brametec.woniuge.ui.house.adapter.PopupLabelAdapter;
import com.brametec.woniuge.ui.house.adapter.PopupMoreAdapter;
import com.brametec.woniuge.ui.house.adapter.PopupOptionAdapter;
import com.brametec.woniuge.ui.house.adapter.PopupSortAdapter;
import com.brametec.woniuge.ui.house.adapter.SearchHistoryAdapter;
import com.brametec.woniuge.ui.house.bean.AcreageBean;
import com.brametec.woniuge.ui.house.bean.BusinessBean;
import com.brametec.woniuge.ui.house.bean.FeatureBean;
import com.brametec.woniuge.ui.house.bean.HistoryBean;
import com.brametec.woniuge.ui.house.bean.HouseTypeBean;
import com.brametec.woniuge.ui.house.bean.MatchingCityBean;
import com.brametec.woniuge.ui.house.bean.PriceBean;
import com.brametec.woniuge.ui.house.bean.SaleStatusAllBean;
import com.brametec.woniuge.ui.house.bean.TypeBean;
import com.brametec.woniuge.ui.house.presenter.NewHousePresenter;
import com.brametec.woniuge.ui.house.view.NewHouseView;
import com.brametec.woniuge.utils.CommonUtil;
import com.brametec.woniuge.utils.DensityUtil;
import com.brametec.woniuge.utils.ToastUtil;
import com.brametec.woniuge.widget.MyGridItemDecoration2;
import com.brametec.woniuge.widget.MyItemDecoration2;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewHouseFragment extends BaseFragment<NewHouseView, NewHousePresenter> implements NewHouseView {
    /**
     * Created in provideViewBinding; initView reads every view reference from it, so it must exist
     * before initView runs.
     */
    private FragmentNewHouseBinding binding;

    /**
     * 0 刷新（下拉或刷新按钮）
     * 1 上拉加载
     */
    private int action;

    /**
     * Backs recommendListAdapter; showRecommend replaces its contents and searchSuccess or a reset
     * hides the section again.
     */
    private List<HouseBean> recommendList = new ArrayList<>();

    /**
     * 分页
     */
    private int page = 1;
    /**
     * 1 restricts the search to the hot-only mode set by the tag-1 event; chip removal and
     * resetOptions put it back to 0.
     */
    private int isHot = 0;
    /**
     * Backs mHouseListAdapter: cleared when the first page of a search arrives and appended to for
     * later pages, so its order follows the paging order.
     */
    private List<HouseBean> houseList = new ArrayList<>();
    /**
     * An empty keyword means no text filter; it is also passed to SearchActivity and quoted in the
     * no-result message.
     */
    private String keyword = "";
    /**
     * Set together with sort by the sort popup as a pair; resetOptions restores the pair to "" and
     * 2.
     */
    private String sortColumn = "";
    private int sort = 2;
    /**
     * For each multi-select category an empty array means that category is not filtered; the
     * config methods replace these arrays rather than editing them in place.
     */
    private String[] houseTypeIds = new String[0];
    private String[] saleStatusIds = new String[0];
    private String[] typeIds = new String[0];
    private String[] areaIds = new String[0];
    private String[] featureIds = new String[0];
    /**
     * 请求全部筛选条件
     */
    private void configOptions() {
        // Business, price and feature requests take areaId, so their option lists follow the
        // current city; the other four requests do not depend on it.
        mPresenter.getBusiness(areaId);
        mPresenter.getPrice(areaId);
        mPresenter.getHouseType();
        mPresenter.getType();
        mPresenter.getFeature(areaId);
        mPresenter.getAreas();
        mPresenter.getSaleStatus();
    }
    private HouseListAdapter mHouseListAdapter;
    private HouseListAdapter recommendListAdapter;

    private List<BusinessBean.BusinessListBean> businessList = new ArrayList<>();
    private List<BusinessBean.SubwayListBean> subwayList = new ArrayList<>();
    private List<BusinessBean.LoopListBean> loopList = new ArrayList<>();
    private List<String> areaLabelList = new ArrayList<>();
    private String[] areaLabel = {"区域", "地铁", "环线"};

    private List<PriceBean.AveragePriceListBean> priceList = new ArrayList<>();
    private List<PriceBean.TotalPriceListBean> totalList = new ArrayList<>();
    private List<HouseTypeBean.HouseTypesBean> houseTypeList = new ArrayList<>();
    /**
     * Replaced by the adapter's own selection list each time configHouseTypes runs.
     */
    private List<HouseTypeBean.HouseTypesBean> selectList = new ArrayList<>();
    /**
     * Kept parallel to houseTypeList so a house-type chip's text can be mapped back to its adapter
     * position when the chip is removed.
     */
    private List<String> houseTypeTitleList = new ArrayList<>();
    private List<SaleStatusAllBean.SaleStatusListBean> saleStatusList = new ArrayList<>();
    private List<TypeBean.TypeListBean> typeList = new ArrayList<>();
    private List<AcreageBean.AcreagesBean> acreageList = new ArrayList<>();
    private List<FeatureBean.FeatureListBean> featureList = new ArrayList<>();
    private List<String> saleStatusTextList = new ArrayList<>();
    private List<String> typeTextList = new ArrayList<>();
    private List<String> areaTextList = new ArrayList<>();
    private List<String> featureTextList = new ArrayList<>();
    /**
     * 共享筛选项的文字内容
     */
    private List<String> textList = new ArrayList<>();
    /**
     * 筛选项
     * -1：重置
     *  1：人气热盘
     *  2：区域
     *  3：价格
     *  4：户型
     *  5：类型
     *  6：特色
     *  7：面积
     *  8：售卖状态
     *
     */
    private int filterTag = -1;
    /**
     * Highest filter tag; configHistoryList walks tags 1 to this value, which fixes the order in
     * which chips are shown.
     */
    private final int TAG_SUM = 8;
    RefreshLayout mRefreshLayout;
    /**
     * The popup adapters below stay null until the popup that owns them is first built, which is
     * why most callers check them for null.
     */
    private PopupHouseTypeAdapter mHouseTypeAdapter;
    private PopupSortAdapter popupSortAdapter;
    private PopupLabelAdapter priceLabelAdapter;
    private PopupOptionAdapter mTotalPriceAdapter;
    private PopupOptionAdapter mPricePopAdapter;
    private PopupLabelAdapter areaLabelAdapter;
    private PopupOptionAdapter mAreaPopAdapter;
    private PopupOptionAdapter mSubPopAdapter;
    private PopupOptionAdapter mLoopPopAdapter;
    private PopupMoreAdapter mTypeAdapter;
    private PopupMoreAdapter mFeatureAdapter;
    private PopupMoreAdapter mAcreageAdapter;
    private PopupMoreAdapter mSaleAdapter;
    /**
     * 筛选项数据缓存
     */
    private ACache mCache;
    /**
     * Maps a filter tag to the chips it currently contributes; a null entry means that tag adds
     * none. historyList is rebuilt from it in tag order.
     */
    private SparseArray<List<HistoryBean>> sparseArray = new SparseArray<>();
    /**
     * Flattened chip list shown by mHistoryAdapter; positions here are the positions passed back
     * by the chip cancel listener.
     */
    private List<HistoryBean> historyList = new ArrayList<>();
    private SearchHistoryAdapter mHistoryAdapter;
    /**
     * 各筛选弹窗的内容视图，首次打开时创建
     */
    private View sortContentView;
    /**
     * Each content view is inflated once and then reused for every later opening of the same
     * popup.
     */
    private View priceContentView;
    private View areaContentView;
    private View houseTypeContentView;
    private View moreContentView;
    /**
     * The content view chosen by the latest showPopup call.
     */
    private View contentView;
    /**
     * Sections of the "more" popup whose visibility follows whether their option lists are empty;
     * clLoop holds the acreage section.
     */
    private ConstraintLayout clSale;
    private ConstraintLayout clLoop;
    private ConstraintLayout clFeature;
    private ConstraintLayout clType;
    /**
     * Stays 0 until the first popup opens, when initPopupHeight measures it once.
     */
    private int popHeight;
    /**
     * Given bounds in initData because setCompoundDrawables draws a drawable only within the
     * bounds it already has.
     */
    private Drawable arrowNormal;
    private Drawable arrowSelect;
    private String city;
    /**
     * Current city id, sent with every search and with the city-dependent option requests.
     */
    private String areaId;
    /**
     * After any pick in the area popup at most one of these three ids is non-empty, so only one
     * kind of area criterion is sent.
     */
    private String businessId;
    private String subwayId;
    private String loopId;
    private String totalPriceId;
    private String priceId;
    /**
     * Created with their popups; option callbacks use them to switch the right-hand list back to
     * its default adapter.
     */
    private RecyclerView rvPrice;
    private RecyclerView rvArea;
    private TextView tvHint;
    /**
     * Only one popup window exists at a time; the dismiss listener clears this field so the next
     * showPopup builds a new window.
     */
    private PopupWindow mPopupWindow;
    /**
     * True once filters have moved away from the defaults; the reset event handled in
     * onMessageEvent uses it to reset and reload once and then clears it.
     */
    private Boolean restoreDefault = false;
    /**
     * Toggled by events; when false, the first page of a search does not show the total-count
     * toast.
     */
    private Boolean showTotal = true;
    /**
     * Built on first use in setTotal and then reused, with only its text changed.
     */
    private Toast toast = null;

    /**
     * Supplies the presenter that the base class exposes as mPresenter.
     */
    @Override
    protected NewHousePresenter createPresenter() {
        return new NewHousePresenter();
    }

    /**
     * Inflates and keeps the binding so initView can pull its views from it.
     */
    @Override
    protected ViewBinding provideViewBinding() {
        binding = FragmentNewHouseBinding.inflate(getLayoutInflater());
        return binding;
    }

    /**
     * Binds view references and listeners and configures the three lists and the refresh layout;
     * initData relies on everything set here.
     */
    @Override
    public void initView(View rootView) {

        // Sizes the spacer view to the status bar height so the header sits below it.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.viewStatusBar.getLayoutParams();
        layoutParams.height = DensityUtil.getStatusBarHeight();
        binding.viewStatusBar.setLayoutParams(layoutParams);

        tvCity = binding.tvNewHouseCity;
        tvSearchHint = binding.tvNewHouseSearchHint;

        clFilter = binding.clNewHouseFilter;
        tvArea = binding.tvNewHouseArea;
        tvPrice = binding.tvNewHousePrice;
        tvHouseType = binding.tvNewHouseHouseType;
        tvMore = binding.tvNewHouseMore;
        tvSort = binding.tvNewHouseSort;
        ivSort = binding.ivNewHouseSort;

        mScrollView = binding.includeNewHouse.scrollViewNewHouse;
        clFilterHistory = binding.includeNewHouse.rlNewHouseFilterHistory;
        rvSearchHistory = binding.includeNewHouse.rvHouseListFilterHistory;
        mRefreshLayout = binding.includeNewHouse.refreshLayout;
        rvHouseList = binding.includeNewHouse.recyclerViewNewHouse;
        clNoResult = binding.includeNewHouse.clNewHouseNoResult;
        tvNoResult = binding.includeNewHouse.tvNewHouseNoResultHint;
        rlRecommend = binding.includeNewHouse.rlNewHouseRecommend;
        rvRecommend = binding.includeNewHouse.rvNewHouseRecommend;

        // Every header control routes to onClick, which tells them apart by view id.
        binding.clNewHouseCity.setOnClickListener(this::onClick);
        binding.clNewHouseSearch.setOnClickListener(this::onClick);
        binding.ivNewHouseMap.setOnClickListener(this::onClick);
        binding.rlNewHouseArea.setOnClickListener(this::onClick);
        binding.rlNewHousePrice.setOnClickListener(this::onClick);
        binding.rlNewHouseHouseType.setOnClickListener(this::onClick);
        binding.rlNewHouseMore.setOnClickListener(this::onClick);
        binding.rlNewHouseSort.setOnClickListener(this::onClick);

        mCache = ACache.get(App.getContext());

        //历史筛选项列表
        rvSearchHistory.setHasFixedSize(true);
        // Nested scrolling is turned off so the enclosing NestedScrollView scrolls the lists
        // together with the rest of the content.
        rvSearchHistory.setNestedScrollingEnabled(false);
        // Chips scroll horizontally in a single row.
        rvSearchHistory.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        //新房列表
        rvHouseList.setHasFixedSize(true);
        rvHouseList.setNestedScrollingEnabled(false);
        rvHouseList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvHouseList.addItemDecoration(new MyItemDecoration2(20f, 20f));
        //推荐列表
        rvRecommend.setHasFixedSize(true);
        rvRecommend.setNestedScrollingEnabled(false);
        rvRecommend.setLayoutManager(new LinearLayoutManager(getContext()));
        rvRecommend.addItemDecoration(new MyItemDecoration2(20f, 20f));

        initRefreshLayout();

        // EventBus throws if the same subscriber registers twice, so registration is skipped when
        // initView runs again.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Pull-down and load-more gestures both end in requestData; action tells searchSuccess and
     * searchFailure which gesture to finish.
     */
    private void initRefreshLayout() {
        //设置是否应在刷新的时候禁止列表的操作
        mRefreshLayout.setDisableContentWhenRefresh(true);
        // Uses the application context for the header and footer.
        mRefreshLayout.setRefreshHeader(new MaterialHeader(App.getContext())
                .setColorSchemeResources(R.color.primaryColor, R.color.blue_3C, R.color.green_59));
        mRefreshLayout.setRefreshFooter(new BallPulseFooter(App.getContext())
                .setAnimatingColor(CommonUtil.getColor(R.color.primaryColor)));
        // A refresh always starts again from page 1, which makes searchSuccess clear the list when
        // the results arrive.
        mRefreshLayout.setOnRefreshListener((refreshLayout) -> {
            action = 0;
            page = 1;
            requestData();
        });
        // Load-more leaves page alone because searchSuccess has already advanced it past the last
        // page that loaded.
        mRefreshLayout.setOnLoadMoreListener((refreshLayout) -> {
            action = 1;
            requestData();
        });
    }

    /**
     * Builds the adapters over the shared lists, prepares the arrow drawables, then starts the
     * first options load and the first search for the app's current city.
     */
    @Override
    public void initData() {
        mHistoryAdapter = new SearchHistoryAdapter(historyList);
        rvSearchHistory.setAdapter(mHistoryAdapter);
        // Removing a chip undoes its filter and reloads through configParams.
        mHistoryAdapter.setOnItemCancelClickListener((view, deletePosition) ->
                configParams(deletePosition));
        mHouseListAdapter = new HouseListAdapter(getContext(), houseList);
        rvHouseList.setAdapter(mHouseListAdapter);
        mHouseListAdapter.setOnItemClickListener(new HouseListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The adapter can show a footer row, so a position past the end of houseList is
                // ignored.
                if (position < houseList.size())
                    jumpToDetail(houseList.get(position).getHouses_id());
            }
        });
        recommendListAdapter = new HouseListAdapter(getContext(), recommendList);
        rvRecommend.setAdapter(recommendListAdapter);
        recommendListAdapter.setOnItemClickListener(new HouseListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                jumpToDetail(recommendList.get(position).getHouses_id());
            }
        });

        // setBounds uses the intrinsic minimum size so the arrows draw when set through
        // setCompoundDrawables in changeStatus and resetStatus.
        arrowNormal = CommonUtil.getDrawable(R.drawable.icon_arrow_down_grey);
        arrowNormal.setBounds(0, 0, arrowNormal.getMinimumWidth(), arrowNormal.getMinimumHeight());
        arrowSelect = CommonUtil.getDrawable(R.drawable.icon_arrow_down_orange);
        arrowSelect.setBounds(0, 0, arrowSelect.getMinimumWidth(), arrowSelect.getMinimumHeight());

        // Starts from the app's stored city; configOptions and requestData both use areaId, so it
        // has to be set before they run.
        tvCity.setText(App.getInstance().getCurrentCity());
        areaId = App.getInstance().getCurrentCityId();
        configOptions();

        requestData();
    }

    /**
     * Opens the detail screen, passing the id under the "house_id" extra.
     */
    private void jumpToDetail(String houseId) {
        Intent intent = new Intent(getContext(), HouseDetailActivity.class);
        intent.putExtra("house_id", houseId);
        startActivity(intent);
    }

    /**
     * The popup fills the space from the bottom of the filter bar to the bottom of the screen. For
     * example, a 2000 px screen with the bar at y = 300 and 120 px tall gives 1580 px. On API 28
     * and later, the cutout's top and bottom safe insets are added to that.
     */
    private void initPopupHeight(){
        int[] location = new int[2];
        clFilter.getLocationOnScreen(location);
        int y = location[1];
        int clFilterHeight = clFilter.getLayoutParams().height;
        popHeight = DensityUtil.getScreenHeight() - y - clFilterHeight;

        // DisplayCutout exists only from API 28, so older devices keep the plain height.
        if (Build.VERSION.SDK_INT < 28)
            return;
        if (getActivity() == null)
            return;
        DisplayCutout displayCutout = getActivity().getWindow()
                .getDecorView().getRootWindowInsets().getDisplayCutout();
        if (displayCutout == null)
            return;
        int mSafeInsetTop = displayCutout.getSafeInsetTop();
        int mSafeInsetBottom = displayCutout.getSafeInsetBottom();
        Logger.i("mSafeInsetTop = " + mSafeInsetTop + "\nmSafeInsetBottom = " + mSafeInsetBottom);
        popHeight = popHeight + mSafeInsetTop + mSafeInsetBottom;
    }

    /**
     * Returns the content view of the refresh layout as the root view requested by the base class.
     */
    @Override
    public View provideLoadServiceRootView() {
        return binding.includeNewHouse.refreshLayout.getLayout();
    }

    /**
     * Reloads both the list from page 1 and all filter options.
     */
    @Override
    protected void onMyReload(View v) {
        showLoading();
        action = 0;
        page = 1;
        requestData();
        configOptions();
    }

    @Override
    public void showToast(String msg) {
        ToastUtil.showToast(msg);
    }

    NestedScrollView mScrollView;

    /**
     * Handles one page of results. On an empty page, a refresh shows the no-result panel and
     * recommendations, while a load-more just stops paging. On a non-empty page, page is advanced,
     * the list is cleared on page 1, and paging is switched on or off by page size before the
     * items are appended.
     */
    @Override
    public void searchSuccess(HouseListBean bean) {
        List<HouseBean> list = bean.getHousess();
        // A null list from the response is handled like an empty one.
        if (list == null || list.isEmpty()) {
            // An empty refresh means the filters match nothing, so the list is cleared and
            // replaced by the no-result panel.
            if (action == 0) {
                mRefreshLayout.finishRefresh();
                //无结果时显示推荐
                mPresenter.requestRecommend(areaId);
                houseList.clear();
                rvHouseList.setVisibility(View.GONE);
                clNoResult.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(keyword)) {
                    tvNoResult.setText("没有找到相关楼盘");
                } else {
                    // Puts the keyword in quotes in the message, for example “abc”.
                    tvNoResult.setText(new StringBuilder().append("没有找到“").append(keyword).append("”").toString());
                }
                hideLoading();
            } else {
                // An empty page while loading more means the previous page was the last one.
                mRefreshLayout.finishLoadMoreWithNoMoreData();
            }
            // Both empty cases turn off load-more and show the list footer.
            mRefreshLayout.setEnableLoadMore(false);
            mHouseListAdapter.setShowFooter(true);
        } else {
            // Brings the list back if an earlier search had switched to the no-result panel.
            if (clNoResult.getVisibility() == View.VISIBLE) {
                clNoResult.setVisibility(View.GONE);
                rvHouseList.setVisibility(View.VISIBLE);
            }
            // Compares then increments: a first page at page 1 leaves page at 2, so the next
            // load-more asks for page 2, and so on. Only page 1 clears the list, scrolls to the
            // top and may show the total.
            if (page++ == 1) {
                houseList.clear();
                mRefreshLayout.getLayout().scrollTo(0,0);
                mScrollView.post(() -> mScrollView.fullScroll(View.FOCUS_UP));
                if (showTotal)//是否显示总数提示
                    setTotal(bean.getTotal());
            }
            // On a refresh, a page of fewer than 10 items is treated as the only page, so
            // load-more is turned off; 10 or more leaves it on.
            if (action == 0) {
                mRefreshLayout.finishRefresh();
                if (list.size() < 10) {
                    mRefreshLayout.setEnableLoadMore(false);
                    mHouseListAdapter.setShowFooter(true);
                } else {
                    mRefreshLayout.setEnableLoadMore(true);
                    mHouseListAdapter.setShowFooter(false);
                }
                //数据量太少
                if (list.size() <= 2) {
                    // Two or fewer results on a fresh search also show recommendations under the
                    // list; with more, a visible recommendation section is cleared and hidden.
                    mPresenter.requestRecommend(areaId);
                } else if (rlRecommend.getVisibility() == View.VISIBLE) {
                    recommendList.clear();
                    rlRecommend.setVisibility(View.GONE);
                }
                hideLoading();
            } else {
                // While loading more, a short page ends paging and a full page only finishes the
                // load-more animation.
                if (list.size() < 10) {
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                    mRefreshLayout.setEnableLoadMore(false);
                    mHouseListAdapter.setShowFooter(true);
                } else {
                    mRefreshLayout.finishLoadMore();
                }
            }
            // Appended after any page-1 clear, so page 1 replaces the list and later pages extend
            // it.
            houseList.addAll(bean.getHousess());
        }
        // Runs on every path, including the empty-refresh path that cleared houseList.
        mHouseListAdapter.notifyDataSetChanged();
    }

    TextView tvSearchHint;
    RecyclerView rvSearchHistory;
    RelativeLayout clFilterHistory;
    RecyclerView rvHouseList;
    ConstraintLayout clNoResult;
    TextView tvNoResult;
    RelativeLayout rlRecommend;
    RecyclerView rvRecommend;
    TextView tvCity;
    ConstraintLayout clFilter;
    TextView tvArea;
    TextView tvPrice;
    TextView tvHouseType;
    TextView tvMore;
    TextView tvSort;
    ImageView ivSort;

    /**
     * Shows the result count in a custom centered toast. The toast and its text view are created
     * on the first call and later calls only change the text.
     */
    private void setTotal(String total) {
        String hint = "为您找到" + total + "个楼盘";
        if (toast == null) {
            View toastView = View.inflate(App.getContext(), R.layout.layout_custom_toast, null);
            tvHint = (TextView) toastView.findViewById(R.id.tv_custom_toast_text);
            toast = new Toast(App.getContext());
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.setView(toastView);
            toast.setDuration(Toast.LENGTH_LONG);
        }
        tvHint.setText(hint);
        toast.show();
    }

    /**
     * Finishes whichever gesture was running; a failed refresh is reported as unsuccessful to the
     * refresh layout.
     */
    @Override
    public void searchFailure() {
        if (action == 0) {
            mRefreshLayout.finishRefresh(false);
        } else {
            mRefreshLayout.finishLoadMore();
        }
        // page is still 1 only if no page has loaded yet, so recommendations fill the screen when
        // the first request fails.
        if (page == 1) {
            mPresenter.requestRecommend(areaId);
        }
    }

    /**
     * 刷新当前页面
     */
    private void refreshData() {
        // Starts the refresh animation; the refresh listener then sets action to 0 and page to 1
        // and calls requestData, so filters must be set before calling this.
        mRefreshLayout.autoRefresh();
    }

    /**
     * Sends every current filter field and the current page in one search call; empty strings and
     * empty arrays mean no filter for that criterion.
     */
    private void requestData() {
        mPresenter.searchHouse(keyword, sortColumn, sort, areaId, houseTypeIds,
                businessId, subwayId, loopId, priceId, totalPriceId, typeIds, featureIds,
                saleStatusIds, areaIds, isHot, page);
    }

    /**
     * Replaces the recommendations, shows their section and ends the loading state.
     */
    @Override
    public void showRecommend(List<HouseBean> list) {
        recommendList.clear();
        recommendList.addAll(list);
        recommendListAdapter.notifyDataSetChanged();
        rlRecommend.setVisibility(View.VISIBLE);
        hideLoading();
    }

    @Override
    public void matchingCityResult(MatchingCityBean bean) {
        if (bean != null && bean.getArea() != null) {
            bean.getBusiness();
        }
    }

    /**
     * Clears every popup selection, filter field and chip, and puts the header labels back. It
     * does not reload; callers call refreshData themselves when they want a new search.
     */
    private void resetOptions() {
        if (areaLabelAdapter != null) {
            areaLabelAdapter.reset();
        }
        if (mAreaPopAdapter != null) {
            mAreaPopAdapter.reset();
        }
        if (mSubPopAdapter != null) {
            mSubPopAdapter.reset();
        }
        if (mLoopPopAdapter != null) {
            mLoopPopAdapter.reset();
        }
        // Shows the business list again and puts the price popup back on total prices, the same
        // default views the popups open with.
        if (rvArea != null) {
            rvArea.setAdapter(mAreaPopAdapter);
        }
        tvArea.setText(R.string.area);
        if (priceLabelAdapter != null) {
            priceLabelAdapter.reset();
        }
        if (mPricePopAdapter != null) {
            mPricePopAdapter.reset();
        }
        if (mTotalPriceAdapter != null) {
            mTotalPriceAdapter.reset();
        }
        if (rvPrice != null) {
            rvPrice.setAdapter(mTotalPriceAdapter);
        }
        if (mHouseTypeAdapter != null) {
            mHouseTypeAdapter.reset();
        }
        if (mTypeAdapter != null) {
            mTypeAdapter.reset();
        }
        if (mFeatureAdapter != null) {
            mFeatureAdapter.reset();
        }
        if (mAcreageAdapter != null) {
            mAcreageAdapter.reset();
        }
        if (mSaleAdapter != null) {
            mSaleAdapter.reset();
        }
        if (popupSortAdapter != null) {
            popupSortAdapter.reset();
        }
        // Also clears the keyword, so a keyword search and the filters are reset together.
        keyword = "";
        tvSearchHint.setText(R.string.search_hint);
        sortColumn = "";
        sort = 2;
        businessId = "";
        subwayId = "";
        loopId = "";
        priceId = "";
        totalPriceId = "";
        houseTypeIds = new String[0];
        saleStatusIds = new String[0];
        typeIds = new String[0];
        areaIds = new String[0];
        featureIds = new String[0];
        isHot = 0;
        filterTag = -1;
        // Clearing the tag map as well as the flat list keeps the next configHistoryList call from
        // bringing old chips back.
        sparseArray.clear();
        historyList.clear();
        mHistoryAdapter.notifyDataSetChanged();
        clFilterHistory.setVisibility(View.GONE);
    }

    /**
     * 清除筛选项
     *
     * @param position
     */
    private void configParams(int position) {
        // Removes the chip at position and undoes its filter, then reloads. The local filterTag
        // hides the field of the same name; only cases 4 to 8 change the field, through the config
        // methods they call.
        int filterTag = historyList.get(position).getTag();
        String text = historyList.get(position).getText();
        Logger.e("删除筛选项：" + filterTag + "\t" + text);
        // Tags 1 to 3 hold one value each, so their fields and chip are cleared directly. Tags 4
        // to 8 uncheck the matching option in the adapter and let the config method rebuild the
        // ids and chips from what stays selected.
        switch (filterTag) {
            case 1:
                this.isHot = 0;
                // A null entry removes the tag's chips the next time configHistoryList flattens
                // the map.
                sparseArray.put(filterTag, null);
                historyList.remove(position);
                mHistoryAdapter.notifyDataSetChanged();
                if (historyList.isEmpty()) {
                    clFilterHistory.setVisibility(View.GONE);
                }
                break;
            case 2:
                this.businessId = "";
                this.subwayId = "";
                this.loopId = "";
                // Tag-2 chips are created only from the area popup, so these adapters exist by the
                // time such a chip can be removed.
                mAreaPopAdapter.reset();
                mSubPopAdapter.reset();
                mLoopPopAdapter.reset();
                tvArea.setText(R.string.area);
                sparseArray.put(filterTag, null);
                historyList.remove(position);
                mHistoryAdapter.notifyDataSetChanged();
                if (historyList.isEmpty()) {
                    clFilterHistory.setVisibility(View.GONE);
                }
                break;
            case 3:
                this.totalPriceId = "";
                this.priceId = "";
                mPricePopAdapter.reset();
                mTotalPriceAdapter.reset();
                sparseArray.put(filterTag, null);
                historyList.remove(position);
                mHistoryAdapter.notifyDataSetChanged();
                if (historyList.isEmpty()) {
                    clFilterHistory.setVisibility(View.GONE);
                }
                break;
            case 4:
                // The chip text is looked up in the title list built alongside the adapter's data,
                // which gives the adapter position to uncheck.
                int mPosition = houseTypeTitleList.indexOf(text);
                mHouseTypeAdapter.cancelChecked(mPosition);
                configHouseTypes();
                break;
            case 5:
                // Same lookup for the "more" sections, using each section's own title list.
                mPosition = typeTextList.indexOf(text);
                mTypeAdapter.cancelChecked(2, mPosition);
                configTypeOptions();
                break;
            case 6:
                mPosition = featureTextList.indexOf(text);
                mFeatureAdapter.cancelChecked(4, mPosition);
                configFeatureOptions();
                break;
            case 7:
                mPosition = areaTextList.indexOf(text);
                mAcreageAdapter.cancelChecked(3, mPosition);
                configAreaOptions();
                break;
            case 8:
                mPosition = saleStatusTextList.indexOf(text);
                mSaleAdapter.cancelChecked(1, mPosition);
                configSaleStatusOptions();
                break;
            default:
                break;
        }
        refreshData();
    }

    /**
     * Replaces the three area option lists and rebuilds the left-hand labels, adding a label only
     * for a list that has items. Adapters that already exist are notified, and the right-hand list
     * is switched back to the business list.
     */
    @Override
    public void saveBusiness(BusinessBean businessBean) {
        businessList.clear();
        businessList.addAll(businessBean.getBusiness_list());

        subwayList.clear();
        subwayList.addAll(businessBean.getSubway_list());

        loopList.clear();
        loopList.addAll(businessBean.getLoop_list());

        // The label adapter shares areaLabelList, so rebuilding it here changes what the open
        // popup shows once it is notified.
        areaLabelList.clear();
        if (!businessList.isEmpty())
            areaLabelList.add(areaLabel[0]);
        if (!subwayList.isEmpty())
            areaLabelList.add(areaLabel[1]);
        if (!loopList.isEmpty())
            areaLabelList.add(areaLabel[2]);

        if (areaLabelAdapter != null)
            areaLabelAdapter.notifyDataSetChanged();
        if (rvArea != null && mAreaPopAdapter != null) {
            mAreaPopAdapter.notifyDataSetChanged();
            rvArea.setAdapter(mAreaPopAdapter);
        }
        if (mSubPopAdapter != null)
            mSubPopAdapter.notifyDataSetChanged();
        if (mLoopPopAdapter != null)
            mLoopPopAdapter.notifyDataSetChanged();
    }

    private void configCacheOptions() {
        HouseTypeBean houseTypeBean = (HouseTypeBean) mCache.getAsObject("filter_house_type");
        SaleStatusAllBean saleStatusAllBean = (SaleStatusAllBean) mCache.getAsObject("filter_sale_status");
        TypeBean typeBean = (TypeBean) mCache.getAsObject("filter_type");
        AcreageBean acreageBean = (AcreageBean) mCache.getAsObject("filter_area");
        FeatureBean featureBean = (FeatureBean) mCache.getAsObject("filter_feature");
        if (houseTypeList.isEmpty()) {
            if (houseTypeBean != null && houseTypeBean.getHouseTypes() != null) {
                houseTypeList.clear();
                houseTypeList.addAll(houseTypeBean.getHouseTypes());
                initHouseTypeTitleList();
            } else {
                mPresenter.getHouseType();
            }
        }
        if (saleStatusList.isEmpty()) {
            if (saleStatusAllBean != null && saleStatusAllBean.getSale_status_list() != null) {
                saleStatusList.clear();
                saleStatusList.addAll(saleStatusAllBean.getSale_status_list());
            } else {
                mPresenter.getSaleStatus();
            }
        }
        if (typeList.isEmpty()) {
            if (typeBean != null && typeBean.getType_list() != null) {
                typeList.clear();
                typeList.addAll(typeBean.getType_list());
            } else {
                mPresenter.getType();
            }
        }
        if (acreageList.isEmpty()) {
            if (acreageBean != null && acreageBean.getAcreages() != null) {
                acreageList.clear();
                acreageList.addAll(acreageBean.getAcreages());
            } else {
                mPresenter.getAreas();
            }
        }
        if (featureList.isEmpty()) {
            if (featureBean != null && featureBean.getFeature_list() != null) {
                featureList.clear();
                featureList.addAll(featureBean.getFeature_list());
            } else {
                mPresenter.getFeature(areaId);
            }
        }
    }

    /**
     * Stores the fresh price options under "filter_price" before applying them, so cachePrice can
     * rebuild the same options later.
     */
    @Override
    public void savePrice(PriceBean priceBean) {
        mCache.put("filter_price", priceBean);
        initPriceOption(priceBean);
    }

    /**
     * Rebuilds the price options from the copy stored by savePrice; nothing changes if no copy is
     * stored.
     */
    @Override
    public void cachePrice() {
        PriceBean priceBean = (PriceBean) mCache.getAsObject("filter_price");
        initPriceOption(priceBean);
    }

    /**
     * Each list is replaced only when the response carries it, so a missing list keeps its
     * previous contents.
     */
    private void initPriceOption(PriceBean priceBean) {
        if (priceBean == null)
            return;
        if (priceBean.getTotal_price_list() != null) {
            totalList.clear();
            totalList.addAll(priceBean.getTotal_price_list());
        }
        if (priceBean.getAverage_price_list() != null) {
            priceList.clear();
            priceList.addAll(priceBean.getAverage_price_list());
        }
        // Notifies the adapter and puts the total-price list back on the right, the same default
        // the popup starts with.
        if (rvPrice != null && mTotalPriceAdapter != null) {
            mTotalPriceAdapter.notifyDataSetChanged();
            rvPrice.setAdapter(mTotalPriceAdapter);
        }
        if (mPricePopAdapter != null)
            mPricePopAdapter.notifyDataSetChanged();
    }

    /**
     * Caches the house types under "filter_house_type" and then rebuilds the list and its titles.
     */
    @Override
    public void saveHouseType(HouseTypeBean houseTypeBean) {
        mCache.put("filter_house_type", houseTypeBean);
        initHouseTypeOption(houseTypeBean);
    }

    /**
     * Rebuilds house types from the stored copy; a missing copy leaves the current list as it is.
     */
    @Override
    public void cacheHouseType() {
        HouseTypeBean houseTypeBean = (HouseTypeBean) mCache.getAsObject("filter_house_type");
        initHouseTypeOption(houseTypeBean);
    }

    /**
     * Rebuilds the title list together with the data so chip removal can still find positions.
     */
    private void initHouseTypeOption(HouseTypeBean houseTypeBean) {
        if (houseTypeBean != null) {
            houseTypeList.clear();
            houseTypeList.addAll(houseTypeBean.getHouseTypes());
            initHouseTypeTitleList();
        }
    }

    /**
     * Keeps houseTypeTitleList index-aligned with houseTypeList.
     */
    private void initHouseTypeTitleList() {
        houseTypeTitleList.clear();
        for (int i = 0; i < houseTypeList.size(); i++) {
            houseTypeTitleList.add(houseTypeList.get(i).getTitle());
        }
    }

    /**
     * Caches the type options under "filter_type" and then applies them.
     */
    @Override
    public void saveType(TypeBean typeBean) {
        mCache.put("filter_type", typeBean);
        initTypeOption(typeBean);
    }

    /**
     * Applies the stored type options, if any.
     */
    @Override
    public void cacheType() {
        TypeBean typeBean = (TypeBean) mCache.getAsObject("filter_type");
        initTypeOption(typeBean);
    }

    /**
     * Refreshes the type list and its title list, then shows or hides the type section of the
     * "more" popup by whether any types exist.
     */
    private void initTypeOption(TypeBean typeBean) {
        if (typeBean != null) {
            typeList.clear();
            typeList.addAll(typeBean.getType_list());
            typeTextList.clear();
            for (TypeBean.TypeListBean bean : typeList) {
                typeTextList.add(bean.getTitle());
            }
        }
        // clType is null until the "more" popup has been built, and then the section visibility is
        // applied when it is created.
        if (clType != null) {
            if (typeList.isEmpty()) {
                clType.setVisibility(View.GONE);
            } else {
                clType.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Caches feature options under "filter_feature" and then applies them.
     */
    @Override
    public void saveFeature(FeatureBean featureBean) {
        mCache.put("filter_feature", featureBean);
        initFeatureOption(featureBean);
    }

    /**
     * Applies the stored feature options, if any.
     */
    @Override
    public void cacheFeature() {
        FeatureBean featureBean = (FeatureBean) mCache.getAsObject("filter_feature");
        initFeatureOption(featureBean);
    }

    /**
     * Refreshes the feature list and its titles and notifies the "more" adapters that already
     * exist, then sets the feature section's visibility by whether the list is empty.
     */
    private void initFeatureOption(FeatureBean featureBean) {
        if (featureBean != null) {
            featureList.clear();
            featureList.addAll(featureBean.getFeature_list());
            featureTextList.clear();
            for (FeatureBean.FeatureListBean bean : featureList) {
                featureTextList.add(bean.getTitle());
            }
            if (mAcreageAdapter != null)
                mAcreageAdapter.notifyDataSetChanged();
            if (mFeatureAdapter != null)
                mFeatureAdapter.notifyDataSetChanged();
        }
        if (clFeature != null) {
            if (featureList.isEmpty()) {
                clFeature.setVisibility(View.GONE);
            } else {
                clFeature.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Caches acreage options under "filter_area" and then applies them.
     */
    @Override
    public void saveAcreage(AcreageBean acreageBean) {
        mCache.put("filter_area", acreageBean);
        initAcreageOption(acreageBean);
    }

    /**
     * Applies the stored acreage options, if any.
     */
    @Override
    public void cacheAcreage() {
        AcreageBean acreageBean = (AcreageBean) mCache.getAsObject("filter_area");
        initAcreageOption(acreageBean);
    }

    /**
     * Refreshes the acreage list and its titles; the matching section of the "more" popup is
     * clLoop.
     */
    private void initAcreageOption(AcreageBean acreageBean) {
        if (acreageBean != null) {
            acreageList.clear();
            acreageList.addAll(acreageBean.getAcreages());
            areaTextList.clear();
            for (AcreageBean.AcreagesBean bean : acreageList) {
                areaTextList.add(bean.getTitle());
            }
        }
        if (clLoop != null) {
            if (acreageList.isEmpty()) {
                clLoop.setVisibility(View.GONE);
            } else {
                clLoop.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Caches sale-status options under "filter_sale_status" and then applies them.
     */
    @Override
    public void saveSaleStatus(SaleStatusAllBean saleStatusAllBean) {
        mCache.put("filter_sale_status", saleStatusAllBean);
        initSaleStatusOption(saleStatusAllBean);
    }

    /**
     * Applies the stored sale-status options, if any.
     */
    @Override
    public void cacheSaleStatus() {
        SaleStatusAllBean saleStatusAllBean = (SaleStatusAllBean) mCache.getAsObject("filter_sale_status");
        initSaleStatusOption(saleStatusAllBean);
    }

    /**
     * Refreshes the sale-status list and its titles, then sets the sale section's visibility by
     * whether the list is empty.
     */
    private void initSaleStatusOption(SaleStatusAllBean saleStatusAllBean) {
        if (saleStatusAllBean != null) {
            saleStatusList.clear();
            saleStatusList.addAll(saleStatusAllBean.getSale_status_list());
            saleStatusTextList.clear();
            for (SaleStatusAllBean.SaleStatusListBean bean : saleStatusList) {
                saleStatusTextList.add(bean.getTitle());
            }
        }
        if (clSale != null) {
            if (saleStatusList.isEmpty()) {
                clSale.setVisibility(View.GONE);
            } else {
                clSale.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Header clicks either open another screen or show a filter popup. Each popup's content view
     * is built on its first opening, and showPopup is passed a tag from 1 to 5 along with the
     * label to highlight.
     */
    public void onClick(View view) {
        if (view.getId() == R.id.cl_new_house_city) {
            Intent intent = new Intent(getContext(), SelectCityActivity.class);
            intent.putExtra("select_city_tag", 1);
            startActivity(intent);
        } else if (view.getId() == R.id.cl_new_house_search) {
            Intent intent = new Intent(getContext(), SearchActivity.class);
            intent.putExtra("keyword", keyword);
            startActivity(intent);
        } else if (view.getId() == R.id.iv_new_house_map) {
            Intent intent = new Intent(getContext(), MapToFindActivity.class);
            startActivity(intent);
        } else if (view.getId() == R.id.rl_new_house_area) {
            // The content view has to exist before showPopup, which hands it to the popup window.
            if (areaContentView == null)
                initAreaContentView();
            showPopup(1, tvArea);
        } else if (view.getId() == R.id.rl_new_house_price) {
            if (priceContentView == null)
                initPriceContentView();
            showPopup(2, tvPrice);
        } else if (view.getId() == R.id.rl_new_house_house_type) {
            if (houseTypeContentView == null)
                initHouseTypeContentView();
            showPopup(3, tvHouseType);
        } else if (view.getId() == R.id.rl_new_house_more) {
            if (moreContentView == null)
                initMoreContentView();
            showPopup(4, tvMore);
        } else if (view.getId() == R.id.rl_new_house_sort) {
            if (sortContentView == null)
                initSortContentView();
            showPopup(5, tvSort);
        }
    }

    /**
     * Picks the content view for the tag and highlights its header control; tag 5 highlights the
     * sort text and icon instead of an arrow label. An open window has its content swapped instead
     * of a second window being created.
     */
    private void showPopup(int tag, TextView textView) {
        switch (tag) {
            case 1:
                this.contentView = areaContentView;
                changeStatus(textView);
                break;
            case 2:
                this.contentView = priceContentView;
                changeStatus(textView);
                break;
            case 3:
                this.contentView = houseTypeContentView;
                changeStatus(textView);
                break;
            case 4:
                this.contentView = moreContentView;
                changeStatus(textView);
                break;
            case 5:
                this.contentView = sortContentView;
                tvSort.setTextColor(CommonUtil.getColor(R.color.primaryColor));
                ivSort.setImageResource(R.drawable.icon_filter_sort_select);
                break;
            default:
                break;
        }
        // Reusing the open window keeps its size, its position and the dismiss listener it was
        // created with.
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.setContentView(contentView);
            mPopupWindow.update();
            return;
        }
        // Measured lazily, once the filter bar has been laid out, so its screen position is valid.
        if (popHeight == 0)
            initPopupHeight();
        // Focusable, so the window takes touch focus and can be dismissed from outside.
        mPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, popHeight, true);
        mPopupWindow.setOutsideTouchable(true);
        // A background drawable is needed for outside touches to dismiss a PopupWindow on older
        // platform versions.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable());
        mPopupWindow.showAsDropDown(clFilter);
        // On dismiss the header labels are restored and the field is cleared, so the next
        // showPopup creates a new window.
        mPopupWindow.setOnDismissListener(() -> {
            resetStatus(textView);
            mPopupWindow = null;
        });
    }

    /**
     * Restores the given label and always restores the sort text and icon as well, whichever popup
     * was open.
     */
    private void resetStatus(TextView textView) {
        if (textView != null) {
            textView.setTextColor(CommonUtil.getColor(R.color.textColor_66));
            textView.setCompoundDrawables(null, null, arrowNormal, null);
        }
        tvSort.setTextColor(CommonUtil.getColor(R.color.textColor_66));
        tvSort.setCompoundDrawables(null, null, null, null);
        ivSort.setImageResource(R.drawable.icon_filter_sort_normal);
    }

    /**
     * Turns the label to the highlight color and swaps in the highlighted arrow.
     */
    private void changeStatus(TextView textView) {
        if (textView != null) {
            textView.setTextColor(CommonUtil.getColor(R.color.primaryColor));
            textView.setCompoundDrawables(null, null, arrowSelect, null);
        }
    }

    /**
     * Builds the two-column area popup: labels on the left and option lists on the right. The
     * three option adapters share the right-hand list, and picking an option sets the matching id,
     * updates chip and label, reloads and closes.
     */
    private void initAreaContentView() {
        areaContentView = View.inflate(getContext(), R.layout.pw_search_two_parts, null);
        RecyclerView rvLabel = areaContentView.findViewById(R.id.rv_search_pop_left);
        rvLabel.setLayoutManager(new LinearLayoutManager(getContext()));
        rvLabel.addItemDecoration(new MyItemDecoration2(R.color.grey_f3));

        rvArea = areaContentView.findViewById(R.id.rv_search_pop_right);
        rvArea.setLayoutManager(new LinearLayoutManager(getContext()));
        rvArea.addItemDecoration(new MyItemDecoration2(R.color.white));

        ConstraintLayout cancel = areaContentView.findViewById(R.id.cl_filter_pop_cancel);
        cancel.setOnClickListener(v -> {
            mPopupWindow.dismiss();
        });

        // The label adapter shares areaLabelList, which saveBusiness fills only with labels whose
        // lists have items.
        areaLabelAdapter = new PopupLabelAdapter(areaLabelList);
        rvLabel.setAdapter(areaLabelAdapter);
        // Label positions select adapters in a fixed order: 0 business, 1 subway, and any other
        // position loops. Switching clears the selections in all three adapters.
        areaLabelAdapter.setOnItemClickListener((view, position) -> {
            if (position == 0) {
                rvArea.setAdapter(mAreaPopAdapter);
            } else if (1 == position) {
                rvArea.setAdapter(mSubPopAdapter);
            } else {
                rvArea.setAdapter(mLoopPopAdapter);
            }
            mAreaPopAdapter.reset();
            mSubPopAdapter.reset();
            mLoopPopAdapter.reset();
        });

        // Each option adapter is given only the list of its own kind, in the matching constructor
        // slot.
        mAreaPopAdapter = new PopupOptionAdapter(businessList, null, null);
        mSubPopAdapter = new PopupOptionAdapter(null, subwayList, null);
        mLoopPopAdapter = new PopupOptionAdapter(null, null, loopList);
        rvArea.setAdapter(mAreaPopAdapter);
        // Choosing one kind of area clears the other two ids, so the search uses only the latest
        // choice.
        mAreaPopAdapter.setOnItemClickListener((view, position) -> {
            businessId = businessList.get(position).getBusiness_id();
            subwayId = "";
            loopId = "";
            configArea(position, businessList.get(position).getTitle());
        });
        mSubPopAdapter.setOnItemClickListener((view, position) -> {
            businessId = "";
            subwayId = subwayList.get(position).getSubway_id();
            loopId = "";
            configArea(position, subwayList.get(position).getTitle());
        });
        mLoopPopAdapter.setOnItemClickListener((view, position) -> {
            businessId = "";
            subwayId = "";
            loopId = loopList.get(position).getLoop_id();
            configArea(position, loopList.get(position).getTitle());
        });
        // A touch on the content view outside the inner lists closes the popup.
        areaContentView.setOnTouchListener((view, event) ->
                myOnTouchListener(event, areaContentView));
    }

    /**
     * Records the area choice as the tag-2 chip and header text, then reloads and closes. Position
     * 0 adds no chip and restores the default label, although the id taken from that item is still
     * sent.
     */
    private void configArea(int position, String text) {
        filterTag = 2;
        if (position == 0) {
            configHistoryList(2, "", null);
            tvArea.setText(R.string.area);
        } else {
            configHistoryList(2, text, null);
            tvArea.setText(text);
        }
        // Reloads before the popup closes; restoreDefault marks that the filters now differ from
        // the defaults.
        refreshData();
        restoreDefault = true;
        mPopupWindow.dismiss();
    }

    /**
     * Touch handler for the popup content views: any event that reaches it dismisses the popup. On
     * ACTION_UP it also calls performClick, and returning false leaves the event unconsumed.
     */
    private Boolean myOnTouchListener(MotionEvent motionEvent, View view) {
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            view.performClick();
        }
        mPopupWindow.dismiss();
        return false;
    }

    /**
     * Builds the price popup: left labels come from the price_label array, position 0 shows total
     * prices and any other position shows average prices. A pick stores one price id, clears the
     * other, updates the tag-3 chip, reloads and closes.
     */
    private void initPriceContentView() {
        List<String> priceLabelList = Arrays.asList(CommonUtil.getStringArray(R.array.price_label));
        priceContentView = View.inflate(getContext(), R.layout.pw_search_two_parts, null);
        RecyclerView rvPriceLabel = priceContentView.findViewById(R.id.rv_search_pop_left);
        rvPriceLabel.setLayoutManager(new LinearLayoutManager(getContext()));
        rvPriceLabel.addItemDecoration(new MyItemDecoration2(R.color.grey_f3));

        rvPrice = priceContentView.findViewById(R.id.rv_search_pop_right);
        rvPrice.setLayoutManager(new LinearLayoutManager(getContext()));
        rvPrice.addItemDecoration(new MyItemDecoration2(R.color.white));

        ConstraintLayout cancel = priceContentView.findViewById(R.id.cl_filter_pop_cancel);
        cancel.setOnClickListener(v -> {
            mPopupWindow.dismiss();
        });
        priceLabelAdapter = new PopupLabelAdapter(priceLabelList);
        rvPriceLabel.setAdapter(priceLabelAdapter);

        // Uses the two-list constructor; each adapter gets only the list of its own kind.
        mTotalPriceAdapter = new PopupOptionAdapter(null, totalList);
        mPricePopAdapter = new PopupOptionAdapter(priceList, null);
        rvPrice.setAdapter(mTotalPriceAdapter);
        // Switching between total and average clears the selections in both price adapters.
        priceLabelAdapter.setOnItemClickListener((view, position) -> {
            if (position == 0) {
                rvPrice.setAdapter(mTotalPriceAdapter);
            } else {
                rvPrice.setAdapter(mPricePopAdapter);
            }
            mPricePopAdapter.reset();
            mTotalPriceAdapter.reset();
        });
        // A total-price pick clears the average-price id, and the average-price listener below
        // does the reverse, so only one price criterion is sent.
        mTotalPriceAdapter.setOnItemClickListener((view, position) -> {
            this.filterTag = 3;
            totalPriceId = totalList.get(position).getTotal_id();
            priceId = "";
            // Position 0 gets no chip, matching the area popup.
            if (position == 0) {
                configHistoryList(filterTag, "", null);
            } else {
                String text = totalList.get(position).getTitle();
                configHistoryList(filterTag, text, null);
            }
            refreshData();
            restoreDefault = true;
            mPopupWindow.dismiss();
        });
        mPricePopAdapter.setOnItemClickListener((view, position) -> {
            this.filterTag = 3;
            priceId = priceList.get(position).getAverage_id();
            totalPriceId = "";
            if (position == 0) {
                configHistoryList(filterTag, "", null);
            } else {
                String text = priceList.get(position).getTitle();
                configHistoryList(filterTag, text, null);
            }
            refreshData();
            restoreDefault = true;
            mPopupWindow.dismiss();
        });
        priceContentView.setOnTouchListener((view, event) -> myOnTouchListener(event, priceContentView));
    }

    /**
     * Builds the multi-select house-type popup; choices apply only through the confirm button or
     * the unlimited option.
     */
    private void initHouseTypeContentView() {
        houseTypeContentView = View.inflate(getContext(), R.layout.pw_search_house_type, null);
        RecyclerView rvType = houseTypeContentView.findViewById(R.id.recyclerView_pop_type);
        ConstraintLayout confirm = houseTypeContentView.findViewById(R.id.cl_pop_type_confirm);
        rvType.setLayoutManager(new LinearLayoutManager(getContext()));
        rvType.addItemDecoration(new MyItemDecoration2(R.color.grey_f5));
        mHouseTypeAdapter = new PopupHouseTypeAdapter(houseTypeList);
        rvType.setAdapter(mHouseTypeAdapter);
        // The unlimited option reapplies and reloads only when a house-type filter is active;
        // either way it closes the popup without setting restoreDefault.
        mHouseTypeAdapter.setOnUnlimitedClickListener((view, position) -> {
            if (houseTypeIds.length > 0) {
                configHouseTypes();
                refreshData();
            }
            mPopupWindow.dismiss();
        });
        // Confirm turns the adapter's current selection into ids and chips and reloads.
        confirm.setOnClickListener(v -> {
            configHouseTypes();
            refreshData();
            restoreDefault = true;
            mPopupWindow.dismiss();
        });
        houseTypeContentView.setOnTouchListener((view, event) ->
                myOnTouchListener(event, houseTypeContentView));
    }

    /**
     * Turns the adapter's selection into houseTypeIds and tag-4 chips. For example, two selected
     * types give a two-element id array and two chips; an empty selection clears the ids, resets
     * the adapter and removes the tag-4 chips.
     */
    private void configHouseTypes() {
        selectList = mHouseTypeAdapter.getSelectList();
        filterTag = 4;
        //筛选-户型，没选的情况
        if (selectList.isEmpty()) {
            houseTypeIds = new String[0];
            mHouseTypeAdapter.reset();
            configHistoryList(filterTag, "", null);
        } else {
            // textList is shared with the other config methods, which is workable because
            // configHistoryList copies its entries into new chip objects at once.
            houseTypeIds = new String[selectList.size()];
            textList.clear();
            for (int i = 0; i < selectList.size(); i++) {
                HouseTypeBean.HouseTypesBean bean = selectList.get(i);
                houseTypeIds[i] = bean.getCode();
                textList.add(bean.getTitle());
            }
            configHistoryList(filterTag, "", textList);
        }
    }

    /**
     * Builds the "more" popup with four grid sections: sale status, type, acreage and feature. A
     * section's adapter is created only when its list already has items; otherwise the section is
     * hidden and its config method does nothing.
     */
    private void initMoreContentView() {
        moreContentView = View.inflate(getContext(), R.layout.pw_search_more, null);
        clType = moreContentView.findViewById(R.id.cl_pop_more_type);
        clFeature = moreContentView.findViewById(R.id.cl_pop_more_feature);
        clLoop = moreContentView.findViewById(R.id.cl_pop_more_loop);
        clSale = moreContentView.findViewById(R.id.cl_pop_more_sale);
        RecyclerView rvSale = moreContentView.findViewById(R.id.rv_pop_more_sale);
        RecyclerView rvType = moreContentView.findViewById(R.id.rv_pop_more_type);
        RecyclerView rvAcreage = moreContentView.findViewById(R.id.rv_pop_more_loop);
        RecyclerView rvFeature = moreContentView.findViewById(R.id.rv_pop_more_feature);
        TextView clear = moreContentView.findViewById(R.id.tv_pop_more_clear);
        TextView confirm = moreContentView.findViewById(R.id.tv_pop_more_confirm);

        // Clear only unchecks the options; filters and chips change only when confirm is pressed.
        clear.setOnClickListener(view -> {
            if (mTypeAdapter != null)
                mTypeAdapter.reset();
            if (mFeatureAdapter != null)
                mFeatureAdapter.reset();
            if (mAcreageAdapter != null)
                mAcreageAdapter.reset();
            if (mSaleAdapter != null)
                mSaleAdapter.reset();
        });
        // Confirm applies all four sections together through configMoreOptions.
        confirm.setOnClickListener(view -> {
            configMoreOptions();
        });
        if (!typeList.isEmpty()) {
            mTypeAdapter = new PopupMoreAdapter(null, typeList, null, null);
            configRecycleView(rvType, mTypeAdapter);
            clType.setVisibility(View.VISIBLE);
        } else {
            clType.setVisibility(View.GONE);
        }
        // Feature and acreage adapters are reused if they already exist, so existing selections
        // are kept and only the data is refreshed.
        if (!featureList.isEmpty()) {
            if (mFeatureAdapter == null) {
                mFeatureAdapter = new PopupMoreAdapter(null, null, null, featureList);
                configRecycleView(rvFeature, mFeatureAdapter);
            } else {
                mFeatureAdapter.notifyDataSetChanged();
            }
            clFeature.setVisibility(View.VISIBLE);
        } else {
            clFeature.setVisibility(View.GONE);
        }
        if (!acreageList.isEmpty()) {
            if (mAcreageAdapter == null) {
                mAcreageAdapter = new PopupMoreAdapter(null, null, acreageList, null);
                configRecycleView(rvAcreage, mAcreageAdapter);
            } else {
                mAcreageAdapter.notifyDataSetChanged();
            }
            clLoop.setVisibility(View.VISIBLE);
        } else {
            clLoop.setVisibility(View.GONE);
        }
        if (!saleStatusList.isEmpty()) {
            mSaleAdapter = new PopupMoreAdapter(saleStatusList, null, null, null);
            configRecycleView(rvSale, mSaleAdapter);
            clSale.setVisibility(View.VISIBLE);
        } else {
            clSale.setVisibility(View.GONE);
        }
        moreContentView.setOnTouchListener((view, event) -> myOnTouchListener(event, moreContentView));
    }

    /**
     * Lays the options out in a four-column grid with 16 spacing passed to the item decoration.
     */
    private void configRecycleView(RecyclerView recyclerView, RecyclerView.Adapter adapter) {
        int spanCount = 4;
        int spacing = 16;
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), spanCount));
        recyclerView.addItemDecoration(new MyGridItemDecoration2(spanCount, spacing));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Applies all four "more" sections and reloads once. More than three features shows a toast
     * and returns early with the popup still open and nothing changed.
     */
    private void configMoreOptions() {
        if (mFeatureAdapter != null) {
            List<FeatureBean.FeatureListBean> selectFeatureList = mFeatureAdapter.getFeatureSelectList();
            // The limit is checked before any section is applied, so a rejected confirm leaves
            // every filter as it was.
            if (selectFeatureList != null && selectFeatureList.size() > 3) {
                showToast("特色最多选择3项");
                return;
            }
        }
        // Each config method sets filterTag in turn, so after this block it holds the tag of the
        // last section that had an adapter.
        configTypeOptions();
        configFeatureOptions();
        configAreaOptions();
        configSaleStatusOptions();

        // A single reload covers all four sections.
        refreshData();
        restoreDefault = true;
        mPopupWindow.dismiss();
    }

    /**
     * Turns the type selection into typeIds and tag-5 chips; an empty selection clears the ids,
     * resets the adapter and removes the tag-5 chips. Does nothing if the type section was never
     * built.
     */
    private void configTypeOptions() {
        if (mTypeAdapter == null) return;
        List<TypeBean.TypeListBean> selectTypeList = mTypeAdapter.getTypeSelectList();
        Logger.i("类型选项：" + selectTypeList.toString());
        filterTag = 5;
        if (selectTypeList.isEmpty()) {
            typeIds = new String[0];
            mTypeAdapter.reset();
            configHistoryList(filterTag, "", null);
        } else {
            typeIds = new String[selectTypeList.size()];
            textList.clear();
            for (int i = 0; i < selectTypeList.size(); i++) {
                TypeBean.TypeListBean bean = selectTypeList.get(i);
                typeIds[i] = bean.getType_id();
                textList.add(bean.getTitle());
            }
            configHistoryList(filterTag, "", textList);
        }
    }

    /**
     * Feature version of the same steps: featureIds from getFeature_code and tag-6 chips. It does
     * not recheck the three-item limit, which configMoreOptions enforces.
     */
    private void configFeatureOptions() {
        if (mFeatureAdapter == null) return;
        List<FeatureBean.FeatureListBean> selectFeatureList = mFeatureAdapter.getFeatureSelectList();
        Logger.i("特色选项：" + selectFeatureList.toString());
        filterTag = 6;
        if (selectFeatureList.isEmpty()) {
            featureIds = new String[0];
            mFeatureAdapter.reset();
            configHistoryList(filterTag, "", null);
        } else {
            featureIds = new String[selectFeatureList.size()];
            textList.clear();
            for (int i = 0; i < selectFeatureList.size(); i++) {
                FeatureBean.FeatureListBean bean = selectFeatureList.get(i);
                featureIds[i] = bean.getFeature_code();
                textList.add(bean.getTitle());
            }
            configHistoryList(filterTag, "", textList);
        }
    }

    /**
     * Acreage version: areaIds from getAcreage_id and tag-7 chips.
     */
    private void configAreaOptions() {
        if (mAcreageAdapter == null) return;
        List<AcreageBean.AcreagesBean> selectAreaList = mAcreageAdapter.getAreaSelectList();
        Logger.i("面积选项：" + selectAreaList.toString());
        filterTag = 7;
        if (selectAreaList.isEmpty()) {
            areaIds = new String[0];
            mAcreageAdapter.reset();
            configHistoryList(filterTag, "", null);
        } else {
            areaIds = new String[selectAreaList.size()];
            textList.clear();
            for (int i = 0; i < selectAreaList.size(); i++) {
                AcreageBean.AcreagesBean bean = selectAreaList.get(i);
                areaIds[i] = bean.getAcreage_id();
                textList.add(bean.getTitle());
            }
            configHistoryList(filterTag, "", textList);
        }
    }

    /**
     * Sale-status version: saleStatusIds from getSale_status_id and tag-8 chips.
     */
    private void configSaleStatusOptions() {
        if (mSaleAdapter == null) return;
        List<SaleStatusAllBean.SaleStatusListBean> selectSaleStatusList = mSaleAdapter.getSaleSelectList();
        Logger.i("售卖状态选项：" + selectSaleStatusList.toString());
        filterTag = 8;
        if (selectSaleStatusList.isEmpty()) {
            saleStatusIds = new String[0];
            mSaleAdapter.reset();
            configHistoryList(filterTag, "", null);
        } else {
            saleStatusIds = new String[selectSaleStatusList.size()];
            textList.clear();
            for (int i = 0; i < selectSaleStatusList.size(); i++) {
                SaleStatusAllBean.SaleStatusListBean bean = selectSaleStatusList.get(i);
                saleStatusIds[i] = bean.getSale_status_id();
                textList.add(bean.getTitle());
            }
            configHistoryList(filterTag, "", textList);
        }
    }

    /**
     * Builds the sort popup from the sort_options array. Each of the first four positions sets a
     * fixed pair of sortColumn and sort direction, then the list reloads and the popup closes;
     * sorting adds no chip.
     */
    private void initSortContentView() {
        List<String> sortList = Arrays.asList(CommonUtil.getStringArray(R.array.sort_options));
        sortContentView = View.inflate(getContext(), R.layout.pw_search_sort, null);
        RecyclerView rvSort = sortContentView.findViewById(R.id.recyclerView_pop_sort);
        rvSort.setLayoutManager(new LinearLayoutManager(getContext()));
        rvSort.addItemDecoration(new MyItemDecoration2(R.color.grey_f5));
        ConstraintLayout cancel = sortContentView.findViewById(R.id.cl_pop_sort_cancel);
        cancel.setOnClickListener(v -> {
            mPopupWindow.dismiss();
        });
        popupSortAdapter = new PopupSortAdapter(sortList);
        rvSort.setAdapter(popupSortAdapter);
        // Position 0 gives the same pair that resetOptions restores.
        popupSortAdapter.setOnItemClickListener((view, position) -> {
            switch (position) {
                case 0:
                    this.sortColumn = "";
                    sort = 2;
                    break;
                case 1:
                    this.sortColumn = "2";
                    sort = 1;
                    break;
                case 2:
                    this.sortColumn = "101";
                    sort = 2;
                    break;
                case 3:
                    this.sortColumn = "3";
                    sort = 2;
                    break;
                // Any other position keeps the current pair, but the list still reloads.
                default:
                    break;
            }
            refreshData();
            restoreDefault = true;
            mPopupWindow.dismiss();
        });
        sortContentView.setOnTouchListener((view, event) -> myOnTouchListener(event, sortContentView));
    }

    /**
     * Replaces the chips for one tag and rebuilds the flat chip list. Empty text with a null list
     * removes the tag; a non-null list gives one chip per entry and ignores text; otherwise text
     * gives one chip.
     */
    private void configHistoryList(int tag, String text, List<String> list) {
        List<HistoryBean> tempHistoryList = new ArrayList<>();
        // TextUtils.isEmpty also treats a null text as empty.
        if (TextUtils.isEmpty(text) && list == null) {
            sparseArray.put(tag, null);
        } else {
            if (list == null) {
                tempHistoryList.add(new HistoryBean(tag, text));
                sparseArray.put(tag, tempHistoryList);
            } else {
                for (String mText : list) {
                    tempHistoryList.add(new HistoryBean(tag, mText));
                }
                sparseArray.put(tag, tempHistoryList);
            }
        }
        Logger.e("筛选-选项集合：" + sparseArray.toString());
        // Chips are gathered in ascending tag order, not in selection order. For example, setting
        // a price (tag 3) and then hot-only (tag 1) shows the hot chip first.
        historyList.clear();
        for (int i = 1; i <= TAG_SUM; i++) {
            if (sparseArray.get(i) != null)
                historyList.addAll(sparseArray.get(i));
        }
        // With no chips left the row is hidden without notifying the adapter, which is notified
        // again the next time chips appear.
        if (historyList.isEmpty()) {
            clFilterHistory.setVisibility(View.GONE);
        } else {
            mHistoryAdapter.notifyDataSetChanged();
            clFilterHistory.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sticky, so the latest posted MessageEvent is delivered when the fragment registers as well
     * as when it is posted; all handling runs on the main thread. The cases below do different
     * amounts of resetting and reloading, as noted on each.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        switch (event.getWhat()) {
            // Changes city and reloads the city-dependent options but leaves the filters and the
            // current list as they are.
            case 105:
                CityBean.AreasBean bean = (CityBean.AreasBean) event.getValue();
                city = bean.getTitle();
                areaId = bean.getArea_id();
                tvCity.setText(city);
                configOptions();
                break;
            // A new keyword clears all other filters first, because resetOptions also empties
            // keyword and the hint before the new keyword is applied.
            case 106:
                resetOptions();
                this.keyword = event.getMessage();
                // With no keyword the text is cleared so the search hint shows again.
                if (!TextUtils.isEmpty(keyword)) {
                    tvSearchHint.setText(keyword);
                } else {
                    tvSearchHint.setText("");
                    tvSearchHint.setHint(R.string.search_hint);
                }
                refreshData();
                restoreDefault = true;
                break;
            // Resets and reloads only when filters have changed since the last reset, and clears
            // the flag so repeated events do nothing.
            case 107101:
                if (restoreDefault) {
                    restoreDefault = false;
                    resetOptions();
                    refreshData();
                }
                break;
            // Sets hot-only mode and its tag-1 chip; other filters are cleared first only if they
            // had been changed.
            case 107102:
                if (restoreDefault) {
                    resetOptions();
                }
                this.filterTag = 1;
                configHistoryList(filterTag, "人气热盘", null);
                isHot = 1;
                refreshData();
                restoreDefault = true;
                break;
            // Unlike case 105, this one also clears all filters and reloads the list for the new
            // city.
            case 113:
                resetOptions();
                bean = (CityBean.AreasBean) event.getValue();
                city = bean.getTitle();
                areaId = bean.getArea_id();
                tvCity.setText(city);
                configOptions();
                refreshData();
                break;
            // These two cases turn the total-count toast off and on for later first-page results.
            case 130:
                showTotal = false;
                break;
            case 1301:
                showTotal = true;
                break;
            default:
                break;
        }
    }

}
