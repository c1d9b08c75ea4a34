/*
 * Carries spell_list. Each entry ties a house (houses_id, houses, thumb, area, business,
 * average_price) to a spell entry with its own spell_id, title, total_num and discount fields.
 * Nothing is set by default, so anything the data omits stays null.
 */
package com.brametec.woniuge.ui.homepage.bean;

import java.util.List;

public class SpellBean {

    /**
     * Null, not empty, when the data has no spell_list, so callers must check it before iterating.
     */
    private List<SpellListBean> spell_list;

    public List<SpellListBean> getSpell_list() {
        return spell_list;
    }

    public void setSpell_list(List<SpellListBean> spell_list) {
        this.spell_list = spell_list;
    }

    /**
     * Not Serializable, unlike SlideListBean, so these items cannot go into ACache or a
     * Serializable Intent extra as they stand.
     */
    public static class SpellListBean {

        /**
         * spell_id identifies this entry and houses_id the house; nothing here links the two or
         * checks either.
         */
        private String spell_id;
        private String houses_id;
        private String houses;
        private String title;
        private String thumb;
        private String area;
        private String business;
        /**
         * average_price and total_num are Strings holding whatever text the data gives. Any
         * arithmetic or sorting on them needs parsing by the caller, including handling of null
         * and non-numeric text.
         */
        private String average_price;
        private String total_num;
        /**
         * discount_type and discount_description are separate strings and nothing keeps them
         * consistent, so a view showing one must not assume the other is set.
         */
        private String discount_type;
        private String discount_description;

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

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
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

        public String getTotal_num() {
            return total_num;
        }

        public void setTotal_num(String total_num) {
            this.total_num = total_num;
        }

        public String getDiscount_type() {
            return discount_type;
        }

        public void setDiscount_type(String discount_type) {
            this.discount_type = discount_type;
        }

        public String getDiscount_description() {
            return discount_description;
        }

        public void setDiscount_description(String discount_description) {
            this.discount_description = discount_description;
        }
    }
}
