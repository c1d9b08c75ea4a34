/*
 * Holds a list of rounds, each with apply_id, area, apply_num, end_date, status and a list of head
 * Strings, none of them validated.
 */
package com.brametec.woniuge.ui.mine.bean;

import java.util.List;

public class RoundBean {

    private List<RoundListBean> round_list;

    public List<RoundListBean> getRound_list() {
        return round_list;
    }

    public void setRound_list(List<RoundListBean> round_list) {
        this.round_list = round_list;
    }

    /**
     * Shares several field names with RoundDetailBean (area, apply_num, end_date, status,
     * user_heads). It is not Serializable and has apply_id rather than round_id, so it cannot
     * stand in where a RoundDetailBean is expected.
     */
    public static class RoundListBean {

        private String apply_id;
        private String area;
        private String apply_num;
        private String end_date;
        private String status;
        /**
         * May be null, and its length need not match apply_num, since nothing here ties the two
         * together.
         */
        private List<String> user_heads;

        public String getApply_id() {
            return apply_id;
        }

        public void setApply_id(String apply_id) {
            this.apply_id = apply_id;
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
    }
}
