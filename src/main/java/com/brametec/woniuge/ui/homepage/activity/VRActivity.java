/*
 * Shows a web page in a full-screen WebView, taking the address from the intent extra html_url and
 * an optional toolbar title from html_title. initView sets up JavaScript, DOM storage, viewport
 * and cache options. initData then installs webViewClientOld and the progress-reporting chrome
 * client and loads the address. Tapped links starting with tel: open the dialer, and any other
 * link is loaded in the same WebView. The back key first steps back through the page history, and
 * the WebView is destroyed when the activity is.
 */
package com.brametec.woniuge.ui.homepage.activity;

import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;

import com.brametec.woniuge.databinding.ActivityVrBinding;
import com.brametec.woniuge.ui.base.BaseActivity;
import com.brametec.woniuge.ui.base.BasePresenter;
import com.orhanobut.logger.Logger;

/**
 * 功能：VR页面
 * 使用时将 VR url 传入 html_url
 */

public class VRActivity extends BaseActivity {
    private ActivityVrBinding binding;
    ProgressBar mProgressBar;
    WebView mWebView;

    private String url;

    @Override
    public void init() {
        // On API 19 and above the status bar is made translucent so the page can draw beneath it.
        if (Build.VERSION.SDK_INT >= 19) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        // Returns null, so this screen has no presenter to call.
        return null;
    }

    @Override
    protected ViewBinding provideViewBinding() {
        binding = ActivityVrBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void initView() {
        mProgressBar = binding.pbWvVr;
        mWebView = binding.webViewVr;

        binding.includeVr.clToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        //Web视图
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Overview mode together with the wide viewport below zooms the page out so that its full
        // width fits the screen.
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        // A cached copy is used even when stale, and the network is used only when nothing is
        // cached.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSettings.setDomStorageEnabled(true);//开启 DOM storage API 功能
        if (Build.VERSION.SDK_INT >= 21) {
            // On API 21 and above, compatibility mode lets a secure page load some insecure
            // sub-resources instead of blocking them all.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
    }

    @Override
    protected void initData() {

        String html_title = getIntent().getStringExtra("html_title");
        url = getIntent().getStringExtra("html_url");

        Logger.i(html_title + "\n" + url);

        if (!TextUtils.isEmpty(html_title)) {
            binding.includeVr.tvToolbarTitle.setText(html_title);
        }

        //view打开网页
        mWebView.setWebViewClient(webViewClientOld);
        mWebView.setWebChromeClient(webChromeClient);
        mWebView.loadUrl(url);
        hideLoading();

    }


    WebViewClient webViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
            Logger.i("用户单击超链接");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                String url = webResourceRequest.getUrl().toString();
                if (url != null && url.startsWith("tel:")) {
                    Intent intent = new Intent(Intent.ACTION_DIAL,
                            Uri.parse(url));
                    startActivity(intent);

                    return true;
                }
            }

            mWebView.loadUrl(url);
            Logger.i("url：" + url);
            return true;
        }

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            sslErrorHandler.cancel();
        }
    };

    WebViewClient webViewClientOld = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Logger.i("用户单击超链接：" + url);
            //拨打电话
            if (Build.VERSION.SDK_INT >= 21 && url != null && url.startsWith("tel:")) {
                Intent intent = new Intent(Intent.ACTION_DIAL,
                        Uri.parse(url));
                startActivity(intent);
            } else {
                mWebView.loadUrl(url);
            }
            return true;
        }

    };

    WebChromeClient webChromeClient = new WebChromeClient() {

        //设置加载进度条
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (mProgressBar != null) {
                mProgressBar.setProgress(newProgress);
                // The bar hides once a page reaches 100, and is shown again when a later page
                // reports less than 100.
                if (newProgress == 100) {
                    mProgressBar.setVisibility(View.GONE);
                } else {
                    if (mProgressBar.getVisibility() == View.GONE)
                        mProgressBar.setVisibility(View.VISIBLE);
                    mProgressBar.setProgress(newProgress);
                }
            }

            super.onProgressChanged(view, newProgress);
        }

    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 点击返回按钮的时候
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back moves through the WebView's page history first; only when there is nothing to
            // go back to does the activity finish.
            if (mWebView.canGoBack()) //WebView回退到上一页
            {
                mWebView.goBack();
                return true;
            }
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        //销毁webView
        if (mWebView != null) {
            // destroy releases the WebView's resources, and the field is cleared so later code
            // cannot reach the destroyed view.
            mWebView.destroy();
            mWebView = null;
        }
    }

}
