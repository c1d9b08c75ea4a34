/*
 * Callbacks, beyond BaseView, that deliver house analysis entries and report like and appointment
 * outcomes.
 */
package com.brametec.woniuge.ui.homepage.view;

import com.brametec.woniuge.ui.base.BaseView;
import com.brametec.woniuge.ui.homepage.bean.HouseParseBean;

import java.util.List;

public interface HouseParseView extends BaseView {

    void showParseList(List<HouseParseBean.ParseListBean> parseListBeans);

    /**
     * 点赞结果
     */
    void showLikeResult();

    /**
     * 预约情况
     */
    void appointmentResult();
}
