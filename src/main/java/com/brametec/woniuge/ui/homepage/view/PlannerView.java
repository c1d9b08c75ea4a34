/*
 * Callbacks, beyond BaseView, delivering the planner list bean and reporting an appointment.
 */
package com.brametec.woniuge.ui.homepage.view;

import com.brametec.woniuge.ui.base.BaseView;
import com.brametec.woniuge.ui.homepage.bean.PlannerListBean;

public interface PlannerView extends BaseView {

    void showPlanner(PlannerListBean bean);

    /**
     * 预约情况
     */
    void appointmentResult();
}
