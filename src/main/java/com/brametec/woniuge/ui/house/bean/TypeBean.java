/*
 * Holds type_list, entries each of a type_id and a title.
 */
package com.brametec.woniuge.ui.house.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Cached in ACache under "filter_type", so it and its items are Serializable.
 */
public class TypeBean implements Serializable {

    /**
     * The List stored here is serialized with the bean, so it must be a serializable list type or
     * caching fails.
     */
    private List<TypeListBean> type_list;

    public List<TypeListBean> getType_list() {
        return type_list;
    }

    public void setType_list(List<TypeListBean> type_list) {
        this.type_list = type_list;
    }

    public static class TypeListBean implements Serializable {

        /**
         * No serialVersionUID, so changing these fields can make a copy cached earlier fail to
         * load.
         */
        private String type_id;
        private String title;

        public String getType_id() {
            return type_id;
        }

        public void setType_id(String type_id) {
            this.type_id = type_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
