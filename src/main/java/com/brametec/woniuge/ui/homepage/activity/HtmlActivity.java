/*
 * Shows a web page in a WebView with a toolbar that has back, close and share buttons. initData
 * reads the intent extras and picks the address: an integer tag maps to a fixed page, tag 10 uses
 * the passed URL with a scheme added, and other tags use the passed URL as is, with the JS bridge
 * added when asked for. Every link the page follows goes through interceptUrl, which opens native
 * screens for some URL patterns, closes the page for others, and loads the rest in the same view.
 * The url, title and needFinish fields set in initData are read later by the link handler and the
 * share callback.
 */
package com.brametec.woniuge.ui.homepage.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;
import cn.sharesdk.system.text.ShortMessage;
import cn.sharesdk.tencent.qq.QQ;

import com.brametec.woniuge.R;
import com.brametec.woniuge.app.App;
import com.brametec.woniuge.databinding.ActivityHtmlBinding;
import com.brametec.woniuge.helper.MessageEvent;
import com.brametec.woniuge.listener.MyPlatformActionListener;
import com.brametec.woniuge.ui.MainActivity;
import com.brametec.woniuge.ui.base.BaseActivity;
import com.brametec.woniuge.ui.base.BasePresenter;
import com.brametec.woniuge.ui.mine.activity.MyRoundActivity;
import com.brametec.woniuge.utils.ToastUtil;
import com.orhanobut.logger.Logger;

import org.greenrobot.eventbus.EventBus;

/**
 * initData uses tvTitle, ivShare and mWebView, which only initView assigns, so initView must run
 * before initData.
 */
public class HtmlActivity extends BaseActivity {


    ImageView ivBack;
    ImageView ivClose;
    TextView tvTitle;
    ImageView ivShare;
    ProgressBar mProgressBar;
    WebView mWebView;

    /**
     * Holds the share logo decoded while share content is built, so onDestroy can recycle it. It
     * is replaced on each share to a platform other than short message.
     */
    private Bitmap bitmap = null;
    private String url, title, houseId;
    /**
     * setUserAgentString replaces the WebView's whole default user agent with this value, not just
     * a suffix.
     */
    private final String userAgent = "sample_app";
    /**
     * toHome makes the back button restart MainActivity instead of walking back through history.
     * needFinish makes any project link close this page instead of opening a detail screen.
     */
    private Boolean toHome = false, needFinish = false;
    private ActivityHtmlBinding binding;

