/*
 * Groups house types by category: house_type_list holds one HouseTypeListBean per group, each with
 * a code, a title, a count as a String and its list of HouseTypeBean entries. Neither class
 * implements Serializable.
 */
package com.brametec.woniuge.ui.homepage.bean;

import java.util.List;

public class HouseTypeAllBean {

    private List<HouseTypeListBean> house_type_list;

    public List<HouseTypeListBean> getHouse_type_list() {
        return house_type_list;
    }

    public void setHouse_type_list(List<HouseTypeListBean> house_type_list) {
        this.house_type_list = house_type_list;
    }

    public static class HouseTypeListBean {

        private String code;
        private String title;
        /**
         * count is stored as received and is not computed from house_types, so it can differ from
         * house_types.size().
         */
        private String count;
        private List<HouseTypeBean> house_types;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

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

        public List<HouseTypeBean> getHouse_types() {
            return house_types;
        }

        public void setHouse_types(List<HouseTypeBean> house_types) {
            this.house_types = house_types;
        }
    }
}
