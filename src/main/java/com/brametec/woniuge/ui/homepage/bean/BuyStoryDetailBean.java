/*
 * Data holder for one buy story: the house it concerns, a contact, text, a list of image Strings
 * and a video String. It also holds view and like counts, the current like flag, a comment list
 * and comments_total. It has no logic, and each count is a String.
 */
package com.brametec.woniuge.ui.homepage.bean;

import java.util.List;

/**
 * A buy story as ParseDetailActivity shows it. Its comments have the same shape as those of a
 * parse, so they reuse ParseDetailBean.CommentsBeanX.
 */
public class BuyStoryDetailBean {

    /**
     * houses is the full HouseBean, unlike the id-and-title stubs that AnswerBean and
     * CondoTourBean nest.
     */
    private HouseBean houses;
    private String contact;
    private String content;
    private List<String> images;
    private String video;
    private String view_count;
    private String like_count;
    private String is_like;
    /**
     * comments_total is a String kept apart from the comments list; this class does not tie the
     * two together.
     */
    private String comments_total;
    private List<ParseDetailBean.CommentsBeanX> comments;

    public HouseBean getHouses() {
        return houses;
    }

    public void setHouses(HouseBean houses) {
        this.houses = houses;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getView_count() {
        return view_count;
    }

    public void setView_count(String view_count) {
        this.view_count = view_count;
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

    public String getComments_total() {
        return comments_total;
    }

    public void setComments_total(String comments_total) {
        this.comments_total = comments_total;
    }

    public List<ParseDetailBean.CommentsBeanX> getComments() {
        return comments;
    }

    public void setComments(List<ParseDetailBean.CommentsBeanX> comments) {
        this.comments = comments;
    }
}
