/*
 * Sends a new or edited answer, loads a saved answer, and fetches the option lists the answer form
 * uses: cities, business areas, price ranges and question types. Each method builds one API call,
 * runs it on the IO scheduler, observes it on the Android main thread and binds it with
 * bindLifecycle() before passing the result to the AnswerView. The methods share no state, and
 * each callback only forwards data or a status to the view.
 */
package com.brametec.woniuge.ui.mine.presenter;

import com.brametec.woniuge.R;
import com.brametec.woniuge.api.HttpUtil;
import com.brametec.woniuge.api.ResultCodeCheck;
import com.brametec.woniuge.api.ResultEntity;
import com.brametec.woniuge.helper.BaseRxObserver;
import com.brametec.woniuge.ui.base.BasePresenter;
import com.brametec.woniuge.ui.homepage.bean.AskTagBean;
import com.brametec.woniuge.ui.homepage.bean.CityBean;
import com.brametec.woniuge.ui.house.bean.BusinessBean;
import com.brametec.woniuge.ui.house.bean.PriceBean;
import com.brametec.woniuge.ui.mine.bean.AnswerBean;
import com.brametec.woniuge.ui.mine.view.AnswerView;
import com.brametec.woniuge.utils.CommonUtil;
import com.brametec.woniuge.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AnswerPresenter extends BasePresenter<AnswerView> {

    /**
     * The form fields are posted unchanged in one request, and ResultCodeCheck.checkCode on the
     * returned code and message picks answerSuccess or answerFailure. A failed request instead
     * shows the generic onError toast, so neither view callback fires in that case.
     */
    public void submitAnswer(String token, String askId, String name, String areaId,
                             String businessId, String catalogId, String answer, String priceId,
                             String houseId) {
        HttpUtil.getInstance().getApiService()
                .submitAnswer(token, askId, name, areaId, businessId, catalogId, answer, priceId, houseId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseRxObserver<ResultEntity>() {
                    @Override
                    public void onNextImpl(ResultEntity entity) {
                        if (ResultCodeCheck.checkCode(entity.getCode(), entity.getMsg())) {
                            getView().answerSuccess();
                        } else {
                            getView().answerFailure();
                        }
                    }

                    @Override
                    public void onErrorImpl(String errorMsg) {
                        ToastUtil.showToast(CommonUtil.getString(R.string.onError));
                    }
                });
    }

    /**
     * Same flow as submitAnswer, except the existing answer is identified by answerId in place of
     * askId and the API's updateAnswer is called. Results reach the view through the same
     * answerSuccess and answerFailure callbacks, so the view cannot tell an edit from a new
     * submission by callback alone.
     */
    public void updateAnswer(String token, String answerId, String name, String areaId, String businessId, String catalogId, String answer, String priceId, String houseId) {
        HttpUtil.getInstance().getApiService()
                .updateAnswer(token, answerId, name, areaId, businessId, catalogId, answer, priceId, houseId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseRxObserver<ResultEntity>() {
                    @Override
                    public void onNextImpl(ResultEntity entity) {
                        if (ResultCodeCheck.checkCode(entity.getCode(), entity.getMsg())) {
                            getView().answerSuccess();
                        } else {
                            getView().answerFailure();
                        }
                    }

                    @Override
                    public void onErrorImpl(String errorMsg) {
                        ToastUtil.showToast(CommonUtil.getString(R.string.onError));
                    }
                });
    }

    public void getAnswerData(String ask_id) {
        HttpUtil.getInstance().getApiService()
                .answerData(ask_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseRxObserver<ResultEntity<AnswerBean>>() {
                    @Override
                    public void onNextImpl(ResultEntity<AnswerBean> answerBean) {
                        // A rejected code ends here with no view call; only an accepted code
                        // reaches the null check below.
                        if (ResultCodeCheck.checkCode(answerBean.getCode(), answerBean.getMsg())) {
                            if (answerBean.getData() != null) {
                                getView().showAnswer(answerBean.getData());
                            } else {
                                // An accepted but empty response becomes a plain toast through the
                                // view, so showAnswer is never handed null.
                                getView().showToast("data is null");
                            }
                        }
                    }

                    @Override
                    public void onErrorImpl(String errorMsg) {
                        ToastUtil.showToast(CommonUtil.getString(R.string.onError));
                    }
                });
    }

    public void getCityList() {
        HttpUtil.getInstance().getApiService()
                .getCity()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseRxObserver<ResultEntity<CityBean>>() {

                    @Override
                    public void onNextImpl(ResultEntity<CityBean> entity) {
                        // The option loaders test for code 0 directly instead of calling
                        // ResultCodeCheck, so any nonzero code is dropped without a view call.
                        if (entity.getCode()==0) {
                            // Both data and its areas list must be non-null before setCityData is
                            // called. Request errors are also ignored, so on any other outcome the
                            // view keeps whatever city data it already had.
                            if (entity.getData()!=null&&entity.getData().getAreas()!=null) {
                                getView().setCityData(entity.getData().getAreas());
                            }
                        }
                    }

                    @Override
                    public void onErrorImpl(String errorMsg) {

                    }
                });
    }

    public void getBusinessList(String areaId) {
        HttpUtil.getInstance().getApiService()
                .getBusiness(areaId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseRxObserver<ResultEntity<BusinessBean>>() {
                    @Override
                    public void onNextImpl(ResultEntity<BusinessBean> businessBean) {
                        if (businessBean.getCode()==0) {
                            // Only the data object is null-checked; getBusiness_list() is passed
                            // on as is, so setBusinessData can receive null.
                            if (businessBean.getData()!=null) {
                                getView().setBusinessData(businessBean.getData().getBusiness_list());
                            }
                        }
                    }

                    @Override
                    public void onErrorImpl(String errorMsg) {

                    }
                });
    }

    public void getPriceList(String catalogCode) {
        HttpUtil.getInstance().getApiService()
                .getPrice(catalogCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseRxObserver<ResultEntity<PriceBean>>() {
                    @Override
                    public void onNextImpl(ResultEntity<PriceBean> entity) {
                        if (entity.getCode()==0) {
                            // As with business areas, the total price list itself is not
                            // null-checked before it reaches setPriceData.
                            if (entity.getData()!=null) {
                                getView().setPriceData(entity.getData().getTotal_price_list());
                            }
                        }
                    }

                    @Override
                    public void onErrorImpl(String errorMsg) {
                    }
                });
    }

    public void getAskType() {
        HttpUtil.getInstance().getApiService()
                .askType()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseRxObserver<ResultEntity<AskTagBean>>() {
                    @Override
                    public void onNextImpl(ResultEntity<AskTagBean> entity) {
                        // Only code 0 with non-null data reaches setTypeData. A nonzero code, null
                        // data or a failed request each fall back to setCacheTypeData, so every
                        // outcome ends in exactly one view callback.
                        if (entity.getCode()==0) {
                            if (entity.getData()!=null) {
                                getView().setTypeData(entity.getData());
                            } else {
                                getView().setCacheTypeData();
                            }
                        } else {
                            getView().setCacheTypeData();
                        }
                    }

                    @Override
                    public void onErrorImpl(String errorMsg) {
                        getView().setCacheTypeData();
                    }
                });
    }
}
