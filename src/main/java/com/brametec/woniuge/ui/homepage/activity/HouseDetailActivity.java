/*
 * Shows one housing project's detail screen. initData takes the house id from the launching intent
 * and asks the presenter for the detail and for similar houses. The presenter answers through the
 * HouseDetailView callbacks, chiefly showDetail and showSimilarHouse, which refill the lists
 * behind the RecyclerView adapters, the photo pager and the tag row. A Baidu map centred on the
 * project runs a keyword search for nearby places, switched by five around tabs. Scrolling
 * recolours four section tabs and turns the toolbar from transparent to white, and tapping a tab
 * scrolls to its section while the scroll listener is swapped out. Collect, coupon, appointment
 * and share actions go through the presenter, ShareSDK and EventBus, with login checks on the
 * coupon, comment, collect and feedback actions.
 */
package com.brametec.woniuge.ui.homepage.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;
import cn.sharesdk.system.text.ShortMessage;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.brametec.woniuge.R;
import com.brametec.woniuge.app.App;
import com.brametec.woniuge.app.AppConstant;
import com.brametec.woniuge.databinding.ActivityHouseDetailBinding;
import com.brametec.woniuge.db.PlannerHelperDao;
import com.brametec.woniuge.helper.ChatHelper;
import com.brametec.woniuge.helper.MessageEvent;
import com.brametec.woniuge.helper.MyClickableSpan;
import com.brametec.woniuge.listener.MyPlatformActionListener;
import com.brametec.woniuge.manager.AppointmentManager;
import com.brametec.woniuge.ui.MainActivity;
import com.brametec.woniuge.ui.base.BaseActivity;
import com.brametec.woniuge.ui.homepage.adapter.AnswerAdapter;
import com.brametec.woniuge.ui.homepage.adapter.CommentAdapter;
import com.brametec.woniuge.ui.homepage.adapter.ConsultantAdapter;
import com.brametec.woniuge.ui.homepage.adapter.HouseDetailParseAdapter;
import com.brametec.woniuge.ui.homepage.adapter.HouseListAdapter;
import com.brametec.woniuge.ui.homepage.adapter.HousePageAdapter;
import com.brametec.woniuge.ui.homepage.adapter.HouseTypeAdapter;
import com.brametec.woniuge.ui.homepage.bean.AnswerBean;
import com.brametec.woniuge.ui.homepage.bean.AnswerListBean;
import com.brametec.woniuge.ui.homepage.bean.CommentListBean;
import com.brametec.woniuge.ui.homepage.bean.HouseBean;
import com.brametec.woniuge.ui.homepage.bean.HouseDetailBean;
import com.brametec.woniuge.ui.homepage.bean.HouseParseBean;
import com.brametec.woniuge.ui.homepage.bean.HouseTypeBean;
import com.brametec.woniuge.ui.homepage.bean.PlannerBean;
import com.brametec.woniuge.ui.homepage.bean.PlannerListBean;
import com.brametec.woniuge.ui.homepage.bean.SaleStatusBean;
import com.brametec.woniuge.ui.homepage.presenter.HouseDetailPresenter;
import com.brametec.woniuge.ui.homepage.view.HouseDetailView;
import com.brametec.woniuge.ui.mine.activity.CollectionActivity;
import com.brametec.woniuge.ui.mine.activity.FeedbackActivity;
import com.brametec.woniuge.ui.mine.activity.MyCouponActivity;
import com.brametec.woniuge.utils.CommonUtil;
import com.brametec.woniuge.utils.DensityUtil;
import com.brametec.woniuge.utils.MobileUtil;
import com.brametec.woniuge.utils.SpUtil;
import com.brametec.woniuge.utils.ToastUtil;
import com.brametec.woniuge.widget.FlowLayout;
import com.brametec.woniuge.widget.MyItemDecoration;
import com.brametec.woniuge.widget.MyItemDecoration2;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HouseDetailActivity extends BaseActivity<HouseDetailView, HouseDetailPresenter> implements HouseDetailView {
    /**
     * Most click handlers build a new Intent into this field right before calling startActivity,
     * so no code relies on its earlier value.
     */
    private Intent intent;
    private ActivityHouseDetailBinding binding;
    /**
     * Each adapter below is created once in its init*RV method and bound to one of the lists
     * declared further down.
     */
    private HouseTypeAdapter houseTypeAdapter;
    private HouseDetailParseAdapter mParseAdapter;
    private ConsultantAdapter mConsultantAdapter;
    private CommentAdapter mCommentAdapter;
    private AnswerAdapter mAnswerAdapter;
    private HouseListAdapter houseListAdapter;
    /**
     * Held per screen, so each open detail screen keeps its own. This screen's showDetail call
     * decides what chat, parse-all and around actions use.
     */
    private HouseDetailBean mHouseDetailBean;

    /**
     * Thumbnails shown by the photo pager. The page counter and the photo click handler index into
     * it by pager position, and its first entry becomes the share thumbnail.
     */
    private List<String> imgList = new ArrayList<>();
    /**
     * Full-size image URLs, handed to HousePageAdapter together with imgList.
     */
    private List<String> urlList = new ArrayList<>();
    /**
     * These lists back the adapters built in initView. The set* methods refill them in place with
     * clear and addAll and then call notifyDataSetChanged; keep that pattern, because the adapters
     * were constructed with these exact instances.
     */
    private List<HouseTypeBean> typeList = new ArrayList<>();
    private List<HouseParseBean.ParseListBean> parseList = new ArrayList<>();
    private List<PlannerListBean.PlannerBean> consultantList = new ArrayList<>();
    private List<CommentListBean> commentList = new ArrayList<>();
    private List<AnswerBean> answerList = new ArrayList<>();
    private List<HouseBean> similarList = new ArrayList<>();
    /**
     * Feature tags from the detail. showDetail turns at most the first three into tag views.
     */
    private List<String> featureList = new ArrayList<>();

    private String token;
    private String houseId;
    /**
     * Flags compared against "1". isCollect decides whether the collect button sends a remove or
     * an add request, and hasCoupon "1" sends the coupon button to the coupon list instead of
     * requesting a new coupon.
     */
    private String isCoupon, isCollect, hasCoupon;

    /**
     * When true, showDetail only refreshes the comment block and skips the full rebuild of the
     * screen.
     */
    private boolean commentSuccess = false;

    ScrollView mScrollView;
    TextView tag01, tag02, tag03, tag04;
    TextView indicate01, indicate02, indicate03, indicate04;
    ViewPager viewPager;
    TextView tvImgTips;
    RecyclerView rvHouseType, rvParse, rvConsultant, rvComment, rvAsk;
    LinearLayout llHouseType, llComment, llAround;
    TextView tvTitle, feedback, collectText;
    ImageView collectImg;
    MapView mMapView;
    private BaiduMap mBaiduMap;
    TextView tvPricePrefix, tvPrice;
    FlowLayout mFlowTagLayout;
    TextView tvAddress, tvGetNum;
    ConstraintLayout clHouseDetailTag01;
    TextView tvCommentAll, tvAnswerAll;
    TextView tvAroundAll, tvAroundAllContent;
    TextView tvAroundTitle1, tvAroundTitle2, tvAroundTitle3, tvAroundTitle4, tvAroundTitle5;
    ImageView ivAroundTitle1, ivAroundTitle2, ivAroundTitle3, ivAroundTitle4, ivAroundTitle5, ivNoAsk;
    LinearLayout llAsk;
    private PoiSearch mPoiSearch;
    private LatLng center;
    private PopupWindow mPopupWindow;
    /**
     * showDetail replaces this with the detail's phone. The free-phone and office-call buttons
     * dial it, and it is passed as an extra to the house-type and info screens.
     */
    private String officePhone = "4000000000";
    private AppointmentManager appointmentManager;

    /**
     * needFinish comes from the launching intent. isTransparent records the toolbar state, so the
     * scroll listener calls changeToolBar only when the threshold is crossed. showPoiToast stays
     * false until an around tab is tapped, so the automatic first search never shows the
     * empty-result toast.
     */
    private Boolean needFinish = false, isTransparent=true, showPoiToast=false;
    /**
     * keyword is the POI search term, starting with the subway term that matches around tab 1.
     * shareThumb is set from the first photo.
     */
    private String shareThumb, keyword="地铁";
    /**
     * 1 to 5, the around tab whose keyword is active. toAround passes it on so the around screen
     * opens on the same tab.
     */
    private int keywordPosition=1;
    /**
     * Read from the "toHome" extra. When true, going back first starts MainActivity.
     */
    private Boolean toHome=false;
    /**
     * The title is static and survives across instances. shareUrl belongs to this screen and keeps
     * its default value when the detail has no share URL.
     */
    private static String houseTitle;
    private String shareUrl="https://m.house.example";

    /**
     * Lets content draw under the status bar on KitKat and later. initView then pads the toolbar
     * by the status bar height so its buttons stay below the bar.
     */
    @Override
    public void init() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    @Override
    protected ViewBinding provideViewBinding() {
        // The same binding is returned to the base class and kept in the field, because every view
        // lookup in this class goes through it.
        binding = ActivityHouseDetailBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected HouseDetailPresenter createPresenter() {
        // The presenter gets this activity as its HouseDetailView and reports results back through
        // showDetail, showSimilarHouse, collectionResult, getCouponResult and the appointment
        // callbacks.
        return new HouseDetailPresenter(this);
    }

    @Override
    public void initView() {
        // Needed because init made the status bar translucent, so the layout starts at the very
        // top edge of the window.
        binding.clToolbar.setPadding(0, DensityUtil.getStatusBarHeight(),0,0);

        // Views read by the scroll listener and the detail callbacks are cached in fields here.
        tag01 = binding.tvTag01;
        tag02 = binding.tvTag02;
        tag03 = binding.tvTag03;
        tag04 = binding.tvTag04;
        indicate01 = binding.tvTag01Indicate;
        indicate02 = binding.tvTag02Indicate;
        indicate03 = binding.tvTag03Indicate;
        indicate04 = binding.tvTag04Indicate;
        mScrollView = binding.scrollView;
        viewPager = binding.viewPager;
        tvImgTips = binding.tvImgTips;
        llHouseType = binding.llHouseType;
        llComment = binding.llComment;
        llAround = binding.llMap;
        tvTitle = binding.tvTitle;
        tvPricePrefix = binding.tvPricePrefix;
        tvPrice = binding.tvPrice;
        mFlowTagLayout = binding.tlTag;
        tvAddress = binding.tvAddress;
        tvGetNum = binding.tvGetCouponNum;
        clHouseDetailTag01 = binding.clTag01;
        rvHouseType = binding.rvHouseType;
        rvParse = binding.rvParse;
        rvConsultant = binding.rvConsultant;
        tvCommentAll = binding.tvCommentAll;
        rvComment = binding.rvComment;
        mMapView = binding.mapView;
        tvAroundAll = binding.tvAroundAll;
        tvAroundTitle1 = binding.includeAroundTitle.tvAroundTitle1;
        ivAroundTitle1 = binding.includeAroundTitle.ivAroundTitleIndicate1;
        tvAroundTitle2 = binding.includeAroundTitle.tvAroundTitle2;
        ivAroundTitle2 = binding.includeAroundTitle.ivAroundTitleIndicate2;
        tvAroundTitle3 = binding.includeAroundTitle.tvAroundTitle3;
        ivAroundTitle3 = binding.includeAroundTitle.ivAroundTitleIndicate3;
        tvAroundTitle4 = binding.includeAroundTitle.tvAroundTitle4;
        ivAroundTitle4 = binding.includeAroundTitle.ivAroundTitleIndicate4;
        tvAroundTitle5 = binding.includeAroundTitle.tvAroundTitle5;
        ivAroundTitle5 = binding.includeAroundTitle.ivAroundTitleIndicate5;
        tvAroundAllContent = binding.tvAroundAllContent;
        llAsk = binding.llAsk;
        tvAnswerAll = binding.tvAnswerAll;
        rvAsk = binding.rvAnswer;
        ivNoAsk = binding.ivNoAsk;
        recyclerViewSimilar = binding.recyclerViewSimilar;
        feedback = binding.tvHouseFeedback;
        collectImg = binding.ivCollect;
        collectText = binding.tvCollect;

        // OnClickListener1 handles back, share, the four section tabs and the navigation rows;
        // OnClickListener2 handles the account actions and the "all" links. Both dispatch on view
        // id, so any view registered here needs a matching branch in that listener.
        OnClickListener1 onClickListener1 = new OnClickListener1();
        binding.clToolbarBack.setOnClickListener(onClickListener1);
        binding.clToolbarShare.setOnClickListener(onClickListener1);
        tag01.setOnClickListener(onClickListener1);
        tag02.setOnClickListener(onClickListener1);
        tag03.setOnClickListener(onClickListener1);
        tag04.setOnClickListener(onClickListener1);
        binding.rlAddress.setOnClickListener(onClickListener1);
        binding.rlDynamics.setOnClickListener(onClickListener1);
        binding.rlLicence.setOnClickListener(onClickListener1);
        binding.tvAll.setOnClickListener(onClickListener1);
        binding.tvMore.setOnClickListener(onClickListener1);

        OnClickListener2 onClickListener2 = new OnClickListener2();
        binding.tvGetCoupon.setOnClickListener(onClickListener2);
        tvCommentAll.setOnClickListener(onClickListener2);
        binding.tvToComment.setOnClickListener(onClickListener2);
        binding.tvToAsk.setOnClickListener(onClickListener2);
        binding.rlCollect.setOnClickListener(onClickListener2);
        binding.tvAppointSee.setOnClickListener(onClickListener2);
        binding.tvFreePhone.setOnClickListener(onClickListener2);
        tvAroundAll.setOnClickListener(onClickListener2);
        binding.tvParseAll.setOnClickListener(onClickListener2);
        tvAnswerAll.setOnClickListener(onClickListener2);

        // One listener serves all five around tabs and tells them apart by view id.
        AroundTabClickListener aroundTabClickListener = new AroundTabClickListener();
        binding.includeAroundTitle.llAroundTitleTag1.setOnClickListener(aroundTabClickListener);
        binding.includeAroundTitle.llAroundTitleTag2.setOnClickListener(aroundTabClickListener);
        binding.includeAroundTitle.llAroundTitleTag3.setOnClickListener(aroundTabClickListener);
        binding.includeAroundTitle.llAroundTitleTag4.setOnClickListener(aroundTabClickListener);
        binding.includeAroundTitle.llAroundTitleTag5.setOnClickListener(aroundTabClickListener);

        // The adapters are wired to the still-empty lists now; the presenter callbacks fill those
        // lists later.
        initHouseTypeRV();
        initParseRV();
        initConsultantRV();
        initCommentRV();
        initAnswerRV();
        initSimilarRV();

        // Only the last four characters of the feedback tip become a red clickable link. For a
        // 20-character tip, characters 16 to 19 respond to taps, so the string resource needs at
        // least four characters for setSpan to accept the range.
        String cautionContent = CommonUtil.getString(R.string.houses_feedback_tips);
        SpannableString span = new SpannableString(cautionContent);
        span.setSpan(new MyClickableSpan(R.color.red_ff, view -> {
            // Feedback requires login; otherwise the tap goes to the login flow.
            if (!App.getInstance().getLoginFlag()) {
                toLogin();
            } else {
                startActivity(new Intent(HouseDetailActivity.this, FeedbackActivity.class));
            }
        }), cautionContent.length() - 4, cautionContent.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        feedback.setText(span);
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan.
        feedback.setMovementMethod(LinkMovementMethod.getInstance());

        setScrollListener();

        // Registration is what lets onMessageEvent receive the collect-state events posted by
        // collectionResult.
        EventBus.getDefault().register(this);
        // user_type defaults to 1 when unset. Only that type posts event 109 to other subscribers.
        if (1 == SpUtil.getInteger("user_type", 1)) {
            EventBus.getDefault().post(new MessageEvent(109));
        }
    }

    private void initHouseTypeRV() {
        // Fixed size and disabled nested scrolling let the list sit inside the outer ScrollView,
        // which does the vertical scrolling for the whole page.
        rvHouseType.setHasFixedSize(true);
        rvHouseType.setNestedScrollingEnabled(false);
        rvHouseType.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        houseTypeAdapter = new HouseTypeAdapter(typeList, null);
        rvHouseType.setAdapter(houseTypeAdapter);
        // Opens the tapped house type. need_finish false keeps this detail screen on the back
        // stack.
        houseTypeAdapter.setOnItemClickListener((view, position) -> {
            String houseTypeId = typeList.get(position).getHouse_type_id();
            intent = new Intent(this, HouseTypeDetailActivity.class);
            intent.putExtra("house_type_id", houseTypeId);
            intent.putExtra("officePhone", officePhone);
            intent.putExtra("need_finish", false);
            startActivity(intent);
        });
    }

    private void initParseRV() {
        rvParse.setHasFixedSize(true);
        rvParse.setNestedScrollingEnabled(false);
        rvParse.setLayoutManager(new LinearLayoutManager(this));
        rvParse.addItemDecoration(new MyItemDecoration());
        mParseAdapter = new HouseDetailParseAdapter(this, parseList);
        rvParse.setAdapter(mParseAdapter);
        // An APPOINTMENT tap starts a chat with that parse's planner and carries the loaded
        // detail; it returns early when isCrit() is true. Any other tapped part of the row opens
        // the full parse list for this house.
        mParseAdapter.setOnItemClickListener((viewName, position) -> {
            HouseParseBean.ParseListBean parseListBean = parseList.get(position);
            if (HouseDetailParseAdapter.ViewName.APPOINTMENT == viewName) {
                if (isCrit()) {return;}
                ChatHelper.getInstance().startChatWithHouse(this, parseListBean.getPlanner().getHx_username(), parseListBean.getPlanner().getName(), mHouseDetailBean);
            } else {
                intent = new Intent(this, HouseParseAllActivity.class);
                intent.putExtra("house_id", houseId);
                startActivity(intent);
            }
        });
    }

    private void initConsultantRV() {
        rvConsultant.setHasFixedSize(true);
        rvConsultant.setNestedScrollingEnabled(false);
        rvConsultant.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        mConsultantAdapter = new ConsultantAdapter(this, consultantList);
        rvConsultant.setAdapter(mConsultantAdapter);
        // ITEM opens the planner's page only when the planner has a uid, ONLINE dials the
        // planner's mobile, and CONSULT opens a chat unless isCrit() is true. The return inside
        // the lambda ends only this click.
        mConsultantAdapter.setOnItemClickListener((viewName, position) -> {
            PlannerListBean.PlannerBean plannerBean = consultantList.get(position);
            switch (viewName) {
                case ITEM:
                    String plannerId = plannerBean.getUid();
                    if (!TextUtils.isEmpty(plannerId)) {
                        Intent intent = new Intent(HouseDetailActivity.this, PlannerDetailActivity.class);
                        intent.putExtra("planner_id", plannerId);
                        intent.putExtra("planner_type", consultantList.get(position).getPlanner_type());
                        startActivity(intent);
                    }
                    break;
                case ONLINE:
                    MobileUtil.diallPhone(this, consultantList.get(position).getMobile());
                    break;
                case CONSULT:
                    if (isCrit()) {return;}
                    ChatHelper.getInstance().startChatWithHouse(this, plannerBean.getHx_username(), plannerBean.getName(), mHouseDetailBean);
                    break;
            }
        });
    }

    private void initCommentRV() {
        rvComment.setHasFixedSize(true);
        rvComment.setNestedScrollingEnabled(false);
        rvComment.setLayoutManager(new LinearLayoutManager(this));
        // The comment list gets no click listener, so its rows do nothing when tapped.
        rvComment.addItemDecoration(new MyItemDecoration2(70f, 0f));
        mCommentAdapter = new CommentAdapter(commentList);
        mCommentAdapter.setShowStatus(true);
        rvComment.setAdapter(mCommentAdapter);
    }

    private void initAnswerRV() {
        rvAsk.setHasFixedSize(true);
        rvAsk.setNestedScrollingEnabled(false);
        rvAsk.setLayoutManager(new LinearLayoutManager(this));
        rvAsk.addItemDecoration(new MyItemDecoration());
        mAnswerAdapter = new AnswerAdapter(answerList);
        rvAsk.setAdapter(mAnswerAdapter);
        // Opens the tapped question by its ask_id.
        mAnswerAdapter.setOnItemClickListener(position -> {
            Intent intent = new Intent(this, AskDetailActivity.class);
            intent.putExtra("ask_id", answerList.get(position).getAsk_id());
            startActivity(intent);
        });
    }

    /**
     * Assigned in initView before initSimilarRV runs, like the other cached views.
     */
    RecyclerView recyclerViewSimilar;

    private void initSimilarRV() {
        recyclerViewSimilar.setHasFixedSize(true);
        recyclerViewSimilar.setNestedScrollingEnabled(false);
        recyclerViewSimilar.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewSimilar.addItemDecoration(new MyItemDecoration2(20f, 20f));
        houseListAdapter = new HouseListAdapter(this, similarList);
        recyclerViewSimilar.setAdapter(houseListAdapter);
        // Opens another instance of this screen with need_finish true. This screen finishes itself
        // only if it was opened that way. Example: detail A, opened without the flag, opens B; B
        // opens C and finishes, leaving A and C, so a chain of similar-house hops keeps the first
        // screen plus the newest one.
        houseListAdapter.setOnItemClickListener(new HouseListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                String houseId = similarList.get(position).getHouses_id();
                intent = new Intent(HouseDetailActivity.this, HouseDetailActivity.class);
                intent.putExtra("house_id", houseId);
                intent.putExtra("need_finish", true);
                startActivity(intent);
                if (needFinish) {
                    finish();
                }
            }
        });
    }

    @Override
    public void initData() {
        // The house id, need_finish and toHome extras are read here. An absent token reads as an
        // empty string.
        houseId = getIntent().getStringExtra("house_id");
        needFinish = getIntent().getBooleanExtra("need_finish", false);
        toHome = getIntent().getBooleanExtra("toHome", false);
        token = SpUtil.getString("token", "");
        // Both requests go out here; onMyReload repeats the same pair with the same houseId and
        // token.
        mPresenter.getHouseDetail(houseId, token);
        mPresenter.getSimilarHouse(houseId);
    }

    public void setScrollListener() {
        // View.setOnScrollChangeListener exists from API 23, so on older devices the tabs and
        // toolbar never follow the scroll.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mScrollView.setOnScrollChangeListener((View.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                // The toolbar turns solid once the page is scrolled past half the photo pager's
                // height. With a 600 px pager it flips at scrollY 301 and back at 300 or less.
                if (scrollY > viewPager.getHeight() / 2) {
                    if (isTransparent) changeToolBar(false);
                } else {
                    if (!isTransparent) changeToolBar(true);
                }
                // Each getLocalVisibleRect call returns true when any part of that view is on
                // screen. It also overwrites scrollRect, which serves only as scratch space here.
                Rect scrollRect = new Rect();
                mScrollView.getHitRect(scrollRect);
                // On a downward scroll the checks run from section 1 to 4. Each changeTagStatus
                // call resets all tabs, so the last match wins. Example: with the comment "all"
                // link gone and both the comment and ask blocks visible, tab 4 ends up selected.
                if (scrollY > oldScrollY) { // 向下滑
                    // clHouseDetailTag01 is hidden by setHouseType when there are no house types.
                    // Any downward scroll then selects tab 2 at once.
                    if (clHouseDetailTag01.getVisibility() == View.VISIBLE) {
                        if (llHouseType.getLocalVisibleRect(scrollRect)) {
                            changeTagStatus(1, -1);//滚动到第一个部分
                        }
                    } else {
                        changeTagStatus(2, -1);//滚动到第二个(区位配套)部分--没有户型的情况下
                    }

                    // Tab 2 is chosen only after the house-type block has fully left the screen.
                    if (!llHouseType.getLocalVisibleRect(scrollRect)) {//当第一个部分滚动不可见时
                        if (llAround.getLocalVisibleRect(scrollRect)) {
                            changeTagStatus(2, -1);//滚动到第二个(区位配套)部分
                        }
                    }
                    // Tab 3 needs the around label gone and the comment block visible; tab 4 below
                    // needs the comment "all" link gone and the ask block visible.
                    if (!binding.tvAroundLabel.getLocalVisibleRect(scrollRect)) {
                        if (llComment.getLocalVisibleRect(scrollRect)) {
                            changeTagStatus(3, -1);//滚动到第三个部分
                        }
                    }
                    if (!tvCommentAll.getLocalVisibleRect(scrollRect)){
                        if (llAsk.getLocalVisibleRect(scrollRect)) {
                            changeTagStatus(4, -1);//滚动到第四个部分
                        }
                    }
                } else {// 向上滑
                    if (binding.tvToAsk.getLocalVisibleRect(scrollRect)) {
                        changeTagStatus(4, -1);//滚动到第四个部分
                    }
                    if (binding.tvToComment.getLocalVisibleRect(scrollRect)) {
                        changeTagStatus(3, -1);//滚动到第三个部分
                    }
                    if (mMapView.getLocalVisibleRect(scrollRect)) {
                        changeTagStatus(2, -1);//滚动到第二个(区位配套)部分
                    }
                    if (clHouseDetailTag01.getVisibility() == View.VISIBLE) {
                        if (binding.clHouseTypeLabel.getLocalVisibleRect(scrollRect)) {
                            changeTagStatus(1, -1);//滚动到第一个部分
                        }
                    }
                }
            });
        }
    }

    public void setScrollListenerNull() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // A do-nothing listener, not null, is set so a tab-driven smooth scroll does not
            // re-highlight the sections it passes.
            mScrollView.setOnScrollChangeListener((View.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {});
        }
    }

    @Override
    protected View provideLoadServiceRootView() {
        return binding.rootView;
    }

    @Override
    protected void onMyReload(View v) {
        // The retry path shows loading again and repeats the two requests initData made.
        showLoading();
        mPresenter.getHouseDetail(houseId, token);
        mPresenter.getSimilarHouse(houseId);
    }

    /**
     * Transparent mode uses a fullscreen layout with white icons on a gradient and hides the
     * section tabs. Solid mode sets the light status bar flag for dark status icons, a white
     * background and visible tabs. isTransparent is updated last so the scroll listener sees the
     * new state.
     */
    private void changeToolBar(Boolean transparent) {
        if (transparent) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
            // 透明背景，白色字体
            binding.ivToolbarBack.setImageDrawable(CommonUtil.getDrawable(R.drawable.icon_back_white));
            binding.ivToolbarShare.setImageResource(R.drawable.icon_share_line_white);
            binding.clToolbar.setBackgroundResource(R.drawable.gradient_transparent);
            binding.clTag.setVisibility(View.GONE);
            binding.viewSplit.setVisibility(View.GONE);
            isTransparent = true;
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
            //  白色背景，黑色字体
            binding.ivToolbarBack.setImageDrawable(CommonUtil.getDrawable(R.drawable.icon_back_black));
            binding.ivToolbarShare.setImageResource(R.drawable.icon_share_line_black);
            binding.clToolbar.setBackgroundColor(Color.WHITE);
            binding.clTag.setVisibility(View.VISIBLE);
            binding.viewSplit.setVisibility(View.VISIBLE);
            isTransparent = false;
        }
    }

    @Override
    public void showToast(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    @Override
    public void showDetail(HouseDetailBean bean) {
        // Stored first, because the chat, parse-all, around-tab and map-tap handlers read it after
        // this call.
        mHouseDetailBean = bean;
        // From here on the dial buttons and the extras sent to other screens use the detail's own
        // phone.
        officePhone = bean.getTel();
        // The office-call icon appears only for area id "5003" or when AppConstant.DEBUG is set.
        if ("5003".equals(bean.getArea_id()) || AppConstant.DEBUG) {
            binding.ivCallOffice.setVisibility(View.VISIBLE);
            binding.ivCallOffice.setOnClickListener(v -> MobileUtil.diallPhone(this, officePhone));
        } else {
            binding.ivCallOffice.setVisibility(View.GONE);
        }

        // Once commentSuccess is set, a later detail load refreshes only the comments and leaves
        // the rest of the screen and the loading state as they are.
        if (commentSuccess) {
            setComment(bean.getComments());
        } else {
            // Must come first: it sets houseTitle, which tvTitle and the photo pager's adapter
            // read further down, and it sets the collect and coupon flags.
            initStatusParam(bean);
            /**
             * 优惠券
             */
            HouseDetailBean.CouponBean couponBean = bean.getCoupon();
            isCoupon = couponBean.getIs_coupon();
            // The coupon block shows only when is_coupon is "1" and a description exists.
            if ("1".equals(isCoupon) && !TextUtils.isEmpty(couponBean.getCoupon_description())) {
                binding.tvCouponInfo.setText(couponBean.getCoupon_description());
                binding.clCoupon.setVisibility(View.VISIBLE);
            } else {
                binding.clCoupon.setVisibility(View.GONE);
            }
            // The applied count is shown even when the coupon block is hidden. getCouponResult
            // later parses this text as an int and adds one, so it must hold digits.
            tvGetNum.setText(couponBean.getApplys());
            /**
             * 区位配套
             */
            showAroundMap(bean.getLat(), bean.getLongX());
            // Starts with the traffic text, matching the subway tab that is active by default.
            if (!TextUtils.isEmpty(bean.getTraffic())) {
                tvAroundAllContent.setText(bean.getTraffic());
                tvAroundAllContent.setVisibility(View.VISIBLE);
            } else {
                tvAroundAllContent.setVisibility(View.GONE);
            }

            showPhotos(bean.getPictures());

            // The tag row gets the sale status in white first, then the property type, then up to
            // three features, so 2 + min(n, 3) views in total; with 5 features that is 5 tags.
            SaleStatusBean saleStatusBean = bean.getSale_status();
            // 售盘状态
            TextView tag = new TextView(this);
            configText(tag, CommonUtil.getColor(R.color.white), R.drawable.home_tag_sale_status);
            tag.setText(saleStatusBean.getTitle());
            mFlowTagLayout.addView(tag);
            // 物业类型
            tag = new TextView(this);
            configText(tag, CommonUtil.getColor(R.color.textColor_99), R.drawable.home_tag_white_bg);
            tag.setText(bean.getType());
            mFlowTagLayout.addView(tag);
            // 特色标签
            featureList.addAll(bean.getFeature());
            // Caps the feature tags at three: 5 features give 3 tags, 2 features give 2.
            int maxNum = featureList.size() <= 3 ? featureList.size() : 3;
            for (int i = 0; i < maxNum; i++) {
                tag = new TextView(this);
                configText(tag, CommonUtil.getColor(R.color.textColor_99), R.drawable.home_tag_white_bg);
                tag.setText(featureList.get(i));
                mFlowTagLayout.addView(tag);
            }
            tvTitle.setText(houseTitle);
            // A minimum price is shown with its prefix when present; otherwise the average price
            // is shown and the prefix text is left as the layout has it.
            if (!TextUtils.isEmpty(bean.getMin_price())) {
                setText(tvPrice, bean.getMin_price());
                tvPricePrefix.setText(R.string.str_min_price_prefix);
            } else {
                setText(tvPrice, bean.getAverage_price());
            }
            // The total price row is hidden entirely when there is no total.
            if (!TextUtils.isEmpty(bean.getTotal_price())) {
                binding.tvTotalPrice.setText(bean.getTotal_price());
            } else {
                binding.llTotalPrice.setVisibility(View.GONE);
            }
            // setText skips empty values, so those fields keep their layout text instead of going
            // blank.
            setText(binding.tvUpdateTime, bean.getRefresh_time_text());
            setText(binding.tvOpen, bean.getOpening());
            setText(tvAddress, bean.getAddress());
            setText(binding.tvDynamics, bean.getDynamic());
            setText(binding.tvLicence, bean.getLicense());
            // Each section setter handles missing or empty data itself by hiding the section or
            // showing its placeholder.
            setHouseType(bean.getHouse_types());
            setHouseParse(bean.getHas_parse(), bean.getParses());
            setConsultant(bean.getPlanner_list());
            setComment(bean.getComments());
            setHouseAsk(bean.getAsks());
            // Loading is hidden only on the full-rebuild path.
            hideLoading();
        }
    }

    /**
     * Fills the title, share URL, collect state and coupon flag that the toolbar, the share code
     * and the click handlers read later.
     */
    public void initStatusParam(HouseDetailBean bean) {
        houseTitle = bean.getTitle();
        if (!TextUtils.isEmpty(bean.getShare_url())) {
            shareUrl = bean.getShare_url();
        }
        /**
         * 收藏
         */
        isCollect = bean.getHas_collection();
        // The collect label and icon follow has_collection: "1" means collected, any other value
        // means not collected.
        if ("1".equals(isCollect)) {
            collectText.setText(R.string.collected);
            collectImg.setImageResource(R.drawable.icon_collect_yes);
        } else {
            collectText.setText(R.string.collect);
            collectImg.setImageResource(R.drawable.icon_collect_no);
        }
        hasCoupon = bean.getHas_coupon();
    }

    /**
     * Shared by showPhotos and onPageSelected to build the "current/total" counter: "1/8" at
     * start, "3/8" when page index 2 is selected.
     */
    private StringBuilder sb = new StringBuilder();

    /**
     * Rebuilds the photo pager. The adapter receives houseTitle, so initStatusParam must run
     * before this.
     */
    public void showPhotos(HouseDetailBean.PicturesBean picturesBean) {
        imgList.clear();
        imgList.addAll(picturesBean.getThumbs());
        urlList.addAll(picturesBean.getUrls());
        // With no photos the counter keeps its layout text and background, and shareThumb stays
        // unset.
        if (!imgList.isEmpty()) {
            shareThumb = imgList.get(0);
            sb.append("1/").append(imgList.size());
            tvImgTips.setText(sb.toString());
            tvImgTips.setBackgroundResource(R.drawable.vp_tips_bg);
        }
        HousePageAdapter mHousePageAdapter = new HousePageAdapter(this, imgList, urlList, houseTitle);
        mHousePageAdapter.setOnImgClickListener(onImgClickListener);
        viewPager.setAdapter(mHousePageAdapter);
        // The page listener keeps the counter in step with the current page.
        viewPager.addOnPageChangeListener(onPageChangeListener);
    }

    private void setText(TextView textView, String text) {
        // Empty or null values leave the view's current text in place.
        if (!TextUtils.isEmpty(text)) {textView.setText(text);}
    }

    public void setHouseType(List<HouseTypeBean> list) {
        // The label carries the list size: 6 house types give "全部户型(6)".
        if (list != null && !list.isEmpty()) {
            binding.tvMore.setText("全部户型(" + list.size() + ")");
            typeList.clear();
            typeList.addAll(list);
            houseTypeAdapter.notifyDataSetChanged();
            llHouseType.setVisibility(View.VISIBLE);
        } else {
            llHouseType.setVisibility(View.GONE);
            // Hiding this also removes tab 1; the scroll listener checks that visibility to skip
            // section 1.
            clHouseDetailTag01.setVisibility(View.GONE);
        }
    }

    /**
     * commentsBean itself must be non-null. A null or empty comment list shows the no-comment
     * placeholder instead of the list.
     */
    public void setComment(HouseDetailBean.CommentsBean commentsBean) {
        if (commentsBean.getComment_list() != null && !commentsBean.getComment_list().isEmpty()) {
            // The count comes from the server total, not from the rows shown: a total of 25 with 3
            // rows reads "全部点评(25)".
            tvCommentAll.setText("全部点评(" + commentsBean.getTotal() + ")");
            commentList.clear();
            commentList.addAll(commentsBean.getComment_list());
            mCommentAdapter.notifyDataSetChanged();
            rvComment.setVisibility(View.VISIBLE);
            binding.ivNoComment.setVisibility(View.GONE);
        } else {
            rvComment.setVisibility(View.GONE);
            binding.ivNoComment.setVisibility(View.VISIBLE);
        }
    }

    public void setHouseParse(String hasParse, HouseParseBean houseParseBean) {
        // Any null level of the parse data counts as empty, which hides the whole parse layout and
        // shows the placeholder.
        if (houseParseBean != null && houseParseBean.getParse_list() != null && !houseParseBean.getParse_list().isEmpty()) {
            binding.tvParseAll.setText("全部解析(" + houseParseBean.getTotal() + ")");
            parseList.clear();
            parseList.addAll(houseParseBean.getParse_list());
            // Every parse planner is stored through PlannerHelperDao with its planner_id, name,
            // hx_username and head.
            for (int i = 0; i < parseList.size(); i++) {
                PlannerBean planner = parseList.get(i).getPlanner();
                PlannerHelperDao.getInstance(this).plannerAdd(planner.getPlanner_id(), planner.getName(), planner.getHx_username(), planner.getHead());
            }
            mParseAdapter.notifyDataSetChanged();
            rvParse.setVisibility(View.VISIBLE);
            binding.ivNoParse.setVisibility(View.GONE);
        } else {
            rvParse.setVisibility(View.GONE);
            binding.ivNoParse.setVisibility(View.VISIBLE);
            binding.llParseLayout.setVisibility(View.GONE);
        }
    }

    public void setHouseAsk(AnswerListBean answerListBean) {
        // A null bean, a null list or an empty list all show the no-question placeholder.
        if (answerListBean != null && answerListBean.getAsk_list() != null && !answerListBean.getAsk_list().isEmpty()) {
            tvAnswerAll.setText("全部问问(" + answerListBean.getTotal() + ")");
            answerList.clear();
            answerList.addAll(answerListBean.getAsk_list());
            mAnswerAdapter.notifyDataSetChanged();
            rvAsk.setVisibility(View.VISIBLE);
            ivNoAsk.setVisibility(View.GONE);
        } else {
            rvAsk.setVisibility(View.GONE);
            ivNoAsk.setVisibility(View.VISIBLE);
        }
    }

    public void setConsultant(List<PlannerListBean.PlannerBean> list) {
        if (list != null && !list.isEmpty()) {
            // The label uses the list size, so 4 planners read "规划师(4)人".
            binding.tvConsultantMore.setText("规划师(" + list.size() + ")人");
            consultantList.clear();
            consultantList.addAll(list);
            // Consultants are stored like parse planners, but with uid and icon in the id and
            // avatar slots.
            for (int i = 0; i < list.size(); i++) {
                PlannerListBean.PlannerBean plannerBean = list.get(i);
                PlannerHelperDao.getInstance(this).plannerAdd(plannerBean.getUid(), plannerBean.getName(), plannerBean.getHx_username(), plannerBean.getIcon());
            }
            mConsultantAdapter.notifyDataSetChanged();
            binding.llConsultant.setVisibility(View.VISIBLE);
        } else {
            binding.llConsultant.setVisibility(View.GONE);
        }
    }

    public void showAroundMap(String latitude, String longitude) {
        // Coordinates arrive as strings; empty ones skip the map, and non-numeric ones make
        // parseDouble throw further down.
        if (TextUtils.isEmpty(latitude) || TextUtils.isEmpty(longitude)) return;
        mMapView.setFocusable(true);
        mMapView.setClickable(true);
        mBaiduMap = mMapView.getMap();
        mMapView.showScaleControl(false);// 设置默认比例尺控件隐藏
        mMapView.showZoomControls(false);// 设置默认缩放按钮组件不显示
        // Gestures are off so the map works as a static preview inside the scroll view; any tap
        // goes to onMapClickListener and opens the around screen.
        mBaiduMap.getUiSettings().setAllGesturesEnabled(false);
        mBaiduMap.setOnMapClickListener(onMapClickListener);

        // center is shared with updatePOI and showCurrentHouse, so it has to be set before either
        // runs. The map opens at zoom 14 on it.
        center = new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));// 设置新的目标点
        MapStatus mMapStatus = new MapStatus.Builder().target(center).zoom(14f).build();// 1>.设置新的移动状态
        MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);// 2>.map状态更新
        mBaiduMap.setMapStatus(mMapStatusUpdate);// 3>.将底图移动到新的状态（中心点）

        updatePOI();
    }

    /**
     * Puts the house's own marker at center. The search callback calls it after every clear, so
     * this marker always comes back.
     */
    public void showCurrentHouse() {
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.drawable.icon_round_location);
        OverlayOptions option = new MarkerOptions().position(center).icon(bitmap);
        mBaiduMap.addOverlay(option);
    }

    /**
     * A tap anywhere on the map opens the around screen; taps on built-in map POIs are ignored.
     */
    BaiduMap.OnMapClickListener onMapClickListener = new BaiduMap.OnMapClickListener() {
        @Override
        public void onMapClick(LatLng point) {
            toAround();
        }
        @Override
        public void onMapPoiClick(MapPoi mapPoi) {}
    };

    /**
     * Each call reuses one PoiSearch, created on first use, and searches 3000 m around center,
     * first page only, with the current keyword.
     */
    public void updatePOI() {
        // The search object is created on first use and its listener attached once; later calls
        // only start new searches.
        if (mPoiSearch == null) {
            mPoiSearch = PoiSearch.newInstance();
            mPoiSearch.setOnGetPoiSearchResultListener(poiListener);
        }
        // 设置搜索参数
        int radius = 3000;
        PoiNearbySearchOption mPoiNearbySearchOption = new PoiNearbySearchOption()
                .location(center)//中心点
                .radius(radius)//设置搜索范围(半径)  单位：米
                .keyword(keyword)//周围关键词
                .pageNum(0);
        // 开始周边搜索
        mPoiSearch.searchNearby(mPoiNearbySearchOption);
    }

    OnGetPoiSearchResultListener poiListener = new OnGetPoiSearchResultListener() {
        @Override
        public void onGetPoiResult(PoiResult result) {
            // A null or not-found result on tab 1 with the subway keyword retries once with the
            // bus keyword. Because the keyword then no longer matches, a second miss falls to the
            // else branch, so there is at most one retry. Tapping a tab sets the keyword again.
            if (result == null || result.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
                if (keywordPosition == 1 && keyword.equals("地铁")) {
                    keyword = "公交";
                    updatePOI();
                } else {
                    // Clears old markers and redraws only the house. The toast appears only after
                    // a user tab tap.
                    mBaiduMap.clear();
                    showCurrentHouse();
                    if (showPoiToast) showToast("暂无信息");
                }
                return;
            }
            // Error codes other than not-found and no-error change nothing, so the previous
            // markers stay.
            if (result.error == SearchResult.ERRORNO.NO_ERROR) {
                mBaiduMap.clear();// 地图清理所有遮盖物
                showCurrentHouse();
                // Each POI becomes a white-text TextView with its name, rendered into a bitmap
                // with fromView and placed at the POI's location with a grow animation.
                for (PoiInfo poiInfo : result.getAllPoi()) {
                    TextView tvPoiInfo = new TextView(App.getContext());
                    tvPoiInfo.setTextColor(Color.WHITE);
                    tvPoiInfo.setTextSize(12);
                    tvPoiInfo.setBackgroundResource(R.drawable.icon_map_house_marker);
                    tvPoiInfo.setGravity(Gravity.CENTER);
                    tvPoiInfo.setText(poiInfo.name);

                    //定义Maker坐标点
                    BitmapDescriptor mBitmapDescriptor = BitmapDescriptorFactory.fromView(tvPoiInfo);
                    MarkerOptions ooD = new MarkerOptions().position(poiInfo.location).icon(mBitmapDescriptor)
                            .zIndex(0)  //设置marker所在层级
                            .title("")  //设置marker标题
                            .period(10);  //设置marker更新动画刷新周期
                    ooD.animateType(MarkerOptions.MarkerAnimateType.grow);
                    mBaiduMap.addOverlay(ooD);
                }
            }
        }

        @Override
        public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {}

        @Override
        public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailResult) {}

        @Override
        public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {}
    };

    @Override
    public void showSimilarHouse(List<HouseBean> list) {
        // A non-empty result replaces the list contents. An empty or null result hides the list
        // and shows the no-similar placeholder.
        if (list != null && !list.isEmpty()) {
            similarList.clear();
            similarList.addAll(list);
            houseListAdapter.notifyDataSetChanged();
        } else {
            recyclerViewSimilar.setVisibility(View.GONE);
            binding.ivNoSimilar.setVisibility(View.VISIBLE);
        }
    }

    HousePageAdapter.OnImgClickListener onImgClickListener = new HousePageAdapter.OnImgClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            // Sends the thumbnail URL at the tapped position, together with the house id, to the
            // photos screen.
            String currentUrl = imgList.get(position);
            intent = new Intent(HouseDetailActivity.this, PhotosActivity.class);
            intent.putExtra("house_id", houseId);
            intent.putExtra("url", currentUrl);
            startActivity(intent);
        }
    };

    ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

        @Override
        public void onPageSelected(int position) {
            // The builder is emptied first because showPhotos appended to the same one. Index 2 of
            // 8 photos gives "3/8".
            sb.delete(0, sb.length());
            sb.append(position + 1).append("/").append(imgList.size());
            tvImgTips.setText(sb.toString());
        }

        @Override
        public void onPageScrollStateChanged(int state) {}
    };

    /**
     * Styles a tag for the flow layout: 10sp text, the given colour and background, and margins of
     * 5 dp on the right and 10 dp at the bottom converted with dip2px.
     */
    public void configText(TextView textView, int textColor, int bgRes) {
        LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        mLayoutParams.setMargins(0, 0, DensityUtil.dip2px(5), DensityUtil.dip2px(10));
        textView.setLayoutParams(mLayoutParams);
        textView.setTextSize(10);
        textView.setTextColor(textColor);
        textView.setBackgroundResource(bgRes);
    }

    /**
     * Resets all four tabs to grey with hidden indicators, then highlights one. y -1 means
     * highlight only, used by the scroll listener; any other y is a scroll target.
     */
    public void changeTagStatus(int tag, int y) {
        tag01.setTextColor(CommonUtil.getColor(R.color.textColor_66));
        tag02.setTextColor(CommonUtil.getColor(R.color.textColor_66));
        tag03.setTextColor(CommonUtil.getColor(R.color.textColor_66));
        tag04.setTextColor(CommonUtil.getColor(R.color.textColor_66));
        indicate01.setVisibility(View.GONE);
        indicate02.setVisibility(View.GONE);
        indicate03.setVisibility(View.GONE);
        indicate04.setVisibility(View.GONE);
        switch (tag) {
            case 1:
                tag01.setTextColor(CommonUtil.getColor(R.color.primaryColor));
                indicate01.setVisibility(View.VISIBLE);
                break;
            case 2:
                tag02.setTextColor(CommonUtil.getColor(R.color.primaryColor));
                indicate02.setVisibility(View.VISIBLE);
                break;
            case 3:
                tag03.setTextColor(CommonUtil.getColor(R.color.primaryColor));
                indicate03.setVisibility(View.VISIBLE);
                break;
            case 4:
                tag04.setTextColor(CommonUtil.getColor(R.color.primaryColor));
                indicate04.setVisibility(View.VISIBLE);
                break;
        }
        // During a tab-driven scroll the real listener is swapped out, otherwise the sections
        // passed on the way would steal the highlight.
        if (-1 != y) {
            setScrollListenerNull();
            // Posted so the toolbar has a measured height. Subtracting it lands the section just
            // below the toolbar: a top of 1200 with a 150 px toolbar scrolls to 1050.
            mScrollView.post(() -> {
                int toolbarHeight = binding.clToolbar.getHeight();
                mScrollView.smoothScrollTo(0, y - toolbarHeight);
                // Integer.MIN_VALUE cannot equal a scrollY value, so at least two frames are
                // compared before the listener returns.
                setScrollListenerWhenSettled(Integer.MIN_VALUE);
            });
        }
    }

    /**
     * Polls once per animation frame and restores the real scroll listener when scrollY is
     * unchanged between two frames. Frames reading 800, 950, 1050 and 1050 restore it on the
     * fourth.
     */
    private void setScrollListenerWhenSettled(int lastScrollY) {
        mScrollView.postOnAnimation(() -> {
            int currentScrollY = mScrollView.getScrollY();
            if (currentScrollY == lastScrollY) {
                setScrollListener();
            } else {
                setScrollListenerWhenSettled(currentScrollY);
            }
        });
    }

    private class OnClickListener1 implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // Back always finishes this screen. With toHome set it first starts MainActivity as a
            // new task.
            if (view.getId() == R.id.cl_toolbar_back) {
                if (toHome) {
                    intent = new Intent(HouseDetailActivity.this, MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
                finish();
            } else if (view.getId() == R.id.cl_toolbar_share) {
                // ShareSDK's one-key share panel. The customize callback fills the title, text and
                // URL for each platform when the user picks one.
                OnekeyShare oks = new OnekeyShare();
                oks.disableSSOWhenAuthorize();
                oks.setShareContentCustomizeCallback(shareContentCustomizeCallback);
                oks.setCallback(new MyPlatformActionListener());
                oks.show(HouseDetailActivity.this);
            } else if (view.getId() == R.id.tv_tag01) {
                changeTagStatus(1, llHouseType.getTop());
            } else if (view.getId() == R.id.tv_tag02) {
                changeTagStatus(2, llAround.getTop());
            } else if (view.getId() == R.id.tv_tag03) {
                changeTagStatus(3, llComment.getTop());
            } else if (view.getId() == R.id.tv_tag04) {
                changeTagStatus(4, llAsk.getTop());
            } else if (view.getId() == R.id.rl_address) {
               toAround();
            } else if (view.getId() == R.id.rl_dynamics) {
                intent = new Intent(HouseDetailActivity.this, HouseDynamicActivity.class);
                intent.putExtra("house_id", houseId);
                startActivity(intent);
            } else if (view.getId() == R.id.rl_licence) {
                intent = new Intent(HouseDetailActivity.this, HouseInfoActivity.class);
                intent.putExtra("house_id", houseId);
                intent.putExtra("officePhone", officePhone);
                startActivity(intent);
            } else if (view.getId() == R.id.tv_all) {
                intent = new Intent(HouseDetailActivity.this, HouseInfoActivity.class);
                intent.putExtra("house_id", houseId);
                intent.putExtra("officePhone", officePhone);
                startActivity(intent);
            } else if (view.getId() == R.id.tv_more) {
                intent = new Intent(HouseDetailActivity.this, HouseTypeActivity.class);
                intent.putExtra("house_id", houseId);
                intent.putExtra("officePhone", officePhone);
                startActivity(intent);
            }
        }
    }

    private class OnClickListener2 implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // Claiming a coupon needs login. An already held coupon opens the coupon list;
            // otherwise a claim is sent with a fresh token, and the result arrives in
            // getCouponResult.
            if (view.getId() == R.id.tv_get_coupon) {
                if (!App.getInstance().getLoginFlag()) {
                    toLogin();
                    return;
                }
                if ("1".equals(hasCoupon)) {
                    startActivity(new Intent(HouseDetailActivity.this, MyCouponActivity.class));
                } else {
                    token = App.getInstance().getToken();
                    mPresenter.getReceiveCoupon(token, houseId, "", "");
                }
            } else if (view.getId() == R.id.tv_parse_all) {
                // Reads mHouseDetailBean directly, so this link works only after showDetail has
                // run.
                intent = new Intent(HouseDetailActivity.this, HouseParseAllActivity.class);
                intent.putExtra("house_id", mHouseDetailBean.getHouses_id());
                intent.putExtra("house_name", mHouseDetailBean.getTitle());
                intent.putExtra("house_thumb", mHouseDetailBean.getThumb());
                intent.putExtra("house_average_price", mHouseDetailBean.getAverage_price());
                intent.putExtra("house_average_size", mHouseDetailBean.getAcreage_scope());
                startActivity(intent);
            } else if (view.getId() == R.id.tv_answer_all) {
                intent = new Intent(HouseDetailActivity.this, AskAllActivity.class);
                intent.putExtra("house_id", houseId);
                startActivity(intent);
            } else if (view.getId() == R.id.tv_to_ask) {
                intent = new Intent(HouseDetailActivity.this, QuestionActivity.class);
                intent.putExtra("house_id", houseId);
                startActivity(intent);
            } else if (view.getId() == R.id.tv_around_all) {
                toAround();
            } else if (view.getId() == R.id.tv_comment_all) {
                intent = new Intent(HouseDetailActivity.this, CommentActivity.class);
                intent.putExtra("house_id", houseId);
                startActivity(intent);
            } else if (view.getId() == R.id.tv_to_comment) {
                if (!App.getInstance().getLoginFlag()) {
                    toLogin();
                    return;
                }
                intent = new Intent(HouseDetailActivity.this, WriteCommentActivity.class);
                intent.putExtra("house_id", houseId);
                startActivity(intent);
            } else if (view.getId() == R.id.rl_collect) {
                // Collecting needs login. isCollect "1" is sent as true, meaning the house is
                // already collected; the outcome comes back through collectionResult.
                if (!App.getInstance().getLoginFlag()) {
                    toLogin();
                    return;
                }
                token = App.getInstance().getToken();
                if ("1".equals(isCollect)) {
                    mPresenter.collection(token, houseId, true);
                } else {
                    mPresenter.collection(token, houseId, false);
                }
            } else if (view.getId() == R.id.tv_appoint_see) {
                // Each tap makes a new AppointmentManager. When logged in the request goes out at
                // once with the token. Otherwise the dialog collects a mobile number and code and
                // sends them with an empty token. The appointment callbacks show or update this
                // same manager.
                appointmentManager = new AppointmentManager(HouseDetailActivity.this, binding.rootView, 1);
                if (App.getInstance().getLoginFlag()) {
                    token = App.getInstance().getToken();
                    mPresenter.appointment(token, houseId, "", "", "");
                } else {
                    appointmentManager.setOnConfirmClickListener(
                            (mobile, code) -> mPresenter.appointment("", houseId, mobile, code, ""));
                    appointmentManager.show();
                }
            } else if (view.getId() == R.id.tv_free_phone) {
                MobileUtil.diallPhone(HouseDetailActivity.this, officePhone);
            }
        }
    }

    private class AroundTabClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // From now on a search with no results shows a toast.
            showPoiToast = true;
            // Each tab sets keyword and keywordPosition before calling changeAroundTitleStatus,
            // because that call starts the search and reads both.
            if (view.getId() == R.id.ll_around_title_tag1) {
                keyword = "地铁";
                keywordPosition = 1;
                showContent(mHouseDetailBean.getTraffic());
                changeAroundTitleStatus(tvAroundTitle1, ivAroundTitle1);
            } else if (view.getId() == R.id.ll_around_title_tag2) {
                keyword = "医院";
                keywordPosition = 2;
                showContent(mHouseDetailBean.getMedical());
                changeAroundTitleStatus(tvAroundTitle2, ivAroundTitle2);
            } else if (view.getId() == R.id.ll_around_title_tag3) {
                keyword = "学校";
                keywordPosition = 3;
                showContent(mHouseDetailBean.getSchool());
                changeAroundTitleStatus(tvAroundTitle3, ivAroundTitle3);
            } else if (view.getId() == R.id.ll_around_title_tag4) {
                keyword = "银行";
                keywordPosition = 4;
                showContent(mHouseDetailBean.getShopping());
                changeAroundTitleStatus(tvAroundTitle4, ivAroundTitle4);
            } else if (view.getId() == R.id.ll_around_title_tag5) {
                keyword = "生活";
                keywordPosition = 5;
                showContent(mHouseDetailBean.getRecreation());
                changeAroundTitleStatus(tvAroundTitle5, ivAroundTitle5);
            }
        }

        /**
         * Empty text hides the description line instead of leaving the previous tab's text.
         */
        private void showContent(String content) {
            if (!TextUtils.isEmpty(content)) {
                tvAroundAllContent.setText(content);
                tvAroundAllContent.setVisibility(View.VISIBLE);
            } else {
                tvAroundAllContent.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Starts the nearby search with the current keyword, then resets the other four tabs to grey
     * with INVISIBLE indicators, which keep their layout space, and highlights the given pair.
     * keywordPosition must already point at the tapped tab.
     */
    public void changeAroundTitleStatus(TextView textView, ImageView imageView) {
        updatePOI();
        int colorN = CommonUtil.getColor(R.color.textColor_66);
        int colorS = CommonUtil.getColor(R.color.primaryColor);
        if (keywordPosition != 1) {
            tvAroundTitle1.setTextColor(colorN);
            ivAroundTitle1.setVisibility(View.INVISIBLE);
        }
        if (keywordPosition != 2) {
            tvAroundTitle2.setTextColor(colorN);
            ivAroundTitle2.setVisibility(View.INVISIBLE);
        }
        if (keywordPosition != 3) {
            tvAroundTitle3.setTextColor(colorN);
            ivAroundTitle3.setVisibility(View.INVISIBLE);
        }
        if (keywordPosition != 4) {
            tvAroundTitle4.setTextColor(colorN);
            ivAroundTitle4.setVisibility(View.INVISIBLE);
        }
        if (keywordPosition != 5) {
            tvAroundTitle5.setTextColor(colorN);
            ivAroundTitle5.setVisibility(View.INVISIBLE);
        }
        textView.setTextColor(colorS);
        imageView.setVisibility(View.VISIBLE);
    }

    @Override
    public void collectionResult(Boolean isCollection) {
        // True is handled as a removal. Event 118 carries "0" or "1", and this activity receives
        // it back in onMessageEvent, which updates the icon, the label and isCollect. Events 1181,
        // for user_type 2, and 110, when CollectionActivity exists, go to other subscribers.
        if (isCollection) {
            EventBus.getDefault().post(new MessageEvent(118, "0"));
            if (2 == SpUtil.getInteger("user_type", 1)) {
                EventBus.getDefault().post(new MessageEvent(1181, "0"));
            }
            if (App.getInstance().activityExisted(CollectionActivity.class)) {
                // 取消收藏，刷新列表
                EventBus.getDefault().post(new MessageEvent(110));
            }
        } else {
            // 收藏成功
            EventBus.getDefault().post(new MessageEvent(118, "1"));
            if (2 == SpUtil.getInteger("user_type", 1)) {
                EventBus.getDefault().post(new MessageEvent(1181, "1"));
            }
        }
    }

    /**
     * "1" marks the house collected; any other value, null included, marks it not collected.
     * isCollect changes too, so the next tap sends the opposite request.
     */
    public void changeCollectStatus(String collect) {
        if ("1".equals(collect)) {
            isCollect = "1";
            collectImg.setImageResource(R.drawable.icon_collect_yes);
            collectText.setText(R.string.collected);
            showToast("收藏成功");
        } else {
            isCollect = "0";
            collectImg.setImageResource(R.drawable.icon_collect_no);
            collectText.setText(R.string.collect);
            showToast("取消成功");
        }
    }

    @Override
    public void getCouponResult() {
        showToast("领取成功！");
        // After this the coupon button opens the coupon list. The shown count goes up by one, for
        // example "12" to "13".
        hasCoupon = "1";
        int count = Integer.parseInt(tvGetNum.getText().toString()) + 1;
        tvGetNum.setText(String.valueOf(count));
    }

    @Override
    public void appointmentResult() {
        // When logged in the manager's dialog is shown; otherwise the dialog opened for phone
        // entry switches its content through changePopup.
        if (App.getInstance().getLoginFlag()) {
            appointmentManager.show();
        } else {
            appointmentManager.changePopup();
        }
    }

    @Override
    public void appointResult() {
        // Does exactly the same as appointmentResult.
        if (App.getInstance().getLoginFlag()) {
            appointmentManager.show();
        } else {
            appointmentManager.changePopup();
        }
    }

    /**
     * Passes keywordPosition so the around screen opens on the same tab. The detail must already
     * be loaded; empty coordinates open nothing, and non-numeric ones make parsing throw.
     */
    public void toAround() {
        // Reads the stored detail, so a tap before showDetail has run reaches a null bean.
        if (TextUtils.isEmpty(mHouseDetailBean.getLat()) || TextUtils.isEmpty(mHouseDetailBean.getLongX())) return;
        intent = new Intent(HouseDetailActivity.this, AroundActivity.class);
        intent.putExtra("keywordPosition", keywordPosition);
        intent.putExtra("latitude", Double.parseDouble(mHouseDetailBean.getLat()));
        intent.putExtra("longitude", Double.parseDouble(mHouseDetailBean.getLongX()));
        startActivity(intent);
    }

    private void showShare() {
        // The popup window is created once and reused, but its content view is inflated again and
        // replaced on every call.
        View contentView = LayoutInflater.from(App.getContext()).inflate(R.layout.popup_share, null, false);
        ConstraintLayout clWechat = contentView.findViewById(R.id.cl_share_wx);
        ConstraintLayout clWechatM = contentView.findViewById(R.id.cl_share_wechatmoments);
        ConstraintLayout clMessage = contentView.findViewById(R.id.cl_share_message);
        TextView cancel = contentView.findViewById(R.id.tv_share_cancel);
        if (mPopupWindow==null) {
            mPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        }
        mPopupWindow.setContentView(contentView);
        mPopupWindow.setAnimationStyle(R.style.AnimBottom);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(CommonUtil.getColor(R.color.transparent_30)));
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAtLocation(binding.rootView, Gravity.BOTTOM,0,0);

        // Both WeChat targets share these link-type parameters: title, address, first thumbnail
        // and share URL.
        Platform.ShareParams shareParamsWX = new Platform.ShareParams();
        shareParamsWX.setShareType(4);
        shareParamsWX.setTitle(tvTitle.getText().toString());
        shareParamsWX.setText(tvAddress.getText().toString());
        shareParamsWX.setImageUrl(shareThumb);
        shareParamsWX.setUrl(shareUrl);
        clWechat.setOnClickListener(v -> {
            Platform platform = ShareSDK.getPlatform(Wechat.NAME);
            platform.setPlatformActionListener(new MyPlatformActionListener());
            platform.share(shareParamsWX);
            mPopupWindow.dismiss();
        });
        clWechatM.setOnClickListener(v -> {
            Platform platform = ShareSDK.getPlatform(WechatMoments.NAME);
            platform.setPlatformActionListener(new MyPlatformActionListener());
            platform.share(shareParamsWX);
            mPopupWindow.dismiss();
        });
        clMessage.setOnClickListener(v -> {
            Platform.ShareParams shareParams = new Platform.ShareParams();
            shareParams.setShareType(1);
            // The text message is one string of title, average price per square metre, address,
            // the share URL and the app's signature line.
            String text = tvTitle.getText().toString() +
                    "，均价" + tvPrice.getText().toString() + "元/㎡，" +
                    tvAddress.getText().toString() + "\n" + "详情:" +"\n" +
                    shareUrl + "\n" + "来自【蜗牛哥APP】";
            shareParams.setText(text);

            Platform platform = ShareSDK.getPlatform(ShortMessage.NAME);
            platform.setPlatformActionListener(new MyPlatformActionListener());
            platform.share(shareParams);
            mPopupWindow.dismiss();
        });
        cancel.setOnClickListener(v -> mPopupWindow.dismiss());
    }

    ShareContentCustomizeCallback shareContentCustomizeCallback = new ShareContentCustomizeCallback() {
        // Text messages get the combined text; every other platform gets the title, the address as
        // text and the thumbnail. QQ takes the link as title URL and the rest as URL.
        @Override public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
            if (ShortMessage.NAME.equals(platform.getName())) {
                String text = tvTitle.getText().toString() +
                        "，均价" + tvPrice.getText().toString() + "元/㎡，" +
                        tvAddress.getText().toString() + "\n" + "详情：\n" +
                        shareUrl + "\n" + "来自【蜗牛哥APP】";
                paramsToShare.setShareType(1);
                paramsToShare.setText(text);
            } else {
                paramsToShare.setShareType(4);
                paramsToShare.setTitle(tvTitle.getText().toString());
                paramsToShare.setText(tvAddress.getText().toString());
                paramsToShare.setImageUrl(shareThumb);
                if (QQ.NAME.equals(platform.getName())) {
                    paramsToShare.setTitleUrl(shareUrl);
                } else {
                    paramsToShare.setUrl(shareUrl);
                }
            }
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        // Only event 118 is handled here; its payload is "1" for collected and "0" for not.
        if (messageEvent.getWhat() == 118) {
            changeCollectStatus(messageEvent.getMessage());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The map view needs the activity's resume and pause forwarded to it, as the Baidu map SDK
        // expects.
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onDestroy() {
        // Releases the map view, the POI search and any open appointment dialog.
        super.onDestroy();
        if (mMapView != null) {
            mMapView.onDestroy();
        }
        if (mPoiSearch != null) {
            mPoiSearch.destroy();
        }
        if (appointmentManager != null) {
            appointmentManager.cancel();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key goes through the toolbar back button, so toHome also applies when
        // the device's back key is pressed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            binding.clToolbarBack.performClick();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
