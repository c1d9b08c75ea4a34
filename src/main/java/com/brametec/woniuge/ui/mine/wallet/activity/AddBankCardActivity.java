/*
 * Screen for binding a bank card: the user types a holder name and a card number, the number is
 * looked up, and the confirm button is enabled only when the lookup succeeded, the name is
 * non-empty and the number is long enough. initData loads the bank logo list through the
 * presenter, and showCardInfo matches the looked-up bank name against that list to pick the bank
 * id and icon. getSuccess is the shared flag: a successful lookup sets it, shortening the number
 * clears it, and both new lookups and the confirm action check it. A successful bind returns
 * result code 1 to the caller and finishes.
 */
package com.brametec.woniuge.ui.mine.wallet.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.brametec.woniuge.R;
import com.brametec.woniuge.databinding.ActivityAddBankCardBinding;
import com.brametec.woniuge.manager.GlideManager;
import com.brametec.woniuge.ui.base.BaseActivity;
import com.brametec.woniuge.ui.mine.bean.BankCardInfoBean;
import com.brametec.woniuge.ui.mine.bean.BankLogoBean;
import com.brametec.woniuge.ui.mine.wallet.presenter.AddBankCardPresenter;
import com.brametec.woniuge.ui.mine.wallet.view.AddBankCardView;
import com.brametec.woniuge.utils.CommonUtil;
import com.brametec.woniuge.utils.LimitInputTextWatcher;
import com.brametec.woniuge.utils.ToastUtil;
import com.brametec.woniuge.widget.CardEditText;

import java.util.ArrayList;
import java.util.List;

public class AddBankCardActivity extends BaseActivity<AddBankCardView, AddBankCardPresenter> implements AddBankCardView {

    EditText etName;
    CardEditText etNumber;
    ImageView ivLogo;
    TextView tvBank;
    TextView tvCardType;
    Button btnConfirm;

    private ActivityAddBankCardBinding binding;

    /**
     * Filled by initCardType; if it is still empty when a lookup returns, no bank is matched and
     * no toast is shown.
     */
    private List<BankLogoBean> logoList = new ArrayList<>();
    /**
     * Latest text of the card field; the next text is compared against it to detect deletions.
     */
    private String cardNum = "";
    /**
     * Expected number length from the last successful lookup; setButtonStatus requires cardNum to
     * be at least this long, and it is 0 before any lookup.
     */
    private int cardNumber;
    /**
     * Id of the matched bank, sent with bindingBankCard; empty means no logo entry matched.
     */
    private String cardTypeId = "";
    private String cardTypeLogo = "";
    /**
     * True once a lookup has returned a card; it blocks further lookups and gates the confirm
     * action.
     */
    private boolean getSuccess = false;
    private String name;

