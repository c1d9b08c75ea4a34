/*
 * Holds a user's profile as strings: id, phone, name, thumbnail, several counts and has_pass, plus
 * a nested PlannerBean and a second set of descriptive fields. Only getters are exposed, so values
 * are fixed once set. The class is Serializable, so a non-null planner must be Serializable too
 * for serialization to succeed.
 */
package com.brametec.woniuge.ui.mine.bean;

import com.brametec.woniuge.ui.homepage.bean.PlannerBean;

import java.io.Serializable;

public class UserInfoBean implements Serializable {

    private String uid;
    private String mobile;
    private String user_name;
    private String thumb;
    /**
     * The counts are Strings, so a caller must parse them before arithmetic, for example
     * Integer.parseInt("12") gives 12.
     */
    private String collection_num;
    private String browse_num;
    private String planner_type;
    private String comment_num;
    private String ask_num;

    /**
     * has_pass is a String flag and is compared as text, not as a boolean.
     */
    private String has_pass;
    /**
     * planner is null unless it was assigned. Writing this object with a non-null planner
     * serializes the PlannerBean along with it.
     */
    private PlannerBean planner;

    /**
     * These top-level fields are separate from any values inside planner, and nothing here copies
     * between the two.
     */
    private String name;
    private String icon;
    private String school;
    private String score;
    private String serve_num;
    private String section_name;
    private String description;

    public String getUid() {
        return uid;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getHas_pass() {
        return has_pass;
    }

    public String getThumb() {
        return thumb;
    }

    public String getCollection_num() {
        return collection_num;
    }

    public String getBrowse_num() {
        return browse_num;
    }

    public String getComment_num() {
        return comment_num;
    }

    public String getAsk_num() {
        return ask_num;
    }

    public PlannerBean getPlanner() {
        return planner;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public String getSchool() {
        return school;
    }

    public String getScore() {
        return score;
    }

    public String getServe_num() {
        return serve_num;
    }

    public String getSection_name() {
        return section_name;
    }

    public String getDescription() {
        return description;
    }

    public String getPlanner_type() {
        return planner_type;
    }
}
