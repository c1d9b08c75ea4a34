/*
 * Shows one guide article chosen by the share id in the intent. initData reads the extras, looks
 * up the planner's chat account in the local planner table, requests the top and bottom adverts
 * for the current city, and then requests the article. When the article arrives, showArticle fills
 * the title and renders the HTML body, after getNewData has rewritten image and video sizing. It
 * shows the house pager, the latest-articles list and the planner card only when their data is
 * present. Fields filled on the way (userName, userNike, mobile, houseList, articleList) are read
 * later by the click handlers.
 */
package com.brametec.woniuge.ui.homepage.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.brametec.woniuge.R;
import com.brametec.woniuge.api.HttpUtil;
import com.brametec.woniuge.api.ResultCodeCheck;
import com.brametec.woniuge.api.ResultEntity;
import com.brametec.woniuge.api.RxLifecycleUtil;
import com.brametec.woniuge.app.App;
import com.brametec.woniuge.app.AppConstant;
import com.brametec.woniuge.databinding.ActivityArticleDetailBinding;
import com.brametec.woniuge.db.PlannerHXBean;
import com.brametec.woniuge.db.PlannerHelperDao;
import com.brametec.woniuge.helper.BaseRxObserver;
import com.brametec.woniuge.helper.ChatHelper;
import com.brametec.woniuge.listener.OnItemTouchListener;
import com.brametec.woniuge.manager.GlideManager;
import com.brametec.woniuge.ui.base.BaseActivity;
import com.brametec.woniuge.ui.base.BasePresenter;
import com.brametec.woniuge.ui.homepage.adapter.EncyclopediaAdapter;
import com.brametec.woniuge.ui.homepage.adapter.HouseListAdapter;
import com.brametec.woniuge.ui.homepage.bean.AdvertBean;
import com.brametec.woniuge.ui.homepage.bean.ArticleShowBean;
import com.brametec.woniuge.ui.homepage.bean.EncyclopediaItemBean;
import com.brametec.woniuge.ui.homepage.bean.HouseBean;
import com.brametec.woniuge.utils.CommonUtil;
import com.brametec.woniuge.utils.DensityUtil;
import com.brametec.woniuge.utils.MobileUtil;
import com.brametec.woniuge.utils.ToastUtil;
import com.brametec.woniuge.widget.MyItemDecoration2;
import com.orhanobut.logger.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * @describe 指南/文章详情页
 */
public class ArticleDetailActivity extends BaseActivity {

    /**
     * Created in provideViewBinding; initView and provideLoadServiceRootView read it, so the base
     * class must call provideViewBinding before either of them.
     */
    private ActivityArticleDetailBinding binding;

    TextView tvOpen; // 指南展开/缩进
    WebView wvDetail; // 指南详情
    RecyclerView rvArticleNew; // 新文章列表

    /**
     * Icons drawn at the right end of tvOpen; their bounds are set in initView because
     * setCompoundDrawables draws with whatever bounds a drawable already has.
     */
    private Drawable open;
    private Drawable close;

    /**
     * False means the article body is collapsed, so the next tap on the unfold row expands it.
     */
    private boolean isOpen = false;

    private List<HouseBean> houseList;
    private List<EncyclopediaItemBean.WikiListBean> articleList;

    /**
     * Read once in initData and sent by every requestArticleShow call, including retries from
     * onMyReload.
     */
    private String shareId;// 文章 id
    private String userName;
    private String userNike;
    private String mobile;
    /**
     * True only when this page was opened from another article's latest list. For example, page A
     * opens B with the flag set; tapping an article in B opens C and finishes B, leaving A under
     * C.
     */
    private boolean needFinish;

