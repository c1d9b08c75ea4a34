/*
 * Gathers one round's details with its planner, a comments summary, and the code, name and tel of
 * the holder, all as plain fields with getters and setters. Java serialization walks the whole
 * object graph, so PlannerBean and CommentListBean from the homepage package take part as well as
 * the nested CommentsBean.
 */
package com.brametec.woniuge.ui.mine.bean;

import com.brametec.woniuge.ui.homepage.bean.CommentListBean;
import com.brametec.woniuge.ui.homepage.bean.PlannerBean;

import java.io.Serializable;
import java.util.List;

/**
 * Passed to MyTicketsActivity as an Intent extra, so it and everything it holds are
 * Serializable. code is the ticket text shown as a QR code.
 */
public class RoundDetailBean implements Serializable {

    /**
     * No serialVersionUID is declared, so Java computes one from the class's shape. Adding,
     * removing or retyping a field changes that value.
     */
    private String round_id;
    private String area_id;
    private String area;
    private String apply_num;
    private String end_date;
    private String open_date;
    private String status;
    /**
     * Declared as the List interface, which is not itself Serializable. Serialization succeeds
     * only if the concrete list stored here is.
     */
    private List<String> user_heads;
    private String expect;
    /**
     * PlannerBean lives in the homepage package, so a change there that adds a non-serializable
     * field breaks passing this bean.
     */
    private PlannerBean planner;
    /**
     * May be null when no comments were set, so callers reading comment_list should check both
     * levels.
     */
    private CommentsBean comments;
    private String code;
    private String name;
    private String tel;

    public String getRound_id() {
        return round_id;
    }

    public void setRound_id(String round_id) {
        this.round_id = round_id;
    }

    public String getArea_id() {
        return area_id;
    }

    public void setArea_id(String area_id) {
        this.area_id = area_id;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getApply_num() {
        return apply_num;
    }

    public void setApply_num(String apply_num) {
        this.apply_num = apply_num;
    }

    public String getEnd_date() {
        return end_date;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public String getOpen_date() {
        return open_date;
    }

    public void setOpen_date(String open_date) {
        this.open_date = open_date;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<String> getUser_heads() {
        return user_heads;
    }

    public void setUser_heads(List<String> user_heads) {
        this.user_heads = user_heads;
    }

    public String getExpect() {
        return expect;
    }

    public void setExpect(String expect) {
        this.expect = expect;
    }

    public PlannerBean getPlanner() {
        return planner;
    }

    public void setPlanner(PlannerBean planner) {
        this.planner = planner;
    }

    public CommentsBean getComments() {
        return comments;
    }

    public void setComments(CommentsBean comments) {
        this.comments = comments;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    /**
     * Being static nested, it holds no reference to an outer RoundDetailBean and serializes on its
     * own. Its total is a separate String, not computed from comment_list.
     */
    public static class CommentsBean implements Serializable {

        private String total;
        private List<CommentListBean> comment_list;

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public List<CommentListBean> getComment_list() {
            return comment_list;
        }

        public void setComment_list(List<CommentListBean> comment_list) {
            this.comment_list = comment_list;
        }
    }
}
