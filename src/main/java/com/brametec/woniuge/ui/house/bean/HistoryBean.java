package com.brametec.woniuge.ui.house.bean;

/**
 * A chosen filter chip: tag says which filter it belongs to, text is what it shows.
 */
public class HistoryBean {

    private int tag;
    private String text;

    public HistoryBean(int tag, String text) {
        this.tag = tag;
        this.text = text;
    }

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
