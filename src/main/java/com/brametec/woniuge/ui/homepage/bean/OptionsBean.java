/*
 * Plain holder for one filter option, built in code through its only constructor, with no
 * validation of the values.
 */
package com.brametec.woniuge.ui.homepage.bean;

/**
 * One house-type filter option: code, its title (type) and the number of house types.
 */
public class OptionsBean {

    private String code;
    private String type;
    private String count;

    /**
     * Arguments go in the order code, type, count; swapping type and count still compiles, since
     * all three are Strings.
     */
    public OptionsBean(String code, String type, String count) {
        this.code = code;
        this.type = type;
        this.count = count;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }
}
