/*
 * Holds a titled gallery as a list of PicturesBean catalogs, each with an id, a catalog title and
 * two String lists, thumbs and urls. Only PicturesBean implements Serializable; the outer class
 * does not.
 */
package com.brametec.woniuge.ui.homepage.bean;

import java.io.Serializable;
import java.util.List;

public class PictureBean {

    /**
     * The outer title is a String, while PicturesBean.title is a boolean; the two getTitle methods
     * share a name but not a return type.
     */
    private String title;
    private List<PicturesBean> pictures;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<PicturesBean> getPictures() {
        return pictures;
    }

    public void setPictures(List<PicturesBean> pictures) {
        this.pictures = pictures;
    }

    /**
     * One picture catalog. title is client state only: true marks the header row that
     * PhotosAllActivity puts before each catalog. Passed in Intents and Bundles, so Serializable.
     */
    public static class PicturesBean implements Serializable {

        private String catalog_id;
        private String catalog_title;
        private List<String> thumbs;
        private List<String> urls;
        private boolean title;

        /**
         * The no-arg constructor leaves every field unset. The two-arg one builds a header row
         * with only catalog_title and the flag, so catalog_id, thumbs and urls stay null there,
         * and getTitle() must be checked before reading them.
         */
        public PicturesBean() {
        }

        public PicturesBean(String catalog_title, boolean title) {
            this.catalog_title = catalog_title;
            this.title = title;
        }

        public String getCatalog_id() {
            return catalog_id;
        }

        public void setCatalog_id(String catalog_id) {
            this.catalog_id = catalog_id;
        }

        public String getCatalog_title() {
            return catalog_title;
        }

        public void setCatalog_title(String catalog_title) {
            this.catalog_title = catalog_title;
        }

        public List<String> getThumbs() {
            return thumbs;
        }

        public void setThumbs(List<String> thumbs) {
            this.thumbs = thumbs;
        }

        public List<String> getUrls() {
            return urls;
        }

        public void setUrls(List<String> urls) {
            this.urls = urls;
        }

        public boolean getTitle() {
            return title;
        }

        public void setTitle(boolean title) {
            this.title = title;
        }
    }
}
