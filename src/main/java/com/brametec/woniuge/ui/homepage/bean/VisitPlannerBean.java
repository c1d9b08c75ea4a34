/*
 * Holds a string total and a list of PlannerBean entries, both exposed only through getters.
 */
package com.brametec.woniuge.ui.homepage.bean;

import java.util.List;

public class VisitPlannerBean {

    private String total;
    private List<PlannerBean> planner_list;

    public String getTotal() {
        return total;
    }

    public List<PlannerBean> getPlanner_list() {
        return planner_list;
    }


}
