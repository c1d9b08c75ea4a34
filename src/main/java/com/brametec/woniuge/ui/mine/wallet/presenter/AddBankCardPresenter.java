/*
 * Presenter for AddBankCardView. It makes three independent requests and reports each result to
 * the view on the main thread. getCardInfo looks up details for a card number through a separate
 * card API and calls showCardInfo on every outcome, passing null info when the lookup fails.
 * getCardLogo loads the list of card types, and bindingBankCard submits the holder name, card
 * number and chosen type id, then reports a boolean. Each subscription is bound to the presenter's
 * lifecycle, and every call except getCardInfo sends the token held by App.
 */
package com.brametec.woniuge.ui.mine.wallet.presenter;

import com.brametec.woniuge.R;
import com.brametec.woniuge.api.HttpUtil;
import com.brametec.woniuge.api.ResultCodeCheck;
import com.brametec.woniuge.api.ResultEntity;
import com.brametec.woniuge.app.App;
import com.brametec.woniuge.helper.BaseRxObserver;
import com.brametec.woniuge.ui.base.BasePresenter;
import com.brametec.woniuge.ui.mine.bean.BankCardInfoBean;
import com.brametec.woniuge.ui.mine.bean.BankLogoBean;
import com.brametec.woniuge.ui.mine.wallet.view.AddBankCardView;
import com.brametec.woniuge.utils.CommonUtil;
import com.brametec.woniuge.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class AddBankCardPresenter extends BasePresenter<AddBankCardView> {

    /**
     * 获取银行信息
     */
    public void getCardInfo(String bankCard){
        // This request goes through getCardApiService rather than getApiService and carries an app
        // key in place of the user token.
        HttpUtil.getInstance().getCardApiService().getCardInfo("YOUR_APP_KEY",bankCard)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseRxObserver<BankCardInfoBean>() {
                    @Override
                    public void onNextImpl(BankCardInfoBean bankCardInfoBean) {
                        // A null result still reaches the view, together with the message from the
                        // response.
                        if (bankCardInfoBean.getResult() != null) {
                            getView().showCardInfo(bankCardInfoBean.getResult(),bankCardInfoBean.getMsg());
                        } else {
                            getView().showCardInfo(null, bankCardInfoBean.getMsg());
                        }
                    }

                    @Override
                    public void onErrorImpl(String errorMessage) {
                        // A network error gives the view the same shape as a failed lookup: null
                        // info, with the generic error string as the message.
                        getView().showCardInfo(null, CommonUtil.getString(R.string.onError));
                    }
                });
    }

    /**
     *  获取银行卡 Logo
     */
    public void getCardLogo(){
        HttpUtil.getInstance().getApiService().getBankCardLogo(App.getInstance().getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseRxObserver<ResultEntity<List<BankLogoBean>>>() {
                    @Override
                    public void onNextImpl(ResultEntity<List<BankLogoBean>> resultEntity) {
                        // Only code 0 counts as success here; ResultCodeCheck is not used. Any
                        // other code, or an error below, leaves the card types unset and toasts
                        // a message.
                        if (resultEntity.getCode() == 0){
                            getView().initCardType(resultEntity.getData());
                        } else {
                            ToastUtil.showToast(resultEntity.getMsg());
                        }
                    }

                    @Override
                    public void onErrorImpl(String message) {
                        ToastUtil.showToast(CommonUtil.getString(R.string.onError));
                    }
                });
    }

    /**
     *  绑定银行卡
     * @param userName 用户名字
     * @param bankCard 银行卡号
     * @param cardLogoId 银行卡类型 ID
     */
    public void bindingBankCard(String userName,String bankCard,String cardLogoId){
        HttpUtil.getInstance().getApiService().bindingBankCard(App.getInstance().getToken(), userName, bankCard, cardLogoId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseRxObserver<ResultEntity>() {
                    @Override
                    public void onNextImpl(ResultEntity resultEntity) {
                        // This checkCode overload takes no context. Whatever the code, the view
                        // receives exactly one bindingBankCardResult call.
                        if (ResultCodeCheck.checkCode(resultEntity.getCode(),resultEntity.getMsg())) {
                            getView().bindingBankCardResult(true);
                        } else {
                            getView().bindingBankCardResult(false);
                        }
                    }

                    @Override
                    public void onErrorImpl(String message) {
                        // After the toast, the view is still told that the binding failed, so it
                        // never waits without an answer.
                        ToastUtil.showToast(CommonUtil.getString(R.string.onError));
                        getView().bindingBankCardResult(false);
                    }
                });
    }
}
