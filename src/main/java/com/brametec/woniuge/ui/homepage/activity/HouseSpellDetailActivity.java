/*
 * Shows the detail of one spell for a house listing and lets the user join or share it. initData
 * reads the spellId extra and asks the presenter for the detail, and showSpellDetail fills the
 * header, the marquee and two member grids from the returned bean. Tapping the join button sends
 * the stored token and spellId to the presenter and disables the button until spellSuccess or
 * spellFailure enables it again. On success the detail is reloaded and a centred popup offers to
 * share. The share callback reads the text, thumbnail and URL cached from the last detail
 * response.
 */
package com.brametec.woniuge.ui.homepage.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;
import cn.sharesdk.system.text.ShortMessage;
import cn.sharesdk.tencent.qq.QQ;

import com.brametec.woniuge.R;
import com.brametec.woniuge.app.App;
import com.brametec.woniuge.databinding.ActivityHouseSpellDetailBinding;
import com.brametec.woniuge.listener.MyPlatformActionListener;
import com.brametec.woniuge.manager.GlideManager;
import com.brametec.woniuge.ui.base.BaseActivity;
import com.brametec.woniuge.ui.homepage.adapter.HouseSpellMemberAdapter;
import com.brametec.woniuge.ui.homepage.bean.HelpDetailBean;
import com.brametec.woniuge.ui.homepage.bean.SpellDetailBean;
import com.brametec.woniuge.ui.homepage.presenter.SpellDetailPresenter;
import com.brametec.woniuge.ui.homepage.view.SpellDetailView;
import com.brametec.woniuge.utils.CommonUtil;
import com.brametec.woniuge.utils.SpUtil;
import com.brametec.woniuge.widget.UpMarqueeView;

import java.util.ArrayList;
import java.util.List;

public class HouseSpellDetailActivity extends BaseActivity<SpellDetailView, SpellDetailPresenter> implements SpellDetailView {
    private ActivityHouseSpellDetailBinding binding;
    private String spellId;
    private String houseId;
    /**
     * Holds the bean's lumps and is cleared and refilled on each detail response; spellMemberList
     * does the same with no_lumps.
     */
    private List<SpellDetailBean.MemberBean> successMemberList = new ArrayList<>();
    private List<SpellDetailBean.MemberBean> spellMemberList = new ArrayList<>();
    private HouseSpellMemberAdapter successMemberAdapter;
    private HouseSpellMemberAdapter spellMemberAdapter;
    /**
     * Marquee item views, rebuilt from scratch each time setHeadLineView runs.
     */
    private List<View> views = new ArrayList<>();
    /**
     * Created on the first successful join and reused after that.
     */
    private PopupWindow mPopupWindow;
    private String shareContent;
    private String shareThumb;
    /**
     * Default share link, replaced only when a detail response carries a non-empty share_url.
     */
    private String shareUrl = "https://m.shop.example";


    UpMarqueeView headLine;
    ImageView ivCover;
    TextView tvHouse;
    TextView tvCity;
    TextView tvPrice;
    TextView tvHouseCount;
    TextView tvHouseType;
    TextView tvDiscounts;
    TextView tvSpellCount;
    TextView tvSpellNum;
    ConstraintLayout clSpellSuccess;
    View viewSplit;
    RecyclerView rvSpellSuccess;
    RecyclerView rvSpellInProgress;
    TextView tvLackNum;
    TextView tvSpellGo;

