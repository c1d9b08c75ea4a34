/*
 * Shows the user's bound bank card or an empty state, and routes both adding and removing a card
 * through a payment code screen first. The action field records which state is shown:
 * showMyBankCard sets it to 1 and showNoBankCard sets it to 0. Tapping the button opens
 * PaymentCodeVerifyActivity with request 0. When that returns result 1, action 1 unbinds the card
 * and action 0 opens AddBankCardActivity with request 1. A successful add or unbind posts
 * MessageEvent(127) on EventBus.
 */
package com.brametec.woniuge.ui.mine.wallet.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brametec.woniuge.R;
import com.brametec.woniuge.databinding.ActivityMyBankCardBinding;
import com.brametec.woniuge.helper.MessageEvent;
import com.brametec.woniuge.ui.base.BaseActivity;
import com.brametec.woniuge.ui.mine.adapter.BankCardAdapter;
import com.brametec.woniuge.ui.mine.bean.BankCardBean;
import com.brametec.woniuge.ui.mine.wallet.presenter.MyBankCardPresenter;
import com.brametec.woniuge.ui.mine.wallet.view.MyBankCardView;
import com.brametec.woniuge.utils.CommonUtil;
import com.brametec.woniuge.widget.MyItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyBankCardActivity extends BaseActivity<MyBankCardView, MyBankCardPresenter> implements MyBankCardView {

    ConstraintLayout clEmpty;
    LinearLayout llAdd;
    RecyclerView rvBankCard;
    TextView tvAdd;

    private ActivityMyBankCardBinding binding;

    private BankCardAdapter bankCardAdapter;
    /**
     * 1 while a card is shown, 0 otherwise; it picks the enter_type extra and decides what a
     * verified payment code leads to.
     */
    private int action;
    /**
     * Holds at most one card, because showMyBankCard clears it before adding.
     */
    private List<BankCardBean> bankCardList = new ArrayList<>();

    @Override
    protected ViewBinding provideViewBinding() {
        binding = ActivityMyBankCardBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected MyBankCardPresenter createPresenter() {
        return new MyBankCardPresenter();
    }

    @Override
    protected void initView() {
        binding.includeToolbar.tvToolbarTitle.setText(R.string.str_bank_card);
        binding.includeToolbar.clToolbarBack.setOnClickListener(v -> finish());
        clEmpty = binding.clBankCardEmpty;
        llAdd = binding.llBankCardAdd;
        tvAdd = binding.tvBankCardAddText;
        rvBankCard = binding.rvBankCard;
        rvBankCard.setLayoutManager(new LinearLayoutManager(this));
        rvBankCard.addItemDecoration(new MyItemDecoration(10.0F));

        // Registration needs at least one @Subscribe method in the class, which onMessageEvent
        // provides.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
            bankCardAdapter = new BankCardAdapter(bankCardList);
            rvBankCard.setAdapter(bankCardAdapter);
            llAdd.setOnClickListener(v -> {
                Intent intent = new Intent(this, PaymentCodeVerifyActivity.class);
                // enter_type 2 is sent when a card is shown (removal), 1 when none is (adding).
                if(1 == action ){
                    intent.putExtra("enter_type",2);
                }else {
                    intent.putExtra("enter_type",1);
                }
                startActivityForResult(intent, 0);
            });
            // The reply lands in showMyBankCard or showNoBankCard, which set action and hide the
            // loading view.
            mPresenter.requestMyBankCard();

    }

    @Override
    public void showMyBankCard(BankCardBean bankCardBean) {
        this.bankCardList.clear();
        this.bankCardList.add(bankCardBean);
        bankCardAdapter.notifyDataSetChanged();
        action = 1;
        clEmpty.setVisibility(View.GONE);
        rvBankCard.setVisibility(View.VISIBLE);
        binding.clMyBankCardRootView.setBackgroundColor(CommonUtil.getColor(R.color.grey_f7));
        // With a card shown, the same button turns into a red unbind action on a white background.
        tvAdd.setText("解除银行卡");
        tvAdd.setTextColor(CommonUtil.getColor(R.color.red_ff));
        llAdd.setBackground(CommonUtil.getDrawable(R.drawable.rectangle_corners_white));
        hideLoading();
    }

    @Override
    public void showNoBankCard() {
        bankCardList.clear();
        action = 0;
        clEmpty.setVisibility(View.VISIBLE);
        rvBankCard.setVisibility(View.GONE);
        binding.clMyBankCardRootView.setBackgroundColor(CommonUtil.getColor(R.color.white));
        tvAdd.setText("＋ 添加银行卡");
        tvAdd.setTextColor(CommonUtil.getColor(R.color.primaryColor));
        llAdd.setBackground(CommonUtil.getDrawable(R.drawable.rectangle_corners_grey_f7));
        hideLoading();
    }

    @Override
    public void unbindingBankCardResult(boolean b) {
        if (b){
            showToast("解除成功");
            // Reuses the empty-state setup, which also resets action to 0 so the next tap leads to
            // adding.
            showNoBankCard();
            EventBus.getDefault().post(new MessageEvent(127));
        } else {
            // On failure only the loading view is hidden; the card and action stay as they were.
            hideLoading();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent msg) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 0 is the payment code screen; result 1 from it either unbinds the shown card or
        // continues to the add screen.
        if (requestCode == 0 && resultCode == 1){
            if (action == 1){
                showLoading();
                mPresenter.unbindingBankCard();
            }else {
                Intent intent = new Intent(this, AddBankCardActivity.class);
                startActivityForResult(intent, 1);
            }
        }
        // Request 1 with result 1 is AddBankCardActivity's success result, so the card is reloaded
        // and the change is broadcast.
        if (requestCode == 1 && resultCode == 1){
            showLoading();
            mPresenter.requestMyBankCard();
            EventBus.getDefault().post(new MessageEvent(127));
        }
    }
}
