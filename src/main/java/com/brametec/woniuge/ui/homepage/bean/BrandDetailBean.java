/*
 * Read-only record of one entry: id, titles, images, text content and a list of HouseBean items.
 * It repeats most fields of BrandBean.DevelopersBean, but holds a list of houses where that type
 * holds a single one. Its counts are strings that callers must parse.
 */
package com.brametec.woniuge.ui.homepage.bean;

import java.util.List;

public class BrandDetailBean {

    private String id;
    private String title;
    private String group_name;
    private String thumb;
    private String logo;
    private String houses_count;
    private String houses_count_all;
    private String content;
    private List<HouseBean> houses_list;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getGroup_name() {
        return group_name;
    }

    public String getThumb() {
        return thumb;
    }

    public String getLogo() {
        return logo;
    }

    public String getHouses_count() {
        return houses_count;
    }

    public String getHouses_count_all() {
        return houses_count_all;
    }

    public String getContent() {
        return content;
    }

    public List<HouseBean> getHouses_list() {
        return houses_list;
    }
}
