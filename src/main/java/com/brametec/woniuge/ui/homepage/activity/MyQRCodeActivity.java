/*
 * Shows a person's portrait, name and a QR code that encodes that name, all taken from the
 * launching intent's "head" and "name" extras; no requests are made, so there is no presenter.
 */
package com.brametec.woniuge.ui.homepage.activity;

import android.graphics.Bitmap;

import androidx.viewbinding.ViewBinding;

import com.brametec.woniuge.R;
import com.brametec.woniuge.app.App;
import com.brametec.woniuge.databinding.ActivityMyQrcodeBinding;
import com.brametec.woniuge.manager.GlideManager;
import com.brametec.woniuge.ui.base.BaseActivity;
import com.brametec.woniuge.ui.base.BasePresenter;
import com.brametec.woniuge.utils.DensityUtil;
import com.brametec.woniuge.widget.zxing.encoding.EncodingHandler;

public class MyQRCodeActivity extends BaseActivity {

    private ActivityMyQrcodeBinding binding;

    @Override
    protected ViewBinding provideViewBinding() {
        binding = ActivityMyQrcodeBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected BasePresenter createPresenter() {
        // This screen uses no presenter.
        return null;
    }

    @Override
    protected void initView() {
        binding.includeToolbar.tvToolbarTitle.setText(R.string.my_qr_code);
        binding.includeToolbar.clToolbarBack.setOnClickListener((v -> finish()));
    }

    @Override
    protected void initData() {
        String head = getIntent().getStringExtra("head");
        String name = getIntent().getStringExtra("name");
        GlideManager.loadCircleImage(App.getContext(), head, binding.ivPlannerPortrait);
        binding.tvPlannerName.setText(name);
        // 240dp converted to pixels gives a square bitmap; the QR content is the name string
        // itself.
        int mWidth = DensityUtil.dip2px(240);
        Bitmap mBitmap = EncodingHandler.createQRCodeBitmap(name, mWidth, mWidth);
        binding.ivPlannerQrCode.setImageBitmap(mBitmap);

        hideLoading();
    }
}
