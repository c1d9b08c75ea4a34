/*
 * Describes one planner as a flat record of Strings with plain accessors, including a score, a
 * serve_num and a planner_type, all stored as received. Any serialized bean that holds it writes
 * it too, so its fields must stay serializable, as Strings are.
 */
package com.brametec.woniuge.ui.homepage.bean;

import java.io.Serializable;

/**
 * Held by Serializable beans (UserInfoBean, RoundDetailBean, HouseParseBean), so Serializable.
 */
public class PlannerBean implements Serializable {

    /**
     * No serialVersionUID is declared, so adding or removing a field changes the computed version,
     * and copies serialized earlier, for instance inside a holder bean, fail to read back with
     * InvalidClassException.
     */
    private String planner_id;
    private String name;
    private String head;
    private String school;
    /**
     * If score or serve_num are compared, parse them first: compared as Strings, "10" sorts before
     * "9".
     */
    private String score;
    private String serve_num;
    private String hx_username;
    private String mobile;
    private String planner_type;

    public String getPlanner_id() {
        return planner_id;
    }

    public void setPlanner_id(String planner_id) {
        this.planner_id = planner_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getSchool() {
        return school;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getServe_num() {
        return serve_num;
    }

    public void setServe_num(String serve_num) {
        this.serve_num = serve_num;
    }

    public String getHx_username() {
        return hx_username;
    }

    public void setHx_username(String hx_username) {
        this.hx_username = hx_username;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPlanner_type() {
        return planner_type;
    }

    public void setPlanner_type(String planner_type) {
        this.planner_type = planner_type;
    }
}
