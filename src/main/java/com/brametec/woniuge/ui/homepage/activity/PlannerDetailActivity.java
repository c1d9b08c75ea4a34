/*
 * Shows one planner's profile screen and acts as the view side of a presenter. initData asks the
 * presenter for the profile, the browse count and, for the comment layout, the first comment page;
 * the presenter answers through showPlannerInfo, showBrowseNum, showComment, likeSuccess and
 * appointmentResult. The planner type read in provideLoadServiceRootView picks the layout: type 8
 * shows six fragment tabs in a ViewPager under a tab strip, and any other value shows a paged
 * comment list with load-more. Profile fields cached by showPlannerInfo are reused later by the
 * click handler and the share callback, so actions taken before the profile arrives see null
 * fields.
 */
package com.brametec.woniuge.ui.homepage.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;
import cn.sharesdk.system.text.ShortMessage;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.brametec.woniuge.R;
import com.brametec.woniuge.app.App;
import com.brametec.woniuge.db.PlannerHXBean;
import com.brametec.woniuge.db.PlannerHelperDao;
import com.brametec.woniuge.helper.ChatHelper;
import com.brametec.woniuge.helper.IndicatorVpAdapter;
import com.brametec.woniuge.helper.MessageEvent;
import com.brametec.woniuge.helper.RefreshLayoutHelper;
import com.brametec.woniuge.listener.MyPlatformActionListener;
import com.brametec.woniuge.manager.AppointmentManager;
import com.brametec.woniuge.manager.GlideManager;
import com.brametec.woniuge.ui.base.BaseActivity;
import com.brametec.woniuge.ui.homepage.adapter.CommentAdapter;
import com.brametec.woniuge.ui.homepage.bean.CommentListBean;
import com.brametec.woniuge.ui.homepage.bean.PlannerInfoBean;
import com.brametec.woniuge.ui.homepage.fragment.AskFragment;
import com.brametec.woniuge.ui.homepage.fragment.BuyEncyclopediaFragment;
import com.brametec.woniuge.ui.homepage.fragment.BuyStoryFragment;
import com.brametec.woniuge.ui.homepage.fragment.HouseParseFragment;
import com.brametec.woniuge.ui.homepage.fragment.PlannerIntroduceFragment;
import com.brametec.woniuge.ui.homepage.fragment.UserCommentFragment;
import com.brametec.woniuge.ui.homepage.presenter.PlannerDetailPresenter;
import com.brametec.woniuge.ui.homepage.view.PlannerDetailView;
import com.brametec.woniuge.utils.CommonUtil;
import com.brametec.woniuge.utils.DensityUtil;
import com.brametec.woniuge.utils.MobileUtil;
import com.brametec.woniuge.utils.ToolBarUtil;
import com.brametec.woniuge.widget.FlowLayout;
import com.brametec.woniuge.widget.MyItemDecoration2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import org.greenrobot.eventbus.EventBus;

public class PlannerDetailActivity extends BaseActivity<PlannerDetailView, PlannerDetailPresenter> implements PlannerDetailView {

    /**
     * View references filled by findViewById in initView; all are null before it runs.
     */
    Toolbar mToolbar;
    AppBarLayout mAppBarLayout;
    CollapsingToolbarLayout mCollapsingToolbarLayout;
    ImageView ivBack;
    TextView tvTitle;
    LinearLayout llPlannerInfo;
    ImageView ivInfoBg;
    ImageView ivPortrait;
    ImageView ivStatus;
    TextView tvName;
    TextView tvAcademy;
    TextView tvScore;
    TextView tvServeNum;
    TextView tvBrowseNum;
    LinearLayout llLike;
    ImageView ivLike;
    TextView tvLikeNum;
    FlowLayout ftlPlanner;
    LinearLayout llNavigation;
    MagicIndicator magicIndicator;
    ViewPager mViewPager;
    SmartRefreshLayout mRefreshLayout;
    RecyclerView mRecyclerView;
    ConstraintLayout clMenu;
    TextView tvMenu;
    TextView tvAppoint;

