/*
 * Asks for the payment password, checks it on the server and reports success to the calling screen
 * as an activity result. When the password field is full it shows a waiting dialog and calls
 * verificationPassword. That call's response or error reaches verificationResult, which either
 * finishes with result code 1 or clears the field and reopens the keyboard. The enter_type extra
 * only picks the tip text. The forget link switches to SetPaymentCodeActivity in recovery mode and
 * closes this screen.
 */
package com.brametec.woniuge.ui.mine.wallet.activity;

import android.content.Intent;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.brametec.woniuge.R;
import com.brametec.woniuge.api.HttpUtil;
import com.brametec.woniuge.api.ResultCodeCheck;
import com.brametec.woniuge.api.ResultEntity;
import com.brametec.woniuge.api.RxLifecycleUtil;
import com.brametec.woniuge.app.App;
import com.brametec.woniuge.databinding.ActivityPaymentCodeVerifyBinding;
import com.brametec.woniuge.helper.BaseRxObserver;
import com.brametec.woniuge.ui.base.BaseActivity;
import com.brametec.woniuge.ui.base.BasePresenter;
import com.brametec.woniuge.utils.CommonUtil;
import com.brametec.woniuge.utils.SoftKeyboardUtil;
import com.brametec.woniuge.utils.ToastUtil;
import com.brametec.woniuge.widget.PasswordEditText;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PaymentCodeVerifyActivity extends BaseActivity {

    private ActivityPaymentCodeVerifyBinding binding;
    TextView tvTips;
    PasswordEditText etInputCode;

    @Override
    protected ViewBinding provideViewBinding() {
        binding = ActivityPaymentCodeVerifyBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter: the verification request is made directly in this activity.
        return null;
    }

    @Override
    protected void initView() {
        binding.includeToolbar.tvToolbarTitle.setText(R.string.str_safety_verification);
        binding.includeToolbar.clToolbarBack.setOnClickListener(v -> finish());

        tvTips = binding.tvCodeVerifyTips;
        etInputCode = binding.etCodeVerifyInput;

        // A missing extra gives 0 and an empty tip; values other than 0, 1 and 2 keep the layout's
        // own text.
        switch (getIntent().getIntExtra("enter_type", 0)) {
            case 0:
                tvTips.setText("");
                break;
            case 1:
                tvTips.setText("请输入支付密码，以添加银行卡");
                break;
            case 2:
                tvTips.setText("请输入支付密码，以解绑银行卡");
                break;
        }

        etInputCode.requestFocus();
        // Fires once the password field is full; each full entry sends one verification request.
        etInputCode.setPasswordFullListener(password -> {
            showWaitingDialog("");
            verificationPassword(password);
        });
    }

    @Override
    protected void initData() {
        binding.tvCodeVerifyForget.setOnClickListener(v -> {
            Intent intent = new Intent(this, SetPaymentCodeActivity.class);
            // enter_type 1 opens the password screen in recovery mode, and finish removes this
            // screen from the back stack.
            intent.putExtra("enter_type", 1);
            startActivity(intent);
            finish();
        });
        hideLoading();
    }

    public void verificationResult(boolean pass, String paymentCode) {
        // Closes the dialog opened when the field filled, on both success and failure.
        hideWaitingDialog();
        if (pass) {
            // The caller sees result code 1 on success; leaving any other way keeps Android's
            // default cancelled result.
            setResult(1, new Intent());
            finish();
        } else {
            // On failure the field is cleared and the keyboard reopened, so the user can retry
            // without tapping the field.
            etInputCode.deletePassword();
            SoftKeyboardUtil.showSoftKeyboard(this, etInputCode);
        }
    }

    /**
     * 验证支付密码
     *
     * @param paymentCode 输入的支付密码
     */
    public void verificationPassword(String paymentCode) {
        HttpUtil.getInstance().getApiService()
                .verificationPassword(App.getInstance().getToken(), paymentCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLifecycleUtil.bindLifecycle(this))
                .subscribe(new BaseRxObserver<ResultEntity>() {
                    @Override
                    public void onNextImpl(ResultEntity resultEntity) {
                        // checkCode decides success from the response code and message; any false
                        // result takes the same failure path as a network error.
                        if (ResultCodeCheck.checkCode(resultEntity.getCode(), resultEntity.getMsg())) {
                            verificationResult(true, paymentCode);
                        } else {
                            verificationResult(false, paymentCode);
                        }
                    }

                    @Override
                    public void onErrorImpl(String errorMessage) {
                        // A network error adds a generic error toast before the same failure
                        // handling.
                        ToastUtil.showToast(CommonUtil.getString(R.string.onError));
                        verificationResult(false, paymentCode);
                    }
                });
    }
}
