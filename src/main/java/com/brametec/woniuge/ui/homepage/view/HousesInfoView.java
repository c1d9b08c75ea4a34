/*
 * Callbacks, beyond BaseView, delivering a house info bean and reporting an appointment.
 */
package com.brametec.woniuge.ui.homepage.view;

import com.brametec.woniuge.ui.base.BaseView;
import com.brametec.woniuge.ui.homepage.bean.HousesInfoBean;

public interface HousesInfoView extends BaseView {

    void showInfo(HousesInfoBean housesInfoBean);

    void appointResult();
}
