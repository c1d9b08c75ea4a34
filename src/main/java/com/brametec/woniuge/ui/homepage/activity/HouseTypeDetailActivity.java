/*
 * Shows the detail screen for one house type: initData sends two presenter requests (detail and
 * similar types), and the view callbacks fill the header, the info rows and three lists whose
 * adapters share this activity's list fields by reference. Scrolling past a third of the picture
 * pager's height switches the toolbar between a transparent style and a white one. isTransparent
 * and isCollect together decide which collect icon is shown. Collect clicks go to the presenter,
 * and collectionResult posts EventBus event 118, which this same activity receives in
 * onMessageEvent to update the icon. initView must run before initData, because initData already
 * uses ivCollect and the adapters.
 */
package com.brametec.woniuge.ui.homepage.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;
import cn.sharesdk.system.text.ShortMessage;
import cn.sharesdk.tencent.qq.QQ;

import com.brametec.woniuge.R;
import com.brametec.woniuge.app.App;
import com.brametec.woniuge.databinding.ActivityHouseTypeDetailBinding;
import com.brametec.woniuge.helper.MessageEvent;
import com.brametec.woniuge.listener.MyPlatformActionListener;
import com.brametec.woniuge.manager.AppointmentManager;
import com.brametec.woniuge.manager.GlideManager;
import com.brametec.woniuge.ui.base.BaseActivity;
import com.brametec.woniuge.ui.homepage.adapter.HouseListAdapter;
import com.brametec.woniuge.ui.homepage.adapter.HousePageAdapter;
import com.brametec.woniuge.ui.homepage.adapter.HouseTypeAdapter;
import com.brametec.woniuge.ui.homepage.adapter.HouseTypeSimilarAdapter;
import com.brametec.woniuge.ui.homepage.bean.HouseBean;
import com.brametec.woniuge.ui.homepage.bean.HouseTypeBean;
import com.brametec.woniuge.ui.homepage.bean.HouseTypeDetailBean;
import com.brametec.woniuge.ui.homepage.presenter.HouseTypeDetailPresenter;
import com.brametec.woniuge.ui.homepage.view.HouseTypeDetailView;
import com.brametec.woniuge.ui.mine.activity.CollectionActivity;
import com.brametec.woniuge.utils.CommonUtil;
import com.brametec.woniuge.utils.DensityUtil;
import com.brametec.woniuge.utils.MobileUtil;
import com.brametec.woniuge.utils.MyTextUtils;
import com.brametec.woniuge.utils.SpUtil;
import com.brametec.woniuge.widget.MyItemDecoration;
import com.brametec.woniuge.widget.MyItemDecoration2;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 户型详情
 */
