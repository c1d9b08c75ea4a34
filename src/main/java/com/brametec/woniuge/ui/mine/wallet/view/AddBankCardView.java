package com.brametec.woniuge.ui.mine.wallet.view;

import com.brametec.woniuge.ui.base.BaseView;
import com.brametec.woniuge.ui.mine.bean.BankCardInfoBean;
import com.brametec.woniuge.ui.mine.bean.BankLogoBean;

import java.util.List;

/**
 * @description 添加银行卡
 */
public interface AddBankCardView extends BaseView {
    /**
     * 初始化银行卡类型
     *
     * @param bankCardTypeList
     */
    void initCardType(List<BankLogoBean> bankCardTypeList);

    /**
     * 显示卡信息
     *
     * @param cardBean
     * @param ico
     */
    void showCardInfo(BankCardInfoBean.ResultBean cardBean, String ico);

    /**
     * 绑定银行卡结果
     *
     * @param result
     */
    void bindingBankCardResult(boolean result);
}