    /**
     * Set by showPlannerInfo and passed to the homepage screen and the mini-program share; null
     * until the profile arrives.
     */
    private PlannerInfoBean mPlannerInfoBean;
    private AppointmentManager appointmentManager;
    private String token;
    private String plannerId;
    private String portraitUrl;
    private String name;
    private String school;
    private String area;
    private String introduce;
    private String mobile;
    private String wxAccount;
    private String videoUrl;
    private int plannerType = 8;  //规划师类型：7 显示评论列表，8 显示分页标签
    private String[] labels;
    private List<Fragment> fragmentList = new ArrayList<>();
    private List<String> titleList;
    private List<CommentListBean> commentList = new ArrayList<>();
    private CommentAdapter mCommentAdapter;
    /**
     * Next comment page to request. showComment advances it after each non-empty page, and the
     * reload paths reset it to 1.
     */
    private int page = 1;
    /**
     * Passed to setLoadedState with each comment result: 1 for a load-more, 0 after the
     * write-comment reload, and 0 by default for the first load.
     */
    private int action;
    private int likeNum;
    /**
     * Share card image, decoded on first use in the share callback and reused after that.
     */
    private Bitmap bitmap = null;
    private String userName;
    private String userNike;
    //分享
    private String shareTitle;
    private String shareText;
    /**
     * Default link, used until showPlannerInfo supplies a non-empty share URL.
     */
    private String shareUrl = "https://m.app.example";

    @Override
    public void init() {
        // The translucent status bar lets the collapsing header draw under the status bar, which
        // is why initView pushes llPlannerInfo down by the status bar height.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_planner_detail;
    }

    @Override
    protected PlannerDetailPresenter createPresenter() {
        return new PlannerDetailPresenter(this);
    }

    @Override
    protected View provideLoadServiceRootView() {
        // plannerType is read from the intent only here, so initView, initData and onClick see the
        // default 8 unless this runs before them. The extra is a string, and a non-numeric value
        // makes Integer.parseInt throw NumberFormatException.
        String type = getIntent().getStringExtra("planner_type");
        if (!TextUtils.isEmpty(type)) {
            plannerType = Integer.parseInt(type);
        }
        // For the comment-list layout, the loading and retry state covers only the refresh
        // layout's content and leaves the header visible.
        if (7 == plannerType) {
            return ((SmartRefreshLayout) findViewById(R.id.refreshLayout)).getLayout();
        }
        return super.provideLoadServiceRootView();
    }

    @Override
    protected void onMyReload(View view) {
        // Only the comment layout reloads here; other types do nothing. Resetting page to 1 makes
        // showComment clear the list before adding the fresh first page.
        if (7 == plannerType) {
            showLoading();
            page = 1;
            mPresenter.requestComment(plannerId, page);
        }
    }