    @Override
    protected ViewBinding provideViewBinding() {
        binding = ActivityArticleDetailBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected View provideLoadServiceRootView() {
        return binding.clArticleDetailRoot;
    }

    /**
     * Retries only the article request; the adverts loaded by initData are not requested again.
     */
    @Override
    protected void onMyReload(View v) {
        this.showLoading();
        this.requestArticleShow();
    }

    @Override
    protected void initView() {
        wvDetail = binding.wvArticleDetail;
        tvOpen = binding.tvArticleOpen;
        rvArticleNew = binding.rvArticleDetailNew;

        // Every clickable view routes to onClick, which tells them apart by view id.
        binding.includeToolbar.clToolbarBack.setOnClickListener(this::onClick);

        binding.clArticleDetailUnfold.setOnClickListener(this::onClick);

        binding.ivPlannerConsultOnline.setOnClickListener(this::onClick);
        binding.ivPlannerConsultPhone.setOnClickListener(this::onClick);

        close = CommonUtil.getDrawable(R.drawable.icon_article_close);
        close.setBounds(0,0,close.getMinimumWidth(),close.getMinimumHeight());
        open = CommonUtil.getDrawable(R.drawable.icon_article_unfold);
        open.setBounds(0,0,open.getMinimumWidth(),open.getMinimumHeight());
    }

    @Override
    protected void initData() {
        // The planner id picks whose chat account the online-consult button uses; the phone number
        // comes later from the article's agent instead.
        String plannerId = getIntent().getStringExtra("planner_id");
        shareId = getIntent().getStringExtra("share_id");
        needFinish = getIntent().getBooleanExtra("need_finish", false);
        PlannerHXBean plannerHXBean = PlannerHelperDao.getInstance(this).plannerSelectByID(plannerId);
        // With no local planner record, userName and userNike stay null and are passed as null to
        // ChatHelper.startChat.
        if (plannerHXBean != null){
            userName = plannerHXBean.getHx_username().toLowerCase();
            userNike = plannerHXBean.getNike_name();
        }
        String areaId = App.getInstance().getCurrentCityId();
        // Each advert request carries its identifier, and showAdvertising uses it to fill either
        // the top or the bottom image, so the two responses can arrive in either order.
        requestAdvertising(areaId, "c_wiki_detail_top");
        requestAdvertising(areaId, "c_wiki_detail_bottom");

        requestArticleShow();
    }

    private void showArticle(ArticleShowBean bean){
        // 标题信息
        binding.tvArticleDetailTitle.setText(bean.getTitle());
        // Joins the source and the refresh date with two spaces, e.g. source "News" gives "News  "
        // followed by the date.
        String info = bean.getSource() + "  " + bean.getRefresh_date();
        binding.tvArticleDetailInfo.setText(info);

        // 详情内容
        WebSettings webSettings = wvDetail.getSettings();
        //设置编码
        webSettings.setDefaultTextEncodingName("UTF-8");
        //设置支持JavaScript
        webSettings.setJavaScriptEnabled(true);
        //设置支持DomStorage
        webSettings.setDomStorageEnabled(true);

        wvDetail.setWebChromeClient(new WebChromeClient());
        // Returning true cancels every navigation, so tapping a link inside the article does
        // nothing and the loaded body stays in place.
        wvDetail.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return true;
            }
        });

        // The content is plain HTML passed as is, so characters such as '#' and '%' are kept
        // literally; the encoding is given as UTF-8.
        wvDetail.loadDataWithBaseURL(null, getNewData(bean.getContent()), "text/html", "UTF-8", null);

        // 推荐房源信息
        houseList = bean.getHouses_list();
        // A null or empty house list skips the whole block, so the house section keeps its layout
        // visibility.
        if (houseList != null && !houseList.isEmpty()){

            // Together with tvHouseIndex this forms a page counter: with 5 houses, selecting page
            // index 1 shows "2" next to "/5".
            binding.tvHouseSize.setText("/" + houseList.size());

            HouseListAdapter houseAdapter = new HouseListAdapter(this, houseList);
            houseAdapter.setArticle(true);
            houseAdapter.setOnItemClickListener((view, position) -> {
                Intent intent = new Intent(ArticleDetailActivity.this, HouseDetailActivity.class);
                // The position comes from the adapter and indexes the same houseList that was
                // passed to it, so the two stay in step.
                intent.putExtra("house_id", houseList.get(position).getHouses_id());
                startActivity(intent);
            });
            binding.vpArticleDetailHouse.setAdapter(houseAdapter);
            binding.vpArticleDetailHouse.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    binding.tvHouseIndex.setText(String.valueOf(position + 1));
                }
            });

            binding.llArticleDetailHouse.setVisibility(View.VISIBLE);
        }

        // 最新文章
        if (bean.getArticle_list() != null && !bean.getArticle_list().isEmpty()) {
            rvArticleNew.setLayoutManager(new LinearLayoutManager(this));
            rvArticleNew.addItemDecoration(new MyItemDecoration2(R.color.grey_e8));
            articleList = bean.getArticle_list();
            EncyclopediaAdapter articleAdapter = new EncyclopediaAdapter(this, articleList);
            rvArticleNew.setAdapter(articleAdapter);
            rvArticleNew.addOnItemTouchListener(new OnItemTouchListener(rvArticleNew) {
                @Override
                public void onItemClick(RecyclerView.ViewHolder viewHolder) {
                    // The layout position indexes articleList directly, which relies on the
                    // adapter showing articleList in order with no header rows.
                    int mPosition = viewHolder.getLayoutPosition();

                    Intent intent = new Intent(ArticleDetailActivity.this, ArticleDetailActivity.class);
                    intent.putExtra("share_id", articleList.get(mPosition).getShare_id());
                    // Marks the new page so that, if its own latest list is tapped later, it
                    // closes itself instead of stacking.
                    intent.putExtra("need_finish", true);
                    startActivity(intent);

                    if (needFinish) {
                        finish();
                    }
                }
            });

            binding.llArticleDetailNew.setVisibility(View.VISIBLE);
        }

        // 规划师信息
        ArticleShowBean.AgentBean agentBean = bean.getAgent();
        // Without an agent, mobile stays null and the phone button passes null to
        // MobileUtil.callPhone.
        if (agentBean != null){
            GlideManager.loadCircleImage(this, agentBean.getHead(), binding.ivPlannerPortrait);
            binding.tvPlannerName.setText(agentBean.getName());
            mobile = agentBean.getMobile();
            binding.tvPlannerMobile.setText(MobileUtil.getFormatPhone(mobile, " "));
            binding.tvPlannerSchool.setText(agentBean.getSchool());
        }

        // Reached only after a successful response; failures go to showTimeout in
        // requestArticleShow instead.
        hideLoading();
    }

    /**
     * Parses the article HTML with Jsoup and returns the serialized document, which includes the
     * html, head and body wrappers that Jsoup adds around a fragment.
     */
    private String getNewData(String data) {
        Document document = Jsoup.parse(data);

        Elements pElements = document.select("p:has(img)");
        for (Element pElement : pElements) {
            // Uses the screen width in pixels, e.g. a width of 1080 gives the value "1080px".
            pElement.attr("max-width", DensityUtil.getScreenWidth() + "px").attr("height", "auto");
        }

        Elements imgElements = document.select("img");
        for (Element imgElement : imgElements) {
            imgElement.attr("max-width", "100%").attr("height", "auto");
            // Replaces any inline style the source gave the image, so a fixed width is dropped and
            // the image scales to the WebView width while keeping its aspect ratio.
            imgElement.attr("style", "max-width:100%;height:auto");
        }

        Elements videoElements = document.select("video");
        for (Element element : videoElements) {
            // Gives video elements the same sizing attributes and style as images; with no video
            // in the article, nothing changes.
            videoElements.attr("max-width", "100%").attr("height", "auto");
            videoElements.attr("style", "max-width:100%;height:auto");
        }

        Logger.i("newData:\n" + document.toString());

        return document.toString();
    }

    /**
     * Type "1" loads a static image and type "3" loads a GIF. Any other type leaves the view's
     * visibility unchanged, although the click listener is still attached. An identifier other
     * than the two slot names is ignored.
     */
    public void showAdvertising(AdvertBean bean, String identifier) {
        if (identifier.equals("c_wiki_detail_top")) {
            if ("1".equals(bean.getType())) {
                GlideManager.loadImageByUrl(this, bean.getImage(), binding.ivAdTop);
                binding.ivAdTop.setVisibility(View.VISIBLE);
            } else if ("3".equals(bean.getType())) {
                GlideManager.loadGifByUrl(this, bean.getGif(), binding.ivAdTop);
                binding.ivAdTop.setVisibility(View.VISIBLE);
            }

            binding.ivAdTop.setOnClickListener(v -> advertisingSkip(bean));
        } else if (identifier.equals("c_wiki_detail_bottom")) {
            if ("1".equals(bean.getType())) {
                GlideManager.loadImageByUrl(this, bean.getImage(), binding.ivAdBottom);
                binding.ivAdBottom.setVisibility(View.VISIBLE);
            } else if ("3".equals(bean.getType())) {
                GlideManager.loadGifByUrl(this, bean.getGif(), binding.ivAdBottom);
                binding.ivAdBottom.setVisibility(View.VISIBLE);
            }

            binding.ivAdBottom.setOnClickListener(v -> advertisingSkip(bean));
        }
    }

    /**
     * Reports the click first and then navigates. Jump type "1" opens the link in HtmlActivity,
     * but only when the link is non-empty. Type "2" opens the house given by jump_id. Anything
     * else only logs, and it also shows a toast in debug builds.
     */
    private void advertisingSkip(AdvertBean bean) {
        // 点击事件统计
        adClick(bean.getId());
        // 开启广告页
        if ("1".equals(bean.getJump_type())) {
            String url = bean.getLink();
            if (!TextUtils.isEmpty(url)){
                Intent intent = new Intent(ArticleDetailActivity.this, HtmlActivity.class);
                intent.putExtra("html_url", url);
                intent.putExtra("html_title", bean.getTitle());
                intent.putExtra("html_interaction", true);
                startActivity(intent);
            }
        } else if ("2".equals(bean.getJump_type())) {
            String houseId = bean.getJump_id();
            Intent intent = new Intent(ArticleDetailActivity.this, HouseDetailActivity.class);
            intent.putExtra("house_id", houseId);
            startActivity(intent);
        } else {
            Logger.i("该图片没有 id 和 url");
            if (AppConstant.DEBUG) {
                ToastUtil.showToast("该图片没有 id 或 url");
            }
        }
    }

    /**
     * Shared by the back button, the unfold row and both consult buttons; any other id does
     * nothing.
     */
    public void onClick(View view){
        if (view.getId() == R.id.cl_toolbar_back) {
            finish();
        } else if (view.getId() == R.id.cl_article_detail_unfold) {
            if (isOpen) { // 将隐藏视图隐藏
                // The collapsed state clips the WebView to 84dp. Both branches set the same 17dp
                // top margin, so toggling changes only the height.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(84));
                params.topMargin = DensityUtil.dip2px(17);
                wvDetail.setLayoutParams(params);
                tvOpen.setText("展开全文");
                tvOpen.setCompoundDrawables(null, null, open, null);
                isOpen = false;
            } else { // 显示隐藏视图
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.topMargin = DensityUtil.dip2px(17);
                wvDetail.setLayoutParams(params);
                tvOpen.setText("收起全文");
                tvOpen.setCompoundDrawables(null, null, close, null);
                isOpen = true;
            }
        } else if (view.getId() == R.id.iv_planner_consult_online) { // 在线咨询
            // The user name was lowercased in initData before being passed here.
            ChatHelper.getInstance().startChat(this, userName, userNike);
        } else if (view.getId() == R.id.iv_planner_consult_phone) { // 电话咨询
            MobileUtil.callPhone(ArticleDetailActivity.this, mobile);
        }
    }

    /**
     * Runs the request on the io scheduler and delivers the result on the main thread. The
     * subscription is bound to this activity's lifecycle through RxLifecycleUtil. A rejected
     * result code or a transport error both call showTimeout, which leaves onMyReload as the retry
     * path.
     */
    private void requestArticleShow(){
        HttpUtil.getInstance().getApiService().articleShow(shareId, App.getInstance().getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLifecycleUtil.bindLifecycle(this))
                .subscribe(new BaseRxObserver<ResultEntity<ArticleShowBean>>() {
                    @Override
                    public void onNextImpl(ResultEntity<ArticleShowBean> resultEntity) {
                        if (ResultCodeCheck.checkCode(resultEntity.getCode(), resultEntity.getMsg())){
                            showArticle(resultEntity.getData());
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

    /**
     * Failures are ignored on purpose: a missing advert just leaves its image view as the layout
     * set it, and the article still loads.
     */
    public void requestAdvertising(String areaId, String identifier){
        HttpUtil.getInstance().getApiService().advertising(areaId, identifier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLifecycleUtil.bindLifecycle(this))
                .subscribe(new BaseRxObserver<ResultEntity<AdvertBean>>() {
                    @Override
                    public void onNextImpl(ResultEntity<AdvertBean> resultEntity) {
                        if (ResultCodeCheck.checkCode(resultEntity.getCode(), resultEntity.getMsg())){
                            // The captured identifier tells showAdvertising which of the two slots
                            // this response belongs to.
                            showAdvertising(resultEntity.getData(), identifier);
                        }
                    }

                    @Override
                    public void onErrorImpl(String errorMessage) {

                    }
                });
    }

    /**
     * Reports an advert click and ignores the result. Unlike the other requests, it is not bound
     * to the lifecycle, so it can still finish after advertisingSkip has started another screen.
     */
    public void adClick(String adId){
        HttpUtil.getInstance().getApiService().adClick(adId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRxObserver<ResultEntity<Object>>() {
                    @Override
                    public void onNextImpl(ResultEntity<Object> resultEntity) {

                    }

                    @Override
                    public void onErrorImpl(String errorMessage) {

                    }
                });
    }
}
