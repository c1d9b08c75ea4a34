/*
 * Holds house markers for the map: houses_list carries one HousesListBean per house with its id,
 * title, thumb, area, price fields, a SaleStatusBean and a lat/longX position as Strings.
 * HousesListBean overrides equals and hashCode on houses_id alone, so lists and hash sets treat
 * two entries for the same house as one, whatever their other fields hold.
 */
package com.brametec.woniuge.ui.homepage.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

public class MarkerHouseBean {

    private List<HousesListBean> houses_list;

    public List<HousesListBean> getHouses_list() {
        return houses_list;
    }

    public void setHouses_list(List<HousesListBean> houses_list) {
        this.houses_list = houses_list;
    }

    /**
     * "long" is a Java keyword, so that key is mapped onto longX.
     */
    public static class HousesListBean {

        private String houses_id;
        private String title;
        private String thumb;
        private String area;
        private String business;
        private String acreage_scope;
        private String average_price;
        private String total_price;
        private SaleStatusBean sale_status;
        /**
         * As in MarkerAreaBean, lat and longX are text and must be parsed before they can be used
         * as coordinates.
         */
        private String lat;
        /**
         * Without this annotation Gson would look for a key named "longX", and the position would
         * stay null.
         */
        @SerializedName("long")
        private String longX;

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

        public String getAcreage_scope() {
            return acreage_scope;
        }

        public void setAcreage_scope(String acreage_scope) {
            this.acreage_scope = acreage_scope;
        }

        public String getAverage_price() {
            return average_price;
        }

        public void setAverage_price(String average_price) {
            this.average_price = average_price;
        }

        public String getTotal_price() {
            return total_price;
        }

        public void setTotal_price(String total_price) {
            this.total_price = total_price;
        }

        public SaleStatusBean getSale_status() {
            return sale_status;
        }

        public void setSale_status(SaleStatusBean sale_status) {
            this.sale_status = sale_status;
        }

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public String getLongX() {
            return longX;
        }

        public void setLongX(String longX) {
            this.longX = longX;
        }

        /** A house is the same house by its id (the map merges later replies by this). */
        @Override
        public boolean equals(Object o) {
            // Only houses_id is compared: two beans with id "12" but different titles are equal,
            // and so are two beans whose ids are both null, because Objects.equals(null, null) is
            // true.
            return o instanceof HousesListBean && Objects.equals(houses_id, ((HousesListBean) o).houses_id);
        }

        @Override
        public int hashCode() {
            // Consistent with equals: equal ids give equal hashes, and a null id hashes to 0.
            // Because houses_id has a setter, changing it while the bean sits in a HashSet or is a
            // HashMap key leaves it in the wrong bucket, where contains and remove no longer find
            // it.
            return Objects.hashCode(houses_id);
        }
    }
}
