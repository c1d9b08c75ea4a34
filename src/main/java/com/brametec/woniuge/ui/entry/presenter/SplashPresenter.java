/*
 * Binds BasePresenter to SplashView without adding any requests or state.
 */
package com.brametec.woniuge.ui.entry.presenter;

import com.brametec.woniuge.ui.base.BasePresenter;
import com.brametec.woniuge.ui.entry.view.SplashView;

public class SplashPresenter extends BasePresenter<SplashView> {
}
