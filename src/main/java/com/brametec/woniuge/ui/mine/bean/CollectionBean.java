/*
 * Wraps collections, a list of the homepage HouseBean, the same item type that BrowseBean uses.
 */
package com.brametec.woniuge.ui.mine.bean;

import com.brametec.woniuge.ui.homepage.bean.HouseBean;

import java.util.List;

public class CollectionBean {

    private List<HouseBean> collections;

    public List<HouseBean> getCollections() {
        return collections;
    }

    public void setCollections(List<HouseBean> collections) {
        this.collections = collections;
    }
}
