package com.brametec.woniuge.ui.homepage.bean;

import java.io.Serializable;
import java.util.Map;

/**
 * City title to area_id, cached in ACache under "city_map". Serializable only while the map
 * itself is (HashMap is).
 */
public class CityMapBean implements Serializable {

    private Map<String, String> cityMap;

    public CityMapBean(Map<String, String> cityMap) {
        this.cityMap = cityMap;
    }

    public Map<String, String> getCityMap() {
        return cityMap;
    }

    public void setCityMap(Map<String, String> cityMap) {
        this.cityMap = cityMap;
    }
}
