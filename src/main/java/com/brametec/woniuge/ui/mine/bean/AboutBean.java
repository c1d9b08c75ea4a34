/*
 * Plain holder of four text values, each read and written through its own getter and setter; every
 * field stays null until its setter is called.
 */
package com.brametec.woniuge.ui.mine.bean;

public class AboutBean {

    /**
     * No setter checks or trims its value, so readers must allow for null or empty strings in any
     * field.
     */
    private String content;
    private String copyright;
    private String company;
    private String icp;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCopyright() {
        return copyright;
    }

    public void setCopyright(String copyright) {
        this.copyright = copyright;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getIcp() {
        return icp;
    }

    public void setIcp(String icp) {
        this.icp = icp;
    }
}
