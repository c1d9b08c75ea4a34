/*
 * Base class for the app's MVP screens. onCreate runs a fixed sequence: add this screen to App's
 * activity list, register a connectivity receiver, style the status bar, set the content view,
 * create and attach the presenter, register a LoadSir page, and finally call initView and
 * initData. Subclasses supply the layout through provideContentViewId or provideViewBinding and
 * may narrow the LoadSir page with provideLoadServiceRootView. The loading, empty, timeout and
 * error methods switch mBaseLoadService's page. The network callback reuses them to show the
 * timeout page when the connection drops. onDestroy undoes what onCreate registered.
 */
package com.brametec.woniuge.ui.base;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.brametec.woniuge.R;
import com.brametec.woniuge.app.App;
import com.brametec.woniuge.callback.EmptyCallback;
import com.brametec.woniuge.callback.ErrorCallback;
import com.brametec.woniuge.callback.LoadingCallback;
import com.brametec.woniuge.callback.TimeoutCallback;
import com.brametec.woniuge.receiver.NetworkReceiver;
import com.brametec.woniuge.ui.entry.activity.LoginActivity;
import com.brametec.woniuge.utils.CommonUtil;
import com.brametec.woniuge.utils.ToastUtil;
import com.brametec.woniuge.widget.CustomDialog;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseActivity<V, P extends BasePresenter<V>> extends AppCompatActivity {
    /**
     * Holds the waiting dialog that is currently open, or null. Showing a new one dismisses the
     * old one first, so at most one is tracked.
     */
    private CustomDialog mCustomDialog;
    protected P mPresenter;
    private NetworkReceiver mNetworkReceiver;
    protected LoadService mBaseLoadService;
    /**
     * May return null for a screen without a presenter; onCreate and onDestroy then skip every
     * presenter call.
     */
    protected abstract P createPresenter();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with finishActivity in onDestroy.
        App.getInstance().addActivity(this);

        //注册网络状态变化的广播
        mNetworkReceiver = new NetworkReceiver(networkEvent);
        registerReceiver(mNetworkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

        // init runs before setContentView, so the window flags and status-bar colour are in place
        // before the layout is attached.
        init();
        // A layout id takes precedence over a binding, and with neither onCreate throws.
        // provideViewBinding is called twice, and the root of the second call is the one shown, so
        // an override should return one cached binding.
        if (provideContentViewId() != 0) {
            setContentView(provideContentViewId());
        } else if (provideViewBinding() != null){
            setContentView(provideViewBinding().getRoot());
        } else {
            throw new IllegalArgumentException("You must return a right contentView layout resource Id");
        }
        // Only on API 19–20 does this second pass run. init's KitKat branch ran before
        // setContentView, when android.R.id.content had no child yet, so only this call reaches
        // the layout root.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            excuteStatesBar();
        }
        mPresenter = createPresenter();
        if (mPresenter != null) {
            // The cast to V is unchecked and erased, so a subclass that does not implement V fails
            // only when the presenter uses its view.
            mPresenter.attachView((V) this);
            mPresenter.attachLifecycle(this);
        }
        // provideLoadServiceRootView is called twice. When it returns null, LoadSir wraps the
        // whole activity content. In both cases a tap on a state page goes to onMyReload.
        if (provideLoadServiceRootView() != null){
            initLoadService(provideLoadServiceRootView());
        } else {
            mBaseLoadService = LoadSir.getDefault().register(this, new Callback.OnReloadListener() {
                @Override
                public void onReload(View v) {
                    onMyReload(v);
                }
            });
        }

        // These run last, after the presenter and mBaseLoadService exist, so both can be used from
        // here.
        initView();
        initData();
    }

    /**
     * The branches are checked from the highest API down and exclude each other, so a device
     * matches only one; below KitKat the window is left unchanged.
     */
    public void init() {
        Window window = getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);//清除透明状态栏
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);// 状态栏字体深色，浅色状态栏
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);//清除透明状态栏
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);//绘制系统栏背景
            window.setStatusBarColor(CommonUtil.getColor(R.color.transparent_half));//设置状态栏颜色
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS); //透明状态栏
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);  //透明导航栏
            excuteStatesBar();
        }
    }

    //通过setContentView(int)设置
    protected int provideContentViewId() {
        // 0 means no layout id, which makes onCreate fall through to provideViewBinding.
        return 0;
    }

    //通过setContentView(View)设置
    protected ViewBinding provideViewBinding() {
        return null;
    }

    //返回loadService的根View
    protected View provideLoadServiceRootView(){
        // Null keeps the default of registering LoadSir on the whole activity.
        return null;
    }

    /**
     * Replaces mBaseLoadService, so the state pages cover only the given view and the rest of the
     * screen stays visible.
     */
    protected void initLoadService(View view) {
        mBaseLoadService = LoadSir.getDefault().register(view, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                onMyReload(v);
            }
        });
    }

    protected abstract void initView();

    protected abstract void initData();

    /**
     * 沉浸展示布局
     */
    private void excuteStatesBar() {
        // The first child of the content frame is the root set by setContentView. It is null
        // before that call, hence the null check when init calls this early.
        ViewGroup mContentView = (ViewGroup) getWindow().findViewById(android.R.id.content);
        View mChildView = mContentView.getChildAt(0);
        if (null != mChildView) {
            mChildView.setFitsSystemWindows(true);
        }
    }

    /**
     * A null or empty tip keeps the layout's default text. Back can cancel the dialog, but a touch
     * outside cannot.
     */
    public void showWaitingDialog(String tip) {
        hideWaitingDialog();
        View view = View.inflate(this, R.layout.dialog_waiting, null);
        if (!TextUtils.isEmpty(tip)) {
            TextView tvTip = (TextView) view.findViewById(R.id.tvTip);
            tvTip.setText(tip);
        }
        mCustomDialog = new CustomDialog(this, view, R.style.MyDialog);
        mCustomDialog.setCancelable(true);
        mCustomDialog.setCanceledOnTouchOutside(false);
        mCustomDialog.show();
    }

    public void hideWaitingDialog() {
        if (null != mCustomDialog) {
            mCustomDialog.dismiss();
            mCustomDialog = null;
        }
    }

    public void showRemind() {
        // The roles are swapped: the positive button is labelled "no" and only cancels, while the
        // negative button labelled "yes" finishes the activity.
        AlertDialog dialog = (new AlertDialog.Builder(this)).setCancelable(true)
                .setTitle(R.string.title_dialog)
                .setMessage(R.string.input_back_remind)
                .setPositiveButton(R.string.no, (dialogInterface, i) -> {
                    dialogInterface.cancel();
                })
                .setNegativeButton(R.string.yes, (dialogInterface, i) -> {
                    finish();
                })
                .create();
        dialog.show();

        // getButton returns the buttons only after show(), so the colouring has to follow it.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(CommonUtil.getColor(R.color.primaryColor));
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(CommonUtil.getColor(R.color.textColor_66));
    }

    public void showConfirm(String msg, DialogInterface.OnClickListener okLister) {
        showConfirm(msg, null, -1, null, okLister);
    }

    /**
     * Null labels fall back to the default confirm and cancel texts, and a colorRes of -1 falls
     * back to primaryColor.
     */
    public void showConfirm(String msg, String ok, int colorRes, String cancel, DialogInterface.OnClickListener okLister) {
        AlertDialog dialog = (new AlertDialog.Builder(this)).setCancelable(true)
                .setMessage(msg)
                .setPositiveButton(null != ok ? ok : "确认", okLister)
                .setNegativeButton(null != cancel ? cancel : "取消", (dialogInterface, i) -> {
                    dialogInterface.cancel();
                })
                .create();
        dialog.show();

        if (-1 != colorRes)
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(CommonUtil.getColor(colorRes));
        else
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(CommonUtil.getColor(R.color.primaryColor));
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(CommonUtil.getColor(R.color.textColor_66));
    }

    public void toLogin() {
        // Opens LoginActivity with notLogin=true. This activity is not finished, so it stays in
        // the back stack.
        Intent intent = new Intent(this, LoginActivity.class);
        intent.putExtra("notLogin", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.startActivity(intent);
    }

    private long lastClickTime = 0;

    /**
     * Debounce that returns true while calls come less than 500 ms after the last accepted call.
     * Only accepted calls move lastClickTime: accepted at 1000, a call at 1300 gives true, and a
     * call at 1600 gives false and becomes the new reference.
     */
    public boolean isCrit() {
        long time = System.currentTimeMillis();
        if (time - lastClickTime < 500) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    public void showToast(String msg) {
        ToastUtil.showToast(msg);
    }

    public void showLongToast(String msg) {
        ToastUtil.showLong(msg);
    }

    public void showCenterToast(String msg) {
        ToastUtil.showCenterToast(msg);
    }

    /**
     * Valid only after onCreate has set mBaseLoadService. hideLoading brings the real content back
     * through showSuccess.
     */
    public void showLoading(){
        mBaseLoadService.showCallback(LoadingCallback.class);
    }

    public void hideLoading(){
        mBaseLoadService.showSuccess();
    }

    public void showEmpty(){
        mBaseLoadService.showCallback(EmptyCallback.class);
    }

    public void showTimeout(){
        mBaseLoadService.showCallback(TimeoutCallback.class);
    }

    public void showError(){
        mBaseLoadService.showCallback(ErrorCallback.class);
    }

    /**
     * Called when the user taps a LoadSir state page. It is empty by default, so retrying is up to
     * the subclass.
     */
    protected void onMyReload(View v){

    }

    /**
     * Set only when the network callback showed the timeout page. A reconnect then hides only a
     * page it put up itself, not one shown for another reason.
     */
    private boolean mNoNetworkShown = false;

    // -1: 无网络, 0: 移动网络, 1: WIFI
    NetworkReceiver.NetworkEvent networkEvent = netWorkState -> {
        // No network shows the timeout page, and either connected state clears that page. Any other
        // value is ignored.
        switch (netWorkState) {
            case -1:
                showTimeout();
                mNoNetworkShown = true;
                break;
            case 0:
            case 1:
                if (mNoNetworkShown) {
                    mNoNetworkShown = false;
                    hideLoading();
                }
                break;
        }
    };

    /**
     * @param f 1为不透明，0为透明
     */
    public void changeActivityBg(float f) {
        // Alpha applies to the whole window, content included; for example, 0.5f makes it half
        // transparent.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = f;
        getWindow().setAttributes(lp);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Umeng session tracking pairs this call with onPause.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // EventBus registration is left to subclasses, so the check skips screens that never
        // registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        //解除V层绑定
        if (mPresenter != null)
            mPresenter.detachView();
        if (mNetworkReceiver != null) {
            // Paired with the registerReceiver call in onCreate.
            unregisterReceiver(mNetworkReceiver);
        }
        // Counterpart of addActivity in onCreate; it removes this screen from App's list.
        App.getInstance().finishActivity(this);
    }
}
