/*
 * Holds a user's recommendation entries, each with name, mobile, date, status and disabled as
 * Strings plus a nested list of MyRecommendHouseBean. There is no logic here. The getters return
 * the stored list objects themselves, so changes made through them change this bean. Every field
 * is null until its setter runs.
 */
package com.brametec.woniuge.ui.mine.bean;

import java.util.List;

public class MyRecommendBean {

    private List<RecommendListBean> recommend_list;

    public List<RecommendListBean> getRecommend_list() {
        return recommend_list;
    }

    public void setRecommend_list(List<RecommendListBean> recommend_list) {
        this.recommend_list = recommend_list;
    }

    /**
     * Shares its simple name with RecommendBean.RecommendListBean in this package but has status
     * and houses_list instead of memo, so code using both must qualify each by its outer class.
     */
    public static class RecommendListBean {

        private String name;
        private String mobile;
        private String date;
        private String status;
        private String disabled;
        private List<MyRecommendHouseBean> houses_list;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getDisabled() {
            return disabled;
        }

        public void setDisabled(String disabled) {
            this.disabled = disabled;
        }

        public List<MyRecommendHouseBean> getHouses_list() {
            return houses_list;
        }

        public void setHouses_list(List<MyRecommendHouseBean> houses_list) {
            this.houses_list = houses_list;
        }
    }
}
