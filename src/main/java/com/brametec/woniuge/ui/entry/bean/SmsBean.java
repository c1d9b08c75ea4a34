package com.brametec.woniuge.ui.entry.bean;

public class SmsBean {

    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
