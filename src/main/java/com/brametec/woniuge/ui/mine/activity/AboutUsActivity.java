package com.brametec.woniuge.ui.mine.activity;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.brametec.woniuge.R;
import com.brametec.woniuge.api.HttpUtil;
import com.brametec.woniuge.api.ResultCodeCheck;
import com.brametec.woniuge.api.ResultEntity;
import com.brametec.woniuge.api.RxLifecycleUtil;
import com.brametec.woniuge.databinding.ActivityAboutUsBinding;
import com.brametec.woniuge.helper.BaseRxObserver;
import com.brametec.woniuge.ui.base.BaseActivity;
import com.brametec.woniuge.ui.base.BasePresenter;
import com.brametec.woniuge.ui.mine.bean.AboutBean;
import com.brametec.woniuge.utils.ApkUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 关于我们
 */
public class AboutUsActivity extends BaseActivity {

    /**
     * Assigned in provideViewBinding; initView and showAbout read it, so they expect that method
     * to have run first.
     */
    private ActivityAboutUsBinding binding;

    @Override
    protected ViewBinding provideViewBinding() {
        binding = ActivityAboutUsBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void onMyReload(View v) {
        // Loading is shown again before retrying, because only showAbout hides it; every failure
        // path switches to timeout instead.
        showLoading();
        requestAbout();
    }

    @Override
    protected void initView() {
        binding.includeToolbar.tvToolbarTitle.setText(R.string.about_us);
        binding.includeToolbar.clToolbarBack.setOnClickListener(v -> finish());
    }

    @Override
    protected void initData() {
        requestAbout();
    }

    private void showAbout(AboutBean aboutBean) {
        //显示APK版本
        String versionName = "版本v" + ApkUtil.getVersionName();
        binding.tvAboutUsVersion.setText(versionName);
        binding.tvAboutDesc.setText(aboutBean.getContent());

        String info = aboutBean.getCopyright() + "\n" + aboutBean.getCompany();
        binding.tvAboutCopyright.setText(info);
        binding.tvAboutUsIcp.setText(aboutBean.getIcp());

        hideLoading();
    }

    private void requestAbout() {
        HttpUtil.getInstance().getApiService().about(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLifecycleUtil.bindLifecycle(this))
                .subscribe(new BaseRxObserver<ResultEntity<AboutBean>>() {
                    @Override
                    public void onNextImpl(ResultEntity<AboutBean> resultEntity) {
                        // A rejected result code and a null data object both end in showTimeout,
                        // so the user can retry through onMyReload.
                        if (ResultCodeCheck.checkCode(resultEntity.getCode(), resultEntity.getMsg())) {
                            if (resultEntity.getData() != null) {
                                showAbout(resultEntity.getData());
                            } else
                                showTimeout();
                        } else
                            showTimeout();
                    }
                    @Override
                    public void onErrorImpl(String errorMessage) {
                        showTimeout();
                    }
                });
    }

}
