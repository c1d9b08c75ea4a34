/*
 * Data holder for one question's detail view. It carries the question text with a name, head and
 * date, and a single answer with its id, like count, like flag and share url. It also holds a
 * planner and two lists, one of similar questions and one of similar houses. It has no logic, and
 * every scalar is a String.
 */
package com.brametec.woniuge.ui.homepage.bean;

import java.util.List;

public class AskDetailBean {

    private String ask;
    private String name;
    private String head;
    private String date;
    /**
     * answer_id identifies the single answer held here; a detail carries one answer, not a list.
     */
    private String answer_id;
    private String answer;
    private String like_count;
    /**
     * is_like is a flag stored as a String, so it is compared as text rather than as a boolean.
     */
    private String is_like;
    private String share_url;
    private PlannerBean planner;
    private List<SimilarAskListBean> similar_ask_list;
    /**
     * Similar houses reuse the shared HouseBean type.
     */
    private List<HouseBean> similar_houses_list;

    public String getAsk() {
        return ask;
    }

    public void setAsk(String ask) {
        this.ask = ask;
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

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getAnswer_id() {
        return answer_id;
    }

    public void setAnswer_id(String answer_id) {
        this.answer_id = answer_id;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getLike_count() {
        return like_count;
    }

    public void setLike_count(String like_count) {
        this.like_count = like_count;
    }

    public String getIs_like() {
        return is_like;
    }

    public void setIs_like(String is_like) {
        this.is_like = is_like;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public PlannerBean getPlanner() {
        return planner;
    }

    public void setPlanner(PlannerBean planner) {
        this.planner = planner;
    }

    public List<SimilarAskListBean> getSimilar_ask_list() {
        return similar_ask_list;
    }

    public void setSimilar_ask_list(List<SimilarAskListBean> similar_ask_list) {
        this.similar_ask_list = similar_ask_list;
    }

    public List<HouseBean> getSimilar_houses_list() {
        return similar_houses_list;
    }

    public void setSimilar_houses_list(List<HouseBean> similar_houses_list) {
        this.similar_houses_list = similar_houses_list;
    }

    /**
     * Minimal link to another question: ask_id to open it by and the ask text to show.
     */
    public static class SimilarAskListBean {

        private String ask_id;
        private String ask;

        public String getAsk_id() {
            return ask_id;
        }

        public void setAsk_id(String ask_id) {
            this.ask_id = ask_id;
        }

        public String getAsk() {
            return ask;
        }

        public void setAsk(String ask) {
            this.ask = ask;
        }
    }
}
