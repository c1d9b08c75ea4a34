/*
 * Payment-password settings screen with two rows that both open SetPaymentCodeActivity. The
 * "enter_type" extra tells that screen which flow to run: 2 for the update row and 1 for the
 * forgotten-password row. The click listeners are set in initData rather than initView, and the
 * loading state is dismissed at the end of it.
 */
package com.brametec.woniuge.ui.mine.wallet.activity;

import android.content.Intent;

import androidx.viewbinding.ViewBinding;

import com.brametec.woniuge.databinding.ActivitySettingPaymentCodeBinding;
import com.brametec.woniuge.ui.base.BaseActivity;
import com.brametec.woniuge.ui.base.BasePresenter;

/**
 *  支付密码设置页面
 */
public class SettingPaymentCodeActivity extends BaseActivity {
    private ActivitySettingPaymentCodeBinding binding;

    @Override
    protected ViewBinding provideViewBinding() {
        binding = ActivitySettingPaymentCodeBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        binding.includeToolbar.clToolbarBack.setOnClickListener(v->finish());
        binding.includeToolbar.tvToolbarTitle.setText("手机支付密码");
    }

    @Override
    protected void initData() {
        binding.clWalletSettingUpdatePaymentCode.setOnClickListener(v->{
            Intent intent = new Intent(this, SetPaymentCodeActivity.class);
            // This value is the only thing that separates this launch from the one below, so
            // SetPaymentCodeActivity must read the same key and values.
            intent.putExtra("enter_type", 2);
            startActivity(intent);
        });

        binding.clWalletSettingForgetPaymentCode.setOnClickListener(v->{
            Intent intent = new Intent(this, SetPaymentCodeActivity.class);
            intent.putExtra("enter_type", 1);
            startActivity(intent);
        });
        hideLoading();
    }
}
