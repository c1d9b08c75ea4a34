/*
 * Holds comment_list. Each entry has content, date and star text and a nested houses_info naming a
 * house by houses_id, title, area and business. Nothing is Serializable and every absent value
 * stays null.
 */
package com.brametec.woniuge.ui.mine.bean;

import java.util.List;

public class MyCommentBean {

    private List<CommentListBean> comment_list;

    public List<CommentListBean> getComment_list() {
        return comment_list;
    }

    public void setComment_list(List<CommentListBean> comment_list) {
        this.comment_list = comment_list;
    }

    /**
     * This nested CommentListBean is its own type, separate from the homepage package's
     * CommentListBean that UserCommentBean uses. Imports decide which one a file gets.
     */
    public static class CommentListBean {

        private String content;
        private String date;
        /**
         * star is a String, so turning it into a rating needs parsing with a fallback for null or
         * non-numeric text.
         */
        private String star;
        /**
         * houses_info may be null, so reading houses_id or title from it needs a null check first.
         */
        private HousesInfoBean houses_info;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getStar() {
            return star;
        }

        public void setStar(String star) {
            this.star = star;
        }

        public HousesInfoBean getHouses_info() {
            return houses_info;
        }

        public void setHouses_info(HousesInfoBean houses_info) {
            this.houses_info = houses_info;
        }

        public static class HousesInfoBean {

            private String houses_id;
            private String title;
            private String area;
            private String business;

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
        }
    }
}
