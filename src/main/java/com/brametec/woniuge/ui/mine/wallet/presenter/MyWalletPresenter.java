/*
 * Presenter for the wallet overview, loading account info and recent trading records in two
 * separate token-authenticated requests. requestWalletInfo updates the view only when the code
 * passes and data is present; otherwise it leaves the view unchanged and toasts only on a network
 * error. requestTradingRecord always fetches page 1 and reports a rejected code, missing data or
 * an error through showTimeout. The paged records screen does it differently and shows missing
 * data as empty.
 */
package com.brametec.woniuge.ui.mine.wallet.presenter;

import com.brametec.woniuge.R;
import com.brametec.woniuge.api.HttpUtil;
import com.brametec.woniuge.api.ResultCodeCheck;
import com.brametec.woniuge.api.ResultEntity;
import com.brametec.woniuge.app.App;
import com.brametec.woniuge.helper.BaseRxObserver;
import com.brametec.woniuge.ui.base.BasePresenter;
import com.brametec.woniuge.ui.mine.bean.TradingRecordBean;
import com.brametec.woniuge.ui.mine.bean.WalletBean;
import com.brametec.woniuge.ui.mine.wallet.view.MyWalletView;
import com.brametec.woniuge.utils.CommonUtil;
import com.brametec.woniuge.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MyWalletPresenter extends BasePresenter<MyWalletView> {

    /**
     *  获取我的钱包账户信息
     */
    public void requestWalletInfo(){
        HttpUtil.getInstance().getApiService().myWalletInfo(App.getInstance().getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseRxObserver<ResultEntity<WalletBean>>() {
                    @Override
                    public void onNextImpl(ResultEntity<WalletBean> resultEntity) {
                        // Both conditions share one if with no else, so for a rejected code or
                        // null data this method shows nothing of its own.
                        if (ResultCodeCheck.checkCode(resultEntity.getCode(),resultEntity.getMsg()) && resultEntity.getData() !=null){
                            getView().showWalletInfo(resultEntity.getData());
                        }
                    }

                    @Override
                    public void onErrorImpl(String message) {
                        ToastUtil.showToast(CommonUtil.getString(R.string.onError));
                    }
                });
    }

    /**
     * 最近交易数据（第一页）
     */
    public void requestTradingRecord(){
        // The page is fixed at 1 and no paging state is kept, so repeated calls fetch the first
        // page again.
        HttpUtil.getInstance().getApiService().tradingRecord(App.getInstance().getToken(),1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseRxObserver<ResultEntity<TradingRecordBean>>() {
                    @Override
                    public void onNextImpl(ResultEntity<TradingRecordBean> resultEntity) {
                        if (ResultCodeCheck.checkCode(resultEntity.getCode(),resultEntity.getMsg())){
                            if (resultEntity.getData() != null && resultEntity.getData().getTrans() != null) {
                                getView().showTradingRecord(resultEntity.getData().getTrans());
                            }else {
                                getView().showTimeout();
                            }
                        } else {
                            getView().showTimeout();
                        }
                    }

                    @Override
                    public void onErrorImpl(String message) {
                        // Unlike the wallet-info error handler, this one also switches the view to
                        // its timeout state.
                        ToastUtil.showToast(CommonUtil.getString(R.string.onError));
                        getView().showTimeout();
                    }
                });
    }
}
