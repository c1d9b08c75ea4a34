/*
 * Declares the callbacks that NewHousePresenter calls on the main thread after each request
 * finishes. There are three kinds: search outcomes, save methods that receive filter option data,
 * and cache methods that take no arguments and are called when a filter request fails.
 */
package com.brametec.woniuge.ui.house.view;

import com.brametec.woniuge.ui.base.BaseView;
import com.brametec.woniuge.ui.homepage.bean.HouseBean;
import com.brametec.woniuge.ui.homepage.bean.HouseListBean;
import com.brametec.woniuge.ui.house.bean.AcreageBean;
import com.brametec.woniuge.ui.house.bean.BusinessBean;
import com.brametec.woniuge.ui.house.bean.FeatureBean;
import com.brametec.woniuge.ui.house.bean.HouseTypeBean;
import com.brametec.woniuge.ui.house.bean.MatchingCityBean;
import com.brametec.woniuge.ui.house.bean.PriceBean;
import com.brametec.woniuge.ui.house.bean.SaleStatusAllBean;
import com.brametec.woniuge.ui.house.bean.TypeBean;

import java.util.List;

public interface NewHouseView extends BaseView {
    /**
     * 请求成功
     * @param data 房屋列表
     */
     void searchSuccess(HouseListBean data);

    /**
     * 请求失败
     */
    void searchFailure();

    /**
     * 解析商区信息
     * @param result 商区信息
     */
    void saveBusiness(BusinessBean result);

    /**
     * 解析均价信息
     * @param result 均价信息
     */
    void savePrice(PriceBean result);

    /**
     * 解析户型信息
     * @param result 户型信息
     */
    void saveHouseType(HouseTypeBean result);

    /**
     * 解析销售状态信息
     * @param result 销售状态信息
     */
    void saveSaleStatus(SaleStatusAllBean result);

    /**
     * 解析物业类型信息
     * @param result 物业类型信息
     */
    void saveType(TypeBean result);

    /**
     * 解析面积信息
     * @param result 面积信息
     */
    void saveAcreage(AcreageBean result);

    /**
     * 解析特色信息基本信息
     * @param result 特色信息基本信息
     */
    void saveFeature(FeatureBean result);


    /**
     * The presenter calls these cache methods after a non-zero response code or a request error.
     * Business data has no cache counterpart.
     */
    void cachePrice();
    void cacheHouseType();
    void cacheSaleStatus();
    void cacheType();
    void cacheAcreage();
    void cacheFeature();

    /**
     * The presenter only calls this with a non-null, non-empty list.
     */
    void showRecommend(List<HouseBean> list);


    /**
     * The result may be null, because the presenter forwards the data whenever the code is 0
     * without checking it.
     */
    void matchingCityResult(MatchingCityBean result);
}
