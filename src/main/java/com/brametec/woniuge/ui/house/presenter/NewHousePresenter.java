/*
 * Loads new-house search results and the option lists for the search filters, then passes each
 * result to an attached NewHouseView. Every public method sends one request through the API
 * service from HttpUtil. It subscribes on the RxJava io scheduler and observes on the Android main
 * thread, so a BaseRxObserver's onNextImpl or onErrorImpl runs on the UI thread and calls view
 * methods there. Most loaders treat response code 0 as success, while searchHouse relies on
 * ResultCodeCheck.checkCode instead. The presenter keeps no fields of its own, and every callback
 * calls getView() directly with no null check.
 */
package com.brametec.woniuge.ui.house.presenter;

import com.brametec.woniuge.R;
import com.brametec.woniuge.api.HttpUtil;
import com.brametec.woniuge.api.ResultCodeCheck;
import com.brametec.woniuge.api.ResultEntity;
import com.brametec.woniuge.helper.BaseRxObserver;
import com.brametec.woniuge.ui.base.BasePresenter;
import com.brametec.woniuge.ui.homepage.bean.HouseBean;
import com.brametec.woniuge.ui.homepage.bean.HouseListBean;
import com.brametec.woniuge.ui.homepage.bean.RecommendBean;
import com.brametec.woniuge.ui.house.bean.AcreageBean;
import com.brametec.woniuge.ui.house.bean.BusinessBean;
import com.brametec.woniuge.ui.house.bean.FeatureBean;
import com.brametec.woniuge.ui.house.bean.HouseTypeBean;
import com.brametec.woniuge.ui.house.bean.MatchingCityBean;
import com.brametec.woniuge.ui.house.bean.PriceBean;
import com.brametec.woniuge.ui.house.bean.SaleStatusAllBean;
import com.brametec.woniuge.ui.house.bean.TypeBean;
import com.brametec.woniuge.ui.house.view.NewHouseView;
import com.brametec.woniuge.utils.CommonUtil;
import com.orhanobut.logger.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Each method is independent and can be called in any order or repeatedly. Every call starts a new
 * subscription, so overlapping calls can deliver their results to the view in any order.
 */
public class NewHousePresenter extends BasePresenter<NewHouseView> {
    /**
     * @param keyword                       关键词
     * @param sort_column                   排序字段
     * @param sort                          排序规则
     * @param area_id                       行政区域
     * @param house_type                    居室
     * @param business_id                   商圈
     * @param subway_id                     地铁线路
     * @param loopId                        环线
     * @param average_id                    均价
     * @param total_id                      总价
     * @param type_id                       物业类型
     * @param feature_code                  楼盘特色
     * @param sale_status_id                销售状态
     * @param acreage_id                    面积
     * @param isHot                         是否热销
     * @param page                          页码
     */
    public void searchHouse(String keyword, String sort_column, int sort, String area_id, String[] house_type, String business_id, String subway_id, String loopId
            , String average_id, String total_id, String[] type_id, String[] feature_code, String[] sale_status_id, String[] acreage_id
                , int isHot, int page){
        // Arguments go to the search call in the same order as the parameters, with a fixed string
        // "1" inserted between isHot and page. The house_type, type_id, feature_code,
        // sale_status_id and acreage_id arrays are passed through unchanged.
        HttpUtil.getInstance().getApiService()
                .search(keyword,sort_column, sort, area_id, house_type, business_id, subway_id, loopId
                        , average_id, total_id, type_id, feature_code, sale_status_id, acreage_id, isHot, "1", page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRxObserver<ResultEntity<HouseListBean>>() {
                    @Override
                    public void onNextImpl(ResultEntity<HouseListBean> resultEntity) {
                        // A response reaches searchSuccess only when checkCode accepts the code
                        // and the data is non-null. Both failure branches and the error path call
                        // searchFailure, so each finished request produces exactly one of the two
                        // view calls.
                        if (ResultCodeCheck.checkCode(resultEntity.getCode(),resultEntity.getMsg())){
                            if (resultEntity.getData() != null){
                                getView().searchSuccess(resultEntity.getData());
                            } else {
                                getView().searchFailure();
                            }
                        } else {
                            getView().searchFailure();
                        }


                    }

                    @Override
                    public void onErrorImpl(String errorMessage) {
                        // A transport or parsing error is logged under the method name and then
                        // reported to the view in the same way as a rejected response.
                        Logger.e("searchHouse() : " + errorMessage);
                        getView().searchFailure();
                    }
                });
    }

