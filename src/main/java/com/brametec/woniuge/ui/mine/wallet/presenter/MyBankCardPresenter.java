/*
 * Presenter for the bound-card screen, with two token-authenticated requests. requestMyBankCard
 * shows the card only when the code passes ResultCodeCheck and data is present. In every other
 * case it calls showNoBankCard, so a rejected code, missing data and a network error look the same
 * to the view. unbindingBankCard reports a single boolean and adds a generic error toast only when
 * the request itself fails.
 */
package com.brametec.woniuge.ui.mine.wallet.presenter;

import com.brametec.woniuge.R;
import com.brametec.woniuge.api.HttpUtil;
import com.brametec.woniuge.api.ResultCodeCheck;
import com.brametec.woniuge.api.ResultEntity;
import com.brametec.woniuge.app.App;
import com.brametec.woniuge.helper.BaseRxObserver;
import com.brametec.woniuge.ui.base.BasePresenter;
import com.brametec.woniuge.ui.mine.bean.BankCardBean;
import com.brametec.woniuge.ui.mine.wallet.view.MyBankCardView;
import com.brametec.woniuge.utils.CommonUtil;
import com.brametec.woniuge.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 *  我的银行卡
 */
public class MyBankCardPresenter extends BasePresenter<MyBankCardView> {

    /**
     *  获取我绑定的银行信息
     */
    public void requestMyBankCard(){
        HttpUtil.getInstance().getApiService().getMyBankCard(App.getInstance().getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseRxObserver<ResultEntity<BankCardBean>>() {
                    @Override
                    public void onNextImpl(ResultEntity<BankCardBean> resultEntity) {
                        if (ResultCodeCheck.checkCode(resultEntity.getCode(),resultEntity.getMsg()) ){
                            // A passing response without data is shown as no card, the same way as
                            // the failures below.
                            if (resultEntity.getData() != null){
                                getView().showMyBankCard(resultEntity.getData());
                            }else{
                                getView().showNoBankCard();
                            }
                        }else{
                            getView().showNoBankCard();
                        }
                    }

                    @Override
                    public void onErrorImpl(String message) {
                        getView().showNoBankCard();
                    }
                });
    }

    /**
     * 解绑银行卡
     */
    public void unbindingBankCard(){
        HttpUtil.getInstance().getApiService().unbindingBankCard(App.getInstance().getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseRxObserver<ResultEntity>() {
                    @Override
                    public void onNextImpl(ResultEntity resultEntity) {
                        if (ResultCodeCheck.checkCode(resultEntity.getCode(),resultEntity.getMsg())) {
                            getView().unbindingBankCardResult(true);
                        } else {
                            getView().unbindingBankCardResult(false);
                        }
                    }

                    // The result callback also runs on error, so the view gets exactly one outcome
                    // per unbind request.
                    @Override
                    public void onErrorImpl(String message) {
                        ToastUtil.showToast(CommonUtil.getString(R.string.onError));
                        getView().unbindingBankCardResult(false);
                    }
                });
    }
}
