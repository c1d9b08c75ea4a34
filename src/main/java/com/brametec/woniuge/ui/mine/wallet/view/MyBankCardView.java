package com.brametec.woniuge.ui.mine.wallet.view;

import com.brametec.woniuge.ui.base.BaseView;
import com.brametec.woniuge.ui.mine.bean.BankCardBean;

/**
 * @desc   : 我的 - 我的银行卡
 */
public interface MyBankCardView extends BaseView {
    /**
     * 显示找不到银行卡
     */
    void showNoBankCard();

    /**
     * 显示我的银行卡信息
     * @param cardBean
     */
    void showMyBankCard(BankCardBean cardBean);

    /**
     * 解绑银行卡返回
     */
    void unbindingBankCardResult(boolean result);
}
