/*
 * Shows a ticket screen without a presenter: it reads a RoundDetailBean from the launching intent,
 * renders the bean's code as a square QR bitmap, and fills text views with the code, name, phone
 * and wish fields. The binding is assigned only in provideViewBinding, so initView and initData
 * depend on that method having run first.
 */
package com.brametec.woniuge.ui.mine.activity;

import android.graphics.Bitmap;

import androidx.viewbinding.ViewBinding;

import com.brametec.woniuge.R;
import com.brametec.woniuge.databinding.ActivityMyTicketsBinding;
import com.brametec.woniuge.ui.base.BaseActivity;
import com.brametec.woniuge.ui.base.BasePresenter;
import com.brametec.woniuge.ui.mine.bean.RoundDetailBean;
import com.brametec.woniuge.utils.DensityUtil;
import com.brametec.woniuge.widget.zxing.encoding.EncodingHandler;

public class MyTicketsActivity extends BaseActivity {

    private ActivityMyTicketsBinding binding;

    @Override
    protected ViewBinding provideViewBinding() {
        return binding = ActivityMyTicketsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        binding.includeToolbar.tvToolbarTitle.setText(R.string.my_tickets);
        binding.includeToolbar.clToolbarBack.setOnClickListener(v -> finish());
    }

    @Override
    protected void initData() {
        // The launching intent must carry a serialized RoundDetailBean under this key, because the
        // lines below dereference it without a null check.
        RoundDetailBean mRoundDetailBean = (RoundDetailBean) getIntent().getSerializableExtra("round_detail_bean");

        // 生成二维码
        int size = DensityUtil.dip2px(220);
        // The same pixel size is passed for width and height, so the QR image is a 220dp square
        // converted to pixels for the device density.
        Bitmap mBitmap = EncodingHandler.createQRCodeBitmap(mRoundDetailBean.getCode(), size, size);
        binding.ivMyTickets.setImageBitmap(mBitmap);
        binding.tvMyTicketsCode.setText(mRoundDetailBean.getCode());
        binding.tvMyTicketsUsername.setText(mRoundDetailBean.getName());
        binding.tvMyTicketsMobile.setText(mRoundDetailBean.getTel());
        binding.tvMyTicketsWish.setText(mRoundDetailBean.getExpect());

        hideLoading();
    }


}