    /**
     * Unlike the other filter loaders, this method has no cache fallback. A non-zero code, null
     * data or an error leaves the view untouched, and only the error case is logged.
     */
    public void getBusiness(String areaId){
        HttpUtil.getInstance().getApiService().getBusiness(areaId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRxObserver<ResultEntity<BusinessBean>>() {
                    @Override
                    public void onNextImpl(ResultEntity<BusinessBean> resultEntity) {
                        if (resultEntity.getCode() == 0){
                            if (resultEntity.getData() != null){
                                getView().saveBusiness(resultEntity.getData());
                            }
                        }
                    }

                    @Override
                    public void onErrorImpl(String errorMessage) {
                        Logger.e("getBusiness() : " + errorMessage);
                    }
                });
    }
    public void getPrice(String areaId){
        HttpUtil.getInstance().getApiService().getPrice(areaId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRxObserver<ResultEntity<PriceBean>>() {
                    @Override
                    public void onNextImpl(ResultEntity<PriceBean> resultEntity) {
                        // There are three outcomes. Code 0 with data calls savePrice, and any
                        // non-zero code calls cachePrice. Code 0 with null data calls neither, so
                        // the view keeps whatever it already had.
                        if (resultEntity.getCode() == 0) {
                            if (resultEntity.getData() != null){
                                getView().savePrice(resultEntity.getData());
                            }
                        } else {
                            getView().cachePrice();
                        }
                    }

                    @Override
                    public void onErrorImpl(String errorMessage) {
                        Logger.e("getPrice() : " + errorMessage);
                        // A network or parsing failure also falls back to cachePrice, just like a
                        // non-zero code.
                        getView().cachePrice();
                    }
                });
    }

