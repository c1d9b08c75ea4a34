/*
 * Carries the recommended houses as a HouseBean list under recommend_list, with a getter and a
 * setter.
 */
package com.brametec.woniuge.ui.homepage.bean;

import java.util.List;

public class RecommendBean {

    private List<HouseBean> recommend_list;

    public List<HouseBean> getRecommend_list() {
        return recommend_list;
    }

    public void setRecommend_list(List<HouseBean> recommend_list) {
        this.recommend_list = recommend_list;
    }
}
