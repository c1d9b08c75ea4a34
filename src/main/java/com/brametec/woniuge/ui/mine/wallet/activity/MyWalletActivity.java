/*
 * Shows the user's wallet balance and up to six recent trading records, with links to settings,
 * withdrawal, full records and bank card screens. In initData the presenter is asked for wallet
 * info and records. It answers through showWalletInfo and showTradingRecord, which set the balance
 * text and refill the list behind the adapter. showWalletInfo also stores the balance and the
 * card-binding flag. onClick reads both to choose between WithdrawActivity, a minimum-amount toast
 * and the bank card screen. An EventBus event with what 127 repeats both requests.
 */
package com.brametec.woniuge.ui.mine.wallet.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brametec.woniuge.R;
import com.brametec.woniuge.app.AppConstant;
import com.brametec.woniuge.databinding.ActivityMyWalletBinding;
import com.brametec.woniuge.helper.MessageEvent;
import com.brametec.woniuge.ui.base.BaseActivity;
import com.brametec.woniuge.ui.mine.adapter.TradingRecordAdapter;
import com.brametec.woniuge.ui.mine.bean.TradingRecordBean;
import com.brametec.woniuge.ui.mine.bean.WalletBean;
import com.brametec.woniuge.ui.mine.wallet.presenter.MyWalletPresenter;
import com.brametec.woniuge.ui.mine.wallet.view.MyWalletView;
import com.brametec.woniuge.utils.CommonUtil;
import com.brametec.woniuge.utils.StringUtil;
import com.brametec.woniuge.widget.MyItemDecoration;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyWalletActivity extends BaseActivity<MyWalletView, MyWalletPresenter> implements MyWalletView {

    private ActivityMyWalletBinding binding;
    TextView tvBalance;
    RecyclerView rvTradingRecord;
    /**
     * Backing list shared with recordAdapter; showTradingRecord clears and refills this same
     * instance, so the adapter must be built on it and only needs notifyDataSetChanged afterwards.
     */
    private List<TradingRecordBean.TransBean> recordList = new ArrayList<>();
    private TradingRecordAdapter recordAdapter;
    /**
     * Only the value "1" counts as bound in onClick; until showWalletInfo runs it is null, so a
     * withdraw tap then opens the bank card screen.
     */
    private String isBinding;
    /**
     * Server balance divided by 100; it stays 0.00 until a non-empty balance arrives, and onClick
     * compares it with the withdrawal minimum.
     */
    private double balance = 0.00;
    private DecimalFormat decimalFormat = new DecimalFormat("0.00");

    @Override
    protected ViewBinding provideViewBinding() {
        binding = ActivityMyWalletBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected MyWalletPresenter createPresenter() {
        return new MyWalletPresenter();
    }

    @Override
    protected View provideLoadServiceRootView() {
        return binding.clRootView;
    }

    @Override
    protected void onMyReload(View v) {
        // A reload requests only the trading records, not the wallet info.
        showLoading();
        mPresenter.requestTradingRecord();
    }

    @Override
    protected void initView() {
        binding.includeToolbar.tvToolbarTitle.setText(R.string.my_wallet_home);
        binding.includeToolbar.clToolbarBack.setOnClickListener(v -> finish());
        binding.includeToolbar.tvToolbarRight.setText(R.string.setting);
        binding.includeToolbar.tvToolbarRight.setVisibility(View.VISIBLE);

        tvBalance = binding.tvWalletBalance;
        rvTradingRecord = binding.rvWalletTradingRecord;

        binding.includeToolbar.tvToolbarRight.setOnClickListener(this::onClick);
        binding.tvWalletGoWithdraw.setOnClickListener(this::onClick);
        binding.llWalletTradingRecord.setOnClickListener(this::onClick);
        binding.llWalletBankCard.setOnClickListener(this::onClick);
        binding.llWalletCardPackage.setOnClickListener(this::onClick);
        binding.tvWalletTradingRecordAll.setOnClickListener(this::onClick);

        rvTradingRecord.setLayoutManager(new LinearLayoutManager(this));
        rvTradingRecord.addItemDecoration(new MyItemDecoration());
        // Registration lets onMessageEvent receive refresh events posted while this screen exists.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
        // The adapter is attached before the requests go out, so a record callback always has an
        // adapter to notify.
        recordAdapter = new TradingRecordAdapter(recordList);
        rvTradingRecord.setAdapter(recordAdapter);

        mPresenter.requestWalletInfo();
        mPresenter.requestTradingRecord();
        // Loading is hidden as soon as the requests are issued, not when their results arrive.
        hideLoading();
    }


    @Override
    public void showWalletInfo(WalletBean walletBean) {
        // An empty balance leaves both the shown text and the stored balance unchanged; a value
        // such as "1234" becomes 12.34 and is shown with two decimals.
        if (!TextUtils.isEmpty(walletBean.getBalance())) {
            // 输入的是分
            balance = Double.parseDouble(walletBean.getBalance()) / 100;
            // 显示的是元 保留2位小数点
            tvBalance.setText(StringUtil.doubleToString2(balance));
        }
        // 0 未绑定银行卡  1 已经绑定银行卡
        isBinding = walletBean.getIs_binding_card();
    }

    @Override
    public void showTradingRecord(List<TradingRecordBean.TransBean> list) {
        // A non-empty list replaces the shown records with at most its first six, e.g. 10 records
        // keep indices 0 to 5. An empty list shows the empty state and leaves earlier records in
        // recordList.
        if (!list.isEmpty()) {
            recordList.clear();
            if (list.size() > 6) {
                for (int i = 0; i < 6; i++) {
                    recordList.add(list.get(i));
                }
            } else {
                recordList.addAll(list);
            }
            recordAdapter.notifyDataSetChanged();
        } else {
            showEmpty();
        }
    }

    /**
     * Reused on every click and reset to null first, so only the branches that build an Intent
     * start an activity.
     */
    private Intent intent = null;

    public void onClick(View view) {
        intent = null;
        if (view.getId() == R.id.tv_toolbar_right) {
            // 设置
            intent = new Intent(this, SettingActivity.class);
        } else if (view.getId() == R.id.tv_wallet_go_withdraw) {
            // 提现
            if ("1".equals(isBinding)) {
                // 可以提现
                if (balance >= AppConstant.WITHDRAW_MIN_MONEY) {
                    intent = new Intent(this, WithdrawActivity.class);
                    // Passed as a double extra, so the receiving screen must read it with
                    // getDoubleExtra.
                    intent.putExtra("wallet_balance", balance);
                } else {
                    showToast("满" + AppConstant.WITHDRAW_MIN_MONEY + "元即可提现");
                }
            } else {
                // 先去绑定银行卡
                intent = new Intent(this, MyBankCardActivity.class);
            }
        } else if (view.getId() == R.id.ll_wallet_trading_record) {
            // 交易记录
            intent = new Intent(this, TradingRecordActivity.class);
        } else if (view.getId() == R.id.ll_wallet_bank_card) {
            // 银行卡
            intent = new Intent(this, MyBankCardActivity.class);
        } else if (view.getId() == R.id.ll_wallet_card_package) {
            // 卡包
            showToast(CommonUtil.getString(R.string.developing));
        } else if (view.getId() == R.id.tv_wallet_trading_record_all) {
            // 交易明细
            intent = new Intent(this, TradingRecordActivity.class);
        }

        if (intent != null) {
            startActivity(intent);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        // Event 127 re-requests both wallet info and records; other event codes are ignored here.
        if (messageEvent.getWhat() == 127) {
            // 刷新钱包信息和交易记录
            mPresenter.requestWalletInfo();
            mPresenter.requestTradingRecord();
        }
    }
}