    @Override
    protected ViewBinding provideViewBinding() {
        // The binding is stored here because initView reads its views from this field.
        binding = ActivityHtmlBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected BasePresenter createPresenter() {
        // This page has no presenter.
        return null;
    }

    @Override
    protected void initView() {
        ivBack = binding.ivToolbarHtmlBack;
        ivClose = binding.ivToolbarHtmlClose;
        tvTitle = binding.tvToolbarHtmlTitle;
        ivShare = binding.ivToolbarHtmlRight;
        mProgressBar = binding.pbWvIntroduce;
        mWebView = binding.webViewIntroduce;
        // The back button checks toHome first, so when it is set the page history is ignored.
        ivBack.setOnClickListener(view -> {
            if (toHome) {
                Intent intent = new Intent(HtmlActivity.this, MainActivity.class);
                // Starts MainActivity with FLAG_ACTIVITY_NEW_TASK, then finishes this page.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
            } else {
                //如果 webView 合适可以返回上一步网页，则返回上一步网页；否则，关闭当前Activity
                if (mWebView.canGoBack()) {
                    mWebView.goBack();
                    // Once the user has stepped back in history, the close button appears so the
                    // whole page can be left in one tap.
                    ivClose.setVisibility(View.VISIBLE);
                } else {
                    finish();
                }
            }
        });
        ivClose.setOnClickListener(view -> finish());
        ivShare.setOnClickListener(view -> {
            final OnekeyShare oks = new OnekeyShare();
            //关闭sso授权
            oks.disableSSOWhenAuthorize();
            // The callback runs when the user picks a target, so it reads the url and title values
            // current at that moment.
            oks.setShareContentCustomizeCallback(shareContentCustomizeCallback);
            oks.setCallback(new MyPlatformActionListener());
            //启动分享
            oks.show(this);
        });

        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUserAgentString(userAgent);
        // Wide viewport and overview mode together scale the page to fit the screen width.
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        // DOM storage lets pages use localStorage.
        webSettings.setDomStorageEnabled(true);
        mWebView.setWebViewClient(webViewClient);
        mWebView.setWebChromeClient(webChromeClient);
    }

    @Override
    protected void initData() {
        // A missing tag gives -1, which falls into the default branch and keeps the url passed in
        // html_url.
        int tag = getIntent().getIntExtra("html_tag", -1);
        title = getIntent().getStringExtra("html_title");
        url = getIntent().getStringExtra("html_url");
        houseId = getIntent().getStringExtra("house_id");
        toHome = getIntent().getBooleanExtra("toHome", false);
        // The toolbar title changes only when a non-empty title was passed.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }

        switch (tag) {
            case 0:
                //js交互测试
                url = "file:///android_asset/test.html";
                // Registers the bridge as window.android. Only this test page, and default pages
                // with html_interaction set, get it.
                mWebView.addJavascriptInterface(new JsInterface(), "android");
                break;
            case 1://开通客服通指引
                url = "https://m.housing.example/kft/step";
                break;
            case 2://开通佣金保护伞指引
                url = "https://m.housing.example/tg/step";
                break;
            case 3://现场导购
                url = "https://m.housing.example/find-house?from=1";
                // The share button is made visible only for tag 3 and the default branch.
                ivShare.setVisibility(View.VISIBLE);
                break;
            case 4://注册协议
                url = "https://m.housing.example/info/user-agreement";
                break;
            case 5:
                // Builds the feedback address from the passed house id, or uses the fixed project
                // number when none was given.
                if (!TextUtils.isEmpty(houseId)) {
                    url = "https://m.housing.example/project/" + houseId + "/feedback";
                } else {
                    url = "https://m.housing.example/project/35728/feedback";
                }
                // The feedback page closes on its next project link, as interceptUrl checks this
                // flag before reading a house id.
                needFinish = true;
                break;
            case 6:
                url = "https://m.housing.example/buy-together/info";
                break;
            case 7://分销规则
                url = "https://m.housing.example/info/award-rules";
                break;
            case 8://安全保障设置
                url = "https://m.housing.example/info/security";
                break;
            case 9://常见问题
                url = "https://m.housing.example/info/questions";
                break;
            case 10:
                if (!url.startsWith("http")) {
                    url = "http://" + url;
                }
                break;
            case 11:
                url = "https://m.housing.example/info/user-privacy";
                break;
            default://从push或webview跳转过来时传入了url
                boolean interaction = getIntent().getBooleanExtra("html_interaction", false);
                if (interaction) {
                    mWebView.addJavascriptInterface(new JsInterface(), "android");
                }
                ivShare.setVisibility(View.VISIBLE);
                break;
        }
        mWebView.loadUrl(url);
        Logger.i("getUrl:" + mWebView.getUrl() + "\ngetOriginalUrl:" + mWebView.getOriginalUrl());
        // Hides the base loading indicator once the load starts. Page progress is shown by
        // mProgressBar instead.
        hideLoading();
    }

    /**
     * 供页面JS通过 window.android 调用的方法
     */
    private class JsInterface {

        @JavascriptInterface
        public void jumpToMyRound() {
            // A logged-out user goes to login and this page stays open. A logged-in user goes to
            // MyRoundActivity and this page closes.
            if (!App.getInstance().getLoginFlag()) {
                toLogin();
                return;
            }
            Intent intent = new Intent(HtmlActivity.this, MyRoundActivity.class);
            startActivity(intent);
            finish();
        }

        @JavascriptInterface
        public void jumpToNewHouse() {
            // Posts a sticky event so a subscriber that registers after this page closes still
            // receives it.
            EventBus.getDefault().postSticky(new MessageEvent(1071));
            finish();
        }

        @JavascriptInterface
        public void showJsContent(String str) {
            ToastUtil.showToast("来自JS的内容test：" + str);
        }
    }

    /**
     * Both overloads pass the URL to interceptUrl. Its result is always true, so the WebView never
     * handles a navigation on its own.
     */
    WebViewClient webViewClient = new WebViewClient() {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Logger.i("111---shouldOverrideUrlLoading：" + url);
            return interceptUrl(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // The request-based overload takes its URL string from the request's Uri before
                // going through the same handler.
                String url = request.getUrl().toString();
                Logger.i("222---shouldOverrideUrlLoading：" + url + "\nheader:" + request.getRequestHeaders());
                return interceptUrl(view, url);
            }
            return true;
        }
    };

