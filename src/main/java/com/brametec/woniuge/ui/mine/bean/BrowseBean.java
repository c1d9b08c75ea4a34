/*
 * Wraps browse_list, reusing the homepage HouseBean for each item, so any change to HouseBean
 * changes these items too.
 */
package com.brametec.woniuge.ui.mine.bean;

import com.brametec.woniuge.ui.homepage.bean.HouseBean;

import java.util.List;

public class BrowseBean {

    private List<HouseBean> browse_list;

    public List<HouseBean> getBrowse_list() {
        return browse_list;
    }

    public void setBrowse_list(List<HouseBean> browse_list) {
        this.browse_list = browse_list;
    }
}
