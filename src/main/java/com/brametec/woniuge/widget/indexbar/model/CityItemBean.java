/*
 * Holds one city's code and name. getTarget gives the name to the pinyin base bean, so the row is
 * indexed and grouped by the pinyin of its name.
 */
package com.brametec.woniuge.widget.indexbar.model;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;

/**
 * One city row of the city picker, indexed by the pinyin of its name.
 */
public class CityItemBean extends BaseIndexPinyinBean {

    private String code;
    private String city;

    /**
     * Both fields stay null here, so getTarget returns null until setCity is called.
     */
    public CityItemBean() {
    }

    public CityItemBean(String code, String city) {
        this.code = code;
        this.city = city;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    @Override
    public String getTarget() {
        return city;
    }
}
