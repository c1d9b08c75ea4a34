/*
 * Holds a city list: a default area, the full area list and a hot-area list, all as AreasBean
 * pairs of area_id and title. It has no logic, and it does not check that default_area or the hot
 * areas also appear in areas.
 */
package com.brametec.woniuge.ui.homepage.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Cached in ACache under "city_list", so it and AreasBean are Serializable. default_area has
 * the same {title, area_id} shape as an area, so it is an AreasBean too.
 */
public class CityBean implements Serializable {

    private AreasBean default_area;
    private List<AreasBean> areas;
    private List<AreasBean> hot_areas;

    public AreasBean getDefault_area() {
        return default_area;
    }

    public void setDefault_area(AreasBean default_area) {
        this.default_area = default_area;
    }

    public List<AreasBean> getAreas() {
        return areas;
    }

    public void setAreas(List<AreasBean> areas) {
        this.areas = areas;
    }

    public List<AreasBean> getHot_areas() {
        return hot_areas;
    }

    public void setHot_areas(List<AreasBean> hot_areas) {
        this.hot_areas = hot_areas;
    }

    public static class AreasBean implements Serializable {

        private String area_id;
        private String title;

        public AreasBean() {
        }

        /**
         * Builds an area directly from an id and a title. The no-arg constructor above is declared
         * explicitly because declaring this one removes Java's implicit default constructor.
         */
        public AreasBean(String area_id, String title) {
            this.area_id = area_id;
            this.title = title;
        }

        public String getArea_id() {
            return area_id;
        }

        public void setArea_id(String area_id) {
            this.area_id = area_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