    public Boolean interceptUrl(WebView view, String url) {
        if (url.contains("developer/")) {
            // The id is the text after the last slash. For example ".../developer/88" gives "88".
            // A URL that ends in a slash gives an empty id, so no screen opens, but the navigation
            // is still consumed.
            String brandId = url.substring(url.lastIndexOf("/") + 1, url.length());
            Logger.i("品牌馆id：" + brandId);
            if (!TextUtils.isEmpty(brandId)) {
                Intent intent = new Intent(HtmlActivity.this, BrandDetailActivity.class);
                intent.putExtra("brand_id", brandId);
                startActivity(intent);
            }
            return true;
        } else if (url.contains("project/")) {
            if (needFinish) {
                finish();
                return true;
            }
            // This local houseId hides the field of the same name, so the field keeps the value
            // from the intent.
            String houseId = url.substring(url.lastIndexOf("/") + 1, url.length());
            Logger.i("楼盘id：" + houseId);
            if (!TextUtils.isEmpty(houseId)) {
                Intent intent = new Intent(HtmlActivity.this, HouseDetailActivity.class);
                intent.putExtra("house_id", houseId);
                startActivity(intent);
            }
            return true;
        } else if (url.equals("http://m.housing.example/project")) {
            // Posts the same sticky event that jumpToNewHouse posts, then closes the page.
            EventBus.getDefault().postSticky(new MessageEvent(1071));
            finish();
            return true;
        } else {
            // Loads the URL in this same view and returns true, so the WebView does not load it a
            // second time.
            view.loadUrl(url);
            return true;
        }
    }

    WebChromeClient webChromeClient = new WebChromeClient() {
        /**
         * 设置进度条
         */
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (mProgressBar != null) {
                mProgressBar.setProgress(newProgress);
                // At 100 the bar hides. Below 100 a hidden bar is shown again, so each later page
                // load shows progress again.
                if (newProgress == 100) {
                    mProgressBar.setVisibility(View.GONE);
                } else {
                    if (mProgressBar.getVisibility() == View.GONE) {
                        mProgressBar.setVisibility(View.VISIBLE);
                    }
                    mProgressBar.setProgress(newProgress);
                }
            }
            super.onProgressChanged(view, newProgress);
        }
    };

    ShareContentCustomizeCallback shareContentCustomizeCallback = new ShareContentCustomizeCallback() {
        @Override
        public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
            // Short message gets plain text: the title, the link and a source tag on separate
            // lines.
            if (ShortMessage.NAME.equals(platform.getName())) {
                String t = title + "\n详情：\n" + url + "\n来自【示例APP】";
                paramsToShare.setShareType(Platform.SHARE_TEXT);
                paramsToShare.setText(t);
            } else {
                paramsToShare.setShareType(Platform.SHARE_WEBPAGE);
                paramsToShare.setTitle(title);
                // Other platforms get a web-page card with the title, a single-space text and the
                // app logo.
                paramsToShare.setText(" ");
                bitmap = BitmapFactory.decodeResource(App.getContext().getResources(), R.drawable.icon_share_logo);
                paramsToShare.setImageData(bitmap);
                // The QQ.NAME platform takes the link through setTitleUrl. Every other platform
                // uses setUrl.
                if (QQ.NAME.equals(platform.getName())) {
                    paramsToShare.setTitleUrl(url);
                } else {
                    paramsToShare.setUrl(url);
                }
            }
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //If web view have the last page, and then return the last page.
        //Otherwise, close the HtmActivity.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebView.canGoBack()) {
            mWebView.goBack();
            ivClose.setVisibility(View.VISIBLE);
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // With no history, back finishes the page and still passes the event to the
            // superclass.
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Destroys the WebView and drops the reference. The null check skips this if the WebView
        // was never assigned.
        if (mWebView != null) {
            mWebView.destroy();
            mWebView = null;
        }
        // Frees the share logo's pixels if a share was ever customized.
        if (bitmap != null) {
            bitmap.recycle();
            bitmap = null;
        }
    }
}
