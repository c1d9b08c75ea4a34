/*
 * Runs the withdrawal in a fixed order. initData reads the balance and asks the presenter for the
 * bound card, and showMyBankCard sets hasCard from the answer. The text watcher tidies the typed
 * amount and warns live, then submit validates it, fixes amount and opens the password popup. A
 * full password goes to verificationPassword, after which verificationResult calls submitWithdraw
 * and submitWithdrawResult either closes everything or clears the password for another try. The
 * waiting dialog shown on password entry stays up across both requests.
 */
package com.brametec.woniuge.ui.mine.wallet.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.brametec.woniuge.R;
import com.brametec.woniuge.app.App;
import com.brametec.woniuge.app.AppConstant;
import com.brametec.woniuge.databinding.ActivityWithdrawBinding;
import com.brametec.woniuge.databinding.PopVerifyPaymentCodeBinding;
import com.brametec.woniuge.helper.MessageEvent;
import com.brametec.woniuge.manager.GlideManager;
import com.brametec.woniuge.ui.base.BaseActivity;
import com.brametec.woniuge.ui.mine.bean.BankCardBean;
import com.brametec.woniuge.ui.mine.wallet.presenter.WithdrawPresenter;
import com.brametec.woniuge.ui.mine.wallet.view.WithdrawView;
import com.brametec.woniuge.utils.CommonUtil;
import com.brametec.woniuge.utils.StringUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * Withdraws from the wallet to the bound bank card. The balance comes in yuan as the
 * "wallet_balance" extra. The amount must be at least AppConstant.WITHDRAW_MIN_MONEY and at most
 * the balance; the payment password is then checked in a popup before the request is sent. On
 * success event 127 refreshes the wallet and the success page opens.
 */
public class WithdrawActivity extends BaseActivity<WithdrawView, WithdrawPresenter> implements WithdrawView {

    private ActivityWithdrawBinding binding;
    EditText etMoney;
    TextView tvTips;

    private double balance;
    /**
     * Stays false until showMyBankCard reports a card, so a submit before the presenter answers
     * sends the user to the card screen.
     */
    private boolean hasCard = false;
    /**
     * The amount being withdrawn, fixed when the password popup opens.
     */
    private double amount;
    private PopupWindow codePop;
    /**
     * codePop and popBinding both stay null until the first showCodePop, which builds them once
     * and reuses them afterwards.
     */
    private PopVerifyPaymentCodeBinding popBinding;

