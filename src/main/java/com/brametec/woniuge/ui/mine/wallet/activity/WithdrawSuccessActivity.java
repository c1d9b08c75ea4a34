/*
 * Static confirmation screen: it loads nothing, and both the toolbar back control and the bottom
 * button only finish it, returning to the screen beneath it in the back stack.
 */
package com.brametec.woniuge.ui.mine.wallet.activity;

import androidx.viewbinding.ViewBinding;

import com.brametec.woniuge.R;
import com.brametec.woniuge.databinding.ActivityWithdrawSuccessBinding;
import com.brametec.woniuge.ui.base.BaseActivity;
import com.brametec.woniuge.ui.base.BasePresenter;

public class WithdrawSuccessActivity extends BaseActivity {

    private ActivityWithdrawSuccessBinding binding;

    @Override
    protected ViewBinding provideViewBinding() {
        binding = ActivityWithdrawSuccessBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        binding.includeToolbar.tvToolbarTitle.setText(R.string.str_withdraw_success);
        binding.includeToolbar.clToolbarBack.setOnClickListener(v->finish());
        binding.btnWithdrawSuccessSubmit.setOnClickListener(v->finish());
    }

    @Override
    protected void initData() {
        // With no request to wait for, the loading state is dismissed right away.
        hideLoading();
    }
}
