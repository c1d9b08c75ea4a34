/*
 * Holds a list of sale status options, each an id and a title string. Both classes implement
 * Serializable so the list can be serialized with its owner.
 */
package com.brametec.woniuge.ui.house.bean;

import java.io.Serializable;
import java.util.List;

public class SaleStatusAllBean implements Serializable {
    private List<SaleStatusListBean> sale_status_list;

    public List<SaleStatusListBean> getSale_status_list() {
        return sale_status_list;
    }

    public void setSale_status_list(List<SaleStatusListBean> sale_status_list) {
        this.sale_status_list = sale_status_list;
    }

    /**
     * Nothing is initialised, so each field is null until its setter runs.
     */
    public static class SaleStatusListBean implements Serializable {
        private String sale_status_id;
        private String title;

        public String getSale_status_id() {
            return sale_status_id;
        }

        public void setSale_status_id(String sale_status_id) {
            this.sale_status_id = sale_status_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Prints both fields, for example SaleStatusListBean{sale_status_id='2', title='x'}; null
         * fields print as null.
         */
        @Override
        public String toString() {
            return "SaleStatusListBean{" +
                    "sale_status_id='" + sale_status_id + '\'' +
                    ", title='" + title + '\'' +
                    '}';
        }
    }
}
