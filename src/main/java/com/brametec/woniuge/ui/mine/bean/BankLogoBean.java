/*
 * Holds one entry of id, title and icon, all strings that stay null until set.
 */
package com.brametec.woniuge.ui.mine.bean;

public class BankLogoBean {

    private String id;
    private String title;
    /**
     * icon is kept exactly as given; nothing here checks it or builds it.
     */
    private String icon;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
