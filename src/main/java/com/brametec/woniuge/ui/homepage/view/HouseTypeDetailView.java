/*
 * Callbacks, beyond BaseView, for a floor plan detail, a collect outcome, similar floor plans and
 * an appointment outcome.
 */
package com.brametec.woniuge.ui.homepage.view;

import com.brametec.woniuge.ui.base.BaseView;
import com.brametec.woniuge.ui.homepage.bean.HouseTypeBean;
import com.brametec.woniuge.ui.homepage.bean.HouseTypeDetailBean;

import java.util.List;

public interface HouseTypeDetailView extends BaseView {

    /**
     * 楼盘户型结果
     * @param houseTypeDetailBean
     */
    void showHouseTypeDetail(HouseTypeDetailBean houseTypeDetailBean);

    /**
     * 收藏结果
     * @param isSuccess
     */
    void collectionResult(Boolean isSuccess);

    /**
     * 相似推荐
     * @param houseBeans
     */
    void showSimilarHouseType(List<HouseTypeBean> houseBeans);

    /**
     * 预约情况
     */
    void appointResult();

    /**
     * The failure counterpart of showSimilarHouseType; it carries no reason.
     */
    void getSimilarFailure();
}
