/*
 * Callbacks, beyond BaseView, for a house detail, a collect outcome, appointments, similar houses
 * and a coupon outcome.
 */
package com.brametec.woniuge.ui.homepage.view;

import com.brametec.woniuge.ui.base.BaseView;
import com.brametec.woniuge.ui.homepage.bean.HouseBean;
import com.brametec.woniuge.ui.homepage.bean.HouseDetailBean;

import java.util.List;

public interface HouseDetailView extends BaseView {

    /**
     * 楼盘详情
     * @param houseDetailBean
     */
    void showDetail(HouseDetailBean houseDetailBean);

    /**
     * 收藏结果
     * @param b
     */
    void collectionResult(Boolean b);

    /**
     * 预约情况
     */
    void appointmentResult();
    /**
     * Like appointmentResult and getCouponResult, it takes no argument, so the call itself is the
     * whole signal.
     */
    void appointResult();

    /**
     * 相似推荐
     * @param houseBeans
     */
    void showSimilarHouse(List<HouseBean> houseBeans);

    void getCouponResult();
}