    @Override
    protected ViewBinding provideViewBinding() {
        binding = ActivityWithdrawBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected WithdrawPresenter createPresenter() {
        return new WithdrawPresenter();
    }

    @Override
    protected void initView() {
        binding.includeToolbar.tvToolbarTitle.setText("提现");
        binding.includeToolbar.clToolbarBack.setOnClickListener(v -> finish());
        etMoney = binding.etWithdrawMoney;
        tvTips = binding.tvWithdrawTips;

        binding.ivWithdrawInputClear.setVisibility(View.GONE);
        binding.ivWithdrawInputClear.setOnClickListener(v -> etMoney.setText(""));
        binding.tvWithdrawAll.setOnClickListener(v -> {
            String all = StringUtil.doubleToString2(balance);
            etMoney.setText(all);
            // Puts the cursor after the filled-in amount so that further typing appends to it.
            etMoney.setSelection(all.length());
        });
        // The single bound card is managed on the bank card screen.
        binding.llWithdrawSelectCard.setOnClickListener(v -> startActivity(new Intent(this, MyBankCardActivity.class)));
        binding.btnWithdrawSubmit.setOnClickListener(v -> submit());
        etMoney.addTextChangedListener(moneyWatcher);
    }

    @Override
    protected void initData() {
        // With no extra the balance is 0, so every positive amount is rejected as over the
        // balance.
        balance = getIntent().getDoubleExtra("wallet_balance", 0);
        binding.tvWithdrawBalance.setText("可提现余额 " + StringUtil.doubleToString2(balance) + "元");
        showDefaultTips();
        mPresenter.requestMyBankCard();
        hideLoading();
    }

    private void showDefaultTips() {
        tvTips.setText("满" + AppConstant.WITHDRAW_MIN_MONEY + "元即可提现");
        tvTips.setTextColor(CommonUtil.getColor(R.color.textColor_99));
    }

    private void showErrorTips(String tips) {
        tvTips.setText(tips);
        tvTips.setTextColor(CommonUtil.getColor(R.color.red_ff));
    }

    /**
     * Keeps at most two decimals, shows the clear icon while there is text, and warns as soon as
     * the amount exceeds the balance.
     */
    private final TextWatcher moneyWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            String text = s.toString();
            int dot = text.indexOf('.');
            if (dot >= 0 && text.length() - dot - 1 > 2) {
                // Trims digits past the second decimal. For "12.345", dot is 2 and 6 - 2 - 1 = 3
                // exceeds 2, so everything from index 5 is removed and "12.34" remains. Editing s
                // inside afterTextChanged calls this watcher again, so returning here lets that
                // second pass run the remaining checks on the trimmed text.
                s.delete(dot + 3, s.length());
                return;
            }
            if (text.startsWith(".")) {
                // A leading dot gets a zero, so ".5" becomes "0.5". The insert re-enters the
                // watcher, which does the rest of the checks.
                s.insert(0, "0");
                return;
            }
            binding.ivWithdrawInputClear.setVisibility(text.isEmpty() ? View.GONE : View.VISIBLE);
            // Empty or unparsable text counts as 0, so it never triggers the over-balance warning.
            double money = parseMoney(text);
            if (money > balance) {
                showErrorTips("输入金额超过可提现余额");
            } else {
                showDefaultTips();
            }
        }
    };

    /**
     * Returns 0 instead of throwing for text such as "" or "1.2.3", which both callers then treat
     * as no valid amount.
     */
    private static double parseMoney(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private void submit() {
        if (isCrit()) {
            return;
        }
        if (!hasCard) {
            showToast("请先绑定银行卡");
            startActivity(new Intent(this, MyBankCardActivity.class));
            return;
        }
        String text = etMoney.getText().toString().trim();
        // Checks run in the order empty, below minimum, above balance, and each stops at the first
        // failure. Unlike the watcher, which only warns, these checks block the request.
        if (TextUtils.isEmpty(text)) {
            showToast("请输入提现金额");
            return;
        }
        double money = parseMoney(text);
        if (money <= 0 || money < AppConstant.WITHDRAW_MIN_MONEY) {
            showErrorTips("满" + AppConstant.WITHDRAW_MIN_MONEY + "元即可提现");
            return;
        }
        if (money > balance) {
            showErrorTips("输入金额超过可提现余额");
            return;
        }
        // Fixed here so the request sends the amount that was validated, even if the field changes
        // while the popup is open.
        amount = money;
        showCodePop();
    }

    private void showCodePop() {
        if (codePop == null) {
            popBinding = PopVerifyPaymentCodeBinding.inflate(getLayoutInflater());
            popBinding.tvPopVerifyCodeUnit.setText("元");
            // A full password is checked at once; the result arrives in verificationResult.
            popBinding.petPopVerifyCode.setPasswordFullListener(password -> {
                showWaitingDialog("");
                mPresenter.verificationPassword(password);
            });
            codePop = new PopupWindow(popBinding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, true);
            // With a background drawable set and outside touches enabled, a tap outside the
            // focusable popup closes it.
            codePop.setBackgroundDrawable(new ColorDrawable());
            codePop.setOutsideTouchable(true);
            // Every way of closing the popup, including the dismiss in submitWithdrawResult,
            // restores full window alpha here.
            codePop.setOnDismissListener(() -> changeActivityBg(1f));
        }
        popBinding.tvPopVerifyCodeMoney.setText(StringUtil.doubleToString2(amount));
        // Clears digits left over from an earlier attempt each time the popup opens.
        popBinding.petPopVerifyCode.deletePassword();
        codePop.showAtLocation(binding.getRoot(), Gravity.BOTTOM, 0, 0);
        popBinding.petPopVerifyCode.requestFocus();
        changeActivityBg(0.8f);
    }

    @Override
    public void showMyBankCard(BankCardBean bankCardBean) {
        if (bankCardBean == null) {
            hasCard = false;
            binding.ivWithdrawCardLogo.setVisibility(View.GONE);
            binding.tvWithdrawCardInfo.setText("未绑定银行卡");
            return;
        }
        hasCard = true;
        binding.ivWithdrawCardLogo.setVisibility(View.VISIBLE);
        GlideManager.loadImageByUrl(App.getContext(), bankCardBean.getCard_type_icon(), binding.ivWithdrawCardLogo);
        String number = bankCardBean.getCard_number();
        // Keeps the last four digits, so "1234567890" gives "7890". A null number, or one shorter
        // than four digits, gives "", and the text then ends in "()".
        String tail = number != null && number.length() >= 4 ? number.substring(number.length() - 4) : "";
        binding.tvWithdrawCardInfo.setText(bankCardBean.getCard_type_title() + "(" + tail + ")");
    }

    @Override
    public void verificationResult(boolean result, String paymentCode) {
        if (result) {
            // On a passed check the waiting dialog stays up until submitWithdrawResult hides it.
            // On a failed check it is hidden here and the digits are cleared for a retry.
            mPresenter.submitWithdraw(amount, paymentCode);
        } else {
            hideWaitingDialog();
            popBinding.petPopVerifyCode.deletePassword();
        }
    }

    @Override
    public void submitWithdrawResult(boolean result) {
        hideWaitingDialog();
        if (result) {
            if (codePop != null) {
                codePop.dismiss();
            }
            EventBus.getDefault().post(new MessageEvent(127));
            startActivity(new Intent(this, WithdrawSuccessActivity.class));
            // Closing this screen means pressing back on the success page does not return to a
            // form for a withdrawal that already went through.
            finish();
        } else if (popBinding != null) {
            popBinding.petPopVerifyCode.deletePassword();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Runs on return from MyBankCardActivity, so a card bound or changed there updates hasCard
        // and the card row.
        mPresenter.requestMyBankCard();
    }

    @Override
    protected void onDestroy() {
        if (codePop != null && codePop.isShowing()) {
            // The popup is shown on this activity's root view, so it is closed before the activity
            // is destroyed.
            codePop.dismiss();
        }
        super.onDestroy();
    }
}
