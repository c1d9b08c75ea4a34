/*
 * Holds map markers for business areas: each BusinessListBean gives a title, a count and a
 * position as lat and longX Strings.
 */
package com.brametec.woniuge.ui.homepage.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MarkerAreaBean {

    private List<BusinessListBean> business_list;

    public List<BusinessListBean> getBusiness_list() {
        return business_list;
    }

    public void setBusiness_list(List<BusinessListBean> business_list) {
        this.business_list = business_list;
    }

    /**
     * "long" is a Java keyword, so that key is mapped onto longX.
     */
    public static class BusinessListBean {

        private String title;
        private String count;
        /**
         * lat and longX are text, so map code must parse both, for example
         * Double.parseDouble("31.2"), which throws on null or non-numeric input.
         */
        private String lat;
        /**
         * Gson matches fields by their names unless told otherwise, so removing this annotation
         * would leave longX null.
         */
        @SerializedName("long")
        private String longX;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public String getLongX() {
            return longX;
        }

        public void setLongX(String longX) {
            this.longX = longX;
        }
    }
}