    /**
     * This follows the same pattern as getPrice, without an area argument. Code 0 with data calls
     * saveHouseType, a non-zero code or an error calls cacheHouseType, and code 0 with null data
     * does nothing.
     */
    public void getHouseType(){
        HttpUtil.getInstance().getApiService().getHouseType()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRxObserver<ResultEntity<HouseTypeBean>>() {
                    @Override
                    public void onNextImpl(ResultEntity<HouseTypeBean> resultEntity) {
                        if (resultEntity.getCode() == 0){
                            if (resultEntity.getData() != null) {
                                getView().saveHouseType(resultEntity.getData());
                            }
                        } else {
                            getView().cacheHouseType();
                        }
                    }

                    @Override
                    public void onErrorImpl(String errorMessage) {
                        Logger.e("getHouseType() : " + errorMessage);
                        getView().cacheHouseType();
                    }
                });

    }
    /**
     * This follows the same save-or-cache pattern as getHouseType. Code 0 with data calls
     * saveSaleStatus, a non-zero code or an error calls cacheSaleStatus, and code 0 with null data
     * calls neither.
     */
    public void getSaleStatus(){
        HttpUtil.getInstance().getApiService().getSaleStatus()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRxObserver<ResultEntity<SaleStatusAllBean>>() {
                    @Override
                    public void onNextImpl(ResultEntity<SaleStatusAllBean> resultEntity) {
                        if (resultEntity.getCode() == 0){
                            if (resultEntity.getData() != null) {
                                getView().saveSaleStatus(resultEntity.getData());
                            }
                        } else {
                            getView().cacheSaleStatus();
                        }
                    }

                    @Override
                    public void onErrorImpl(String errorMessage) {
                        Logger.e("getSaleStatus() : " + errorMessage);
                        getView().cacheSaleStatus();
                    }
                });
    }

    /**
     * This loads the option list that the view stores through saveType. A non-zero code or an
     * error falls back to cacheType, and code 0 with null data calls neither.
     */
    public void getType(){
        HttpUtil.getInstance().getApiService().getType()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRxObserver<ResultEntity<TypeBean>>() {
                    @Override
                    public void onNextImpl(ResultEntity<TypeBean> resultEntity) {
                        if (resultEntity.getCode() == 0){
                            if (resultEntity.getData() != null) {
                                getView().saveType(resultEntity.getData());
                            }
                        } else {
                            getView().cacheType();
                        }
                    }

                    @Override
                    public void onErrorImpl(String errorMessage) {
                        Logger.e("getType() : " + errorMessage);
                        getView().cacheType();
                    }
                });
    }

    /**
     * The response is typed as AcreageBean and goes to saveAcreage and cacheAcreage, so this
     * method feeds the area-size filter despite its name.
     */
    public void getAreas(){
        HttpUtil.getInstance().getApiService().getAreas()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRxObserver<ResultEntity<AcreageBean>>() {
                    @Override
                    public void onNextImpl(ResultEntity<AcreageBean> resultEntity) {
                        if (resultEntity.getCode() == 0){
                            if (resultEntity.getData() != null) {
                                getView().saveAcreage(resultEntity.getData());
                            }
                        } else {
                            getView().cacheAcreage();
                        }
                    }

                    @Override
                    public void onErrorImpl(String errorMessage) {
                        Logger.e("getSaleStatus() : " + errorMessage);
                        getView().cacheAcreage();
                    }
                });
    }

    /**
     * This is the same save-or-cache pattern, scoped by areaId like getBusiness and getPrice. Code
     * 0 with data calls saveFeature, a non-zero code or an error calls cacheFeature, and code 0
     * with null data calls neither.
     */
    public void getFeature(String areaId){
        HttpUtil.getInstance().getApiService().getFeature(areaId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRxObserver<ResultEntity<FeatureBean>>() {
                    @Override
                    public void onNextImpl(ResultEntity<FeatureBean> resultEntity) {
                        if (resultEntity.getCode() == 0){
                            if (resultEntity.getData() != null) {
                                getView().saveFeature(resultEntity.getData());
                            }
                        } else {
                            getView().cacheFeature();
                        }
                    }

                    @Override
                    public void onErrorImpl(String errorMessage) {
                        Logger.e("getFeature() : " + errorMessage);
                        getView().cacheFeature();
                    }
                });
    }
    /**
     * This method reports outcomes through the show methods rather than through save or cache
     * methods. A failed request calls showTimeout, while any reply that yields no houses calls
     * showEmpty.
     */
    public void requestRecommend(String areaId){
        HttpUtil.getInstance().getApiService().recommend(areaId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRxObserver<ResultEntity<RecommendBean>>() {
                    @Override
                    public void onNextImpl(ResultEntity<RecommendBean> result) {
                        if (result.getCode() == 0){
                            if (result.getData() != null){
                                /*房源信息*/
                                List<HouseBean> list = result.getData().getRecommend_list();
                                // showRecommend only ever receives a list with at least one
                                // element. For example, code 0 with an empty recommend_list goes
                                // to showEmpty, and code 0 with two houses passes both to
                                // showRecommend.
                                if (list != null && !list.isEmpty()){
                                    getView().showRecommend(list);
                                } else {
                                    getView().showEmpty();
                                }
                            } else {
                                getView().showEmpty();
                            }
                        } else {
                            // showEmpty covers three separate cases: a non-zero code, a null data
                            // object, and a null or empty list.
                            getView().showEmpty();
                        }
                    }

                    @Override
                    public void onErrorImpl(String errorMessage) {
                        Logger.e("requestRecommend : " +errorMessage);
                        // An error gets its own view call instead of showEmpty, so the view can
                        // tell a failed request apart from a reply that had no houses.
                        getView().showTimeout();
                    }
                });
    }
    /**
     * 匹配城市
     */
    public void matchingCity(String keyword){
        HttpUtil.getInstance().getApiService().matchingCity(keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRxObserver<ResultEntity<MatchingCityBean>>() {
                    @Override
                    public void onNextImpl(ResultEntity<MatchingCityBean> resultEntity) {
                        if (resultEntity.getCode() == 0){
                            // The data is passed on without a null check, so matchingCityResult
                            // can receive null when the code is 0. A non-zero code produces no
                            // view call at all.
                            getView().matchingCityResult(resultEntity.getData());
                        }
                    }

                    @Override
                    public void onErrorImpl(String errorMessage) {
                        Logger.e("matchingCity : " + errorMessage);
                        // On error the user sees the generic R.string.onError text as a toast,
                        // resolved through CommonUtil.getString.
                        getView().showToast(CommonUtil.getString(R.string.onError));
                    }
                });
    }
}
