/*
 * Holds one record's date, memo, status and a list of brief house entries, plus an int disabled
 * flag. The constructor fills only three of these fields, and the rest stay null until assigned
 * elsewhere.
 */
package com.brametec.woniuge.ui.mine.bean;

import java.util.List;

public class RecordBean {

    /**
     * disabled is the only int field, so it defaults to 0 when never assigned, while the String
     * fields default to null.
     */
    private int disabled;

    private String date;
    private String memo;
    private String status;
    private List<HousesListBean> houses_list;

    /**
     * Only disabled, date and memo are set here. new RecordBean(1, "d", "m") returns null from
     * both getStatus and getHouses_list, so callers must check for null.
     */
    public RecordBean(int disabled, String date, String memo) {
        this.disabled = disabled;
        this.date = date;
        this.memo = memo;
    }

    public String getStatus() {
        return status;
    }

    public String getDate() {
        return date;
    }

    public String getMemo() {
        return memo;
    }

    public List<HousesListBean> getHouses_list() {
        return houses_list;
    }

    public int getDisabled() {
        return disabled;
    }

    /**
     * HousesListBean keeps five fields, all Strings with getters and setters. Like RecordBean, it
     * is not Serializable.
     */
    public static class HousesListBean {

        private String houses_id;
        private String title;
        private String area;
        private String business;
        private String discount_txt;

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

        public String getDiscount_txt() {
            return discount_txt;
        }

        public void setDiscount_txt(String discount_txt) {
            this.discount_txt = discount_txt;
        }
    }
}
