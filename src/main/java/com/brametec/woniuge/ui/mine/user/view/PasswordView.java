/*
 * Callbacks through which PasswordPresenter reports the SMS send and the password update outcome.
 */
package com.brametec.woniuge.ui.mine.user.view;

import com.brametec.woniuge.ui.base.BaseView;

public interface PasswordView extends BaseView {


    void sendSmsSuccess(String sms);

    void updatePwdResult(boolean isOk);
}
