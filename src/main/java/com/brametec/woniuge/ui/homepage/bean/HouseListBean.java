/*
 * Wraps house results: total is a count kept as a String, and housess holds the HouseBean rows,
 * where advert rows can sit among the houses.
 */
package com.brametec.woniuge.ui.homepage.bean;

import java.util.List;

public class HouseListBean {

    private String total;
    private List<HouseBean> housess;

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public List<HouseBean> getHousess() {
        return housess;
    }

    public void setHousess(List<HouseBean> housess) {
        this.housess = housess;
    }
}
