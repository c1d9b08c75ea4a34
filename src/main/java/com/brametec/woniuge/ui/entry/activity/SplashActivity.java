/*
 * Serves as the launch screen: starts the city-list and splash-ad requests at once, then either
 * asks for privacy consent or goes straight on. On first start (SpUtil "first_start", default
 * true, only read here) a non-cancelable dialog must be accepted before initSdk and navigation
 * run. Otherwise SDKs start immediately. Navigation waits 1 s, then opens GuidePageActivity on
 * first start or MainActivity carrying the chosen ad. City data goes into ACache and SpUtil. The
 * first ad of a successful response is cached and announced by a sticky event. An ad error or
 * non-zero code falls back to the cached ad.
 */
package com.brametec.woniuge.ui.entry.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.jpush.android.api.JPushInterface;

import com.baidu.mapapi.SDKInitializer;
import com.kingja.loadsir.core.LoadSir;
import com.brametec.woniuge.R;
import com.brametec.woniuge.api.HttpUtil;
import com.brametec.woniuge.api.ResultEntity;
import com.brametec.woniuge.api.RxLifecycleUtil;
import com.brametec.woniuge.app.App;
import com.brametec.woniuge.app.AppConstant;
import com.brametec.woniuge.callback.CustomCallback;
import com.brametec.woniuge.callback.EmptyCallback;
import com.brametec.woniuge.callback.ErrorCallback;
import com.brametec.woniuge.callback.LoadingCallback;
import com.brametec.woniuge.callback.TimeoutCallback;
import com.brametec.woniuge.helper.BaseRxObserver;
import com.brametec.woniuge.helper.MessageEvent;
import com.brametec.woniuge.helper.MyClickableSpan;
import com.brametec.woniuge.manager.ACache;
import com.brametec.woniuge.ui.MainActivity;
import com.brametec.woniuge.ui.homepage.activity.HtmlActivity;
import com.brametec.woniuge.ui.homepage.bean.CityBean;
import com.brametec.woniuge.ui.homepage.bean.CityMapBean;
import com.brametec.woniuge.ui.homepage.bean.SlideBean;
import com.brametec.woniuge.utils.CommonUtil;
import com.brametec.woniuge.utils.SpUtil;
import com.brametec.woniuge.utils.ToastUtil;
import com.brametec.woniuge.widget.AdSplashView;
import com.brametec.woniuge.widget.DemoHelper;
import com.mob.MobSDK;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 闪屏页
 */

public class SplashActivity extends AppCompatActivity {

    /**
     * Built once by showPrivacyPolicy and reused on later calls.
     */
    private AlertDialog mAlertDialog;
    private AlertDialog disagreeDialog;
    /**
     * Decides both whether consent is requested and which screen startToActivity opens.
     */
    private boolean firstStart;

    /**
     * Shared cache for the city list, city map and ad bean, read back by requestAdFailure.
     */
    private ACache mCache;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A translucent status bar is requested only on API 19 and later, where the flag exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        setContentView(R.layout.activity_splash);

        mCache = ACache.get(App.getContext());
        // Both requests are sent before the consent check, so they run while the dialog is still
        // open.
        requestAd();
        getCity();

