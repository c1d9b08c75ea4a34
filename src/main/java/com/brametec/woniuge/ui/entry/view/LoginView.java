/*
 * Callbacks LoginPresenter invokes on the main thread after SMS and login requests finish.
 */
package com.brametec.woniuge.ui.entry.view;

import com.brametec.woniuge.ui.base.BaseView;
import com.brametec.woniuge.ui.entry.bean.LoginBean;

public interface LoginView extends BaseView {

    void sendSmsSuccess(String code);

    void loginResult(boolean success, LoginBean data);
}
