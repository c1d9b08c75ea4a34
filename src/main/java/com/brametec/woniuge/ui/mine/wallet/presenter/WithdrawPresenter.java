/*
 * Backs the withdrawal screen with three independent token-authenticated requests: loading the
 * user's bound bank card, checking a payment password, and submitting a withdrawal of a given
 * amount with that password. Each runs on the RxJava io scheduler and reports back on the Android
 * main thread to the WithdrawView, and every path, whether success, rejection or error, ends in
 * exactly one view callback. The presenter keeps no state between calls, so any sequencing, such
 * as verifying before submitting, is left to the view.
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
import com.brametec.woniuge.ui.mine.wallet.view.WithdrawView;
import com.brametec.woniuge.utils.CommonUtil;
import com.brametec.woniuge.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class WithdrawPresenter extends BasePresenter<WithdrawView> {
    public WithdrawPresenter() {

    }

    /**
     * 请求我的银行卡信息
     */
    public void requestMyBankCard() {
        HttpUtil.getInstance().getApiService()
                .getMyBankCard(App.getInstance().getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseRxObserver<ResultEntity<BankCardBean>>() {
                    @Override
                    public void onNextImpl(ResultEntity<BankCardBean> resultEntity) {
                        // Success here is tested as code == 0 directly rather than through
                        // ResultCodeCheck, so the server message is never passed to checkCode.
                        if (resultEntity.getCode() == 0) {
                            // A card is shown only when the code is 0 and data is present; a
                            // missing card, a non-zero code and an error all reach the view as
                            // null, so showMyBankCard must treat null as no card.
                            if (resultEntity.getData() != null) {
                                getView().showMyBankCard(resultEntity.getData());
                            } else {
                                getView().showMyBankCard(null);
                            }
                        } else {
                            getView().showMyBankCard(null);
                        }
                    }

                    @Override
                    public void onErrorImpl(String errorMsg) {
                        // Errors are silent here: no toast, just the null card.
                        getView().showMyBankCard(null);
                    }
                });
    }

    /**
     * 校验支付密码
     *
     * @param paymentCode
     */
    public void verificationPassword(String paymentCode) {
        HttpUtil.getInstance().getApiService()
                .verificationPassword(App.getInstance().getToken(), paymentCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseRxObserver<ResultEntity>() {
                    @Override
                    public void onNextImpl(ResultEntity resultEntity) {
                        // The paymentCode captured from the argument is passed back unchanged in
                        // all three outcomes, so the view receives the exact code that was
                        // checked.
                        if (ResultCodeCheck.checkCode(resultEntity.getCode(), resultEntity.getMsg())) {
                            getView().verificationResult(true, paymentCode);
                        } else {
                            getView().verificationResult(false, paymentCode);
                        }
                    }

                    @Override
                    public void onErrorImpl(String errorMsg) {
                        ToastUtil.showToast(CommonUtil.getString(R.string.onError));
                        getView().verificationResult(false, paymentCode);
                    }
                });
    }

    /**
     * 提交提现申请
     *
     * @param amount
     * @param paymentCode
     */
    public void submitWithdraw(double amount, String paymentCode) {
        // amount is sent as the double it was given; no rounding or range check happens before the
        // request.
        HttpUtil.getInstance().getApiService()
                .submitWithdraw(App.getInstance().getToken(), amount, paymentCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseRxObserver<ResultEntity>() {
                    @Override
                    public void onNextImpl(ResultEntity resultEntity) {
                        if (ResultCodeCheck.checkCode(resultEntity.getCode(), resultEntity.getMsg())) {
                            getView().submitWithdrawResult(true);
                        } else {
                            getView().submitWithdrawResult(false);
                        }
                    }

                    @Override
                    public void onErrorImpl(String errorMsg) {
                        ToastUtil.showToast(CommonUtil.getString(R.string.onError));
                        getView().submitWithdrawResult(false);
                    }
                });
    }
}
