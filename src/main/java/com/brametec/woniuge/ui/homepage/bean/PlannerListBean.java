/*
 * Wraps one page of a planner list: a top image and its link, a total kept as a string, and the
 * list of PlannerBean entries. Each PlannerBean is a read-only summary of one planner, with
 * getters and no setters.
 */
package com.brametec.woniuge.ui.homepage.bean;

import java.util.List;

public class PlannerListBean {

    private String top_img;
    private String top_url;
    /**
     * total is stored as given and is never computed from planner_list, so it can differ from that
     * list's size.
     */
    private String total;
    private List<PlannerBean> planner_list;

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getTop_img() {
        return top_img;
    }

    public String getTop_url() {
        return top_url;
    }

    public List<PlannerBean> getPlanner_list() {
        return planner_list;
    }

    /**
     * Being static, PlannerBean needs no outer PlannerListBean instance; its fields are a subset
     * of PlannerInfoBean's plus planner_type.
     */
    public static class PlannerBean {

        private String uid;
        private String name;
        private String icon;
        private String planner_type;
        private String school;
        private String serve_num;
        private String score;
        private String hx_username;
        private String has_appoint;
        private String mobile;

        public String getUid() {
            return uid;
        }

        public String getName() {
            return name;
        }

        public String getIcon() {
            return icon;
        }

        public String getSchool() {
            return school;
        }

        public String getServe_num() {
            return serve_num;
        }

        public String getScore() {
            return score;
        }

        public String getHas_appoint() {
            return has_appoint;
        }

        public String getMobile() {
            return mobile;
        }

        public String getPlanner_type() {
            return planner_type;
        }

        public String getHx_username() {
            return hx_username;
        }
    }
}
