/*
 * Data holder for one comment: the commenter's name and head, a time, the text, a star rating,
 * view and like flags, and a like count. No field is parsed or checked here.
 */
package com.brametec.woniuge.ui.homepage.bean;

import java.io.Serializable;

/**
 * Held by the Serializable HouseDetailBean and RoundDetailBean, so it must be Serializable too.
 * star and like_count are integer Strings.
 */
public class CommentListBean implements Serializable {

    private String comment_id;
    private String name;
    private String head;
    private String time;
    private String content;
    /**
     * Callers must parse star themselves; this class stores it without checking its range.
     */
    private String star;
    private String is_view;
    private String like_count;
    /**
     * is_like and is_view are flags held as text, so they are compared by string value rather than
     * as booleans.
     */
    private String is_like;

    public String getComment_id() {
        return comment_id;
    }

    public void setComment_id(String comment_id) {
        this.comment_id = comment_id;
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

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getStar() {
        return star;
    }

    public void setStar(String star) {
        this.star = star;
    }

    public String getIs_view() {
        return is_view;
    }

    public void setIs_view(String is_view) {
        this.is_view = is_view;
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
}
