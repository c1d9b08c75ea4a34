/*
 * Data holder for one answered question. It carries the question title and id, the answer text
 * with its date and like count, a user name with area and business, and nested references to a
 * house and a planner. It has no logic, and every scalar value is a String.
 */
package com.brametec.woniuge.ui.homepage.bean;

public class AnswerBean {

    private String ask_id;
    private String title;
    private String answer_content;
    private String date;
    /**
     * like_count is kept as a String, so any arithmetic on it needs parsing first.
     */
    private String like_count;
    private String user_name;
    private String area;
    private String business;
    /**
     * houses is the small nested HousesBean with only an id and a title, not the full HouseBean
     * used by other beans.
     */
    private HousesBean houses;
    private PlannerBean planner;

    public String getAsk_id() {
        return ask_id;
    }

    public void setAsk_id(String ask_id) {
        this.ask_id = ask_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAnswer_content() {
        return answer_content;
    }

    public void setAnswer_content(String answer_content) {
        this.answer_content = answer_content;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getLike_count() {
        return like_count;
    }

    public void setLike_count(String like_count) {
        this.like_count = like_count;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getBusiness() {
        return business;
    }

    public void setBusiness(String business) {
        this.business = business;
    }

    public HousesBean getHouses() {
        return houses;
    }

    public void setHouses(HousesBean houses) {
        this.houses = houses;
    }

    public PlannerBean getPlanner() {
        return planner;
    }

    public void setPlanner(PlannerBean planner) {
        this.planner = planner;
    }

    /**
     * Minimal house reference: houses_id to open the house by and a title to show.
     */
    public static class HousesBean {

        private String houses_id;
        private String title;

        public String getHouses_id() {
            return houses_id;
        }

        public void setHouses_id(String houses_id) {
            this.houses_id = houses_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
