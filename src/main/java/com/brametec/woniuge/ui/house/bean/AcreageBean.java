/*
 * Holds a list of acreage options, each an id and a title string. Both classes implement
 * Serializable, so the whole object, list elements included, can go through Java serialization.
 */
package com.brametec.woniuge.ui.house.bean;

import java.io.Serializable;
import java.util.List;

public class AcreageBean implements Serializable {

    private List<AcreagesBean> acreages;

    public List<AcreagesBean> getAcreages() {
        return acreages;
    }

    public void setAcreages(List<AcreagesBean> acreages) {
        this.acreages = acreages;
    }

    public static class AcreagesBean implements Serializable {
        private String acreage_id;
        private String title;

        public String getAcreage_id() {
            return acreage_id;
        }

        public void setAcreage_id(String acreage_id) {
            this.acreage_id = acreage_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Gives a readable form such as AcreagesBean{acreage_id='1', title='x'}; unset fields
         * print as null.
         */
        @Override
        public String toString() {
            return "AcreagesBean{" +
                    "acreage_id='" + acreage_id + '\'' +
                    ", title='" + title + '\'' +
                    '}';
        }
    }
}
