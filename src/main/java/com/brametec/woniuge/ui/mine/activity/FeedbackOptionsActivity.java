/*
 * Offers three feedback routes from one menu: a phone call, the feedback form and the complaints
 * screen. A single onClick handles the toolbar back button and all three options by comparing view
 * ids; the feedback form needs a logged-in user.
 */
package com.brametec.woniuge.ui.mine.activity;

import android.content.Intent;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.brametec.woniuge.R;
import com.brametec.woniuge.app.App;
import com.brametec.woniuge.databinding.ActivityFeedbackOptionsBinding;
import com.brametec.woniuge.ui.base.BaseActivity;
import com.brametec.woniuge.ui.base.BasePresenter;
import com.brametec.woniuge.utils.MobileUtil;

public class FeedbackOptionsActivity extends BaseActivity {

    private ActivityFeedbackOptionsBinding binding;

    @Override
    protected ViewBinding provideViewBinding() {
        binding = ActivityFeedbackOptionsBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected BasePresenter createPresenter() {
        // This screen makes no requests, so it has no presenter.
        return null;
    }

    @Override
    protected void initView() {
        binding.includeToolbar.tvToolbarTitle.setText("投诉反馈");
        binding.includeToolbar.clToolbarBack.setOnClickListener(this::onClick);
        binding.tvFeedbackOption01.setOnClickListener(this::onClick);
        binding.tvFeedbackOption02.setOnClickListener(this::onClick);
        binding.tvFeedbackOption03.setOnClickListener(this::onClick);
    }

    @Override
    protected void initData() {
        // No data is loaded here, so the base loading state is dismissed right away.
        hideLoading();
    }

    public void onClick(View view) {
        if (view.getId() == R.id.cl_toolbar_back) {
            finish();
        } else if (view.getId() == R.id.tv_feedback_option01) {
            MobileUtil.callPhone(FeedbackOptionsActivity.this, "4001234567");
        } else if (view.getId() == R.id.tv_feedback_option02) {
            // A user who is not logged in is sent to login and the feedback form is not opened.
            if (!App.getInstance().getLoginFlag()) {//未登录
                toLogin();
                return;
            }
            startActivity(new Intent(this, FeedbackActivity.class));
        } else if (view.getId() == R.id.tv_feedback_option03) {
            startActivity(new Intent(this, ComplaintsActivity.class));
        }
    }
}
