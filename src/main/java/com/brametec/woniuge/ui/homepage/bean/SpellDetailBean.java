/*
 * Holds one spell entry's detail. It has the house fields also found in SpellBean.SpellListBean,
 * plus rated, lump_num, share_url, a house_types list and three member lists. lumps, no_lumps and
 * broadcasts all use the same MemberBean, a head and username pair, while no_lump_info holds a
 * single diff string. Nothing is Serializable and nothing has a default, so each absent field or
 * list stays null.
 */
package com.brametec.woniuge.ui.homepage.bean;

import java.util.List;

public class SpellDetailBean {

    /**
     * Unlike SpellListBean there is no spell_id, title or discount_type here, so code moving from
     * a list item to this detail has to keep those itself.
     */
    private String houses_id;
    private String houses;
    private String thumb;
    private String area;
    private String business;
    private String average_price;
    /**
     * rated, total_num and lump_num are text. Comparing lump_num with total_num, for example,
     * needs both parsed and null-checked first.
     */
    private String rated;
    private String total_num;
    private String lump_num;
    private String discount_description;
    private String share_url;
    /**
     * house_types is a list of plain strings, not of the filter's HouseTypeBean items, so it
     * carries no codes.
     */
    private List<String> house_types;
    /**
     * A single nested object rather than a list. When it is absent, getNo_lump_info().getDiff()
     * throws a NullPointerException.
     */
    private NoLumpInfoBean no_lump_info;
    /**
     * lumps, no_lumps and broadcasts share MemberBean, so one row layout can bind any of them;
     * each list may independently be null.
     */
    private List<MemberBean> lumps;
    private List<MemberBean> no_lumps;
    private List<MemberBean> broadcasts;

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

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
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

    public String getAverage_price() {
        return average_price;
    }

    public void setAverage_price(String average_price) {
        this.average_price = average_price;
    }

    public String getRated() {
        return rated;
    }

    public void setRated(String rated) {
        this.rated = rated;
    }

    public String getTotal_num() {
        return total_num;
    }

    public void setTotal_num(String total_num) {
        this.total_num = total_num;
    }

    public String getLump_num() {
        return lump_num;
    }

    public void setLump_num(String lump_num) {
        this.lump_num = lump_num;
    }

    public String getDiscount_description() {
        return discount_description;
    }

    public void setDiscount_description(String discount_description) {
        this.discount_description = discount_description;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public List<String> getHouse_types() {
        return house_types;
    }

    public void setHouse_types(List<String> house_types) {
        this.house_types = house_types;
    }

    public NoLumpInfoBean getNo_lump_info() {
        return no_lump_info;
    }

    public void setNo_lump_info(NoLumpInfoBean no_lump_info) {
        this.no_lump_info = no_lump_info;
    }

    public List<MemberBean> getLumps() {
        return lumps;
    }

    public void setLumps(List<MemberBean> lumps) {
        this.lumps = lumps;
    }

    public List<MemberBean> getNo_lumps() {
        return no_lumps;
    }

    public void setNo_lumps(List<MemberBean> no_lumps) {
        this.no_lumps = no_lumps;
    }

    public List<MemberBean> getBroadcasts() {
        return broadcasts;
    }

    public void setBroadcasts(List<MemberBean> broadcasts) {
        this.broadcasts = broadcasts;
    }

    public static class NoLumpInfoBean {

        /**
         * diff is a String, so a count shown from it is not checked for being a number or for
         * being non-negative.
         */
        private String diff;

        public String getDiff() {
            return diff;
        }

        public void setDiff(String diff) {
            this.diff = diff;
        }
    }

    public static class MemberBean {

        /**
         * head and username are plain strings with no null or empty check, so a row binding them
         * must supply its own fallback.
         */
        private String head;
        private String username;

        public String getHead() {
            return head;
        }

        public void setHead(String head) {
            this.head = head;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }
}
