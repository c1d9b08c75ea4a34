/*
 * Wraps a list of recommended-client entries, each keeping name, mobile, date, memo and disabled
 * as Strings that are null until set, with no other logic.
 */
package com.brametec.woniuge.ui.mine.bean;

import java.util.List;

/**
 * A planner's recommended clients (not homepage.bean.RecommendBean).
 */
public class RecommendBean {

    private List<RecommendListBean> recommend_list;

    public List<RecommendListBean> getRecommend_list() {
        return recommend_list;
    }

    public void setRecommend_list(List<RecommendListBean> recommend_list) {
        this.recommend_list = recommend_list;
    }

    /**
     * Has the same simple name as MyRecommendBean.RecommendListBean but a different shape: memo in
     * place of status, and no houses list. The two are not interchangeable.
     */
    public static class RecommendListBean {

        private String name;
        private String mobile;
        private String date;
        private String memo;
        private String disabled;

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

        public String getMemo() {
            return memo;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }

        public String getDisabled() {
            return disabled;
        }

        public void setDisabled(String disabled) {
            this.disabled = disabled;
        }
    }
}
