package com.brametec.woniuge.ui.homepage.bean;

import java.io.Serializable;

/**
 * Held by Serializable beans (HouseDetailBean, HouseTypeBean, HouseBean), so Serializable.
 */
public class SaleStatusBean implements Serializable {

    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