    @Override
    protected ViewBinding provideViewBinding() {
        // initView reads all its views from this binding, so it needs this field to be set first.
        binding = ActivityHouseSpellDetailBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected SpellDetailPresenter createPresenter() {
        return new SpellDetailPresenter(this);
    }

    @Override
    protected void initView() {
        headLine = binding.upMarqueeViewSpellDetail;

        ivCover = binding.ivHouseSpellDetailCover;
        tvHouse = binding.tvHouseSpellDetailHouse;
        tvCity = binding.tvHouseSpellDetailCity;
        tvPrice = binding.tvHouseSpellDetailPrice;
        tvHouseCount = binding.tvHouseSpellDetailCount;
        tvHouseType = binding.tvHouseSpellDetailHouseType;
        tvDiscounts = binding.tvHouseSpellDetailDiscounts;
        tvSpellCount = binding.tvHouseSpellDetailSpellCount;
        tvSpellNum = binding.tvHouseSpellDetailNum;

        clSpellSuccess = binding.includeSpellSuccess.clSpellSuccess;
        viewSplit = binding.viewSpellSplit;
        rvSpellSuccess = binding.includeSpellSuccess.rvHouseSpellSuccess;
        rvSpellInProgress = binding.includeSpell.rvHouseSpellInProgress;
        tvLackNum = binding.includeSpell.tvItemSpellLackNum;
        tvSpellGo = binding.includeSpell.tvItemSpellGo;


        // All five clickable views go to onClick, which picks the action by view id.
        binding.clHouseSpellDetailBack.setOnClickListener(this::onClick);
        binding.clHouseSpellDetailShare.setOnClickListener(this::onClick);
        binding.llHouseSpellDetailPsp.setOnClickListener(this::onClick);
        tvSpellGo.setOnClickListener(this::onClick);
        tvHouse.setOnClickListener(this::onClick);
    }

    @Override
    protected void initData() {
        // spellId is kept for the reload in spellSuccess and for joinSpell.
        spellId = getIntent().getStringExtra("spellId");
        mPresenter.getSpellDetail(spellId);
    }

    @Override
    public void showSpellDetail(SpellDetailBean bean) {
        // Expects a non-null broadcasts list, because setHeadLineView iterates it directly.
        setHeadLineView(bean.getBroadcasts());

        shareThumb = bean.getThumb();
        if (!TextUtils.isEmpty(bean.getShare_url())) {
            shareUrl = bean.getShare_url();
        }

        GlideManager.loadHouseImageLargeByUrl(App.getContext(), bean.getThumb(), ivCover);
        // Stored so a tap on the house name can open HouseDetailActivity; onClick ignores that tap
        // while this is empty.
        houseId = bean.getHouses_id();
        tvHouse.setText(bean.getHouses());
        tvCity.setText(bean.getArea() + "-" + bean.getBusiness());
        tvPrice.setText(bean.getAverage_price() + "元/m²");
        tvHouseCount.setText("剩余" + bean.getTotal_num() + "套");
        StringBuilder houseType = new StringBuilder();
        // Joins the types with single spaces and trims the trailing one, so ["A", "B"] becomes "A
        // B".
        for (String type : bean.getHouse_types()) {
            houseType.append(type).append(" ");
        }
        tvHouseType.setText(houseType.toString().trim());

        shareContent = bean.getDiscount_description();
        tvDiscounts.setText(bean.getDiscount_description());
        tvSpellCount.setText(bean.getLump_num());
        tvSpellNum.setText("(" + bean.getRated() + "人拼)");
        // rated must be numeric or parseInt throws. It also sets the grid width: a value below 5
        // gives 5 columns and anything else gives 6, so "4" gives 5 and "8" gives 6.
        int num = Integer.parseInt(bean.getRated());

        // With no lumps, the success section and its divider are hidden together.
        if (bean.getLumps() == null || bean.getLumps().isEmpty()) {
            clSpellSuccess.setVisibility(View.GONE);
            viewSplit.setVisibility(View.GONE);
        } else {
            successMemberList.clear();
            successMemberList.addAll(bean.getLumps());
            // The success adapter gets the list size as its second argument, while the in-progress
            // adapter below gets num.
            successMemberAdapter = new HouseSpellMemberAdapter(successMemberList, successMemberList.size());
            rvSpellSuccess.setLayoutManager(new GridLayoutManager(App.getContext(), num < 5 ? 5 : 6));
            rvSpellSuccess.setAdapter(successMemberAdapter);
            clSpellSuccess.setVisibility(View.VISIBLE);
            viewSplit.setVisibility(View.VISIBLE);
        }

        // When no_lumps is null or empty, the in-progress grid keeps any adapter it already had.
        if (bean.getNo_lumps() != null && !bean.getNo_lumps().isEmpty()) {
            spellMemberList.clear();
            spellMemberList.addAll(bean.getNo_lumps());
            spellMemberAdapter = new HouseSpellMemberAdapter(spellMemberList, num);
            rvSpellInProgress.setLayoutManager(new GridLayoutManager(App.getContext(), num < 5 ? 5 : 6));
            rvSpellInProgress.setAdapter(spellMemberAdapter);
        }

        // no_lump_info must be non-null here.
        tvLackNum.setText(bean.getNo_lump_info().getDiff());
        hideLoading();
    }

    @Override
    public void showHelpDetail(HelpDetailBean bean) {

    }

    /**
     * Inflates one layout_spell_member view per member, with a circular avatar and the username,
     * and hands them to the marquee in list order.
     */
    private void setHeadLineView(List<SpellDetailBean.MemberBean> memberList) {
        views.clear();
        for (int i = 0; i < memberList.size(); i++) {
            View view = View.inflate(this, R.layout.layout_spell_member, null);
            ImageView head = view.findViewById(R.id.iv_spell_member);
            TextView name = view.findViewById(R.id.tv_spell_member);
            GlideManager.loadCircleImage(App.getContext(), memberList.get(i).getHead(), head);
            name.setText(memberList.get(i).getUsername());
            views.add(view);
        }
        headLine.setViews(views);
    }

    @Override
    public void spellSuccess() {
        // Reloads the detail so the grids show the new member, then shows the popup and enables
        // the join button again.
        mPresenter.getSpellDetail(spellId);
        initPopupWindow();
        tvSpellGo.setClickable(true);
    }

    @Override
    public void spellFailure(String errorMsg) {
        // A toast is shown only for a null message; either way the button is made clickable again.
        if (errorMsg == null) {
            showToast(CommonUtil.getString(R.string.onError));
        }
        tvSpellGo.setClickable(true);
    }

    public void onClick(View v) {
        if (v.getId() == R.id.cl_house_spell_detail_back) {
            finish();
        } else if (v.getId() == R.id.cl_house_spell_detail_share) {
            // A new share sheet is built on each tap, and shareContentCustomizeCallback sets the
            // content for each platform.
            OnekeyShare oks = new OnekeyShare();
            //关闭sso授权
            oks.disableSSOWhenAuthorize();
            // 通过ShareContentCustomizeCallback来修改不同平台分享的内容
            oks.setShareContentCustomizeCallback(shareContentCustomizeCallback);
            oks.setCallback(new MyPlatformActionListener());
            oks.show(HouseSpellDetailActivity.this);
        } else if (v.getId() == R.id.ll_house_spell_detail_psp) {
            Intent intent = new Intent(this, HtmlActivity.class);
            intent.putExtra("html_title", "拼房攻略");
            intent.putExtra("html_tag", 6);
            startActivity(intent);
        } else if (v.getId() == R.id.tv_item_spell_go) {
            // If the user is not logged in, this goes to login and leaves the button clickable.
            // Otherwise it joins with the stored token, which defaults to empty, and blocks
            // repeated taps until a result callback arrives.
            boolean isLogin = App.getInstance().getLoginFlag();
            if (!isLogin) {
                toLogin();
                return;
            }
            mPresenter.joinSpell(SpUtil.getString("token", ""), spellId);
            tvSpellGo.setClickable(false);
        } else if (v.getId() == R.id.tv_house_spell_detail_house) {
            if (!TextUtils.isEmpty(houseId)) {
                Intent intent = new Intent(this, HouseDetailActivity.class);
                intent.putExtra("house_id", houseId);
                startActivity(intent);
            }
        }
    }

    private void initPopupWindow() {
        // Built only once. Cancel dismisses it, and share dismisses it and then clicks the share
        // button so the normal share flow runs.
        if (mPopupWindow == null) {
            View contentView = View.inflate(this, R.layout.popup_spell_success, null);
            ConstraintLayout clCancel = contentView.findViewById(R.id.cl_popup_spell_cancel);
            ConstraintLayout clShare = contentView.findViewById(R.id.cl_popup_spell_share);

            // Full-screen and focusable, with an empty ColorDrawable background.
            mPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
            mPopupWindow.setContentView(contentView);
            mPopupWindow.setAnimationStyle(R.style.PopHintAnimStyle);
            mPopupWindow.setOutsideTouchable(false);
            mPopupWindow.setBackgroundDrawable(new ColorDrawable());
            clCancel.setOnClickListener(v -> mPopupWindow.dismiss());
            clShare.setOnClickListener(v -> {
                mPopupWindow.dismiss();
                binding.clHouseSpellDetailShare.performClick();
            });
        }
        mPopupWindow.showAtLocation(binding.rootViewHouseSpellDetail, Gravity.CENTER, 0, 0);
        // Dims the screen to 0.6 while the popup is shown. The dismiss listener set on each show
        // brings it back to 1.0.
        changeActivityBg(0.6f);
        mPopupWindow.setOnDismissListener(() -> {
            changeActivityBg(1.0f);
        });
    }

    /**
     * 分享内容定制
     */
    ShareContentCustomizeCallback shareContentCustomizeCallback = new ShareContentCustomizeCallback() {
        @Override
        public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
            // SMS gets plain text made of the house name, the discount text, the link and an app
            // tag, one per line. Every other platform gets a webpage share with a title, text and
            // image.
            if (ShortMessage.NAME.equals(platform.getName())) {
                paramsToShare.setShareType(Platform.SHARE_TEXT);
                String text = tvHouse.getText().toString() + "\n" + shareContent + "\n" + "详情：" + "\n" + shareUrl + "\n来自【示例APP】";
                paramsToShare.setText(text);
            } else {
                paramsToShare.setShareType(Platform.SHARE_WEBPAGE);
                paramsToShare.setTitle(tvHouse.getText().toString());
                paramsToShare.setText(shareContent);
                paramsToShare.setImageUrl(shareThumb);

                // QQ takes the link through setTitleUrl, and the other webpage platforms through
                // setUrl.
                if (QQ.NAME.equals(platform.getName())) {
                    paramsToShare.setTitleUrl(shareUrl);
                } else {
                    paramsToShare.setUrl(shareUrl);
                }
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        //开始滚动
        headLine.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stopped here and started again in onResume, so the marquee only scrolls while the screen
        // is in the foreground.
        headLine.stop();
    }


}
