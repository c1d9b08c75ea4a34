/*
 * Runs the home screen: it binds the views, fires presenter requests for slides, a headline
 * ticker, brands, a button grid and a house list, and receives results through the HomePageView
 * callbacks. Each callback fills a field list in place, usually saves it to ACache, and redraws an
 * adapter or widget; the showCache variants read those saved lists back. A Handler posts a message
 * every 5 seconds to advance the slide pager; onPause clears it and onResume restarts it. EventBus
 * events carry the located or picked city, ad visibility and navigation requests. initData reads
 * views assigned in initView, and the show methods need the mCache and handler that initData
 * creates.
 */
package com.brametec.woniuge.ui.homepage;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.brametec.woniuge.R;
import com.brametec.woniuge.app.App;
import com.brametec.woniuge.app.AppConstant;
import com.brametec.woniuge.databinding.FragmentHomepageBinding;
import com.brametec.woniuge.helper.MessageEvent;
import com.brametec.woniuge.manager.ACache;
import com.brametec.woniuge.manager.GlideManager;
import com.brametec.woniuge.ui.base.BaseFragment;
import com.brametec.woniuge.ui.homepage.activity.AskActivity;
import com.brametec.woniuge.ui.homepage.activity.BrandDetailActivity;
import com.brametec.woniuge.ui.homepage.activity.BrandListActivity;
import com.brametec.woniuge.ui.homepage.activity.CondoTourActivity;
import com.brametec.woniuge.ui.homepage.activity.EncyclopediaActivity;
import com.brametec.woniuge.ui.homepage.activity.EncyclopediaDetailActivity;
import com.brametec.woniuge.ui.homepage.activity.HouseDetailActivity;
import com.brametec.woniuge.ui.homepage.activity.HouseSpellActivity;
import com.brametec.woniuge.ui.homepage.activity.HtmlActivity;
import com.brametec.woniuge.ui.homepage.activity.MapToFindActivity;
import com.brametec.woniuge.ui.homepage.activity.PlannerActivity;
import com.brametec.woniuge.ui.homepage.activity.SelectCityActivity;
import com.brametec.woniuge.ui.homepage.activity.SpecialDiscountActivity;
import com.brametec.woniuge.ui.homepage.adapter.BrandPagerAdapter;
import com.brametec.woniuge.ui.homepage.adapter.HomeButtonAdapter;
import com.brametec.woniuge.ui.homepage.adapter.HouseListAdapter;
import com.brametec.woniuge.ui.homepage.adapter.PagerSlideAdapter;
import com.brametec.woniuge.ui.homepage.bean.BrandBean;
import com.brametec.woniuge.ui.homepage.bean.CityBean;
import com.brametec.woniuge.ui.homepage.bean.CityMapBean;
import com.brametec.woniuge.ui.homepage.bean.HomeButtonBean;
import com.brametec.woniuge.ui.homepage.bean.HouseBean;
import com.brametec.woniuge.ui.homepage.bean.HouseListBean;
import com.brametec.woniuge.ui.homepage.bean.SlideBean;
import com.brametec.woniuge.ui.homepage.bean.WikiBean;
import com.brametec.woniuge.ui.homepage.presenter.HomePagePresenter;
import com.brametec.woniuge.ui.homepage.view.HomePageView;
import com.brametec.woniuge.ui.house.activity.SearchActivity;
import com.brametec.woniuge.utils.CommonUtil;
import com.brametec.woniuge.utils.DensityUtil;
import com.brametec.woniuge.utils.SpUtil;
import com.brametec.woniuge.utils.StringUtil;
import com.brametec.woniuge.utils.ToastUtil;
import com.brametec.woniuge.widget.CustomRoundImageView;
import com.brametec.woniuge.widget.MyItemDecoration2;
import com.brametec.woniuge.widget.UpMarqueeView;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements HomePageView so presenter results arrive through the show and showCache methods; the
 * adapters are created in initData, so those callbacks need initData to have run.
 */
public class HomePageFragment extends BaseFragment<HomePageView, HomePagePresenter> implements HomePageView {
    /**
     * Assigned in provideViewBinding; every view field below is set from it in initView.
     */
    private FragmentHomepageBinding binding;
    //头条新闻
    private List<WikiBean.WikiListBean> headLineData = new ArrayList<>();
    /**
     * Headline TextViews rebuilt by setHeadLineView, one per headLineData entry at the same index,
     * so the marquee click position also indexes headLineData.
     */
    private List<View> views = new ArrayList<>();

    //广告轮播 START
    private ImageView[] dotViews; //小圆点
    private PagerSlideAdapter pageAdapter;
    /**
     * Parallel to viewList: entry i of each describes the same slide, and the slide click listener
     * indexes this list with the position it receives.
     */
    private List<SlideBean.SlideListBean> slideList = new ArrayList<>();
    /**
     * Passed once to PagerSlideAdapter when the adapter is first built; later refreshes refill
     * this same list and call notifyDataSetChanged instead of replacing it.
     */
    private List<ImageView> viewList = new ArrayList<>();
    /**
     * Index of the slide dot currently drawn orange, 0 to slide count minus 1; reset to 0 whenever
     * the dots are rebuilt.
     */
    private int prePosition = 0;
    /**
     * A MyHandler created in initData; MESSAGE_SLIDE messages on it drive the slide autoplay.
     */
    private Handler handler;
    ViewPager vpSlide;
    LinearLayout llSlideDot;
    //广告轮播 END