    @Override
    protected ViewBinding provideViewBinding() {
        // binding must be assigned here because initView reads its views.
        binding = ActivityAddBankCardBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected AddBankCardPresenter createPresenter() {
        return new AddBankCardPresenter();
    }

    @Override
    protected void initView() {
        binding.includeToolbar.tvToolbarTitle.setText(R.string.str_add_bank_card);
        binding.includeToolbar.clToolbarBack.setOnClickListener(v -> {
            finish();
        });

        etName = binding.etAddCardName;
        etNumber = binding.etAddCardNumber;
        ivLogo = binding.ivAddCardLogo;
        tvBank = binding.tvAddCardBank;
        tvCardType = binding.tvAddCardBankType;
        btnConfirm = binding.btnAddCardConfirm;
        // Two watchers are added: LimitInputTextWatcher restricts the input, and textWatcher keeps
        // name and the button state current.
        etName.addTextChangedListener(new LimitInputTextWatcher(etName));
        etName.addTextChangedListener(textWatcher);
        etNumber.setTextChangeListener(text -> {
            // Shortening the text after a successful lookup invalidates it: the flag is cleared
            // and the logo, bank and type are blanked, so the next full-length entry triggers a
            // fresh lookup; adding digits keeps the old result.
            if (getSuccess){
                if (text.length() < cardNum.length()) {
                    getSuccess = false;
                    setButtonStatus();
                    ivLogo.setImageResource(0);
                    tvBank.setText("");
                    tvCardType.setText("");
                }
            }
            cardNum = text;
            setButtonStatus();
            if (!getSuccess) {
                // Lookups fire only at exactly 16 or 19 characters, so typing the 16th digit sends
                // one request; while getSuccess is true, reaching 19 sends none.
                if (text.length() == 16 || text.length() == 19){
                    mPresenter.getCardInfo(text);
                }
            }
        });
    }

    public void setButtonStatus() {
        // Example: with a name entered, a lookup reporting cardNumber 19 and 16 digits typed, the
        // button stays disabled until three more digits are entered.
        if (!TextUtils.isEmpty(name) && getSuccess && (cardNum.length() >= cardNumber)) {
            btnConfirm.setTextColor(CommonUtil.getColor(R.color.white));
            btnConfirm.setEnabled(true);
        } else {
            btnConfirm.setTextColor(CommonUtil.getColor(R.color.textColor_99));
            btnConfirm.setEnabled(false);
        }
    }

    @Override
    protected void initData() {
        btnConfirm.setOnClickListener(v -> {
            // The button's enabled state already requires getSuccess, but the click handler checks
            // it again before sending the bind request.
            if (getSuccess) {
                showWaitingDialog("");
                mPresenter.bindingBankCard(name, cardNum, cardTypeId);
            } else {
                showToast("卡号信息有误，请输入正确的卡号");
            }
        });
        // The logo list is requested here, and hideLoading runs right away without waiting for the
        // response.
        mPresenter.getCardLogo();
        hideLoading();
    }

    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Reads the whole current text, so name always mirrors the field.
            name = s.toString();
            setButtonStatus();
        }


        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    @Override
    public void showCardInfo(BankCardInfoBean.ResultBean resultBean,String msg) {
        // A null result means the lookup failed; msg is shown only if no earlier lookup has
        // succeeded.
        if (resultBean != null) {
            getSuccess = true;
            cardNumber = resultBean.getCardNumber();
            // a new lookup must not keep the bank id of a previous card
            cardTypeId = "";
            if (!logoList.isEmpty()){
                for (BankLogoBean bankLogoBean : logoList) {
                    // Matching is by substring: the logo title must contain the bank name from the
                    // lookup. Every matching entry is applied in turn, so with several matches the
                    // last one's id and icon stay.
                    if (bankLogoBean.getTitle().contains(resultBean.getBank())) {
                        cardTypeId = bankLogoBean.getId();
                        cardTypeLogo = bankLogoBean.getIcon();
                        GlideManager.loadImageByUrl(this, cardTypeLogo, ivLogo);
                        tvBank.setText(resultBean.getBank());
                        tvCardType.setText(resultBean.getCardType());
                        setButtonStatus();
                    }
                }
                // If the list had entries but none matched, cardTypeId stays empty and a toast
                // reports that the bank is not covered, while getSuccess remains true.
                if (TextUtils.isEmpty(cardTypeId)) {
                    showToast("银行卡暂时没有收录");
                }
            }
        } else {
            if (!getSuccess){
                ToastUtil.showToast(msg);
            }
        }
    }

    @Override
    public void initCardType(List<BankLogoBean> bankLogoBean) {
        // A null list leaves the previous entries in place.
        if (bankLogoBean != null) {
            logoList.clear();
            logoList.addAll(bankLogoBean);
        }
    }

    @Override
    public void bindingBankCardResult(boolean b) {
        // Closes the dialog opened by the confirm click; on failure the screen stays open and no
        // toast is shown here.
        hideWaitingDialog();
        if (b){
            showToast("添加成功");
            // Result code 1 is what MyBankCardActivity checks for request 1 before it reloads the
            // card.
            setResult(1,new Intent());
            finish();
        }
    }
}
