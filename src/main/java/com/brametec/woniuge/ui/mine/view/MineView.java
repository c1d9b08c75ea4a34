/*
 * Callbacks for the profile tab that receive user info, a visited planner's info and wallet info,
 * each delivered as a single bean.
 */
package com.brametec.woniuge.ui.mine.view;

import com.brametec.woniuge.ui.base.BaseView;
import com.brametec.woniuge.ui.homepage.bean.PlannerBean;
import com.brametec.woniuge.ui.mine.bean.UserInfoBean;
import com.brametec.woniuge.ui.mine.bean.WalletBean;

public interface MineView extends BaseView {

    void showUserInfo(UserInfoBean userInfo);

    void showVisitPlannerInfo(PlannerBean plannerBean);

    void showWalletInfo(WalletBean walletBean);
}