    //轮播按钮
    private List<HomeButtonBean.ButtonListBean> solidList = new ArrayList<>();
    private HomeButtonAdapter mHomeButtonAdapter;
    RecyclerView rvHomeButton;

    //品牌
    private ImageView[] brandDotViews;
    private BrandPagerAdapter brandPageAdapter;
    /**
     * Brands from the last non-empty showBrands call; brand click and page listeners index it with
     * positions that stay under brandUrls.size().
     */
    private List<BrandBean.DevelopersBean> brandList = new ArrayList<>();
    /**
     * Thumbnails of at most the first 20 brands, same order as brandList, and the data given to
     * BrandPagerAdapter.
     */
    private List<String> brandUrls = new ArrayList<>();
    /**
     * Index of the orange brand dot; compared in onPageSelected so the labels only change when the
     * real index changes.
     */
    private int brandPrePosition = 0;
    LinearLayout llBrand;
    ViewPager vpBrand;
    LinearLayout llBrandDot;
    TextView tvBrandName;
    TextView tvBrandDesc;

    //楼盘信息
    RelativeLayout rlHomeHouse;
    private HouseListAdapter mHouseListAdapter;
    private List<HouseBean> choiceList = new ArrayList<>();
    /**
     * action 0 means first load or pull-to-refresh and 1 means load-more; page is the next page to
     * request, reset to 1 on refresh and advanced only when showHouses gets a non-empty list.
     */
    private int action, page = 1;

    TextView tvHouseCount;
    RecyclerView rvChoice;

    //标题头条
    UpMarqueeView headLine;
    TextView tvCity;

    //刷新控件
    RefreshLayout mRefreshLayout;
    ScrollView scrollView;
    ConstraintLayout clBackToTop;
    /**
     * Mirrors the back-to-top button visibility so the scroll listener only calls showBackToTop
     * when the state flips.
     */
    private int showToTop; // 0 隐藏 1 显示

    /**
     * Area id of the shown city, passed to every city-scoped presenter request.
     */
    private String areaId;
    private String currentCity;
    /**
     * City title to area id, filled in event 101 from the "city_map" cache or else from the
     * "city_list" cache; setCurrentCity only accepts titles found here.
     */
    private Map<String,String> cityMap = new HashMap<>();
    /**
     * Located city held back while an ad is showing; event 1301 shows the prompt for it.
     */
    private String switchCity;

    /**
     * Set by event 130 and cleared by 1301; while true the city-switch prompt is deferred.
     */
    private boolean showAd = false;
    private boolean showSwitchCity = false;
    private PopupWindow switchCityWindow;

    private ACache mCache;
    /**
     * The what code of the autoplay message; MyHandler ignores any other code.
     */
    private final int MESSAGE_SLIDE = 222;
    /**
     * Set by onPause after it clears the handler, so onResume knows it has to restart the
     * autoplay.
     */
    private boolean emptyMessage;
    /**
     * Time of the last house item click, used for a 500 ms guard against double taps.
     */
    private long lastClickTime = 0;

    @Override
    protected HomePagePresenter createPresenter() {
        return new HomePagePresenter();
    }

