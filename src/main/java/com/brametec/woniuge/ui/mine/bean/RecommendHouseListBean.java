/*
 * Wraps one houses_list of HouseBean behind a getter. Java serialization also needs each HouseBean
 * to be Serializable.
 */
package com.brametec.woniuge.ui.mine.bean;

import com.brametec.woniuge.ui.homepage.bean.HouseBean;

import java.io.Serializable;
import java.util.List;

public class RecommendHouseListBean implements Serializable {

    private List<HouseBean> houses_list;

    public List<HouseBean> getHouses_list() {
        return houses_list;
    }
}
