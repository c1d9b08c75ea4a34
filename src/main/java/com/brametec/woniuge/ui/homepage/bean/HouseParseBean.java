/*
 * Carries a total and a list of ParseListBean entries. Each entry names its house twice, by
 * houses_id and houses_name and again as a full HouseBean in houses_info, and also holds content
 * text, images, a video, counters and an attached PlannerBean. Counts and the is_like flag are
 * Strings, so callers parse them or compare them as text. Getters return stored references, so
 * arrays and nested beans are shared with the caller.
 */
package com.brametec.woniuge.ui.homepage.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Held by the Serializable HouseDetailBean (parses), so it and its items are Serializable.
 */
public class HouseParseBean implements Serializable {

    /**
     * total is a separate String and is not derived from parse_list, so the two can disagree; use
     * parse_list.size() for what is actually held.
     */
    private String total;
    private List<ParseListBean> parse_list;

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public List<ParseListBean> getParse_list() {
        return parse_list;
    }

    public void setParse_list(List<ParseListBean> parse_list) {
        this.parse_list = parse_list;
    }

    public static class ParseListBean implements Serializable {

        private String parse_id;
        private String houses_id;
        private String houses_name;
        /**
         * houses_info repeats houses_id and houses_name in a richer form, and nothing here keeps
         * them in step, so changing one does not change the other.
         */
        private HouseBean houses_info;
        private String content;
        /**
         * images is a String[] here, unlike the List<String> in HouseBean and ParseDetailBean;
         * getImages returns the array itself, so writing into it changes this bean.
         */
        private String[] images;
        private String video;
        private String like_count;
        private String is_like;
        private String view_count;
        private String comment_count;
        private PlannerBean planner;

        public String getParse_id() {
            return parse_id;
        }

        public void setParse_id(String parse_id) {
            this.parse_id = parse_id;
        }

        public String getHouses_id() {
            return houses_id;
        }

        public void setHouses_id(String houses_id) {
            this.houses_id = houses_id;
        }

        public String getHouses_name() {
            return houses_name;
        }

        public void setHouses_name(String houses_name) {
            this.houses_name = houses_name;
        }

        public HouseBean getHouses_info() {
            return houses_info;
        }

        public void setHouses_info(HouseBean houses_info) {
            this.houses_info = houses_info;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String[] getImages() {
            return images;
        }

        public void setImages(String[] images) {
            this.images = images;
        }

        public String getVideo() {
            return video;
        }

        public void setVideo(String video) {
            this.video = video;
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

        public String getView_count() {
            return view_count;
        }

        public void setView_count(String view_count) {
            this.view_count = view_count;
        }

        public String getComment_count() {
            return comment_count;
        }

        public void setComment_count(String comment_count) {
            this.comment_count = comment_count;
        }

        public PlannerBean getPlanner() {
            return planner;
        }

        public void setPlanner(PlannerBean planner) {
            this.planner = planner;
        }
    }
}
