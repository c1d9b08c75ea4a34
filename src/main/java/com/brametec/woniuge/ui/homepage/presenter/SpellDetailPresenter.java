/*
 * Drives the group-buy detail screen. It loads the group-buy and help details, and it sends the
 * requests to join a group or to help one. Each request runs on the io scheduler and is handled on
 * the main thread, bound to the view lifecycle. Both join actions report back through the same
 * spellSuccess and spellFailure view methods, so the view cannot tell which action finished. The
 * stored Context is used only by joinHelp, for the checkCode overload that takes a Context.
 */
package com.brametec.woniuge.ui.homepage.presenter;

import android.content.Context;

import com.brametec.woniuge.api.HttpUtil;
import com.brametec.woniuge.api.ResultCodeCheck;
import com.brametec.woniuge.api.ResultEntity;
import com.brametec.woniuge.helper.BaseRxObserver;
import com.brametec.woniuge.ui.base.BasePresenter;
import com.brametec.woniuge.ui.homepage.bean.HelpDetailBean;
import com.brametec.woniuge.ui.homepage.bean.SpellDetailBean;
import com.brametec.woniuge.ui.homepage.view.SpellDetailView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SpellDetailPresenter extends BasePresenter<SpellDetailView> {
    /**
     * Set once in the constructor and read only in joinHelp's code check.
     */
    private Context mContext;

    public SpellDetailPresenter(Context context) {
        mContext = context;
    }

    /**
     * 获取拼团详情
     */
    public void getSpellDetail(String spellId) {
        HttpUtil.getInstance()
                .getApiService()
                .houseSpellDetail(spellId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseRxObserver<ResultEntity<SpellDetailBean>>() {
                    @Override
                    public void onNextImpl(ResultEntity<SpellDetailBean> resultEntity) {
                        // A failing code leaves the view untouched, while a passing code with null
                        // data is shown as a timeout.
                        if (ResultCodeCheck.checkCode(resultEntity.getCode(), resultEntity.getMsg())) {
                            if (resultEntity.getData() != null) {
                                getView().showSpellDetail(resultEntity.getData());
                            } else {
                                getView().showTimeout();
                            }
                        }
                    }

                    @Override
                    public void onErrorImpl(String errorMessage) {
                        getView().showTimeout();
                    }
                });
    }

    /**
     * 参团
     */
    public void joinSpell(String token, String spellId) {
        HttpUtil.getInstance()
                .getApiService()
                .joinHouseSpell(token, spellId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseRxObserver<ResultEntity>() {
                    @Override
                    public void onNextImpl(ResultEntity resultEntity) {
                        // spellFailure gets an empty string when the server rejects the request
                        // and null when the request itself errors. This lets the view tell the two
                        // cases apart. The server message itself is not passed on.
                        if (ResultCodeCheck.checkCode(resultEntity.getCode(), resultEntity.getMsg())) {
                            getView().spellSuccess();
                        } else {
                            getView().spellFailure("");
                        }
                    }

                    @Override
                    public void onErrorImpl(String errorMessage) {
                        getView().spellFailure(null);
                    }
                });
    }

    /**
     * 获取拼团助力详情
     */
    public void getHelpDetail(String token, String spellId) {
        HttpUtil.getInstance()
                .getApiService()
                .houseHelpDetail(token, spellId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseRxObserver<ResultEntity<HelpDetailBean>>() {
                    @Override
                    public void onNextImpl(ResultEntity<HelpDetailBean> resultEntity) {
                        // On success the data goes to showHelpDetail without a null check. On a
                        // failing code the server message is shown as a toast, followed by the
                        // timeout state.
                        if (ResultCodeCheck.checkCode(resultEntity.getCode(), resultEntity.getMsg())) {
                            getView().showHelpDetail(resultEntity.getData());
                        } else {
                            getView().showToast(resultEntity.getMsg());
                            getView().showTimeout();
                        }
                    }

                    @Override
                    public void onErrorImpl(String errorMessage) {
                        getView().showTimeout();
                    }
                });
    }

    /**
     * 助力
     */
    public void joinHelp(String token, String spellId, String password) {
        // The password goes to the API unchanged. This is the only call in the class that checks
        // the code with the Context overload of checkCode.
        HttpUtil.getInstance()
                .getApiService()
                .joinHouseHelp(token, spellId, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseRxObserver<ResultEntity<Object>>() {
                    @Override
                    public void onNextImpl(ResultEntity<Object> resultEntity) {
                        // The outcome mapping matches joinSpell: "" for a rejected code and null
                        // for an error. Because spellSuccess is the same callback, a successful
                        // help looks the same to the view as a successful join.
                        if (ResultCodeCheck.checkCode(mContext, resultEntity.getCode(), resultEntity.getMsg())) {
                            getView().spellSuccess();
                        } else {
                            getView().spellFailure("");
                        }
                    }

                    @Override
                    public void onErrorImpl(String errorMessage) {
                        getView().spellFailure(null);
                    }
                });
    }
}
