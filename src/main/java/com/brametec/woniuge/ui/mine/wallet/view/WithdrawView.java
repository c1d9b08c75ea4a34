/*
 * Callbacks for the withdrawal presenter; showMyBankCard receives null whenever no card could be
 * loaded.
 */
package com.brametec.woniuge.ui.mine.wallet.view;

import com.brametec.woniuge.ui.base.BaseView;
import com.brametec.woniuge.ui.mine.bean.BankCardBean;

public interface WithdrawView extends BaseView {
    void showMyBankCard(BankCardBean bankCardBean);

    void verificationResult(boolean result, String paymentCode);

    void submitWithdrawResult(boolean result);
}
