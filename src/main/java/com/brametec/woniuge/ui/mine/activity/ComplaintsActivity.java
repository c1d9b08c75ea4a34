/*
 * A complaint form. It builds one radio option per entry of the complaints string array, requires
 * a category and a non-empty text, and asks for a mobile number only when the user is not logged
 * in or has no saved number. A visible number must pass MobileUtil.isMobileNO; otherwise the saved
 * number is sent. The form submits the category, text, number and an empty fourth argument. On
 * success it shows a toast and closes, and on failure it stays open with its inputs.
 */
package com.brametec.woniuge.ui.mine.activity;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.viewbinding.ViewBinding;

import com.brametec.woniuge.R;
import com.brametec.woniuge.api.HttpUtil;
import com.brametec.woniuge.api.ResultCodeCheck;
import com.brametec.woniuge.api.ResultEntity;
import com.brametec.woniuge.api.RxLifecycleUtil;
import com.brametec.woniuge.app.App;
import com.brametec.woniuge.databinding.ActivityComplaintsBinding;
import com.brametec.woniuge.helper.BaseRxObserver;
import com.brametec.woniuge.ui.base.BaseActivity;
import com.brametec.woniuge.ui.base.BasePresenter;
import com.brametec.woniuge.utils.CommonUtil;
import com.brametec.woniuge.utils.DensityUtil;
import com.brametec.woniuge.utils.MobileUtil;
import com.brametec.woniuge.utils.SpUtil;
import com.brametec.woniuge.utils.ToastUtil;
import com.brametec.woniuge.widget.TipView;
import com.orhanobut.logger.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 我要投诉
 */
public class ComplaintsActivity extends BaseActivity {

    private ActivityComplaintsBinding binding;

    TipView tipView;
    RadioGroup rgOption;
    EditText etContent, etMobile;
    /**
     * Starts as the saved number from SpUtil; prepareParams replaces it with the typed value only
     * when the field is visible.
     */
    private String mobile;
    //投诉分类，选中项的下标+1，0为未选择
    private int type;
    /**
     * Set from the trimmed text in prepareParams just before submitComplaints reads it.
     */
    private String content;

    /**
     * Replaced in initData by a fixed-size list from Arrays.asList, so it should not be added to
     * afterwards.
     */
    private List<String> optionList = new ArrayList<>();

    @Override
    protected ViewBinding provideViewBinding() {
        binding = ActivityComplaintsBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        binding.includeToolbar.tvToolbarTitle.setText(R.string.str_making_complaints);
        binding.includeToolbar.clToolbarBack.setOnClickListener(v -> finish());

        tipView = binding.tvTipComplaints;
        rgOption = binding.rgComplaintsOption;
        etContent = binding.etComplaintsContent;
        etMobile = binding.etComplaintsMobile;

        binding.btnComplaintsSubmit.setOnClickListener(v -> prepareParams());

        rgOption.setOnCheckedChangeListener((group, checkedId) -> {
            RadioButton checkedRadioButton = findViewById(checkedId);
            // The checked view's position among the group's children gives the category: the third
            // option has index 2, so type becomes 3.
            int checkedRadioButtonId = group.indexOfChild(checkedRadioButton);
            Logger.i("index = " + checkedRadioButtonId + "\ncheckedId = " + checkedId);
            type = checkedRadioButtonId+1;
        });


        mobile = SpUtil.getString("mobile", "");
        // The field is hidden only when both the login flag is set and a saved number exists, and
        // then the saved number is sent.
        if (App.getInstance().getLoginFlag() && !TextUtils.isEmpty(mobile)) {
            etMobile.setVisibility(View.GONE);
        } else
            etMobile.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initData() {
        optionList = Arrays.asList(CommonUtil.getStringArray(R.array.complaints));
        // optionList must be filled before this call, because the buttons are built from it.
        createRadioButton();
        hideLoading();
    }

    public void createRadioButton() {
        // Each row is 50dp tall with 20dp side padding, converted to pixels.
        int horizontalPadding = DensityUtil.dip2px(20);
        int textColor = CommonUtil.getColor(R.color.textColor_33);
        RadioGroup.LayoutParams lp = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(50));
        // The 1-pixel top margin is a raw pixel value, not dp, and leaves a thin gap between the
        // white rows.
        lp.topMargin = 1;

        for (String text : optionList) {
            RadioButton rb = new RadioButton(this);
            rb.setBackgroundColor(Color.WHITE);
            // Removing the default circle leaves the right-hand selector drawable as the only
            // check indicator.
            rb.setButtonDrawable(null);
            Drawable drawableRight = CommonUtil.getDrawable(R.drawable.selector_radiobutton_complaints);
            // setCompoundDrawables uses the drawable's own bounds, so they are set to its minimum
            // size or the icon would not appear.
            drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
            rb.setCompoundDrawables(null, null, drawableRight, null);
            rb.setText(text);
            rb.setTextSize(15);
            rb.setTextColor(textColor);
            rb.setPadding(horizontalPadding, 0, horizontalPadding, 0);
            // All buttons share one LayoutParams, so changing lp changes every row.
            rgOption.addView(rb, lp);
        }
    }

    //准备参数
    private void prepareParams() {
        // type stays 0 until an option is picked, because the listener always stores the index
        // plus one.
        if (type == 0) {
            tipView.show("请选择投诉分类");
            return;
        }

        content = etContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            tipView.show("请填写投诉内容");
            return;
        }

        // Visibility tells whether the number must be typed and checked, or whether the saved one
        // is used.
        if (etMobile.getVisibility() == View.VISIBLE) {
            mobile = etMobile.getText().toString().trim();
            if (!MobileUtil.isMobileNO(mobile)) {
                showToast(CommonUtil.getString(R.string.login_mobile_error));
                return;
            }
        }

        Logger.i("type = " + type + "\ncontent = " + content + "\nmobile = " + mobile);
        //提交投诉建议
        submitComplaints();
    }

    /**
     * 提交投诉成功或失败后更新UI
     *
     * @param success 是否成功
     */
    public void submitResult(boolean success) {
        // Only success changes the screen; false keeps the form open so the user can edit it and
        // submit again.
        if (success) {
            showToast("提交成功");
            finish();
        }
    }

    //提交投诉建议
    public void submitComplaints() {
        // The call sends the category, the trimmed text, the mobile number and an empty string as
        // the fourth argument.
        HttpUtil.getInstance().getApiService().submitComplaints(type, content, mobile, "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLifecycleUtil.bindLifecycle(this))
                .subscribe(new BaseRxObserver<ResultEntity>() {
                    @Override
                    public void onNextImpl(ResultEntity resultEntity) {
                        // Success depends only on the result code check; the response data is not
                        // read.
                        if (ResultCodeCheck.checkCode(resultEntity.getCode(), resultEntity.getMsg()))
                            submitResult(true);
                        else
                            submitResult(false);
                    }
                    @Override
                    public void onErrorImpl(String errorMessage) {
                        ToastUtil.showToast(CommonUtil.getString(R.string.onError));
                        submitResult(false);
                    }
                });
    }

}
