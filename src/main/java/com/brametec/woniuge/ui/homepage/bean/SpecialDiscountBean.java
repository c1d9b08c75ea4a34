/*
 * Groups two house lists, sale_list and hot_list, with a string total; all three are read only
 * through getters and may be null.
 */
package com.brametec.woniuge.ui.homepage.bean;

import java.util.List;

public class SpecialDiscountBean {

    private String total;
    private List<HouseBean> sale_list;
    private List<HouseBean> hot_list;

    public String getTotal() {
        return total;
    }

    public List<HouseBean> getSale_list() {
        return sale_list;
    }

    public List<HouseBean> getHot_list() {
        return hot_list;
    }
}
