/*
 * Carries a list of spell entries, each a flat record of Strings (ids, name, thumbnail, area,
 * business, price, discount, counts and a share link) plus a list of house-type Strings. Nothing
 * is validated or converted: readers get exactly what was set, and null for anything never set.
 */
package com.brametec.woniuge.ui.mine.bean;

import java.util.List;

public class MySpellBean {

    private List<SpellListBean> spell_list;

    public List<SpellListBean> getSpell_list() {
        return spell_list;
    }

    public void setSpell_list(List<SpellListBean> spell_list) {
        this.spell_list = spell_list;
    }

    /**
     * Holds two ids side by side, spell_id and houses_id, and nothing here links them, so a caller
     * needing the houses entry must use houses_id rather than spell_id.
     */
    public static class SpellListBean {

        private String spell_id;
        private String houses_id;
        private String houses;
        private String thumb;
        private String area;
        private String business;
        /**
         * average_price and discount_amount are kept as text, so any arithmetic or comparison
         * needs parsing first, and the caller must handle a null or non-numeric value.
         */
        private String average_price;
        /**
         * This is a list rather than one String and may be null or empty, so callers that display
         * it, for example by joining its items, should check for both.
         */
        private List<String> house_types;
        private String discount_amount;
        private String discount_description;
        /**
         * is_lump is a String, not a boolean, so a test on it must compare text. lump_num and
         * total_num are likewise counts held as text and need parsing before any comparison.
         */
        private String is_lump;
        private String lump_num;
        private String total_num;
        /**
         * share_url is stored exactly as given and is not checked here.
         */
        private String share_url;

        public String getSpell_id() {
            return spell_id;
        }

        public void setSpell_id(String spell_id) {
            this.spell_id = spell_id;
        }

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

        public List<String> getHouse_types() {
            return house_types;
        }

        public void setHouse_types(List<String> house_types) {
            this.house_types = house_types;
        }

        public String getDiscount_amount() {
            return discount_amount;
        }

        public void setDiscount_amount(String discount_amount) {
            this.discount_amount = discount_amount;
        }

        public String getDiscount_description() {
            return discount_description;
        }

        public void setDiscount_description(String discount_description) {
            this.discount_description = discount_description;
        }

        public String getIs_lump() {
            return is_lump;
        }

        public void setIs_lump(String is_lump) {
            this.is_lump = is_lump;
        }

        public String getLump_num() {
            return lump_num;
        }

        public void setLump_num(String lump_num) {
            this.lump_num = lump_num;
        }

        public String getTotal_num() {
            return total_num;
        }

        public void setTotal_num(String total_num) {
            this.total_num = total_num;
        }

        public String getShare_url() {
            return share_url;
        }

        public void setShare_url(String share_url) {
            this.share_url = share_url;
        }
    }
}
