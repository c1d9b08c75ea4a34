/*
 * Callbacks for the SMS-send and payment-password-setting results of its presenter.
 */
package com.brametec.woniuge.ui.mine.wallet.view;

import com.brametec.woniuge.ui.base.BaseView;

public interface SetPaymentCodeVerifyView extends BaseView {
    void sendSmsSuccess(String smsCode);

    void settingCodeResult(boolean result);
}
