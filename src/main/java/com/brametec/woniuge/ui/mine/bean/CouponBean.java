/*
 * Holds coupons, a list in which each entry ties a house (houses_id, title, thumb, average_price,
 * sale_status) to a count, a date and a memo. sale_status reuses the homepage SaleStatusBean,
 * whose only field is a title.
 */
package com.brametec.woniuge.ui.mine.bean;

import com.brametec.woniuge.ui.homepage.bean.SaleStatusBean;

import java.util.List;

public class CouponBean {

    private List<CouponsBean> coupons;

    public List<CouponsBean> getCoupons() {
        return coupons;
    }

    public void setCoupons(List<CouponsBean> coupons) {
        this.coupons = coupons;
    }

    /**
     * Not Serializable even though its SaleStatusBean field is. These entries therefore cannot be
     * written with Java serialization as they stand.
     */
    public static class CouponsBean {

        private String houses_id;
        private String title;
        private String thumb;
        private String average_price;
        /**
         * sale_status is a nested object that may be null, so reading its title needs a null check
         * first.
         */
        private SaleStatusBean sale_status;
        /**
         * count is a String, so a caller showing or comparing it must parse it and handle null or
         * non-numeric text.
         */
        private String count;
        private String date;
        private String memo;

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

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public String getAverage_price() {
            return average_price;
        }

        public void setAverage_price(String average_price) {
            this.average_price = average_price;
        }

        public SaleStatusBean getSale_status() {
            return sale_status;
        }

        public void setSale_status(SaleStatusBean sale_status) {
            this.sale_status = sale_status;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getMemo() {
            return memo;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }
    }
}