    @Override
    protected ViewBinding provideViewBinding() {
        // Inflated from the fragment's own inflater with no parent; the binding is kept for
        // initView and for the popup anchor.
        binding = FragmentHomepageBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView(View rootView) {
        // Makes the status bar spacer exactly as tall as the system status bar.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) binding.viewStatusBar.getLayoutParams();
        lp.height = DensityUtil.getStatusBarHeight();
        binding.viewStatusBar.setLayoutParams(lp);

        mRefreshLayout = binding.refreshLayout;
        scrollView = binding.scrollViewHome;
        tvCity = binding.tvHomeCity;
        vpSlide = binding.vpHomeSlide;
        llSlideDot = binding.llHomeSlideDot;
        rvHomeButton = binding.rvHomeButton;
        headLine = binding.upMarqueeViewHomeHeadline;
        llBrand = binding.llHomeBrand;
        vpBrand = binding.vpHomeBrand;
        llBrandDot = binding.llHomeBrandDot;
        tvBrandName = binding.tvBrandName;
        tvBrandDesc = binding.tvBrandDesc;
        rlHomeHouse = binding.rlHomeHouse;
        rvChoice = binding.recyclerViewHomeChoice;
        tvHouseCount = binding.tvHomeHouseCount;
        clBackToTop = binding.clBackToTop;

        // All these views share onClick, which dispatches on the view id.
        binding.clHomeCity.setOnClickListener(this::onClick);
        binding.llHomeSearch.setOnClickListener(this::onClick);
        binding.rlSpecialDiscount.setOnClickListener(this::onClick);
        binding.rlGroupBuying.setOnClickListener(this::onClick);
        binding.rlCondoTour.setOnClickListener(this::onClick);
        tvHouseCount.setOnClickListener(this::onClick);
        clBackToTop.setOnClickListener(this::onClick);

        rvHomeButton.setHasFixedSize(true);
        // Nested scrolling is off because the list lives inside the ScrollView, which does the
        // scrolling.
        rvHomeButton.setNestedScrollingEnabled(false);
        // Five buttons per row, laid out vertically.
        rvHomeButton.setLayoutManager(new GridLayoutManager(getContext(), 5, LinearLayoutManager.VERTICAL, false));
        rvChoice.setLayoutManager(new LinearLayoutManager(getContext()));
        rvChoice.addItemDecoration(new MyItemDecoration2(20f, 20f));
        rvChoice.setHasFixedSize(true);
        rvChoice.setNestedScrollingEnabled(false);
        initRefreshLayout();
        setOnScrollChange();
        // The brand listener is added once here; the slide listener is added in initSlide when the
        // slide adapter is first built.
        vpBrand.addOnPageChangeListener(onBrandPageChangeListener);

        // Guard so a second initView does not register the subscriber twice, which EventBus
        // rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        Logger.i("-----HomePageFragment initView()-----");
    }

    public void initRefreshLayout() {
        // Content is locked while refreshing and may scroll once loading ends; header and footer
        // use the app colors.
        mRefreshLayout.setDisableContentWhenRefresh(true);
        mRefreshLayout.setEnableScrollContentWhenLoaded(true);
        mRefreshLayout.setRefreshHeader(new MaterialHeader(App.getContext()).setColorSchemeResources(R.color.primaryColor, R.color.blue_3C, R.color.green_59));
        mRefreshLayout.setRefreshFooter(new BallPulseFooter(App.getContext()).setAnimatingColor(CommonUtil.getColor(R.color.primaryColor)));

        // Refresh always resets paging and re-requests buttons and houses; slides are re-requested
        // only when none are held, otherwise the pager just rewinds; headline and brands load only
        // when empty.
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            action = 0;
            page = 1;
            mPresenter.requestSolid(areaId);
            mPresenter.requestHouseList(areaId, page);

            if (null == slideList || slideList.isEmpty()) {
                mPresenter.requestSlide(areaId);
            } else {
                resetSlide();
            }

            if (null == headLineData || headLineData.isEmpty()) {
                mPresenter.requestHeadline();
            }

            if (null == brandList || brandList.isEmpty()) {
                mPresenter.requestBrands(areaId);
            }
        });

