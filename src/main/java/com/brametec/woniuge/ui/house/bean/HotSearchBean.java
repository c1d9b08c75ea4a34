/*
 * Holds a list of hot search keywords; each entry carries a keyword id, a title, a houses id and a
 * url, all as strings. Unlike the other beans here, neither class implements Serializable, so Java
 * serialization of it fails as is.
 */
package com.brametec.woniuge.ui.house.bean;

import java.util.List;

public class HotSearchBean {

    private List<KeywordsListBean> keywords_list;

    public List<KeywordsListBean> getKeywords_list() {
        return keywords_list;
    }

    public void setKeywords_list(List<KeywordsListBean> keywords_list) {
        this.keywords_list = keywords_list;
    }

    /**
     * Nothing is initialised, so each field is null until its setter runs.
     */
    public static class KeywordsListBean {
        private String keywords_id;
        private String title;
        private String houses_id;
        private String url;

        public String getKeywords_id() {
            return keywords_id;
        }

        public void setKeywords_id(String keywords_id) {
            this.keywords_id = keywords_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getHouses_id() {
            return houses_id;
        }

        public void setHouses_id(String houses_id) {
            this.houses_id = houses_id;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