    @Override
    protected void initView() {
        mToolbar = findViewById(R.id.toolbar);
        mAppBarLayout = findViewById(R.id.appBarLayout);
        mCollapsingToolbarLayout = findViewById(R.id.ctl);
        ivInfoBg = findViewById(R.id.iv_bg);
        llPlannerInfo = findViewById(R.id.ll_planner_info);
        ivBack = findViewById(R.id.iv_back);
        tvTitle = findViewById(R.id.tv_title);
        ivPortrait = findViewById(R.id.iv_portrait);
        ivStatus = findViewById(R.id.iv_status);
        tvName = findViewById(R.id.tv_name);
        tvAcademy = findViewById(R.id.tv_academy);
        tvScore = findViewById(R.id.tv_score);
        tvServeNum = findViewById(R.id.tv_serve_num);
        tvBrowseNum = findViewById(R.id.tv_browse_num);
        llLike = findViewById(R.id.ll_planner_like);
        ivLike = findViewById(R.id.iv_planner_like);
        tvLikeNum = findViewById(R.id.tv_like_num);
        ftlPlanner = findViewById(R.id.fl);
        llNavigation = findViewById(R.id.ll_navigation);
        magicIndicator = findViewById(R.id.magicIndicator);
        mViewPager = findViewById(R.id.vp);
        mRefreshLayout = findViewById(R.id.refreshLayout);
        mRecyclerView = findViewById(R.id.rv);
        clMenu = findViewById(R.id.cl_menu);
        tvMenu = findViewById(R.id.tv_menu);
        tvAppoint = findViewById(R.id.tv_planner_appointment);

        // Every clickable view routes to onClick, which switches on the view id.
        ivBack.setOnClickListener(this::onClick);
        findViewById(R.id.ll_planner_copy_wx).setOnClickListener(this::onClick);
        findViewById(R.id.ll_planner_share).setOnClickListener(this::onClick);
        llLike.setOnClickListener(this::onClick);
        ivPortrait.setOnClickListener(this::onClick);
        findViewById(R.id.cl_qr_code).setOnClickListener(this::onClick);
        findViewById(R.id.cl_homepage).setOnClickListener(this::onClick);
        findViewById(R.id.cl_planner_consult_online).setOnClickListener(this::onClick);
        tvAppoint.setOnClickListener(this::onClick);
        clMenu.setOnClickListener(this::onClick);

        initToolBar();

        // The info block sits below the status bar plus a 64 dp toolbar band. For example, a 72 px
        // status bar and 64 dp converting to 192 px give a top margin of 264 px.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) llPlannerInfo.getLayoutParams();
        layoutParams.topMargin = DensityUtil.getStatusBarHeight() + DensityUtil.dip2px(64);
        llPlannerInfo.setLayoutParams(layoutParams);

        // plannerId keys every presenter request, the chat lookup below and the fragment
        // arguments; a missing extra leaves it null.
        plannerId = getIntent().getStringExtra("planner_id");

        // Chat credentials come from a local table keyed by plannerId. When no row exists,
        // userName and userNike stay null and are passed as null to startChat.
        PlannerHXBean bean = PlannerHelperDao.getInstance(this).plannerSelectByID(plannerId);
        if (bean != null) {
            userName = bean.getHx_username().toLowerCase();
            userNike = bean.getNike_name();
        }

        // Type 8 uses the tab strip and ViewPager. Every other type hides them, shows the comment
        // list and fixes the menu label to comment, because onPageSelected never runs there to set
        // it.
        if (8 == plannerType) {
            ivStatus.setVisibility(View.VISIBLE);
            llNavigation.setVisibility(View.VISIBLE);
            mViewPager.setVisibility(View.VISIBLE);
            mRefreshLayout.setVisibility(View.GONE);

        } else {
            ivStatus.setVisibility(View.GONE);
            llNavigation.setVisibility(View.GONE);
            mViewPager.setVisibility(View.GONE);
            mRefreshLayout.setVisibility(View.VISIBLE);
            clMenu.setVisibility(View.VISIBLE);
            tvMenu.setText(R.string.str_comment);

            mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            mRecyclerView.addItemDecoration(new MyItemDecoration2(70f, 0f));
            initRefreshLayout();
        }
    }

    private boolean offset = false;

