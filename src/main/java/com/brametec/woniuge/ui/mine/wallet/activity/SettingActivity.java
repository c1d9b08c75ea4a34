/*
 * Wallet settings screen: a toolbar with a back control and a title, plus four rows that all route
 * through one click handler. One row opens the payment-password settings screen, two open
 * HtmlActivity with a numeric tag and a title, and one dials a fixed service number. No presenter
 * is created and nothing is fetched.
 */
package com.brametec.woniuge.ui.mine.wallet.activity;

import android.content.Intent;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.brametec.woniuge.R;
import com.brametec.woniuge.databinding.ActivitySettingBinding;
import com.brametec.woniuge.ui.base.BaseActivity;
import com.brametec.woniuge.ui.base.BasePresenter;
import com.brametec.woniuge.ui.homepage.activity.HtmlActivity;
import com.brametec.woniuge.utils.MobileUtil;

public class SettingActivity extends BaseActivity {

    private ActivitySettingBinding binding;

    @Override
    protected ViewBinding provideViewBinding() {
        binding = ActivitySettingBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        binding.includeToolbar.clToolbarBack.setOnClickListener(v->finish());
        binding.includeToolbar.tvToolbarTitle.setText(R.string.setting);

        // All four rows share onClick, which tells them apart by view id, so a new row needs both
        // a listener here and a matching branch there.
        binding.clWalletSettingPaymentCode.setOnClickListener(this::onClick);
        binding.clWalletSettingSafetyTips.setOnClickListener(this::onClick);
        binding.clWalletSettingFAQ.setOnClickListener(this::onClick);
        binding.clWalletSettingService.setOnClickListener(this::onClick);

    }

    @Override
    protected void initData() {
        // Nothing is requested, so the loading state is dismissed at once.
        hideLoading();
    }

    public void onClick(View view){
        if (view.getId() == R.id.cl_wallet_setting_payment_code){
            //手机支付密码
            Intent intent = new Intent(this, SettingPaymentCodeActivity.class);
            startActivity(intent);
        }else if (view.getId() == R.id.cl_wallet_setting_safety_tips){
            //安全提示
            Intent intent = new Intent(this, HtmlActivity.class);
            // The tag (8 here, 9 for the FAQ row) and the title travel as extras under "html_tag"
            // and "html_title", and HtmlActivity has to read them under the same names.
            intent.putExtra("html_tag", 8);
            intent.putExtra("html_title","安全提示");
            startActivity(intent);
        }else if (view.getId() == R.id.cl_wallet_setting_FAQ){
            //常见问题
            Intent intent = new Intent(this, HtmlActivity.class);
            intent.putExtra("html_tag", 9);
            intent.putExtra("html_title","常见问题");
            startActivity(intent);
        }else if (view.getId() == R.id.cl_wallet_setting_service){
            //联系客服
            MobileUtil.diallPhone(this, "4000000000");
        }
    }
}
