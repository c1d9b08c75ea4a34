/*
 * Collects a payment password, either to set one for the first time, to recover it, or to change
 * an existing one. With enter_type 2 the password listener runs a two-step flow: the first full
 * entry is kept as the old password, and the second is sent with it to updatePaymentCode.
 * updateResult then finishes on success or returns the screen to the old-password step. Any other
 * enter_type passes the entered password, enter_type and is_first_setup to
 * SetPaymentCodeVerifyActivity, which completes setup with an SMS code, and this screen closes.
 */
package com.brametec.woniuge.ui.mine.wallet.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.brametec.woniuge.R;
import com.brametec.woniuge.api.HttpUtil;
import com.brametec.woniuge.api.ResultCodeCheck;
import com.brametec.woniuge.api.ResultEntity;
import com.brametec.woniuge.api.RxLifecycleUtil;
import com.brametec.woniuge.app.App;
import com.brametec.woniuge.databinding.ActivitySetPaymentCodeBinding;
import com.brametec.woniuge.helper.BaseRxObserver;
import com.brametec.woniuge.ui.base.BaseActivity;
import com.brametec.woniuge.ui.base.BasePresenter;
import com.brametec.woniuge.utils.CommonUtil;
import com.brametec.woniuge.utils.ToastUtil;
import com.brametec.woniuge.widget.PasswordEditText;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SetPaymentCodeActivity extends BaseActivity {

    private ActivitySetPaymentCodeBinding binding;
    private int enterType = 0; // 进入类型 0-首次设置 1-找回 2-更新
    /**
     * Chooses what the next full entry means; it is only read when enterType is 2, starts at 1 and
     * is set back to 1 after each update request.
     */
    private int step = 1; // 1-输入旧密码 2-输入新密码 3-确认新密码
    /**
     * Defaults to -1 when the extra is absent and is only forwarded unchanged to the verification
     * screen.
     */
    private int isFirstSetup = -1;

    private String oldPaymentCode;
    private String newPaymentCode;
    private String confirmPaymentCode;

    TextView tvForget;
    TextView tvTitle;
    TextView tvTips;
    PasswordEditText etInputCode;

    @Override
    protected ViewBinding provideViewBinding() {
        binding = ActivitySetPaymentCodeBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        binding.includeToolbar.clToolbarBack.setOnClickListener(v -> finish());

        tvTitle = binding.tvSettingCodeTitle;
        tvTips = binding.tvSettingCodeTips;
        etInputCode = binding.etSettingCodeInput;
        tvForget = binding.tvSettingCodeForget;

        enterType = getIntent().getIntExtra("enter_type", 0);
        // Update mode keeps the layout's title and tips for the old-password step and shows the
        // forget link; the other modes retitle for a new password and hide it.
        if (2 == enterType) {
            binding.includeToolbar.tvToolbarTitle.setText(R.string.str_update_payment_code);
            tvForget.setVisibility(View.VISIBLE);
        } else {
            binding.includeToolbar.tvToolbarTitle.setText(R.string.str_set_payment_code);
            tvTitle.setText("设置新密码");
            tvTips.setText("请牢记密码，将用于提现及身份验证。");
            tvForget.setVisibility(View.GONE);
        }

        etInputCode.requestFocus();
    }

    @Override
    protected void initData() {
        isFirstSetup = getIntent().getIntExtra("is_first_setup", -1);

        etInputCode.setPasswordFullListener(paymentCode -> {
            if (2 == enterType) {
                switch (step) {
                    case 1:
                        // The old password is kept and the field cleared, so the next full entry
                        // is read as the new password.
                        oldPaymentCode = paymentCode;
                        tvTitle.setText("输入新密码");
                        tvTips.setText("请牢记密码，将用于提现及身份验证。");
                        etInputCode.deletePassword();
                        tvForget.setVisibility(View.GONE);
                        step = 2;
                        break;
                    case 2:
                        newPaymentCode = paymentCode;
                        showWaitingDialog("");
                        updatePaymentCode(oldPaymentCode, newPaymentCode);
                        // step returns to 1 as soon as the request is sent, so another full entry
                        // before the response would be taken as an old password.
                        step = 1;
                        break;
                    case 3:
                        confirmPaymentCode = paymentCode;
                        // If the two entries differ, no request is sent and the UI stays as it is,
                        // though step still returns to 1.
                        if (newPaymentCode.equals(confirmPaymentCode)) {
                            showWaitingDialog("");
                            updatePaymentCode(oldPaymentCode, confirmPaymentCode);
                        }
                        step = 1;
                        break;
                }
            } else {
                // 0-首次设置 1-找回
                Intent intent = new Intent(this, SetPaymentCodeVerifyActivity.class);
                // Forwards the mode so the verification screen knows whether to return to the
                // wallet after first setup.
                intent.putExtra("enter_type", enterType);
                intent.putExtra("paymentCode", paymentCode);
                intent.putExtra("is_first_setup", isFirstSetup);
                startActivity(intent);
                // Closing here means Back from the verification screen does not return to this
                // entry step.
                finish();
            }
        });

        tvForget.setOnClickListener(v -> {
            // 点击忘记验证密码
            Intent intent = new Intent(this, SetPaymentCodeActivity.class);
            intent.putExtra("enter_type", 1);
            startActivity(intent);
            finish();
        });
        hideLoading();
    }

    public void updateResult(boolean result) {
        hideWaitingDialog();
        if (result) {
            showToast("支付密码修改成功");
            finish();
        } else {
            // Failure resets both step and the UI to the old-password prompt, so the whole change
            // starts over.
            step = 1;
            tvTitle.setText("输入旧密码");
            tvTips.setText("请输入旧密码进行修改验证");
            etInputCode.deletePassword();
            tvForget.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 修改支付密码
     *
     * @param oldPaymentCode 输入的支付密码
     * @param newPaymentCode 输入的支付密码
     */
    public void updatePaymentCode(String oldPaymentCode, String newPaymentCode) {
        HttpUtil.getInstance().getApiService()
                .updatePaymentCode(App.getInstance().getToken(), oldPaymentCode, newPaymentCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLifecycleUtil.bindLifecycle(this))
                .subscribe(new BaseRxObserver<ResultEntity>() {
                    @Override
                    public void onNextImpl(ResultEntity resultEntity) {
                        // checkCode decides success from the response code and message; both
                        // failure and network error go to updateResult(false).
                        if (ResultCodeCheck.checkCode(resultEntity.getCode(), resultEntity.getMsg())) {
                            updateResult(true);
                        } else {
                            updateResult(false);
                        }
                    }

                    @Override
                    public void onErrorImpl(String errorMessage) {
                        ToastUtil.showToast(CommonUtil.getString(R.string.onError));
                        updateResult(false);
                    }
                });
    }

}
