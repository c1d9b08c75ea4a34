// Stand-in for the SuspensionIndexBar library (com.mcxtzhang.indexlib), which no registry serves:
// an index item whose tag comes from the pinyin of getTarget(). Items that return false from
// isNeedToPinyin() keep the tag they were given.
package com.mcxtzhang.indexlib.IndexBar.bean;

public abstract class BaseIndexPinyinBean extends BaseIndexBean {

    private String baseIndexPinyin;

    public String getBaseIndexPinyin() {
        return baseIndexPinyin;
    }

    public BaseIndexPinyinBean setBaseIndexPinyin(String baseIndexPinyin) {
        this.baseIndexPinyin = baseIndexPinyin;
        return this;
    }

    public boolean isNeedToPinyin() {
        return true;
    }

    /**
     * The text that is turned into pinyin, e.g. a city name.
     */
    public abstract String getTarget();
}
