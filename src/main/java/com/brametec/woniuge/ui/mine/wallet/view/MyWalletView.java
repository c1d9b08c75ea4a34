/*
 * Callbacks a wallet screen implements to receive its balance details and the list of trading
 * records loaded for it.
 */
package com.brametec.woniuge.ui.mine.wallet.view;

import com.brametec.woniuge.ui.base.BaseView;
import com.brametec.woniuge.ui.mine.bean.TradingRecordBean;
import com.brametec.woniuge.ui.mine.bean.WalletBean;

import java.util.List;

/**
 * @desc   : 我的 - 我的钱包
 */
public interface MyWalletView extends BaseView {
    void showWalletInfo(WalletBean walletInfo);

    void showTradingRecord(List<TradingRecordBean.TransBean> transList);
}
