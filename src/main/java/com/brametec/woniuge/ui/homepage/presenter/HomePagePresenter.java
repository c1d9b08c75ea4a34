/*
 * Fetches the home screen's sections: slide banners, a fixed button list, headlines, developer
 * brands and a paged house list, and also sends an ad click count whose result is ignored. Each
 * request runs on the io scheduler and calls HomePageView on the main thread. None of these chains
 * goes through bindLifecycle, and getView is called without an attachment check. Most sections
 * fall back when a response is unusable: slides and headlines use their cache methods, solid
 * buttons receive null, brands receive an empty list and houses use showCacheHouses. The methods
 * share no state, so they need no particular call order.
 */
package com.brametec.woniuge.ui.homepage.presenter;

import com.brametec.woniuge.R;
import com.brametec.woniuge.api.HttpUtil;
import com.brametec.woniuge.api.ResultCodeCheck;
import com.brametec.woniuge.api.ResultEntity;
import com.brametec.woniuge.helper.BaseRxObserver;
import com.brametec.woniuge.ui.base.BasePresenter;
import com.brametec.woniuge.ui.homepage.bean.BrandBean;
import com.brametec.woniuge.ui.homepage.bean.HomeButtonBean;
import com.brametec.woniuge.ui.homepage.bean.HouseListBean;
import com.brametec.woniuge.ui.homepage.bean.SlideBean;
import com.brametec.woniuge.ui.homepage.bean.WikiBean;
import com.brametec.woniuge.ui.homepage.view.HomePageView;
import com.brametec.woniuge.utils.CommonUtil;
import com.brametec.woniuge.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * 首页
 */

public class HomePagePresenter extends BasePresenter<HomePageView> {

    /**
     * 请求头图
     */
    public void requestSlide(String areaId) {
        // Only code 0 is inspected, and for any other code neither showSlide nor showCacheSlide is
        // called. Under code 0, missing data or a null or empty slide list falls back to the
        // cached slides.
        HttpUtil.getInstance().getApiService()
                .getSlide(areaId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRxObserver<ResultEntity<SlideBean>>() {
                    @Override
                    public void onNextImpl(ResultEntity<SlideBean> slideResultEntity) {
                        if (slideResultEntity.getCode() == 0) {
                            SlideBean slideBean = slideResultEntity.getData();
                            if (slideBean != null && slideBean.getSlide_list() != null && !slideBean.getSlide_list().isEmpty()) {
                                getView().showSlide(slideBean.getSlide_list());
                            } else {
                                getView().showCacheSlide();
                            }
                        }
                    }

                    @Override
                    public void onErrorImpl(String errorMessage) {
                        getView().showCacheSlide();
                    }
                });
    }

    /**
     * 广告点击统计
     */
    public void adClick(String adId) {
        // The response is ignored on both success and error, so a failed click count is neither
        // retried nor shown.
        HttpUtil.getInstance().getApiService()
                .adClick(adId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRxObserver<ResultEntity<Object>>() {
                    @Override
                    public void onNextImpl(ResultEntity<Object> resultEntity) {

                    }

                    @Override
                    public void onErrorImpl(String errorMessage) {

                    }
                });
    }

    /**
     * 请求固定按钮列表
     *
     * @param areaId
     */
    public void requestSolid(String areaId) {
        // The second argument to getSolid is fixed at 1. The view gets the whole HomeButtonBean,
        // not just its list, and must treat null as the no-buttons case, because every failure
        // path passes null.
        HttpUtil.getInstance().getApiService()
                .getSolid(areaId, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRxObserver<ResultEntity<HomeButtonBean>>() {
                    @Override
                    public void onNextImpl(ResultEntity<HomeButtonBean> solidResultEntity) {
                        if (solidResultEntity.getCode() == 0) {
                            // Null data, a null list and an empty list all count as no buttons, so
                            // showSolid only receives a bean whose button_list has at least one
                            // entry.
                            if (solidResultEntity.getData() != null && solidResultEntity.getData().getButton_list() != null && !solidResultEntity.getData().getButton_list().isEmpty()) {
                                getView().showSolid(solidResultEntity.getData());
                            } else {
                                getView().showSolid(null);
                            }
                        } else {
                            getView().showSolid(null);
                        }
                    }

                    @Override
                    public void onErrorImpl(String errorMessage) {
                        getView().showSolid(null);
                    }
                });
    }

    /**
     * 请求头条
     */
    public void requestHeadline() {
        // getHeadline takes no area argument, unlike the other section requests, which are keyed
        // by areaId.
        HttpUtil.getInstance().getApiService()
                .getHeadline()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRxObserver<ResultEntity<WikiBean>>() {
                    @Override
                    public void onNextImpl(ResultEntity<WikiBean> headlineResultEntity) {
                        // For example, code 0 with an empty wiki_list falls back to
                        // showCacheHeadline, as do any non-zero code and a transport error, so the
                        // view gets exactly one of the two calls per response.
                        if (headlineResultEntity.getCode() == 0) {
                            WikiBean wikiBean = headlineResultEntity.getData();
                            if (wikiBean != null && wikiBean.getWiki_list() != null && !wikiBean.getWiki_list().isEmpty()) {
                                getView().showHeadline(wikiBean.getWiki_list());
                            } else {
                                getView().showCacheHeadline();
                            }
                        } else {
                            getView().showCacheHeadline();
                        }
                    }

                    @Override
                    public void onErrorImpl(String errorMessage) {
                        getView().showCacheHeadline();
                    }
                });
    }

    /**
     * 请求品牌列表
     */
    public void requestBrands(String areaId) {
        HttpUtil.getInstance().getApiService()
                .getBrands(areaId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRxObserver<ResultEntity<BrandBean>>() {
                    @Override
                    public void onNextImpl(ResultEntity<BrandBean> brandResultEntity) {
                        // Brands differ from slides and headlines. A non-zero code or an error
                        // gives an empty list rather than a cache, code 0 with null data or null
                        // developers makes no view call, and an empty developers list is passed on
                        // as it is.
                        if (brandResultEntity.getCode() == 0) {
                            BrandBean brandBean = brandResultEntity.getData();
                            if (brandBean != null && brandBean.getDevelopers() != null) {
                                getView().showBrands(brandBean.getDevelopers());
                            }
                        } else {
                            getView().showBrands(new ArrayList<>());
                        }
                    }

                    @Override
                    public void onErrorImpl(String errorMessage) {
                        getView().showBrands(new ArrayList<>());
                    }
                });
    }

    /**
     * 请求楼盘列表
     */
    public void requestHouseList(String areaId, int page) {
        // The second argument to homeSearch is the fixed string "1"; page is passed through
        // unchanged for paging.
        HttpUtil.getInstance().getApiService()
                .homeSearch(areaId, "1", page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRxObserver<ResultEntity<HouseListBean>>() {
                    @Override
                    public void onNextImpl(ResultEntity<HouseListBean> resultEntity) {
                        // Success uses ResultCodeCheck.checkCode rather than the code == 0 test
                        // used above, and the data goes to showHouses without a null check.
                        if (ResultCodeCheck.checkCode(resultEntity.getCode(), resultEntity.getMsg())) {
                            getView().showHouses(resultEntity.getData());
                        } else {
                            getView().showCacheHouses();
                        }
                    }

                    @Override
                    public void onErrorImpl(String errorMessage) {
                        // Of the home sections, only this one toasts the shared onError string on
                        // a transport error, before falling back to the cached houses.
                        ToastUtil.showToast(CommonUtil.getString(R.string.onError));
                        getView().showCacheHouses();
                    }
                });
    }
}
