/*
 * Carries a list of group-buy offers: the wrapper only holds groupon_list, and each
 * GrouponListBean is a flat record of a title, a thumb, two prices, an end date and an applied
 * flag, all as Strings. Neither class implements Serializable, so neither can go into an Intent or
 * Bundle as a Serializable extra.
 */
package com.brametec.woniuge.ui.homepage.bean;

import java.util.List;

public class GroupBuyBean {

    private List<GrouponListBean> groupon_list;

    public List<GrouponListBean> getGroupon_list() {
        return groupon_list;
    }

    public void setGroupon_list(List<GrouponListBean> groupon_list) {
        this.groupon_list = groupon_list;
    }

    public static class GrouponListBean {

        private String title;
        private String thumb;
        /**
         * Both prices are kept as text, so any sum or comparison must parse them first;
         * Double.parseDouble throws on a null or non-numeric value.
         */
        private String groupon_price;
        private String normal_price;
        private String end_date;
        /**
         * has_apply is text as well, so test it with equals against the expected value rather than
         * treating it as a boolean.
         */
        private String has_apply;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public String getGroupon_price() {
            return groupon_price;
        }

        public void setGroupon_price(String groupon_price) {
            this.groupon_price = groupon_price;
        }

        public String getNormal_price() {
            return normal_price;
        }

        public void setNormal_price(String normal_price) {
            this.normal_price = normal_price;
        }

        public String getEnd_date() {
            return end_date;
        }

        public void setEnd_date(String end_date) {
            this.end_date = end_date;
        }

        public String getHas_apply() {
            return has_apply;
        }

        public void setHas_apply(String has_apply) {
            this.has_apply = has_apply;
        }
    }
}
