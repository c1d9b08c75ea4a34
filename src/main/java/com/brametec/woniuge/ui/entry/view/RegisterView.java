/*
 * Callbacks RegisterPresenter invokes for SMS sending, registration failure, password reset and
 * the automatic login that follows registering.
 */
package com.brametec.woniuge.ui.entry.view;

import com.brametec.woniuge.ui.base.BaseView;
import com.brametec.woniuge.ui.entry.bean.LoginBean;

public interface RegisterView extends BaseView {
    void sendSmsSuccess(String code);

    void registerSuccess();
    void registerFailure();

    void resetPwdResult(boolean success);

    void loginResult(boolean success, LoginBean data);
}
