/*
 * The fragment counterpart of the base activity. onCreate creates and attaches the presenter.
 * onCreateView builds the root from a binding or an inflated layout id and registers a LoadSir
 * page on it. onViewCreated then calls initView and initData. The LoadSir target can come from the
 * no-argument hook or from the one that receives the built root. The state-page, dialog, toast and
 * login helpers mostly match the activity's.
 */
package com.brametec.woniuge.ui.base;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.brametec.woniuge.R;
import com.brametec.woniuge.callback.EmptyCallback;
import com.brametec.woniuge.callback.ErrorCallback;
import com.brametec.woniuge.callback.LoadingCallback;
import com.brametec.woniuge.callback.TimeoutCallback;
import com.brametec.woniuge.ui.entry.activity.LoginActivity;
import com.brametec.woniuge.utils.ToastUtil;
import com.brametec.woniuge.widget.CustomDialog;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragment<V, P extends BasePresenter<V>> extends Fragment {

    private CustomDialog mCustomDialog;
    protected P mPresenter;
    protected LoadService mBaseLoadService;

    protected abstract P createPresenter();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
        // The presenter is attached before onCreateView runs, so no view exists yet at attach
        // time.
        mPresenter = createPresenter();
        if (mPresenter != null) {
            mPresenter.attachView((V) this);
            mPresenter.attachLifecycle(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // When no LoadSir target is chosen, LoadSir wraps the whole root, which then sits inside
        // its load layout, so that layout must be returned instead. When a target is chosen,
        // LoadSir wraps that view in place and the root itself is returned.
        View rootView = null;
        // provideViewBinding may be called up to four times here. An override that inflates on
        // every call would hand back different trees, so it should cache one binding.
        if (provideViewBinding() != null) {
            if (provideLoadServiceRootView() != null){
                initLoadService(provideLoadServiceRootView());
            } else {
                if (provideLoadServiceRootView(provideViewBinding().getRoot()) == null) {
                    initLoadService(provideViewBinding().getRoot());
                    return mBaseLoadService.getLoadLayout();
                }
                initLoadService(provideLoadServiceRootView(provideViewBinding().getRoot()));
            }
            rootView = provideViewBinding().getRoot();
        } else {
            // Without a binding, the default layout id of 0 cannot be inflated, so a subclass must
            // override one of the two.
            rootView = View.inflate(getContext(), provideContentViewId(), null);
            if (provideLoadServiceRootView() != null){
                initLoadService(provideLoadServiceRootView());
            } else {
                if (provideLoadServiceRootView(rootView) == null) {
                    initLoadService(rootView);
                    return mBaseLoadService.getLoadLayout();
                }
                initLoadService(provideLoadServiceRootView(rootView));
            }
        }
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // view is whatever onCreateView returned, which may be LoadSir's load layout rather than
        // the binding root.
        initView(view);
        initData();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Empty hook run in onCreate before the presenter is created.
     */
    public void init() {
    }

    //通过setContentView(int)设置
    protected int provideContentViewId() {
        return 0;
    }

    //通过setContentView(View)设置
    protected ViewBinding provideViewBinding() {
        return null;
    }

    //返回loadService的根View,首先匹配的方法
    protected View provideLoadServiceRootView(){
        return null;
    }

    //返回loadService的根View
    protected View provideLoadServiceRootView(View rootView){
        // Receives the built root, so a subclass can return a child of it and the state pages then
        // cover only that child.
        return null;
    }

    protected void initLoadService(View view){
        mBaseLoadService = LoadSir.getDefault().register(view, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                onMyReload(v);
            }
        });
    }

    protected abstract void initData();

    protected abstract void initView(View view);

    /**
     * Unlike the activity version, a touch outside also cancels this dialog, and the dialog is
     * returned to the caller.
     */
    public Dialog showWaitingDialog(String tip) {
        hideWaitingDialog();
        View view = View.inflate(getContext(), R.layout.dialog_waiting, null);
        if (!TextUtils.isEmpty(tip)) {
            TextView tvTip = (TextView) view.findViewById(R.id.tvTip);
            tvTip.setText(tip);
        }
        mCustomDialog = new CustomDialog(getContext(), view, R.style.MyDialog);
        mCustomDialog.setCancelable(true);
        mCustomDialog.setCanceledOnTouchOutside(true);
        mCustomDialog.show();
        return mCustomDialog;
    }

    public void hideWaitingDialog() {
        if (null != mCustomDialog) {
            mCustomDialog.dismiss();
            mCustomDialog = null;
        }
    }

    /**
     * mBaseLoadService is set only in onCreateView, so these calls work only after the view has
     * been created.
     */
    public void showLoading(){
        mBaseLoadService.showCallback(LoadingCallback.class);
    }

    public void hideLoading(){
        mBaseLoadService.showSuccess();
    }

    public void showToast(String msg) {
        ToastUtil.showToast(msg);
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

    protected void onMyReload(View v){

    }

    public void toLogin() {
        // getContext is null once the fragment is detached, so this works only while it is
        // attached.
        Intent intent = new Intent(getContext(), LoginActivity.class);
        intent.putExtra("notLogin", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    private long lastClickTime = 0;

    /**
     * The same 500 ms debounce as the activity, tracked per fragment instance.
     */
    public boolean isCrit() {
        long time = System.currentTimeMillis();
        if (time - lastClickTime < 500) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the waiting dialog, EventBus and the presenter are released here. Fragments keep no
        // network receiver or activity list entry.
        hideWaitingDialog();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

}
