/*
 * Holds a keyword, a total and houses_list, a list of houses_id and houses pairs.
 */
package com.brametec.woniuge.ui.house.bean;

import java.util.List;

/**
 * Houses matching a typed keyword. keyword is set by SearchActivity, not sent by the server.
 */
public class MatchingBean {

    /**
     * Because keyword is filled in locally rather than by the data, it stays null until that
     * setter is called.
     */
    private String keyword;
    /**
     * total is a String and nothing ties it to the size of houses_list. Show it as given, or parse
     * it with a null check.
     */
    private String total;
    private List<HousesListBean> houses_list;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public List<HousesListBean> getHouses_list() {
        return houses_list;
    }

    public void setHouses_list(List<HousesListBean> houses_list) {
        this.houses_list = houses_list;
    }

    public static class HousesListBean {

        /**
         * houses_id and houses are plain strings with no checks; either may be null.
         */
        private String houses_id;
        private String houses;

        public String getHouses_id() {
            return houses_id;
        }

        public void setHouses_id(String houses_id) {
            this.houses_id = houses_id;
        }

        public String getHouses() {
            return houses;
        }

        public void setHouses(String houses) {
            this.houses = houses;
        }
    }
}
