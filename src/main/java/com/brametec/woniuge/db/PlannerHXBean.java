/*
 * Holds one Planner row as four mutable strings, in the same order as the table's columns;
 * PlannerHelperDao builds one per cursor row it reads.
 */
package com.brametec.woniuge.db;

//一个javabean 储存的主要属性有  planner_id,nike_name,hx_username,user_avatar
//顾问id,昵称，环信用户名，用户头像url
public class PlannerHXBean {
    private String planner_id; // 顾问的id
    private String nike_name; // 顾问的昵称
    private String hx_username; // 顾问的环信id
    private String user_avatar; // 顾问的头像

    /**
     * Argument order matches the column order planner_id, nike_name, hx_username, user_avatar;
     * since all four are String, swapped arguments compile and store values under the wrong names.
     */
    public PlannerHXBean(String planner_id, String nike_name, String hx_username, String user_avatar) {
        this.planner_id = planner_id;
        this.nike_name = nike_name;
        this.hx_username = hx_username;
        this.user_avatar = user_avatar;
    }

    public String getPlanner_id() {
        return planner_id;
    }

    public void setPlanner_id(String planner_id) {
        this.planner_id = planner_id;
    }

    public String getNike_name() {
        return nike_name;
    }

    public void setNike_name(String nike_name) {
        this.nike_name = nike_name;
    }

    public String getHx_username() {
        return hx_username;
    }

    public void setHx_username(String hx_username) {
        this.hx_username = hx_username;
    }

    public String getUser_avatar() {
        return user_avatar;
    }

    public void setUser_avatar(String user_avatar) {
        this.user_avatar = user_avatar;
    }

    @Override
    public String toString() {
        // Wraps each value in single quotes; a null field prints as the text null inside them,
        // e.g. nike_name='null'.
        return "PlannerHXBean{" +
                "planner_id='" + planner_id + '\'' +
                ", nike_name='" + nike_name + '\'' +
                ", hx_username='" + hx_username + '\'' +
                ", user_avatar='" + user_avatar + '\'' +
                '}';
    }
}