        // Load-more asks for the current page, which showHouses already advanced after the last
        // non-empty page.
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            action = 1;
            mPresenter.requestHouseList(areaId, page);
        });
    }

    /**
     * View.setOnScrollChangeListener exists from API 23 only; below that the back-to-top button
     * never appears.
     */
    private void setOnScrollChange() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            scrollView.setOnScrollChangeListener((View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) -> {
                // Shown once the scroll passes the top of the house section and hidden above it;
                // showToTop keeps the visibility call to state changes.
                if (scrollY > rlHomeHouse.getTop()) {
                    if (0 == showToTop) showBackToTop(true);
                } else {
                    if (1 == showToTop) showBackToTop(false);
                }
            });
        }
    }

    @Override
    public void initData() {
        // City name and id come from the App singleton; they change later through events 101 and
        // 103.
        currentCity = App.getInstance().getCurrentCity();
        areaId = App.getInstance().getCurrentCityId();

        tvCity.setText(currentCity);

        mHomeButtonAdapter = new HomeButtonAdapter(solidList);
        rvHomeButton.setAdapter(mHomeButtonAdapter);
        mHomeButtonAdapter.setOnItemClickListener(onButtonClickListener);

        mHouseListAdapter = new HouseListAdapter(getContext(), choiceList);
        rvChoice.setAdapter(mHouseListAdapter);
        mHouseListAdapter.setOnItemClickListener(new HouseListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                String houseId = choiceList.get(position).getHouses_id();
                if (!TextUtils.isEmpty(houseId)) {
                    // Ignores a second tap within 500 ms so two detail screens are not opened, and
                    // skips items with no house id.
                    if ((System.currentTimeMillis() - lastClickTime) < 500) return;
                    lastClickTime = System.currentTimeMillis();
                    Intent intent = new Intent(getContext(), HouseDetailActivity.class);
                    intent.putExtra("house_id", houseId);
                    startActivity(intent);
                }
            }
        });

        // Created before the requests so initSlide can post the first autoplay message when slides
        // arrive.
        handler = new MyHandler(this);
        // Obtained before the requests because every show callback writes to or reads from this
        // cache.
        mCache = ACache.get(App.getContext());
        mPresenter.requestSlide(areaId);
        mPresenter.requestHeadline();
        mPresenter.requestBrands(areaId);
        mPresenter.requestSolid(areaId);
        mPresenter.requestHouseList(areaId, page);
    }

    /**
     * Opens a URL in HtmlActivity, adding the interaction flag only for the "round" alias; an
     * empty URL shows a toast.
     */
    private void toHtml(String title, String url, String alias) {
        if (!TextUtils.isEmpty(url)) {
            Intent intent = new Intent(getContext(), HtmlActivity.class);
            intent.putExtra("html_url", url);
            intent.putExtra("html_title", title);
            if ("round".equals(alias)){
                intent.putExtra("html_interaction", true);
            }
            startActivity(intent);
        } else {
            showToast("无效的链接");
        }
    }

    /**
     * Keeps showToTop in step with the button: 1 for visible, 0 for gone.
     */
    private void showBackToTop(Boolean show) {
        if (show) {
            clBackToTop.setVisibility(View.VISIBLE);
            showToTop = 1;
        } else {
            clBackToTop.setVisibility(View.GONE);
            showToTop = 0;
        }
    }

    @Override
    public void showSlide(List<SlideBean.SlideListBean> list) {
        // The cast needs a Serializable list at runtime, or it throws ClassCastException; the
        // cached copy is what showCacheSlide later restores.
        mCache.put("slide", (Serializable) list);
        slideList.clear();
        slideList.addAll(list);
        initDots();
    }

    @Override
    public void showCacheSlide() {
        // Leaves the current slides untouched when the cache is missing or empty.
        List<SlideBean.SlideListBean> cacheSlideList = (List<SlideBean.SlideListBean>) mCache.getAsObject("slide");
        if (null != cacheSlideList && !cacheSlideList.isEmpty()) {
            slideList.clear();
            slideList.addAll(cacheSlideList);
            initDots();
        }
    }

    @Override
    public void showSolid(HomeButtonBean bean) {
        if (null != bean) {
            mCache.put("home_button", (Serializable) bean.getButton_list());
            solidList.clear();
            solidList.addAll(bean.getButton_list());
        } else {
            List<HomeButtonBean.ButtonListBean> buttonList = (List<HomeButtonBean.ButtonListBean>) mCache.getAsObject("home_button");
            if (buttonList != null && !buttonList.isEmpty()) {
                solidList.clear();
                solidList.addAll(buttonList);
            }
        }
        mHomeButtonAdapter.notifyDataSetChanged();
    }

    @Override
    public void showHeadline(List<WikiBean.WikiListBean> list) {
        // Cached under "headline" so showCacheHeadline can restore it after a failed request.
        mCache.put("headline", (Serializable) list);
        headLineData.clear();
        headLineData.addAll(list);
        setHeadLineView();
    }

    @Override
    public void showCacheHeadline() {
        // Leaves the current headlines untouched when nothing is cached.
        List<WikiBean.WikiListBean> cacheHeadlineList = (List<WikiBean.WikiListBean>) mCache.getAsObject("headline");
        if (null != cacheHeadlineList && !cacheHeadlineList.isEmpty()) {
            headLineData.clear();
            headLineData.addAll(cacheHeadlineList);
            setHeadLineView();
        }
    }

    /**
     * Builds one rounded image page and one dot per slide with 3 dp margins on each side, marks
     * dot 0 orange, and then starts or refreshes the pager.
     */
    private void initDots() {
        LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        int margin = DensityUtil.dip2px(3);
        mParams.setMargins(margin, 0, margin, 0);

        viewList.clear();
        dotViews = new ImageView[slideList.size()];
        llSlideDot.removeAllViews();
        for (int i = 0; i < slideList.size(); i++) {
            ImageView imageView = new CustomRoundImageView(App.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            GlideManager.loadRadiusImage(App.getContext(), slideList.get(i).getImg(), imageView, 5);

            viewList.add(imageView);

            ImageView dotView = new ImageView(App.getContext());
            dotView.setLayoutParams(mParams);
            if (i == 0) {
                dotView.setImageResource(R.drawable.circle_orange_ffb_bg);
            } else {
                dotView.setImageResource(R.drawable.circle_grey_ec_bg);
            }
            dotViews[i] = dotView;
            llSlideDot.addView(dotView);
        }
        initSlide();
    }

    /**
     * The first call builds the adapter and jumps to size × 100, so the user can swipe back from
     * the start: with 4 slides that is item 400, and 400 % 4 = 0 shows slide 0. Later calls only
     * notify, reset the dot index and rewind. Both paths cancel any pending autoplay message
     * before posting a new one, so only one 5-second timer runs.
     */
    private void initSlide() {
        if (null != pageAdapter) {
            pageAdapter.notifyDataSetChanged();
            prePosition = 0;
            resetSlide();
        } else {
            pageAdapter = new PagerSlideAdapter(viewList);
            vpSlide.setAdapter(pageAdapter);
            vpSlide.setCurrentItem(viewList.size() * 100);
            vpSlide.addOnPageChangeListener(onPageChangeListener);
            // Reports the ad click and then acts on jump type: "1" opens the URL with interaction,
            // "2" opens the house detail with jump_id, and other types only log (plus a toast in
            // debug builds). slideList is indexed with the adapter's position as given.
            pageAdapter.setOnImgClickListener((view, position) -> {
                SlideBean.SlideListBean bean = slideList.get(position);
                mPresenter.adClick(bean.getSlide_id());
                String type = bean.getJump_type();
                if ("1".equals(type)) {
                    String url = bean.getUrl();
                    if (!TextUtils.isEmpty(url)) {
                        Intent intent = new Intent(getContext(), HtmlActivity.class);
                        intent.putExtra("html_url", url);
                        intent.putExtra("html_title", bean.getTitle());
                        intent.putExtra("html_interaction", true);
                        startActivity(intent);
                    }
                } else if ("2".equals(type)) {
                    String houseId = bean.getJump_id();
                    Intent intent = new Intent(getContext(), HouseDetailActivity.class);
                    intent.putExtra("house_id", houseId);
                    startActivity(intent);
                } else {
                    Logger.i("该图片没有 id 和 url");
                    if (AppConstant.DEBUG)
                        ToastUtil.showToast("该图片没有 id 或 url");
                }
            });
        }
        handler.removeMessages(MESSAGE_SLIDE);
        handler.sendEmptyMessageDelayed(MESSAGE_SLIDE, 5000);
        Logger.e("-------开启轮播-------");
    }

    /**
     * Moves the pager to a page whose index mod the slide count is 0. With 4 slides, item 402
     * gives index 2 and goes back to 400; item 403 is the last slide, so it steps forward to 404
     * instead; index 0 stays put. slideList must be non-empty here, which the refresh listener
     * checks.
     */
    private void resetSlide() {
        int currentItem = vpSlide.getCurrentItem();
        int currentIndex = vpSlide.getCurrentItem() % slideList.size();
        int firstItem = currentItem - currentIndex;
        Logger.i("showSlide" +
                "\nvpSlide.getCurrentItem() = " + vpSlide.getCurrentItem() +
                "\nvpSlide.getCurrentItem() % slideList.size() = " + vpSlide.getCurrentItem() % slideList.size() +
                "\nfirstItem = " + firstItem);
        if (0 != currentIndex && currentIndex == (slideList.size() - 1)) {//最有最后一个流回到第一个
            vpSlide.setCurrentItem(currentItem + 1);
        } else if (0 != currentIndex) {
            vpSlide.setCurrentItem(firstItem);
        }
    }

    //品牌
    @Override
    public void showBrands(List<BrandBean.DevelopersBean> list) {
        brandList.clear();
        if (!list.isEmpty()) {
            brandList.addAll(list);
            initBrandDots();
            llBrand.setVisibility(View.VISIBLE);
        } else {
            brandUrls.clear();
            if (null != brandPageAdapter) {
                brandPageAdapter.notifyDataSetChanged();
            }
            llBrandDot.removeAllViews();
            llBrand.setVisibility(View.GONE);
        }
    }

    /**
     * Caps the pager at 20 brands: 25 brands give 20 urls and dots, 7 give 7. Index 0 starts
     * orange and brandPrePosition is reset to match.
     */
    private void initBrandDots() {
        LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        int margin = DensityUtil.dip2px(3);
        mParams.setMargins(margin, 0, margin, 0);

        brandPrePosition = 0;
        brandUrls.clear();
        llBrandDot.removeAllViews();
        int maxSize = 20;
        if (brandList.size() <= maxSize) {
            maxSize = brandList.size();
        }
        brandDotViews = new ImageView[maxSize];
        for (int i = 0; i < maxSize; i++) {
            brandUrls.add(brandList.get(i).getThumb());

            ImageView dotView = new ImageView(App.getContext());
            dotView.setLayoutParams(mParams);
            if (i == 0) {
                dotView.setImageResource(R.drawable.circle_orange_ffb_bg);
            } else {
                dotView.setImageResource(R.drawable.circle_grey_ec_bg);
            }
            brandDotViews[i] = dotView;
            llBrandDot.addView(dotView);
        }
        initBrandSlide();
    }

    /**
     * Builds a new adapter on every call; removeAllViews drops the previous adapter's page views
     * before the new one is set.
     */
    private void initBrandSlide() {
        brandPageAdapter = new BrandPagerAdapter(brandUrls);
        brandPageAdapter.setOnImgClickListener((view, position) -> {
            String brandId = brandList.get(position).getId();
            Intent intent = new Intent(getContext(), BrandDetailActivity.class);
            intent.putExtra("brand_id", brandId);
            startActivity(intent);
        });

        vpBrand.removeAllViews();
        vpBrand.setAdapter(brandPageAdapter);

        // With 3 or more brands the pager starts at size × 100 so it can be swiped both ways (5
        // brands give item 500, index 0); with 1 or 2 it stays at item 0.
        if (brandUrls.size() >= 3)
            vpBrand.setCurrentItem(brandUrls.size() * 100);
        BrandBean.DevelopersBean bean = brandList.get(0);
        // The labels show brand 0 at first, preferring the group name and falling back to the
        // title.
        tvBrandName.setText(TextUtils.isEmpty(bean.getGroup_name()) ? bean.getTitle() : bean.getGroup_name());
        tvBrandDesc.setText(bean.getDescription());
    }

    @Override
    public void showHouses(HouseListBean houseListBean) {
        tvHouseCount.setText(getTotalSpanned(houseListBean.getTotal()));

        List<HouseBean> list = houseListBean.getHousess();
        if (null != list && !list.isEmpty()) {
            if (page++ == 1) {
                mCache.put("house_list", (Serializable) list);
                choiceList.clear();
            }

            if (action == 0) {
                mRefreshLayout.finishRefresh();
                if (list.size() < 10) {
                    mRefreshLayout.setEnableLoadMore(false);
                    mHouseListAdapter.setShowFooter(true);
                } else {
                    mRefreshLayout.setEnableLoadMore(true);
                    mHouseListAdapter.setShowFooter(false);
                }
                hideLoading();
            } else {
                if (list.size() < 10) {
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                    mRefreshLayout.setEnableLoadMore(false);
                    mHouseListAdapter.setShowFooter(true);
                } else {
                    mRefreshLayout.finishLoadMore();
                }
            }
            choiceList.addAll(list);
        } else {
            if (page == 1) choiceList.clear();
            if (action == 0) {
                mRefreshLayout.finishRefresh();
                hideLoading();
            } else {
                mRefreshLayout.finishLoadMoreWithNoMoreData();
            }
            mRefreshLayout.setEnableLoadMore(false);
            mHouseListAdapter.setShowFooter(true);
        }

        mHouseListAdapter.notifyDataSetChanged();
    }

    @Override
    public void showCacheHouses() {
        mRefreshLayout.setNoMoreData(true);
        List<HouseBean> cacheHouseList = (List<HouseBean>) mCache.getAsObject("house_list");
        if (null != cacheHouseList) {
            tvHouseCount.setText(getTotalSpanned(String.valueOf(cacheHouseList.size())));
            choiceList.clear();
            choiceList.addAll(cacheHouseList);
            mHouseListAdapter.notifyDataSetChanged();
        }
        if (action == 0)
            mRefreshLayout.finishRefresh(false);
        else
            mRefreshLayout.finishLoadMore();
        hideLoading();
    }

    /**
     * Wraps the total in a coloured font tag and turns the HTML into a Spanned through
     * StringUtil.getFromHtml.
     */
    private Spanned getTotalSpanned(String total) {
        String str = "小蜗找到<font color=\"#FF2540\">" + total + "</font>个楼盘";
        return StringUtil.getFromHtml(str);
    }

    private void setHeadLineView() {
        views.clear();
        for (int i = 0; i < headLineData.size(); i++) {
            TextView textView = new TextView(App.getContext());
            textView.setTextSize(12);
            textView.setTextColor(Color.WHITE);
            textView.setMaxLines(1);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setText(headLineData.get(i).getTitle());
            views.add(textView);
        }
        headLine.setViews(views);
        headLine.setOnItemClickListener((position, view) -> {
            String wikiId = headLineData.get(position).getWiki_id();
            Intent intent = new Intent(getContext(), EncyclopediaDetailActivity.class);
            intent.putExtra("wiki_id", wikiId);
            startActivity(intent);
        });
    }



    /**
     * Dispatches on view id. The search event 115 is sticky, so a subscriber that registers after
     * SearchActivity starts still gets it. The count text posts 107101, the same event as the
     * "all-houses" button.
     */
    public void onClick(View view) {
        if (view.getId() == R.id.cl_home_city) {
            Intent intent = new Intent(getContext(), SelectCityActivity.class);
            intent.putExtra("select_city_tag", 0);
            startActivity(intent);
        } else if (view.getId() == R.id.ll_home_search) {
            EventBus.getDefault().postSticky(new MessageEvent(115));
            startActivity(new Intent(getContext(), SearchActivity.class));
        } else if (view.getId() == R.id.rl_special_discount) {
            startActivity(new Intent(getContext(), SpecialDiscountActivity.class));
        } else if (view.getId() == R.id.rl_group_buying) {
            startActivity(new Intent(getContext(), HouseSpellActivity.class));
        } else if (view.getId() == R.id.rl_condo_tour) {
            startActivity(new Intent(getContext(), CondoTourActivity.class));
        } else if (view.getId() == R.id.tv_home_house_count) {
            EventBus.getDefault().post(new MessageEvent(107101));
        } else if (view.getId() == R.id.cl_back_to_top) {
            // Queued with post so the smooth scroll runs on a later pass of the UI thread.
            scrollView.post(() -> scrollView.smoothScrollTo(0, 0));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (emptyMessage) {
            handler.removeMessages(MESSAGE_SLIDE);
            handler.sendEmptyMessageDelayed(MESSAGE_SLIDE, 5000);
            emptyMessage = false;
            Logger.e("------onResume()-开启轮播-------");
        }
        headLine.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        Logger.e("------onPause()-停止轮播-------");
        handler.removeCallbacksAndMessages(null);
        emptyMessage = true;
        headLine.stop();
    }

    /**
     * Sticky so an event posted before registration is still delivered; runs on the main thread
     * because every case touches views or the handler.
     */
    @Subscribe(priority = 1, sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        switch (event.getWhat()) {
            // 101 carries the located city name. cityMap comes from the "city_map" cache or, if
            // that leaves it empty, from the "city_list" areas keyed by title.
            case 101:
                CityMapBean cityMapBean = (CityMapBean) mCache.getAsObject("city_map");
                if (null != cityMapBean) {
                    cityMap = cityMapBean.getCityMap();
                }
                if (cityMap.isEmpty()) {
                    CityBean cityBean = (CityBean) mCache.getAsObject("city_list");
                    if (null != cityBean && null != cityBean.getAreas()) {
                        for (int i = 0; i < cityBean.getAreas().size(); i++) {
                            CityBean.AreasBean bean = cityBean.getAreas().get(i);
                            cityMap.put(bean.getTitle(), bean.getArea_id());
                        }
                    }
                }

                String locationCity = SpUtil.getString("location_city", "");
                String locationAreaId = SpUtil.getString("location_area_id", "");
                // With no saved location the located city is applied right away and the prompt is
                // skipped.
                if (locationCity.isEmpty() || locationAreaId.isEmpty()) {
                    setCurrentCity(event.getMessage(), true);
                    return;
                }

                String lastTimeCity = App.getInstance().getCurrentCity();
                Logger.e("定位成功\nlastTimeCity : " + lastTimeCity + "\nevent.getMessage() : " + event.getMessage());

                // A located city that differs from the current one triggers the switch prompt, or
                // stores it for later while an ad is showing.
                if (!lastTimeCity.equals(event.getMessage())) {
                    if (showAd) {
                        showSwitchCity = true;
                        switchCity = event.getMessage();
                    } else {
                        showSwitchCityPop(event.getMessage());
                    }
                }
                break;

            case 102:
                // 102 saves the shown city and id as both the location and the current city.
                SpUtil.putString("location_city", currentCity);
                SpUtil.putString("location_area_id", areaId);

                SpUtil.putString("current_city", currentCity);
                SpUtil.putString("current_area_id", areaId);
                break;

            case 130:
                Logger.e("showAd = true;");
                showAd = true;
                break;

            case 1301:
                Logger.e("showAd = false;");
                showAd = false;
                // Shows a deferred prompt once when the ad closes, then clears the flag.
                if (showSwitchCity && !TextUtils.isEmpty(switchCity)) {
                    showSwitchCityPop(switchCity);
                    showSwitchCity = false;
                }
                break;

            case 103:
                // 103 carries the picked area. The label and areaId are always updated, but a
                // reload happens only when the title differs from currentCity: it scrolls to the
                // top, auto-refreshes, requests brands, stops autoplay and refetches slides after
                // clearing the list.
                CityBean.AreasBean bean = (CityBean.AreasBean) event.getValue();
                tvCity.setText(bean.getTitle());
                areaId = bean.getArea_id();
                if (!currentCity.equals(bean.getTitle())) {
                    currentCity = bean.getTitle();
                    scrollView.smoothScrollTo(0, 0);
                    mRefreshLayout.autoRefresh();
                    mPresenter.requestBrands(areaId);
                    handler.removeCallbacksAndMessages(null);
                    Logger.e("-------停止轮播-------");
                    slideList.clear();
                    mPresenter.requestSlide(areaId);
                }
                break;
        }
    }

    private void showSwitchCityPop(String locationCity) {
        // The popup is built once and reused. Its texts and confirm action are set on every
        // show.
        if (null == switchCityWindow) {
            // The cancel action only dismisses, so the current city stays as it is.
            View view = View.inflate(getContext(), R.layout.pop_switch_city, null);
            TextView cancel = view.findViewById(R.id.tv_pop_switch_city_cancel);

            cancel.setOnClickListener(view1 -> {
                switchCityWindow.dismiss();
            });

            // Focusable, full-screen popup that ignores outside touches; the ColorDrawable
            // background is set with it.
            switchCityWindow = new PopupWindow(view, ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT, true);
            switchCityWindow.setContentView(view);
            switchCityWindow.setOutsideTouchable(false);
            switchCityWindow.setBackgroundDrawable(new ColorDrawable());
        }
        View view = switchCityWindow.getContentView();
        TextView tips1 = view.findViewById(R.id.tv_pop_switch_city_tips01);
        TextView tips2 = view.findViewById(R.id.tv_pop_switch_city_tips02);
        TextView confirm = view.findViewById(R.id.tv_pop_switch_city_confirm);

        tips1.setText("您当前的定位城市是" + locationCity + "，");
        tips2.setText("是否切换到" + locationCity + "？");

        // Reset on each show so confirm applies the city passed to this call rather than an
        // earlier one.
        confirm.setOnClickListener(view2 -> {
            setCurrentCity(locationCity, true);
            switchCityWindow.dismiss();
        });
        switchCityWindow.showAtLocation(binding.rlHomeRootView, Gravity.CENTER, 0, 0);
        // Dims the activity to 0.6 while the popup is up; the dismiss listener restores 1.
        DensityUtil.changeActivityBg(getActivity(), 0.6f);
        switchCityWindow.setOnDismissListener(() -> DensityUtil.changeActivityBg(getActivity(), 1f));
    }

    /**
     * A known city is stored as both current and location, labelled, and with refresh it posts
     * 103, which this fragment also receives and which updates currentCity and reloads, plus 113.
     * An unknown city shows a toast and writes the current city back as location, so the next 101
     * finds a saved location and compares instead of applying.
     */
    private void setCurrentCity(String city, boolean refresh) {
        if (cityMap.containsKey(city)) {
            areaId = cityMap.get(city);
            SpUtil.putString("current_city", city);
            SpUtil.putString("current_area_id", areaId);
            SpUtil.putString("location_city", city);
            SpUtil.putString("location_area_id", areaId);
            tvCity.setText(city);
            if (refresh) {
                CityBean.AreasBean areasBean = new CityBean.AreasBean(areaId, city);
                EventBus.getDefault().post(new MessageEvent(103, areasBean));
                EventBus.getDefault().post(new MessageEvent(113, areasBean));
            }
        } else {
            ToastUtil.showToast("当前城市暂未开通服务");
            SpUtil.putString("location_city", currentCity);
            SpUtil.putString("location_area_id", areaId);
            SpUtil.putString("current_city", currentCity);
            SpUtil.putString("current_area_id", areaId);
        }
    }

    private ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // Maps the large pager position to a slide index: with 4 slides, position 405 gives
            // index 1, which turns orange while the old dot turns grey.
            if (!viewList.isEmpty()) {
                int currentIndex = position % viewList.size();
                dotViews[currentIndex].setImageResource(R.drawable.circle_orange_ffb_bg);
                dotViews[prePosition].setImageResource(R.drawable.circle_grey_ec_bg);
                prePosition = currentIndex;
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    ViewPager.OnPageChangeListener onBrandPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }

        @Override
        public void onPageSelected(int position) {
            // Only acts when the real index changes; because brandUrls holds at most the first 20
            // brands, the index is always valid for brandList too.
            if (!brandUrls.isEmpty()) {
                int currentIndex = position % brandUrls.size();
                if (brandPrePosition != currentIndex) {
                    brandDotViews[currentIndex].setImageResource(R.drawable.circle_orange_ffb_bg);
                    brandDotViews[brandPrePosition].setImageResource(R.drawable.circle_grey_ec_bg);
                    brandPrePosition = currentIndex;

                    BrandBean.DevelopersBean bean = brandList.get(brandPrePosition);
                    tvBrandName.setText(TextUtils.isEmpty(bean.getGroup_name()) ? bean.getTitle() : bean.getGroup_name());
                    tvBrandDesc.setText(bean.getDescription());
                    tvBrandName.setVisibility(View.VISIBLE);
                    tvBrandDesc.setVisibility(View.VISIBLE);
                }
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // Hides name and description while the pager is dragged or settling and shows them
            // again once it is idle.
            if (state == ViewPager.SCROLL_STATE_IDLE) {
                tvBrandName.setVisibility(View.VISIBLE);
                tvBrandDesc.setVisibility(View.VISIBLE);
            } else {
                tvBrandName.setVisibility(View.GONE);
                tvBrandDesc.setVisibility(View.GONE);
            }
        }
    };

    /**
     * Holds the fragment only through a weak reference, so a queued message does not keep it
     * reachable; once it is collected, messages are ignored.
     */
    static class MyHandler extends Handler {
        WeakReference<HomePageFragment> mActivityReference;

        MyHandler(HomePageFragment fragment) {
            mActivityReference = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            final HomePageFragment fragment = mActivityReference.get();
            if (fragment != null && fragment.MESSAGE_SLIDE == msg.what) {
                // Advances one page and re-posts itself every 5 seconds, looping until onPause or
                // event 103 clears the queue.
                fragment.vpSlide.setCurrentItem(fragment.vpSlide.getCurrentItem() + 1);
                sendEmptyMessageDelayed(fragment.MESSAGE_SLIDE, 5000);
            }
        }
    }

    /**
     * Type "2" buttons open their URL; the rest dispatch on alias, either to EventBus events
     * 107101 and 107102 or to activities. intent is declared in the "brand" case and reused by
     * later cases, since a switch body shares one scope.
     */
    private HomeButtonAdapter.OnItemClickListener onButtonClickListener = (position) -> {
        HomeButtonBean.ButtonListBean bean = solidList.get(position);
        if ("2".equals(bean.getType())) { // 外链
            toHtml(bean.getTitle(), bean.getUrl(), bean.getAlias());
        } else {
            switch (bean.getAlias()) {
                case "all-houses": // 全部房源
                    EventBus.getDefault().post(new MessageEvent(107101));
                    break;

                case "hot-houses": // 热销楼盘
                    EventBus.getDefault().post(new MessageEvent(107102));
                    break;

                case "brand": // 更多品牌
                    Intent intent = new Intent(getContext(), BrandListActivity.class);
                    startActivity(intent);
                    break;

                case "question": // 我要提问
                    intent = new Intent(getContext(), AskActivity.class);
                    startActivity(intent);
                    break;

                case "map": // 地图找房
                    intent = new Intent(getContext(), MapToFindActivity.class);
                    startActivity(intent);
                    break;

                case "round": // 必去环线

                    break;

                case "planner": // 规划器
                    intent = new Intent(getContext(), PlannerActivity.class);
                    startActivity(intent);
                    break;

                case "insurance": // 优惠保险

                    break;

                case "wiki": // 楼市百科
                    intent = new Intent(getContext(), EncyclopediaActivity.class);
                    startActivity(intent);
                    break;

                case "story": // 买房故事

                    break;
            }
        }
    };

}
