/*
 * Holds feature_list, entries each of a feature_code and a title.
 */
package com.brametec.woniuge.ui.house.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Cached in ACache under "filter_feature", so it and its items are Serializable.
 */
public class FeatureBean implements Serializable {

    /**
     * Null when absent. Because this list is serialized along with the bean, the List object
     * stored here must itself be serializable or caching fails.
     */
    private List<FeatureListBean> feature_list;

    public List<FeatureListBean> getFeature_list() {
        return feature_list;
    }

    public void setFeature_list(List<FeatureListBean> feature_list) {
        this.feature_list = feature_list;
    }

    public static class FeatureListBean implements Serializable {

        /**
         * No serialVersionUID, so the default one tracks the class shape, and changing these
         * fields can break reading a copy cached earlier.
         */
        private String feature_code;
        private String title;

        public String getFeature_code() {
            return feature_code;
        }

        public void setFeature_code(String feature_code) {
            this.feature_code = feature_code;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
