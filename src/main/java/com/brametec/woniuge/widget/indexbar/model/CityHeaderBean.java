package com.brametec.woniuge.widget.indexbar.model;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;

import java.util.List;

/**
 * A header block of the city picker (located city, hot cities). It keeps the tags it is given
 * instead of pinyin: the short indexBarTag on the side bar, the full suspensionTag as its title.
 */
public class CityHeaderBean extends BaseIndexPinyinBean {

    private final List<CityItemBean> cityList;
    private final String suspensionTag;

    public CityHeaderBean(List<CityItemBean> cityList, String suspensionTag, String indexBarTag) {
        this.cityList = cityList;
        this.suspensionTag = suspensionTag;
        setBaseIndexTag(indexBarTag);
    }

    public List<CityItemBean> getCityList() {
        return cityList;
    }

    @Override
    public String getTarget() {
        return null;
    }

    @Override
    public boolean isNeedToPinyin() {
        return false;
    }

    @Override
    public String getSuspensionTag() {
        return suspensionTag;
    }
}
