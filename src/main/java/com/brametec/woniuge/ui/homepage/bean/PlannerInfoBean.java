/*
 * Holds the profile of one planner as plain string fields: identity, contact details, several
 * separate score fields, counts and flags, share and video links, and an array of labels. Setters
 * exist for the first group of fields and the description; the rest have only getters.
 * Implementing Serializable lets a whole instance travel in an Intent extra or a Bundle.
 */
package com.brametec.woniuge.ui.homepage.bean;

import java.io.Serializable;

public class PlannerInfoBean implements Serializable {

    private String uid;
    private String name;
    private String icon;
    private String school;
    /**
     * Counts and scores are kept as strings, so a caller that needs a number must parse them and
     * deal with null or non-numeric text itself.
     */
    private String serve_num;
    private String score;
    private String score_yz;
    private String score_fczs;
    private String score_gflc;
    private String score_yhhp;
    /**
     * hx_username, area, mobile, wx_account, visit_card_support_num, has_support_visit_card,
     * has_appoint, share_url, video and lables have only getters, so no outside code can assign
     * them through a method; they stay null unless written directly, for example by
     * reflection-based parsing.
     */
    private String hx_username;
    private String description;
    private String area;
    private String mobile;
    private String wx_account;
    private String visit_card_support_num;
    private String has_support_visit_card;
    private String has_appoint;
    private String share_url;
    private String video;
    /**
     * getLables hands back this array itself, not a copy, so a caller that changes an element
     * changes this object; it is null when never filled.
     */
    private String[] lables;
    private String score_fwys;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getSchool() {
        return school;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    public String getServe_num() {
        return serve_num;
    }

    public void setServe_num(String serve_num) {
        this.serve_num = serve_num;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getScore_fczs() {
        return score_fczs;
    }

    public void setScore_fczs(String score_fczs) {
        this.score_fczs = score_fczs;
    }

    public String getScore_fwys() {
        return score_fwys;
    }

    public void setScore_fwys(String score_fwys) {
        this.score_fwys = score_fwys;
    }

    public String getScore_gflc() {
        return score_gflc;
    }

    public void setScore_gflc(String score_gflc) {
        this.score_gflc = score_gflc;
    }

    public String getScore_yhhp() {
        return score_yhhp;
    }

    public void setScore_yhhp(String score_yhhp) {
        this.score_yhhp = score_yhhp;
    }

    public String getScore_yz() {
        return score_yz;
    }

    public void setScore_yz(String score_yz) {
        this.score_yz = score_yz;
    }

    public String getHx_username() {
        return hx_username;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String[] getLables() {
        return lables;
    }

    public String getHas_appoint() {
        return has_appoint;
    }


    public String getShare_url() {
        return share_url;
    }

    public String getArea() {
        return area;
    }

    public String getMobile() {
        return mobile;
    }

    public String getWx_account() {
        return wx_account;
    }

    public String getVisit_card_support_num() {
        return visit_card_support_num;
    }

    public String getHas_support_visit_card() {
        return has_support_visit_card;
    }

    public String getVideo() {
        return video;
    }
}
