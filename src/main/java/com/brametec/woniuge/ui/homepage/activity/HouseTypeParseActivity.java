/*
 * Shows the house type analysis text received in the "HouseTypeParse" extra, under a fixed toolbar
 * title.
 */
package com.brametec.woniuge.ui.homepage.activity;

import android.widget.TextView;

import com.brametec.woniuge.R;
import com.brametec.woniuge.ui.base.BaseActivity;
import com.brametec.woniuge.ui.base.BasePresenter;

public class HouseTypeParseActivity extends BaseActivity {

    TextView tvToolbarTitle;
    TextView tvParse;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_house_type_parse;
    }

    @Override
    protected BasePresenter createPresenter() {
        // There is no presenter; the screen only displays the text it was handed.
        return null;
    }

    @Override
    protected void initView() {
        tvToolbarTitle = findViewById(R.id.tv_toolbar_title);
        tvToolbarTitle.setText("户型解析");
        findViewById(R.id.cl_toolbar_back).setOnClickListener(v -> finish());

        tvParse = findViewById(R.id.tv_house_type_parse);
    }

    @Override
    protected void initData() {

        // This is the text shown on the detail screen. A missing extra gives null, which leaves
        // the view empty.
        String parse = getIntent().getStringExtra("HouseTypeParse");
        tvParse.setText(parse);
        hideLoading();
    }
}