        firstStart = SpUtil.getBoolean("first_start", true);
        if (firstStart) {
            showPrivacyPolicy();
        } else {
            // On later launches consent is assumed, so SDKs start and navigation is scheduled
            // straight away.
            initSdk();
            startToActivity();
        }
    }

    //初始化第三方SDK
    private void initSdk() {
        // Runs only after consent (the agree button) or on a launch that is not the first.
        SDKInitializer.initialize(App.getContext());
        //初始化友盟统计
        UMConfigure.init(App.getContext(), "YOUR_UMENG_APP_KEY", null, UMConfigure.DEVICE_TYPE_PHONE, null);
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.LEGACY_AUTO);
        UMConfigure.setLogEnabled(AppConstant.DEBUG);
        UMConfigure.setEncryptEnabled(AppConstant.DEBUG);
        //极光推送
        JPushInterface.setDebugMode(AppConstant.DEBUG);
        JPushInterface.init(App.getContext());
        //MobSDK
        MobSDK.submitPolicyGrantResult(true, null);
        MobSDK.init(App.getContext());
        //腾讯Bugly
        CrashReport.initCrashReport(App.getContext(), "YOUR_BUGLY_APP_ID", AppConstant.DEBUG);
        DemoHelper.getInstance().init(App.getContext());

        // Logs are printed only when AppConstant.DEBUG is true.
        Logger.addLogAdapter(new AndroidLogAdapter(PrettyFormatStrategy.newBuilder().tag("logger_wng").build()) {
            @Override
            public boolean isLoggable(int priority, String tag) {
                return AppConstant.DEBUG;
            }
        });
        //注册状态布局
        LoadSir.beginBuilder()
                .addCallback(new ErrorCallback())//错误回调页
                .addCallback(new EmptyCallback())//空数据回调页
                .addCallback(new LoadingCallback())//加载中回调页
                .addCallback(new TimeoutCallback())//联网超时回调页
                .addCallback(new CustomCallback())//定制回调页
                .setDefaultCallback(LoadingCallback.class)//设置默认回调页
                .commit();

    }

    //跳转到指定Activity
    private void startToActivity() {
        // The Handler belongs to the main thread, so the intent starts on it 1000 ms later.
        // finish() keeps the splash off the back stack.
        new Handler().postDelayed(() -> {
            Intent intent;
            if (firstStart) {
                intent = new Intent(this, GuidePageActivity.class);
            } else {
                intent = new Intent(this, MainActivity.class);
                // mSlideListBean is read when the delay ends. It is null if no ad, fresh or
                // cached, has arrived by then.
                intent.putExtra("slideListBean", mSlideListBean);
            }
            startActivity(intent);
            finish();
        }, 1000);
    }

    /**
     * 保存服务区域
     */
    private void saveAreas(List<CityBean.AreasBean> areaList) {
        //保存服务区域
        Map<String, String> cityMap = new HashMap<>(areaList.size());
        for (int i = 0; i < areaList.size(); i++) {
            CityBean.AreasBean bean = areaList.get(i);
            cityMap.put(bean.getTitle(), bean.getArea_id());
        }
        CityMapBean cityMapBean = new CityMapBean(cityMap);
        mCache.put("city_map", cityMapBean);
    }

    /**
     * 保存城市/区域
     */
    private void saveCity(CityBean cityBean) {
        // The whole response is cached. default_area and areas are each saved only when present.
        mCache.put("city_list", cityBean);
        //保存默认城市
        if (null != cityBean.getDefault_area()) {
            SpUtil.putString("default_city", cityBean.getDefault_area().getTitle());//当前城市
            SpUtil.putString("default_area_id", cityBean.getDefault_area().getArea_id());
        }
        //保存服务区域
        if (null != cityBean.getAreas()) {
            saveAreas(cityBean.getAreas());
        }
    }


    private void requestAdSuccess(List<SlideBean.SlideListBean> slideList) {
        // An empty or null list wipes the splash data, cached bean and stored ad_id, so the next
        // ad counts as new in showAd.
        if (null == slideList || slideList.isEmpty()) {
            AdSplashView.clearSplashData();
            mCache.put("ad_bean", "");
            SpUtil.putString("ad_id", "");
        } else {
            // Only the first ad in the list is used.
            mSlideListBean = slideList.get(0);
            mCache.put("ad_bean", mSlideListBean);
            showAd();
        }
    }

    private void showAd() {
        // Posted sticky, so subscribers that register later still receive event 130.
        EventBus.getDefault().postSticky(new MessageEvent(130));
        //广告变动时更新
        if (!TextUtils.equals(mSlideListBean.getId(), SpUtil.getString("ad_id", null))) {
            SpUtil.putString("ad_id", mSlideListBean.getId());
            boolean isGif = false;
            AdSplashView.updateSplashData(this, mSlideListBean.getImg(), mSlideListBean.getUrl(), isGif);
        }
    }

    private void requestAdFailure() {
        // Falls back to the last cached ad. A null bean or empty id shows nothing.
        mSlideListBean = (SlideBean.SlideListBean) mCache.getAsObject("ad_bean");
        if (null != mSlideListBean && !TextUtils.isEmpty(mSlideListBean.getId())) {
            showAd();
        }
    }


    //用户协议/隐私协议
    private void showPrivacyPolicy() {
        // The dialog is built only once; later calls just show it again.
        if (null == mAlertDialog) {
            // With a non-null root the inflater attaches the layout to this new ConstraintLayout
            // and returns it, so dialogView is that wrapper.
            View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_privacy_policy, new ConstraintLayout(this));
            TextView tvExplain = dialogView.findViewById(R.id.tv_explain);
            TextView tvAgree = dialogView.findViewById(R.id.tv_agree);
            TextView tvDisagree = dialogView.findViewById(R.id.tv_disagree);
            String explain = "欢迎您使用蜗牛哥，请您阅读并同意《用户服务协议》和《隐私政策》，特向您说明如下：\n";

            // In this string, offsets 16–24 cover 《用户服务协议》 and 25–31 cover 《隐私政策》 (end exclusive).
            // Editing the text means recounting them.
            SpannableString spannableString = new SpannableString(explain);
            spannableString.setSpan(new MyClickableSpan(R.color.primaryColor,
                    view -> {
                        Intent intent = new Intent(this, HtmlActivity.class);
                        intent.putExtra("html_tag", 4);
                        intent.putExtra("html_title", CommonUtil.getString(R.string.service_agreement));
                        startActivity(intent);
                    }), 16, 24, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new MyClickableSpan(R.color.primaryColor,
                    view -> {
                        Intent intent = new Intent(this, HtmlActivity.class);
                        intent.putExtra("html_tag", 11);
                        intent.putExtra("html_title", CommonUtil.getString(R.string.privacy_agreement));
                        startActivity(intent);
                    }), 25, 31, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tvExplain.setMovementMethod(LinkMovementMethod.getInstance());
            tvExplain.setHighlightColor(CommonUtil.getColor(R.color.transparent));
            tvExplain.setText(spannableString);
            // Back and outside touches cannot dismiss it, so the user must pick agree or disagree.
            AlertDialog.Builder builder = new AlertDialog.Builder(this).setCancelable(false);
            builder.setView(dialogView);
            mAlertDialog = builder.create();
            mAlertDialog.setCanceledOnTouchOutside(false);
            mAlertDialog.setOnKeyListener((dialog, keyCode, event) -> {
                Logger.i("action : " + event.getAction() + "\nkeyCode : " + keyCode);
                // Every key-down, back included, is consumed and sent to exit. Key-up events pass
                // through.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    exit();
                    return true;
                } else {
                    return false;
                }
            });
            Window alertDialogWindow = mAlertDialog.getWindow();
            if (null != alertDialogWindow) {
                alertDialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                alertDialogWindow.setGravity(Gravity.CENTER);
            }
            // firstStart is still true here, so startToActivity goes to the guide page.
            tvAgree.setOnClickListener(v -> {
                mAlertDialog.cancel();
                initSdk();
                startToActivity();
            });

            tvDisagree.setOnClickListener(v -> {
                // Unlike the consent dialog, this one is cancelable. Its confirm button only
                // closes it; the other button closes both dialogs and the activity.
                if (disagreeDialog == null) {
                    disagreeDialog = new AlertDialog.Builder(this).setCancelable(true)
                            .setMessage("您需要同意蜗牛哥隐私协议，才能使用蜗牛哥，否则非常遗憾我们无法为您提供服务。")
                            .setPositiveButton("确认", (dialog, which) -> dialog.cancel())
                            .setNegativeButton("关闭APP", (dialog, which) -> {
                                dialog.cancel();
                                mAlertDialog.cancel();
                                finish();
                            }).create();
                }
                disagreeDialog.show();
                // Colours are set after show(), because the dialog's buttons are only available
                // once it is shown.
                disagreeDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(CommonUtil.getColor(R.color.primaryColor));
                disagreeDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(CommonUtil.getColor(R.color.textColor_66));
            });
        }
        mAlertDialog.show();
    }

    /**
     * Starting at 0 means the first key press always shows the toast.
     */
    private long exitTime = 0;

    private void exit() {
        // Two key-downs within 2000 ms close the app. For example, presses at t and t+1500 finish,
        // while t and t+2500 show the toast again.
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            ToastUtil.showToast("再按一次退出程序");
            exitTime = System.currentTimeMillis();
        } else {
            mAlertDialog.cancel();
            finish();
        }
    }

    private void getCity() {
        // The call runs on the io scheduler and delivers on the main thread. It is bound to this
        // activity's lifecycle.
        HttpUtil.getInstance().getApiService()
                .getCity()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLifecycleUtil.bindLifecycle(this))
                .subscribe(new BaseRxObserver<ResultEntity<CityBean>>() {

                    @Override
                    public void onNextImpl(ResultEntity<CityBean> resultEntity) {
                        // Only code 0 saves anything. Other codes and network errors leave earlier
                        // cached city data untouched.
                        if (resultEntity.getCode() == 0) {
                            saveCity(resultEntity.getData());
                        }
                    }

                    @Override
                    public void onErrorImpl(String errorMsg) {
                    }
                });
    }

    /**
     * Written by requestAdSuccess and requestAdFailure, read by showAd and startToActivity.
     */
    private SlideBean.SlideListBean mSlideListBean;

    private void requestAd() {
        HttpUtil.getInstance().getApiService()
                .getAdvertising(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLifecycleUtil.bindLifecycle(this))
                .subscribe(new BaseRxObserver<ResultEntity<SlideBean>>() {

                    @Override
                    public void onNextImpl(ResultEntity<SlideBean> resultEntity) {
                        // A non-zero code, like a network error, falls back to the cached ad.
                        if (resultEntity.getCode() == 0) {
                            requestAdSuccess(resultEntity.getData().getAd_list());
                        } else {
                            requestAdFailure();
                        }
                    }

                    @Override
                    public void onErrorImpl(String errorMsg) {
                        requestAdFailure();
                    }
                });
    }

}