public class HouseTypeDetailActivity extends BaseActivity<HouseTypeDetailView, HouseTypeDetailPresenter>
                                     implements HouseTypeDetailView {

    /**
     * Holds exactly the one house this type belongs to; showHouseTypeDetail clears it and adds
     * that house, and theirAdapter reads this same list object.
     */
    private List<HouseBean> theirList = new ArrayList<>();
    /**
     * Sibling house types from the detail response. showHouseTypeDetail appends to it without
     * clearing it, and the horizontal "more" list shows it.
     */
    private List<HouseTypeDetailBean.BrothersBean> moreList = new ArrayList<>();
    /**
     * Filled only by showSimilarHouseType when the response list is non-empty.
     */
    private List<HouseTypeBean> similarList = new ArrayList<>();

    private HouseListAdapter theirAdapter;
    private HouseTypeAdapter mHouseTypeAdapter;
    private HouseTypeSimilarAdapter mSimilarHouseTypeAdapter;

    /**
     * Default number that initData replaces with the "officePhone" extra; it is passed on to every
     * screen opened from here and dialled by the phone button.
     */
    private String officePhone = "4000000000";
    private String houseTypeId;
    /**
     * Comes from the detail response, so it stays null until showHouseTypeDetail runs; collect,
     * appointment and "more types" all send it.
     */
    private String houseId;
    /**
     * Created anew on each appointment click. appointResult and onDestroy use whichever instance
     * was created last.
     */
    private AppointmentManager appointmentManager;
    private String token;
    /**
     * "1" means collected; any other value, including null before the response, counts as not
     * collected.
     */
    private String isCollect;
    /**
     * Drawable ids for the uncollected icon: collectW is used on the transparent toolbar and
     * collectB on the white one.
     */
    private int collectW;
    private int collectB;
    /**
     * Picture URLs for the pager. The first one becomes the share thumbnail, and the page tip
     * divides by its size.
     */
    private List<String> imgList = new ArrayList<>();
    private String vrUrl;
    private String vrTitle;                                 //VR标题

    /**
     * Starts false, so the first scroll event near the top calls changeToolBar(true). After that,
     * the style only changes when the threshold is crossed.
     */
    private Boolean isTransparent = false;                  //透明toolbar
    private String shareThumb;
    /**
     * Used in the share content unless the detail response supplies a non-empty share_url.
     */
    private String shareUrl = "https://m.shop.example";
    /**
     * Read from "need_finish". Every detail screen opened from the two type lists passes true, so
     * screens opened that way finish themselves when the user opens another type, instead of
     * stacking.
     */
    private Boolean needFinish;

    private ActivityHouseTypeDetailBinding binding;
    ConstraintLayout clToolbar;
    ImageView ivToolbarBack;
    TextView tvToolbarTitle;
    ImageView ivCollect;
    ImageView ivShare;

    ViewPager viewPager;                                    //轮播
    TextView tvImgTips;                                     //顶部提示 1/5
    ImageView ivVr;                                         //VR

    TextView tvHouseType;                                   //户型
    TextView tvSaleStatus;                                  //销售状态
    TextView tvUpdateTime;                                  //更新时间
    TextView tvCalc;                                        //计算器
    LinearLayout llTotalPrice;                              // 总价
    TextView tvPricePrefix;                                 // "最低价："
    TextView tvPrice;
    TextView tvTotalPrice;
    TextView tvSquareMeter;                                 //平米
    TextView tvDesc;

    LinearLayout llParse;                                   //户型解析，根据数据情况填充，若无解析，隐藏此布局
    TextView tvParseContent;

    RecyclerView rvTheirHouse;                              //在售房源
    TextView tvHouseTypeMore;                               //更多户型(X)
    RecyclerView rvHouseTypeMore;                           //更多户型
    RecyclerView rvSimilar;                                 //相似户型（如果没有数据，显示缺省图）
    ImageView ivNoSimilar;

    @Override
    public void init() {
        //设置顶部状态栏
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            // The status bar is made translucent so the pager draws underneath it; that is why the
            // toolbar gets the status bar height as its top padding.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    @Override
    protected ViewBinding provideViewBinding() {
        // Stores the binding while returning it, so initView can read the views through it.
        return binding = ActivityHouseTypeDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected HouseTypeDetailPresenter createPresenter() {
        // The presenter reports back through the HouseTypeDetailView callbacks that this activity
        // implements.
        return new HouseTypeDetailPresenter(this);
    }

    @Override
    public void initView() {
        //标题相关
        clToolbar = binding.clToolbar;
        ivToolbarBack = binding.ivToolbarBack;
        tvToolbarTitle = binding.tvToolbarTitle;
        ivCollect = binding.ivToolbarCollect;
        ivShare = binding.ivToolbarShare;

        //顶部VP
        viewPager = binding.viewPagerHouseType;
        tvImgTips = binding.tvHouseTypeImgTips;
        ivVr = binding.ivAnimationVr;

        //户型相关
        tvHouseType = binding.tvHouseTypeType;
        tvSaleStatus = binding.tvHouseTypeSaleStatus;
        tvUpdateTime = binding.tvHouseTypeUpdateTime;
        tvCalc = binding.tvHouseTypeCalc;
        llTotalPrice = binding.llHouseTypeTotalPrice;
        tvPricePrefix = binding.tvHouseTypePricePrefix;
        tvPrice = binding.tvHouseTypePrice;
        tvTotalPrice = binding.tvHouseTypeTotalPrice;
        tvSquareMeter = binding.tvHouseTypeSquareMeter;
        tvDesc = binding.tvHouseTypeDesc;

        llParse = binding.llHouseTypeParse;
        tvParseContent = binding.tvHouseTypeParseContent;

        //在售
        rvTheirHouse = binding.rvTheirHouse;
        //更多户型
        tvHouseTypeMore = binding.tvHouseTypeMore;
        rvHouseTypeMore = binding.recyclerViewHouseTypeMore;
        //相似户型
        rvSimilar = binding.recyclerViewHouseTypeSimilar;
        ivNoSimilar = binding.ivHouseTypeNoSimilar;

        //设置点击事件
        binding.clToolbarBack.setOnClickListener(this::onClick);
        // Every click listener forwards to onClick, which dispatches on the view id.
        ivVr.setOnClickListener(this::onClick);
        ivCollect.setOnClickListener(this::onClick);
        ivShare.setOnClickListener(this::onClick);
        tvCalc.setOnClickListener(this::onClick);
        tvHouseTypeMore.setOnClickListener(this::onClick);
        binding.includeBottom.tvHouseTypeAppointment.setOnClickListener(this::onClick);
        binding.includeBottom.tvHouseTypePhone.setOnClickListener(this::onClick);
        binding.tvHouseTypeParseMore.setOnClickListener(this::onClick);

        //给toolbar添加状态栏高度的padding值。
        clToolbar.setPadding(0, DensityUtil.getStatusBarHeight(), 0, 0);

        //在售房源
        rvTheirHouse.setHasFixedSize(true);
        // With nested scrolling off, the list moves with the outer scroll view, whose scroll
        // position drives the toolbar style.
        rvTheirHouse.setNestedScrollingEnabled(false);
        rvTheirHouse.setLayoutManager(new LinearLayoutManager(this));
        rvTheirHouse.addItemDecoration(new MyItemDecoration2(20f, 20f));
        theirAdapter = new HouseListAdapter(this, theirList);
        rvTheirHouse.setAdapter(theirAdapter);
        theirAdapter.setOnItemClickListener(new HouseListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Opens the house detail with need_finish true; this screen itself stays open.
                String houseId = theirList.get(position).getHouses_id();
                Intent intent = new Intent(HouseTypeDetailActivity.this, HouseDetailActivity.class);
                intent.putExtra("house_id", houseId);
                intent.putExtra("need_finish", true);
                startActivity(intent);
            }
        });

        //更多户型
        rvHouseTypeMore.setHasFixedSize(true);
        rvHouseTypeMore.setNestedScrollingEnabled(false);
        rvHouseTypeMore.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        mHouseTypeAdapter = new HouseTypeAdapter(null, moreList);
        rvHouseTypeMore.setAdapter(mHouseTypeAdapter);
        mHouseTypeAdapter.setOnItemClickListener((view, position) -> {
            String houseTypeId = moreList.get(position).getHouse_type_id();
            // Does nothing when the sibling has no id. When needFinish is set, the new screen
            // replaces this one.
            if (!TextUtils.isEmpty(houseTypeId)) {
                Intent intent = new Intent(this, HouseTypeDetailActivity.class);
                intent.putExtra("house_type_id", houseTypeId);
                intent.putExtra("officePhone", officePhone);
                intent.putExtra("need_finish", true);
                startActivity(intent);
                if (needFinish) {
                    finish();
                }
            }
        });

        //相似户型
        rvSimilar.setHasFixedSize(true);
        rvSimilar.setNestedScrollingEnabled(false);
        rvSimilar.setLayoutManager(new LinearLayoutManager(this));
        rvSimilar.addItemDecoration(new MyItemDecoration());
        mSimilarHouseTypeAdapter = new HouseTypeSimilarAdapter(similarList);
        rvSimilar.setAdapter(mSimilarHouseTypeAdapter);
        // Same launch as the sibling list; similar items go through without the empty-id check.
        mSimilarHouseTypeAdapter.setOnItemClickListener((view, position) -> {
            Intent intent = new Intent(this, HouseTypeDetailActivity.class);
            intent.putExtra("house_type_id", similarList.get(position).getHouse_type_id());
            intent.putExtra("officePhone", officePhone);
            intent.putExtra("need_finish", true);
            startActivity(intent);
            if (needFinish) {
                finish();
            }
        });

        // The listener is only attached on API 23 and above; below that the toolbar keeps the look
        // set by the layout.
        setScrollListener();
        // Registration lets onMessageEvent receive the collect-state events, including the ones
        // this activity posts itself.
        EventBus.getDefault().register(this);
    }
    @Override
    public void initData() {
        houseTypeId = getIntent().getStringExtra("house_type_id");
        // getStringExtra returns null when the caller passed no number, and that null replaces the
        // default.
        officePhone = getIntent().getStringExtra("officePhone");
        needFinish = getIntent().getBooleanExtra("need_finish", false);
        token = SpUtil.getString("token", "");

        collectW = R.drawable.icon_collect_white;
        collectB = R.drawable.icon_collect_no;
        // isCollect is still null here, so this shows the white uncollected icon until the
        // response arrives.
        setCollectStatus(R.drawable.icon_collect_white);

        token =SpUtil.getString("token", "");
        //1、户型详情
        mPresenter.requestHouseTypeDetail(houseTypeId, token);
        //2、相似户型
        mPresenter.requestHouseTypeSimilar(houseTypeId);
    }
    //监听滚动：改变透明标题栏
    public void setScrollListener() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            binding.scrollViewHouseTypeDetail.setOnScrollChangeListener((View.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                // For example, with a 600px pager the style turns white once scrollY goes above
                // 200 and turns transparent again at 200 or below. The isTransparent checks make
                // changeToolBar run only when the style actually changes.
                if (scrollY > viewPager.getHeight() / 3) {
                    if (isTransparent) {
                        changeToolBar(false);
                    }
                } else {
                    if (!isTransparent) {
                        changeToolBar(true);
                    }
                }
            });
        }
    }
    /**
     * Switches the title, the back and share icons, the background and the status-bar icon colour
     * together. The collect icon goes through setCollectStatus, so a collected item keeps its own
     * icon in both styles.
     */
    private void changeToolBar(Boolean transparent) {
        if (transparent) {
            //按钮变白色
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Without the light-status-bar flag, the status bar icons stay light over the
                // pictures. The else branch sets that flag to make them dark on white.
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }
            tvToolbarTitle.setText("");
            ivToolbarBack.setImageDrawable(CommonUtil.getDrawable(R.drawable.icon_back_white));//改图标
            ivShare.setImageResource(R.drawable.icon_share_line_white);

            clToolbar.setBackgroundResource(R.drawable.gradient_transparent);
            setCollectStatus(collectW);
            isTransparent = true;
        } else {
            //按钮变黑色
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }

            tvToolbarTitle.setText("户型详情");
            ivToolbarBack.setImageDrawable(CommonUtil.getDrawable(R.drawable.icon_back_black));//改图标
            ivShare.setImageResource(R.drawable.icon_share_line_black);

            clToolbar.setBackgroundColor(Color.WHITE);
            setCollectStatus(collectB);
            isTransparent = false;
        }
    }

    @Override
    public void showHouseTypeDetail(HouseTypeDetailBean bean) {
        //1、户型所属房源信息
        HouseBean houseBean = bean.getHouses();
        // Kept for the later collect, appointment and "more types" clicks.
        houseId = houseBean.getHouses_id();
        // Overwritten further down by the room-layout text, which ends up as the VR page title.
        vrTitle = houseBean.getTitle();
        // Clearing first keeps the list at exactly one house if the detail arrives again.
        theirList.clear();
        this.theirList.add(houseBean);
        this.theirAdapter.notifyDataSetChanged();
        //2、户图
        imgList.addAll(bean.getPictures());
        if (!imgList.isEmpty()) {
            shareThumb = imgList.get(0);
        }
        HousePageAdapter mHousePageAdapter = new HousePageAdapter(this, imgList, new ArrayList<>(), "");
        mHousePageAdapter.setOnImgClickListener(onImgClickListener);
        viewPager.setAdapter(mHousePageAdapter);
        viewPager.addOnPageChangeListener(onPageChangeListener);
        // For example, 5 pictures show "1/5"; onPageSelected later rewrites the tip from imgList's
        // size.
        String tips = "1/" + bean.getPictures().size();
        tvImgTips.setText(tips);
        tvImgTips.setBackgroundResource(R.drawable.vp_tips_bg);//VP角标
        //用户收藏状态
        isCollect = bean.getHas_collection();
        // Only "1" changes the icon here. Any other value leaves the uncollected icon that
        // initData set.
        if ("1".equals(isCollect)) {//已收藏
            ivCollect.setImageResource(R.drawable.icon_collect_yes);
        }
        //3、VR
        if (!TextUtils.isEmpty(bean.getVr())) {
            // The VR icon appears only when a VR URL exists; the VR click branch also ignores
            // clicks while vrUrl is empty.
            GlideManager.loadGifById(this, R.drawable.icon_vr, ivVr);
            ivVr.setVisibility(View.VISIBLE);
            vrUrl = bean.getVr();
        }
        //4、分享URL
        if (!TextUtils.isEmpty(bean.getShare_url())) {
            shareUrl = bean.getShare_url();
        }
        //5、更多户型
        moreList.addAll(bean.getBrothers());
        mHouseTypeAdapter.notifyDataSetChanged();
        tvHouseTypeMore.setText("更多户型(" + bean.getBrothers().size() + ")");
        //6、户型信息
        String houseType = bean.getS() + "室" + bean.getT() +
                "厅" + bean.getC() + "厨" + bean.getW() + "卫";
        tvHouseType.setText(houseType);
        vrTitle = houseType;
        MyTextUtils.correctionView(tvSaleStatus, bean.getType());
        if (TextUtils.isEmpty(bean.getRefresh_time_text())) {
            tvUpdateTime.setVisibility(View.GONE);
        } else {
            tvUpdateTime.setText(bean.getRefresh_time_text());
        }

        // The minimum price wins and brings its own prefix; otherwise the average price is shown
        // with the layout's default prefix.
        if (!TextUtils.isEmpty(bean.getMin_price())) {
            tvPrice.setText(bean.getMin_price());
            tvPricePrefix.setText(R.string.str_min_price_prefix);
        } else {
            tvPrice.setText(bean.getAverage_price());
        }
        // Without a total price the whole row is hidden, but the share text still reads
        // tvTotalPrice.
        if (!TextUtils.isEmpty(bean.getTotal_price())) {        //是否单个户型显示总价
            tvTotalPrice.setText(bean.getTotal_price());
        } else {
            llTotalPrice.setVisibility(View.GONE);
        }
        if (MyTextUtils.isNotEmpty(bean.getAcreage())) {
            tvSquareMeter.setText(bean.getAcreage() + "㎡");
        }

        if (!TextUtils.isEmpty(bean.getFaces())) {
            tvDesc.setText(bean.getFaces());
        }
        //7、户型解析
        if (!TextUtils.isEmpty(bean.getParse())) {
            tvParseContent.setText(bean.getParse());
        } else {
            llParse.setVisibility(View.GONE);
        }

        hideLoading();
    }

    @Override
    public void showSimilarHouseType(List<HouseTypeBean> list) {
        // A null or empty list is handled the same way as a failed request.
        if (list != null && !list.isEmpty()) {
            similarList.addAll(list);
            mSimilarHouseTypeAdapter.notifyDataSetChanged();
        } else {
            getSimilarFailure();
        }
    }

    @Override
    public void getSimilarFailure() {
        // Swaps the list for the placeholder image.
        rvSimilar.setVisibility(View.GONE);
        ivNoSimilar.setVisibility(View.VISIBLE);
    }

    @Override
    public void collectionResult(Boolean isCollection) {
        // True posts event 118 with "0", which changeCollectStatus treats as uncollected; false
        // posts "1". This activity gets the icon change and toast back through its own
        // subscription.
        if (isCollection) {
            EventBus.getDefault().post(new MessageEvent(118, "0"));
            // user_type 为 2 时，额外发送消息
            if (2 == SpUtil.getInteger("user_type", 1)) {
                EventBus.getDefault().post(new MessageEvent(1181, "0"));
            }
            // 向收藏界面发送消息
            if (App.getInstance().activityExisted(CollectionActivity.class)) {
                EventBus.getDefault().post(new MessageEvent(110));
            }
        } else {
            EventBus.getDefault().post(new MessageEvent(118, "1"));
            // user_type 为 2 时，额外发送消息
            if (2 == SpUtil.getInteger("user_type", 1)) {
                EventBus.getDefault().post(new MessageEvent(1181, "1"));
            }
        }
    }

    /**
     * 修改收藏状态
     * @param collect "1" 表示已收藏，其它表示未收藏
     */
    public void changeCollectStatus(String collect) {
        // Reached through event 118. It updates isCollect before picking the icon, so
        // setCollectStatus sees the new state.
        if ("1".equals(collect)) {//收藏
            isCollect = "1";
            ivCollect.setImageResource(R.drawable.icon_collect_yes);
            showToast("收藏成功");
        } else {    //取消收藏
            isCollect = "0";
            // Picks the uncollected icon that matches the current toolbar style.
            if (isTransparent) {
                setCollectStatus(collectW);
            } else {
                setCollectStatus(collectB);
            }
            showToast("取消成功");
        }
    }
    /**
     * 设置用户的收藏状态
     * @param perform 根据顶部栏状态，来传递Icon图标
     */
    public void setCollectStatus(int perform) {
        // A collected item always shows the collected icon, whatever icon is passed in.
        if ("1".equals(isCollect)) {//用户已收藏
            ivCollect.setImageResource(R.drawable.icon_collect_yes);
        } else {
            ivCollect.setImageResource(perform);
        }
    }

    @Override
    public void appointResult() {
        //如果已登录
        if (App.getInstance().getLoginFlag()) {
            appointmentManager.show();
        } else {//如果未登录，更改弹窗内容，同时弹出框
            appointmentManager.changePopup();
        }
    }

    public void onClick(View view) {
        if (view.getId() == R.id.cl_toolbar_back) {     //返回
            finish();
        } else if (view.getId() == R.id.iv_animation_vr) {      //VR
            if (!TextUtils.isEmpty(vrUrl)) {
                Intent intent = new Intent(this, VRActivity.class);
                intent.putExtra("html_title", vrTitle);
                intent.putExtra("html_url", vrUrl);
                startActivity(intent);
            }
        } else if (view.getId() == R.id.iv_toolbar_collect) {   //收藏
            // Without a login, the user goes to the login screen and no request is sent.
            if (!App.getInstance().getLoginFlag()) {
                toLogin();
                return;
            }
            token = SpUtil.getString("token", "");
            // The current state decides the flag: true when already collected, false otherwise.
            if ("1".equals(isCollect)) {//收藏，先判断当前收藏状态，根据情况请求
                mPresenter.collection(token, houseId, true);
            } else {
                mPresenter.collection(token, houseId, false);
            }
        } else if (view.getId() == R.id.iv_toolbar_share) {     //分享
            // The callback builds the content separately for each platform the user picks.
            OnekeyShare oks = new OnekeyShare();
            //关闭sso授权
            oks.disableSSOWhenAuthorize();
            oks.setShareContentCustomizeCallback(shareContentCustomizeCallback);
            //回调信息，可以在这里获取详细的分享信息
            oks.setCallback(new MyPlatformActionListener());
            //启动分享GUI
            oks.show(this);
        } else if (view.getId() == R.id.tv_house_type_calc) {   //计算器
            Intent intent = new Intent(this, CalcActivity.class);
            startActivity(intent);
        } else if (view.getId() == R.id.tv_house_type_more) {   //更多户型
            Intent intent = new Intent(this, HouseTypeActivity.class);
            intent.putExtra("house_id", houseId);
            intent.putExtra("officePhone", officePhone);
            startActivity(intent);
        } else if (view.getId() == R.id.tv_house_type_appointment) {    //预约  ：未登录时需要弹窗
            // Logged-in users book directly with their token. Otherwise the dialog collects a
            // mobile number and a code and sends the request with an empty token.
            appointmentManager = new AppointmentManager(this, binding.rootViewHouseTypeDetail, 1);
            if (App.getInstance().getLoginFlag()) {
                token = SpUtil.getString("token", "");
                mPresenter.appointment(token, houseId, "", "", "");
            } else {
                appointmentManager.setOnConfirmClickListener((mobile, code) ->
                        mPresenter.appointment("", houseId, mobile, code, ""));
                appointmentManager.show();
            }
        } else if (view.getId() == R.id.tv_house_type_phone) {  //电话
            // Dials officePhone, which can be null when no extra was passed.
            MobileUtil.diallPhone(this, officePhone);
        } else if (view.getId() == R.id.tv_house_type_parse_more) {
            //进入户型解析页面，将户型解析的字符串通过intent传递就可以了
            Intent intent = new Intent(this, HouseTypeParseActivity.class);
            // Passes the text currently shown, so this is empty when the section was hidden.
            intent.putExtra("HouseTypeParse", tvParseContent.getText().toString());
            startActivity(intent);
        }
    }

    /**
     * 户图点击监听，点击全屏查看
     */
    HousePageAdapter.OnImgClickListener onImgClickListener = (view, position) ->
            PhotoBrowseActivity.startWithElement(this, imgList, position, view);
    /**
     * 顶部轮播滚动监听
     */
    ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // position is zero-based: page index 2 of 5 shows "3/5".
            String tips = (position + 1) + "/" + imgList.size();
            tvImgTips.setText(tips);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    /**
     * EventBus事件管理 来自其它界面
     * @param event Event事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Only event 118 is handled; other ids, such as 1181 or 110, are ignored here.
        switch (event.getWhat()) {
            case 118:
                changeCollectStatus(event.getMessage());
                break;
            default:
                break;
        }
    }

    ShareContentCustomizeCallback shareContentCustomizeCallback = new ShareContentCustomizeCallback() {
        @Override
        public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
            // SMS gets one plain-text body with the link inside it. Every other platform gets a
            // webpage card with title, text, thumbnail and link.
            if (ShortMessage.NAME.equals(platform.getName())) { //短信
                String content = tvHouseType.getText() + "，均价约"
                        + tvPrice.getText() +"元/㎡，总价约" + tvTotalPrice.getText()
                        + "元/套，\n详情：\n" + shareUrl + "\n来自【小屋APP】";
                paramsToShare.setShareType(Platform.SHARE_TEXT);
                paramsToShare.setText(content);
            } else {
                paramsToShare.setShareType(Platform.SHARE_WEBPAGE);
                paramsToShare.setTitle(tvHouseType.getText().toString());
                String text = "均价约" + tvPrice.getText().toString() + "元/㎡，总价约" +
                        tvTotalPrice.getText().toString() + "元/套";
                paramsToShare.setText(text);
                paramsToShare.setImageUrl(shareThumb);
                // QQ takes the link as titleUrl; the other web platforms take it as url.
                if (QQ.NAME.equals(platform.getName())) {//QQ 使用 titleUrl
                    paramsToShare.setTitleUrl(shareUrl);
                } else {
                    paramsToShare.setUrl(shareUrl);
                }
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The manager exists only if the appointment button was tapped.
        if (appointmentManager != null) {
            appointmentManager.cancel();
        }
    }
}
