/*
 * Shows one encyclopedia article, chosen by the "wiki_id" intent extra, with a like button, top
 * and bottom ad slots and a share menu. initData restores the stored like flag, then fires two ad
 * requests and the detail request. Their responses arrive on the main thread and fill the views
 * through showAdvertising and showDetail. Article HTML is rewritten by getNewData so images fit
 * the screen before it goes into the WebView. The like flag is stored per article id, so a liked
 * article keeps the liked style on later visits. The back key and the toolbar back button share
 * one exit path, which can open MainActivity when "toHome" is set.
 */
package com.brametec.woniuge.ui.homepage.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;
import cn.sharesdk.system.text.ShortMessage;
import cn.sharesdk.tencent.qq.QQ;

import com.brametec.woniuge.R;
import com.brametec.woniuge.api.HttpUtil;
import com.brametec.woniuge.api.ResultCodeCheck;
import com.brametec.woniuge.api.ResultEntity;
import com.brametec.woniuge.api.RxLifecycleUtil;
import com.brametec.woniuge.app.App;
import com.brametec.woniuge.app.AppConstant;
import com.brametec.woniuge.databinding.ActivityEncyclopediaDetailBinding;
import com.brametec.woniuge.helper.BaseRxObserver;
import com.brametec.woniuge.listener.MyPlatformActionListener;
import com.brametec.woniuge.manager.GlideManager;
import com.brametec.woniuge.ui.MainActivity;
import com.brametec.woniuge.ui.base.BaseActivity;
import com.brametec.woniuge.ui.base.BasePresenter;
import com.brametec.woniuge.ui.homepage.bean.AdvertBean;
import com.brametec.woniuge.ui.homepage.bean.EncyclopediaItemBean;
import com.brametec.woniuge.utils.CommonUtil;
import com.brametec.woniuge.utils.DensityUtil;
import com.brametec.woniuge.utils.MyTextUtils;
import com.brametec.woniuge.utils.SpUtil;
import com.brametec.woniuge.utils.ToastUtil;
import com.orhanobut.logger.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class EncyclopediaDetailActivity extends BaseActivity {
    private ActivityEncyclopediaDetailBinding binding;

    TextView tvEncyclopediaTitle;
    ConstraintLayout clLike;
    TextView tvLike;

    private String wikiId;
    /**
     * likeCount holds the server's string as displayed; likeCountInt is its parsed value, used to
     * show the raised count after a successful like.
     */
    private String likeCount = "0";
    private int likeCountInt = 0;
    /**
     * Boxed flag, assigned in initData before the like listener can read it.
     */
    private Boolean isLike;
    private Boolean toHome = false;
    /**
     * Replaced by the article's share_url when that is non-empty.
     */
    private String shareUrl = "https://m.shellhouse.example";

    /**
     * Logo decoded for webpage shares, kept so onDestroy can recycle it.
     */
    private Bitmap bitmap = null;

    @Override
    protected ViewBinding provideViewBinding() {
        binding = ActivityEncyclopediaDetailBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        binding.includeToolbar.tvToolbarTitle.setText(R.string.home_tool04);
        binding.includeToolbar.clToolbarBack.setOnClickListener(view -> {
            // With toHome set, MainActivity is started with FLAG_ACTIVITY_NEW_TASK before
            // finishing, so closing this page leaves the home screen open.
            if (toHome) {
                startActivity(new Intent(this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
            finish();
        });

        // 分享
        binding.includeToolbar.ivToolbarRight.setVisibility(View.VISIBLE);
        // Each tap builds a new OnekeyShare; per-platform content comes from
        // shareContentCustomizeCallback and results go to MyPlatformActionListener.
        binding.includeToolbar.ivToolbarRight.setOnClickListener(view -> {
            // 一键分享
            OnekeyShare oks = new OnekeyShare();
            oks.disableSSOWhenAuthorize();
            oks.setShareContentCustomizeCallback(shareContentCustomizeCallback);
            oks.setCallback(new MyPlatformActionListener());
            // 启动分享
            oks.show(this);
        });

        // changeLikeStatus and the share callback read these fields, so they must be assigned
        // before initData and any share run.
        tvEncyclopediaTitle = binding.tvEncyclopediaDetailTitle;
        clLike = binding.clEncyclopediaLike;
        tvLike = binding.tvEncyclopediaLike;
    }

    /*
     * 自定义分享
     */
    ShareContentCustomizeCallback shareContentCustomizeCallback = new ShareContentCustomizeCallback() {
        @Override
        public void onShare(Platform platform, Platform.ShareParams shareParams) {
            // SMS gets plain text: the title, the share link and the app signature on separate
            // lines. Every other platform gets a webpage card with the title, empty text and the
            // logo image. Because the title is read at share time, sharing before the detail loads
            // uses whatever the title view holds.
            if (ShortMessage.NAME.equals(platform.getName())) { // 短信分享
                final String text = tvEncyclopediaTitle.getText().toString() + "\n详情：\n" + shareUrl + "\n来自【房产助手APP】";
                shareParams.setShareType(Platform.SHARE_TEXT);
                shareParams.setText(text);
            } else {
                shareParams.setShareType(Platform.SHARE_WEBPAGE);
                shareParams.setTitle(tvEncyclopediaTitle.getText().toString());
                shareParams.setText("");
                bitmap = BitmapFactory.decodeResource(App.getContext().getResources(), R.drawable.icon_share_logo);
                shareParams.setImageData(bitmap);
                // The QQ platform takes the link through setTitleUrl; others take it through
                // setUrl.
                if (QQ.NAME.equals(platform.getName())) {// QQ 使用 setTitleUrl
                    shareParams.setTitleUrl(shareUrl);
                } else {
                    shareParams.setUrl(shareUrl);
                }
            }
        }
    };

    @Override
    protected void initData() {
        wikiId = getIntent().getStringExtra("wiki_id");
        // The article id doubles as the SpUtil key for its like flag.
        isLike = SpUtil.getBoolean(wikiId, false);
        toHome = getIntent().getBooleanExtra("toHome", false);

        changeLikeStatus(isLike);
        tvLike.setOnClickListener(view -> {
            // Once liked, further taps only show a toast and never repeat the request.
            if (isLike) {
                ToastUtil.showToast("您已点赞！");
            } else {
                like(wikiId);
            }
        });


        String areaId = App.getInstance().getCurrentCityId();
        // Each ad response is routed by its identifier to one slot. A failed ad request leaves its
        // slot untouched.
        requestAdvertising(areaId, "c_wiki_detail_top");
        requestAdvertising(areaId, "c_wiki_detail_bottom");

        requestDetail();
    }

    private void showDetail(EncyclopediaItemBean.WikiListBean bean) {
        tvEncyclopediaTitle.setText(bean.getTitle());
        String info = bean.getSource() + "  " + bean.getRefresh_date();
        binding.tvInfo.setText(info);

        if (!TextUtils.isEmpty(bean.getShare_url())) {
            shareUrl = bean.getShare_url();
        }

        // likeCount is assigned inside the condition, so a null or empty like_count leaves
        // likeCountInt at its earlier value (0 at first) and the label unchanged.
        if (MyTextUtils.isNotEmpty(likeCount = bean.getLike_count())) {
            likeCountInt = Integer.parseInt(likeCount);
            tvLike.setText(likeCount);
        }

        binding.wvDetail.getSettings().setDefaultTextEncodingName("UTF-8");
        // The charset is given as the encoding so non-ASCII article text renders correctly.
        binding.wvDetail.loadDataWithBaseURL(null, getNewData(bean.getContent()), "text/html", "UTF-8", null);

        // Loading ends only after the content has been handed to the WebView.
        hideLoading();
    }

    private String getNewData(String data) {
        // Jsoup parses the article. Paragraphs holding images get max-width set to
        // getScreenWidth() with "px" appended (e.g. 1080 gives "1080px") and height "auto". Each
        // img gets the same as plain attributes and as an inline style
        // "max-width:100%;height:auto". The style attribute is the CSS form browsers apply, and
        // attr replaces any style the img already had.
        Document document = Jsoup.parse(data);
        Elements pElements = document.select("p:has(img)");
        for (Element pElement : pElements) {
            pElement.attr("max-width", DensityUtil.getScreenWidth() + "px").attr("height", "auto");
        }

        Elements imgElements = document.select("img");
        for (Element imgElement : imgElements) {
            imgElement.attr("max-width", "100%").attr("height", "auto");
            // 设置样式
            imgElement.attr("style", "max-width:100%;height:auto");
        }
        // 输出修改后的HTML文档
        Logger.i("newData:\n" + document.toString());
        return document.toString();
    }

    public void showAdvertising(AdvertBean bean, String identifier) {
        // The identifier picks the slot. Type "1" loads the static image and "3" the gif. Other
        // types leave visibility unchanged, but the click handler is still attached.
        if (identifier.equals("c_wiki_detail_top")) {
            if ("1".equals(bean.getType())) {  // type：1 静态图片，3 gif
                GlideManager.loadImageByUrl(this, bean.getImage(), binding.ivAdTop);
                binding.ivAdTop.setVisibility(View.VISIBLE);
            } else if ("3".equals(bean.getType())) {
                GlideManager.loadGifByUrl(this, bean.getGif(), binding.ivAdTop);
                binding.ivAdTop.setVisibility(View.VISIBLE);
            }

            binding.ivAdTop.setOnClickListener(v -> advertisingSkip(bean));
        } else if (identifier.equals("c_wiki_detail_bottom")) {
            if ("1".equals(bean.getType())) {  // type：1 静态图片，3 gif
                GlideManager.loadImageByUrl(this, bean.getImage(), binding.ivAdBottom);
                binding.ivAdBottom.setVisibility(View.VISIBLE);
            } else if ("3".equals(bean.getType())) {
                GlideManager.loadGifByUrl(this, bean.getGif(), binding.ivAdBottom);
                binding.ivAdBottom.setVisibility(View.VISIBLE);
            }
            binding.ivAdBottom.setOnClickListener(v -> advertisingSkip(bean));
        }
    }


    private void advertisingSkip(AdvertBean bean) {
        // The click is reported first whatever happens next. jump_type "1" opens HtmlActivity with
        // the link and title when the link is non-empty; "2" opens HouseDetailActivity with
        // jump_id as house_id. Anything else only logs, and also shows a toast in DEBUG builds.
        adClick(bean.getId());
        // 根据 jump_type 跳转到指定的界面,  类型为 String
        if ("1".equals(bean.getJump_type())) {
            String url = bean.getLink();
            if (!TextUtils.isEmpty(url)) {
                Intent intent = new Intent(this, HtmlActivity.class);
                intent.putExtra("html_url", url);
                intent.putExtra("html_title", bean.getTitle());
                intent.putExtra("html_interaction", true);
                startActivity(intent);
            }
        } else if ("2".equals(bean.getJump_type())) {
            String houseId;
            houseId = bean.getJump_id();
            Intent intent = new Intent(this, HouseDetailActivity.class);
            intent.putExtra("house_id", houseId);
            startActivity(intent);
        } else {
            Logger.i("该图片没有 id 和 url");
            if (AppConstant.DEBUG) {
                ToastUtil.showToast("该图片没有 id 或 url");
            }
        }
    }

    /********************************************************* 接口请求 **********************************************************************************/

    public void requestDetail() {
        // Runs on the io scheduler, delivers on the main thread and is bound to this activity's
        // lifecycle. A rejected result code or a transport error both show the timeout state
        // instead of content.
        HttpUtil.getInstance().getApiService().encyclopediaDetail(wikiId, "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLifecycleUtil.bindLifecycle(this))
                .subscribe(new BaseRxObserver<ResultEntity<EncyclopediaItemBean.WikiListBean>>() {
                    @Override
                    public void onNextImpl(ResultEntity<EncyclopediaItemBean.WikiListBean> resultEntity) {
                        if (ResultCodeCheck.checkCode(resultEntity.getCode(), resultEntity.getMsg())) {
                            showDetail(resultEntity.getData());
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

    // 广告
    public void requestAdvertising(String areaId, final String identifier) {
        // identifier is captured by the observer so each response reaches its own slot; errors are
        // dropped silently.
        HttpUtil.getInstance().getApiService().advertising(areaId, identifier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLifecycleUtil.bindLifecycle(this))
                .subscribe(new BaseRxObserver<ResultEntity<AdvertBean>>() {
                    @Override
                    public void onNextImpl(ResultEntity<AdvertBean> resultEntity) {
                        if (ResultCodeCheck.checkCode(resultEntity.getCode(), resultEntity.getMsg())) {
                            showAdvertising(resultEntity.getData(), identifier);
                        }
                    }

                    @Override
                    public void onErrorImpl(String errorMessage) {
                    }
                });
    }

    public void adClick(String adId) {
        // Fire-and-forget. Unlike the other requests it is not bound to the lifecycle, so the
        // report can still complete after the ad click opens another screen.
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

    // 点赞
    public void like(String id) {

        // Only an accepted result code leads to iLike. A transport error logs, shows a failure
        // toast and leaves the button unliked.
        HttpUtil.getInstance().getApiService().visitorLike(1, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLifecycleUtil.bindLifecycle(this))
                .subscribe(new BaseRxObserver<ResultEntity>() {
                    @Override
                    public void onNextImpl(ResultEntity resultEntity) {
                        if (ResultCodeCheck.checkCode(resultEntity.getCode(), resultEntity.getMsg())) {
                            iLike();
                        }
                    }

                    @Override
                    public void onErrorImpl(String errorMessage) {
                        Logger.e("百科 like: " + errorMessage);
                        ToastUtil.showToast("点赞失败");
                    }
                });
    }

    public void iLike() {
        // Stores the flag under the article id and restyles the button. It shows likeCountInt + 1,
        // so a server count of "12" displays "13". likeCountInt itself stays unchanged, and isLike
        // now blocks a second like.
        isLike = true;
        SpUtil.putBoolean(wikiId, true);
        changeLikeStatus(isLike);
        tvLike.setText(String.valueOf(likeCountInt + 1));
        showToast("点赞成功");
    }

    /*
     * 点赞样式
     * */
    public void changeLikeStatus(Boolean isLike) {
        Drawable drawable;
        int textColor;
        Drawable shapeDrawable;
        if (isLike) {
            shapeDrawable = CommonUtil.getDrawable(R.drawable.rectangle_corners_orange_bg);
            drawable = CommonUtil.getDrawable(R.drawable.icon_like_white);
            textColor = Color.WHITE;
        } else {
            shapeDrawable = CommonUtil.getDrawable(R.drawable.rectangle_corners_stroke_grey_c8_white_bg);
            drawable = CommonUtil.getDrawable(R.drawable.icon_like_grey);
            textColor = CommonUtil.getColor(R.color.textColor_99);
        }
        clLike.setBackground(shapeDrawable);
        tvLike.setTextColor(textColor);
        // setCompoundDrawables draws nothing without explicit bounds, so the icon is sized to its
        // minimum dimensions before being placed on the left.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvLike.setCompoundDrawables(drawable, null, null, null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the share logo's pixels once the page is gone.
        if (bitmap != null) {
            bitmap.recycle();
            bitmap = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Routes the hardware back key through the toolbar back button so the toHome handling
        // applies to both. Returning true stops the default finish.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 模拟点击返回按钮
            binding.includeToolbar.clToolbarBack.performClick();
            return true; // 拦截返回键事件
        }
        return super.onKeyDown(keyCode, event);
    }
}