    private void initToolBar() {
        setSupportActionBar(mToolbar);

        // 折叠超过背景图一半时切换为白底黑字
        ToolBarUtil.initToolBar(mAppBarLayout, mCollapsingToolbarLayout, mToolbar, (appBarLayout, verticalOffset) -> {
            // verticalOffset is zero or negative while the bar collapses, so its magnitude is
            // compared. For example, a 600 px background switches style once the offset reaches
            // -300.
            if (Math.abs(verticalOffset) >= ivInfoBg.getHeight() / 2) {
                // The offset flag makes each style change run once per crossing of the threshold
                // instead of on every scroll callback.
                if (!offset) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // A light status bar gives dark icons to match the white toolbar. Below
                        // API 23 the flag does not exist, so the icons stay unchanged.
                        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                    }
                    tvTitle.setText(name);
                    ivBack.setImageResource(R.drawable.icon_back_black);
                    mToolbar.setBackgroundColor(Color.WHITE);
                    offset = true;
                }
            } else {
                if (offset) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // Restores the full-screen layout flags and drops the light flag, so the
                        // header keeps drawing under the status bar with default icons.
                        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                    }
                    tvTitle.setText("");
                    ivBack.setImageResource(R.drawable.icon_back_white);
                    mToolbar.setBackgroundColor(Color.TRANSPARENT);
                    offset = false;
                }
            }
        });
    }

    public void initRefreshLayout() {
        // Pull-to-refresh is off, so only the footer's load-more asks for further pages.
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setRefreshFooter(new BallPulseFooter(App.getContext()).setAnimatingColor(CommonUtil.getColor(R.color.primaryColor)));
        mRefreshLayout.setOnLoadMoreListener((refreshLayout) -> {
            // action 1 tells setLoadedState in showComment that this response is a load-more. page
            // already points at the next page, because showComment advanced it after the previous
            // non-empty result.
            action = 1;
            mPresenter.requestComment(plannerId, page);
        });
    }

    @Override
    protected void initData() {

        // The token is read once and kept in a field; the like request in onClick uses this stored
        // value.
        token = App.getInstance().getToken();
        mPresenter.requestPlannerInfo(plannerId, token);
        mPresenter.requestBrowseNum(plannerId, token);

        if (8 == plannerType) {
            // One Bundle instance is given to all six fragments. The enter_type key added before
            // the third fragment is therefore present in every fragment's arguments, not only that
            // one.
            Bundle bundle = new Bundle();
            bundle.putString("planner_id", plannerId);

            HouseParseFragment houseParseFragment = new HouseParseFragment();
            houseParseFragment.setArguments(bundle);

            BuyStoryFragment buyStoryFragment = new BuyStoryFragment();
            buyStoryFragment.setArguments(bundle);

            BuyEncyclopediaFragment articleFragment = new BuyEncyclopediaFragment();
            bundle.putInt("enter_type", 1);
            articleFragment.setArguments(bundle);

            AskFragment askFragment = new AskFragment();
            askFragment.setArguments(bundle);

            UserCommentFragment userCommentFragment = new UserCommentFragment();
            userCommentFragment.setArguments(bundle);

            PlannerIntroduceFragment introduceFragment = new PlannerIntroduceFragment();
            introduceFragment.setArguments(bundle);

            // The list order fixes the tab positions. onPageSelected and the cl_menu case in
            // onClick treat position 3 as the ask tab and 4 as the comment tab, so a reorder here
            // must be matched there.
            fragmentList.add(houseParseFragment);
            fragmentList.add(buyStoryFragment);
            fragmentList.add(articleFragment);
            fragmentList.add(askFragment);
            fragmentList.add(userCommentFragment);
            fragmentList.add(introduceFragment);
            // Only the current fragment is moved to resumed; the others are held at started.
            IndicatorVpAdapter mVpAdapter = new IndicatorVpAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, fragmentList, titleList);
            mViewPager.setAdapter(mVpAdapter);
            mViewPager.addOnPageChangeListener(onPageChangeListener);
            // Tab titles come from a string array, which must have one entry per fragment in the
            // same order.
            titleList = Arrays.asList(CommonUtil.getStringArray(R.array.planner_detail_tab));
            initMagicIndicator();
        } else {
            // The comment layout loads the first page at once; showComment fills commentList,
            // which this adapter displays.
            mCommentAdapter = new CommentAdapter(commentList);
            mRecyclerView.setAdapter(mCommentAdapter);
            mPresenter.requestComment(plannerId, page);
        }

    }

    public void initMagicIndicator() {

        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // A null title list yields no tabs rather than an exception.
                return titleList == null ? 0 : titleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(CommonUtil.getColor(R.color.textColor_66));
                colorTransitionPagerTitleView.setSelectedColor(CommonUtil.getColor(R.color.orange_fe));
                colorTransitionPagerTitleView.setText(titleList.get(index));
                // Tapping a title selects the matching page. ViewPagerHelper.bind below moves the
                // indicator along with the pager's scroll and selection.
                colorTransitionPagerTitleView.setOnClickListener((View v) -> {
                    mViewPager.setCurrentItem(index);
                });

                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the underline at the fixed 20 dp width instead of the title
                // width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(CommonUtil.getColor(R.color.primaryColor));
                indicator.setLineWidth(DensityUtil.dip2px(20));
                indicator.setLineHeight(DensityUtil.dip2px(3));
                indicator.setRoundRadius(DensityUtil.dip2px(2));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, mViewPager);
    }

    @Override
    public void showPlannerInfo(PlannerInfoBean bean) {
        // The whole bean is kept for the homepage screen and the mini-program share. Single fields
        // are copied out for the copy, call, QR-code and share actions.
        mPlannerInfoBean = bean;
        portraitUrl = bean.getIcon();
        GlideManager.loadCircleImage(App.getContext(), portraitUrl, ivPortrait);
        name = bean.getName();
        tvName.setText(name);
        school = bean.getSchool();
        area = bean.getArea();
        mobile = bean.getMobile();
        wxAccount = bean.getWx_account();
        introduce = bean.getDescription();
        videoUrl = bean.getVideo();
        // An empty school leaves the layout's default text in tvAcademy.
        if (!TextUtils.isEmpty(bean.getSchool())) {
            tvAcademy.setText(bean.getSchool());
        }
        tvScore.setText(bean.getScore());
        tvServeNum.setText(bean.getServe_num());
        // Example: serve_num "120" and score "4.9" give 服务用户：120人, a line break, then 综合评分：4.9分.
        // The SMS and web-page shares use this text.
        shareText = "服务用户：" + bean.getServe_num() + "人\n综合评分：" + bean.getScore() + "分";
        // The like count is kept as an int so likeSuccess can increment it locally. An empty value
        // leaves likeNum at 0, and a non-numeric one makes parseInt throw.
        if (!TextUtils.isEmpty(bean.getVisit_card_support_num())) {
            tvLikeNum.setText(bean.getVisit_card_support_num());
            likeNum = Integer.parseInt(bean.getVisit_card_support_num());
        }

        // Only the literal "1" marks the card as already liked; any other value keeps the layout's
        // default icon.
        if ("1".equals(bean.getHas_support_visit_card())) {
            ivLike.setImageResource(R.drawable.icon_planner_like_yes);
        }

        // labels is replaced only when the bean has at least one label, so a null or empty array
        // adds no tags.
        if (bean.getLables() != null && bean.getLables().length != 0) {
            labels = bean.getLables();
            setTags();
        }

        // A non-empty share URL from the server replaces the default used by the SMS and web-page
        // shares.
        if (!TextUtils.isEmpty(bean.getShare_url())) {
            shareUrl = bean.getShare_url();
        }

        // Only the tab layout ends the loading state here. In the comment layout the loading view
        // covers the list, and this method leaves it alone.
        if (8 == plannerType) {
            hideLoading();
        }
    }

    /**
     * Returns null until showPlannerInfo has stored the description.
     */
    public String getIntroduce() {
        return introduce;
    }

    /**
     * Returns null until showPlannerInfo has stored the video address.
     */
    public String getVideoUrl() {
        return videoUrl;
    }

    public void setTags() {
        // Each label becomes a small bordered TextView with 6 dp right and bottom margins, so the
        // tags stay spaced as the flow layout wraps them. The views are appended to ftlPlanner
        // without removing earlier children.
        for (String str : labels) {
            TextView textView = new TextView(this);
            LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            int margin = DensityUtil.dip2px(6);
            mLayoutParams.setMargins(0, 0, margin, margin);
            textView.setLayoutParams(mLayoutParams);
            int paddingH = DensityUtil.dip2px(5);
            int paddingV = DensityUtil.dip2px(2);
            textView.setPadding(paddingH, paddingV, paddingH, paddingV);
            textView.setText(str);
            textView.setTextSize(10f);
            textView.setTextColor(CommonUtil.getColor(R.color.textColor_99));
            textView.setBackgroundResource(R.drawable.stroke_grey_99);
            ftlPlanner.addView(textView);
        }
    }

    @Override
    public void showBrowseNum(String num) {
        // An empty count keeps whatever tvBrowseNum already shows.
        if (!TextUtils.isEmpty(num)) {
            tvBrowseNum.setText(num);
        }
    }

    @Override
    public void appointmentResult() {
        //已登录与未登录显示不同的弹窗
        if (App.getInstance().getLoginFlag()) {
            appointmentManager.show();
        } else {
            appointmentManager.changePopup();
        }

        // After a result, the button is restyled grey and made unclickable, so this screen cannot
        // send the appointment twice.
        tvAppoint.setText(R.string.has_appoint);
        tvAppoint.setTextColor(CommonUtil.getColor(R.color.textColor_99));
        tvAppoint.setBackgroundResource(R.drawable.stroke_1dp_radius_2dp_grey99);
        tvAppoint.setClickable(false);

        // Posts a MessageEvent with code 121 on the default EventBus for any subscriber.
        EventBus.getDefault().post(new MessageEvent(121));
    }

    @Override
    public void showComment(List<CommentListBean> list) {
        // An empty page changes neither the list nor page, so a later load-more asks for the same
        // page again.
        if (!list.isEmpty()) {
            // The post-increment compares the old value. With page 1, the list is cleared for a
            // fresh first page and page becomes 2; with page 3, the items are appended and page
            // becomes 4.
            if (page++ == 1) {
                commentList.clear();
            }
            commentList.addAll(list);
            mCommentAdapter.notifyDataSetChanged();
        }

        // The list and action are handed on whatever their size, so the footer and load state are
        // updated even for an empty page.
        RefreshLayoutHelper.getInstance().setLoadedState(list, action, mRefreshLayout, this);
    }

    @Override
    public void likeSuccess() {
        // The count shown is the local likeNum plus one, not a reloaded server value. The
        // pre-increment stores the new value for the next like.
        tvLikeNum.setText(String.valueOf(++likeNum));
        ivLike.setImageResource(R.drawable.icon_planner_like_yes);
    }

    public void onClick(View view) {
        // When isCrit() returns true, the click is dropped before any branch runs.
        if (isCrit()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_planner_copy_wx:          //复制微信号
                if (TextUtils.isEmpty(wxAccount)) {
                    showToast("未填写微信号");
                    return;
                }
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // The account is used as both the clip label and its text.
                ClipData mClipData = ClipData.newPlainText(wxAccount, wxAccount);
                cm.setPrimaryClip(mClipData);
                showToast("已复制到剪贴板");
                break;
            case R.id.ll_planner_share:          //分享
                // The share content is not set here; shareContentCustomizeCallback fills it per
                // platform when the user picks one.
                OnekeyShare oks = new OnekeyShare();
                oks.disableSSOWhenAuthorize();
                oks.setShareContentCustomizeCallback(shareContentCustomizeCallback);
                oks.setCallback(new MyPlatformActionListener());
                oks.show(this);
                break;
            case R.id.ll_planner_like:          //点赞
                mPresenter.like(token, plannerId);
                break;
            case R.id.iv_portrait:          //头像
                // The photo viewer takes a list, so the single portrait URL is wrapped and shown
                // at index 0, with ivPortrait as the shared element.
                List<String> urlList = new ArrayList<>();
                urlList.add(portraitUrl);
                PhotoBrowseActivity.startWithElement(this, urlList, 0, ivPortrait);
                break;
            case R.id.cl_qr_code:      //我的二维码
                Intent intent4 = new Intent(this, MyQRCodeActivity.class);
                intent4.putExtra("head", portraitUrl);
                intent4.putExtra("name", name);
                startActivity(intent4);
                break;
            case R.id.cl_homepage:          //主页
                Intent intent5 = new Intent(this, PlannerInfoActivity.class);
                // mPlannerInfoBean is null if the profile request has not answered yet.
                intent5.putExtra("plannerInfo", mPlannerInfoBean);
                intent5.putExtra("plannerType", plannerType);
                startActivity(intent5);
                break;
            case R.id.cl_planner_consult_online:          //一键呼叫
                // mobile stays null until showPlannerInfo runs.
                MobileUtil.callPhone(this, mobile);
                break;
            case R.id.tv_planner_appointment:          //立即预约
                // userName and userNike come from the local table lookup in initView.
                ChatHelper.getInstance().startChat(this, userName, userNike);
                break;
            case R.id.cl_menu:
                // Both follow-up screens need a login, so logged-out users are sent to login
                // instead.
                if (!App.getInstance().getLoginFlag()) {
                    toLogin();
                    return;
                }
                int index = mViewPager.getCurrentItem();
                // Position 3 is the ask tab built in initData.
                if (3 == index) {
                    Intent intent2 = new Intent(this, QuestionActivity.class);
                    intent2.putExtra("planner_id", plannerId);
                    startActivity(intent2);
                } else if (4 == index || 7 == plannerType) {
                    // 类型 7 没有分页，菜单始终为评论
                    Intent intent3 = new Intent(this, WriteCommentActivity.class);
                    intent3.putExtra("planner_id", plannerId);
                    // Request code 0 is matched in onActivityResult, which reloads the comments
                    // when the result code is 1.
                    startActivityForResult(intent3, 0);
                }
                break;
        }
    }

    /**
     * Runs when a platform is chosen in the share sheet and builds that platform's content from
     * the fields cached by showPlannerInfo.
     */
    ShareContentCustomizeCallback shareContentCustomizeCallback = new ShareContentCustomizeCallback() {
        @Override
        public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
            // shareTitle is rebuilt from name on each share, and area takes precedence over
            // school. Example: name N with area A gives N-A示例房产规划师; with only school S, it gives
            // N, a line break, then S.
            shareTitle = name;
            if (!TextUtils.isEmpty(area)) {
                shareTitle = shareTitle + "-" + area + "示例房产规划师";
            } else if (!TextUtils.isEmpty(school)) {
                shareTitle = shareTitle + "\n" + school;
            }

            // The mini-program card needs the bean's uid, so without the bean a WeChat share falls
            // through to the web-page branch at the end.
            if (Wechat.NAME.equals(platform.getName()) && mPlannerInfoBean != null) {
                paramsToShare.setShareType(Platform.SHARE_WXMINIPROGRAM);
                paramsToShare.setWxUserName("YOUR_WX_MINI_PROGRAM_ID");
                paramsToShare.setWxPath("pages/planner/planner?id=" + mPlannerInfoBean.getUid() + "&name=planner");
                // The card image is decoded once and cached in the bitmap field for later shares.
                if (bitmap == null) {
                    bitmap = BitmapFactory.decodeResource(App.getContext().getResources(), R.drawable.bg_share_planner_card);
                }
                paramsToShare.setImageData(bitmap);
                paramsToShare.setTitle(shareTitle);
                paramsToShare.setText(" ");
                // The bean's share URL is used when present, otherwise the fixed fallback link.
                if (!TextUtils.isEmpty(mPlannerInfoBean.getShare_url())){
                    paramsToShare.setUrl(mPlannerInfoBean.getShare_url());
                }else {
                    paramsToShare.setUrl("https://m.app.example");
                }

            } else if (ShortMessage.NAME.equals(platform.getName())) {
                // SMS gets one text block: the title, the service summary, the share URL and an
                // app tag, each on its own line.
                String content = shareTitle + "\n" + shareText + "\n详情：\n" + shareUrl + "\n来自【示例APP】";
                paramsToShare.setShareType(Platform.SHARE_TEXT);
                paramsToShare.setText(content);
            } else if (ShortMessage.NAME.equals(platform.getName())) {
                paramsToShare.setShareType(Platform.SHARE_WEBPAGE);
                shareTitle = shareTitle + shareText;
                paramsToShare.setTitle(shareTitle);
                paramsToShare.setText("");
                paramsToShare.setImageUrl(portraitUrl);
                paramsToShare.setUrl(shareUrl);
            } else {
                // The remaining platforms get a web-page card with the portrait as its image.
                paramsToShare.setShareType(Platform.SHARE_WEBPAGE);
                paramsToShare.setTitle(shareTitle);
                paramsToShare.setText(shareText);
                paramsToShare.setImageUrl(portraitUrl);
                // QQ takes the link through setTitleUrl; the other platforms take it through
                // setUrl.
                if (QQ.NAME.equals(platform.getName())) {
                    paramsToShare.setTitleUrl(shareUrl);
                } else {
                    paramsToShare.setUrl(shareUrl);
                }
            }
        }
    };

    ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // The floating menu button is shown only on the ask tab (3) and the comment tab (4),
            // each with a matching label. The cl_menu case in onClick reads the same positions.
            if (3 == position) {
                clMenu.setVisibility(View.VISIBLE);
                tvMenu.setText(R.string.str_ask);
            } else if (4 == position) {
                clMenu.setVisibility(View.VISIBLE);
                tvMenu.setText(R.string.str_comment);
            } else {
                clMenu.setVisibility(View.GONE);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 is the write-comment screen. Result code 1 triggers a reload from page 1
        // with action 0, so showComment clears and refills the list instead of appending.
        if (requestCode == 0 && resultCode == 1) {
            page = 1;
            action = 0;
            mPresenter.requestComment(plannerId, page);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (appointmentManager != null) {
            appointmentManager.cancel();
        }
    }

}
