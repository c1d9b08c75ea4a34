package com.brametec.woniuge.ui.entry.bean;

/**
 * user_type and planner_type are numeric Strings; parse them before comparing.
 */
public class LoginBean {

    private String token;
    private String mobile;
    private String uid;
    private String user_type;
    private String planner_type;
    private String hx_username;
    private String hx_password;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUser_type() {
        return user_type;
    }

    public void setUser_type(String user_type) {
        this.user_type = user_type;
    }

    public String getPlanner_type() {
        return planner_type;
    }

    public void setPlanner_type(String planner_type) {
        this.planner_type = planner_type;
    }

    public String getHx_username() {
        return hx_username;
    }

    public void setHx_username(String hx_username) {
        this.hx_username = hx_username;
    }

    public String getHx_password() {
        return hx_password;
    }

    public void setHx_password(String hx_password) {
        this.hx_password = hx_password;
    }
}
