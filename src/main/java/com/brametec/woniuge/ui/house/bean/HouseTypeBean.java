package com.brametec.woniuge.ui.house.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Filter list of house types (not homepage.bean.HouseTypeBean). Cached in ACache under
 * "filter_house_type", so it and its items are Serializable.
 */
public class HouseTypeBean implements Serializable {

    private List<HouseTypesBean> houseTypes;

    public List<HouseTypesBean> getHouseTypes() {
        return houseTypes;
    }

    public void setHouseTypes(List<HouseTypesBean> houseTypes) {
        this.houseTypes = houseTypes;
    }

    public static class HouseTypesBean implements Serializable {

        private String code;
        private String title;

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
    }
}
