/*
 * Carries a list of similar house types as HouseTypeBean entries; the list is null until it is set
 * or filled.
 */
package com.brametec.woniuge.ui.homepage.bean;

import java.util.List;

public class SimilarHouseTypeBean {


    private List<HouseTypeBean> house_type_list;

    public List<HouseTypeBean> getHouse_type_list() {
        return house_type_list;
    }

    public void setHouse_type_list(List<HouseTypeBean> house_type_list) {
        this.house_type_list = house_type_list;
    }
}
