/*
 * Callbacks, beyond BaseView, delivering all floor plans of a house and reporting an appointment.
 */
package com.brametec.woniuge.ui.homepage.view;

import com.brametec.woniuge.ui.base.BaseView;
import com.brametec.woniuge.ui.homepage.bean.HouseTypeAllBean;

public interface HouseTypeView extends BaseView {

    void showHouseType(HouseTypeAllBean bean);

    /**
     * 预约情况
     */
    void appointResult();
}
