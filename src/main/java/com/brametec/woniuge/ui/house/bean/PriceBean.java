/*
 * Holds two option lists, average prices and total prices, each entry an id and a title string.
 * PopupOptionAdapter shows each entry's title, and when given both lists it shows the total-price
 * list. Both nested classes implement Serializable so the lists can be serialized along with their
 * owner.
 */
package com.brametec.woniuge.ui.house.bean;

import java.io.Serializable;
import java.util.List;

public class PriceBean implements Serializable{

    private List<AveragePriceListBean> average_price_list;
    private List<TotalPriceListBean> total_price_list;

    public List<AveragePriceListBean> getAverage_price_list() {
        return average_price_list;
    }

    public void setAverage_price_list(List<AveragePriceListBean> average_price_list) {
        this.average_price_list = average_price_list;
    }

    public List<TotalPriceListBean> getTotal_price_list() {
        return total_price_list;
    }

    public void setTotal_price_list(List<TotalPriceListBean> total_price_list) {
        this.total_price_list = total_price_list;
    }

    /**
     * The title is the text shown in a popup row, and the id is kept alongside it.
     */
    public static class AveragePriceListBean implements Serializable{

        private String average_id;
        private String title;

        public String getAverage_id() {
            return average_id;
        }

        public void setAverage_id(String average_id) {
            this.average_id = average_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Same shape as AveragePriceListBean, with total_id in place of average_id.
     */
    public static class TotalPriceListBean implements Serializable{

        private String total_id;
        private String title;

        public String getTotal_id() {
            return total_id;
        }

        public void setTotal_id(String total_id) {
            this.total_id = total_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
