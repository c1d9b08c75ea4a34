/*
 * Holds one pair of strings, area and business, both null until set. It has no list and no id.
 */
package com.brametec.woniuge.ui.house.bean;

public class MatchingCityBean {

    private String area;
    private String business;

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getBusiness() {
        return business;
    }

    public void setBusiness(String business) {
        this.business = business;
    }
}
