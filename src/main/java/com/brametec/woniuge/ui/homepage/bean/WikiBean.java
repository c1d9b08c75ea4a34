/*
 * Holds wiki_list, a list of entries each with a wiki_id and a title.
 */
package com.brametec.woniuge.ui.homepage.bean;

import java.io.Serializable;
import java.util.List;

public class WikiBean {

    /**
     * The wrapper is not Serializable, only its items, so a cached copy must be the items and not
     * this object.
     */
    private List<WikiListBean> wiki_list;

    public List<WikiListBean> getWiki_list() {
        return wiki_list;
    }

    public void setWiki_list(List<WikiListBean> wiki_list) {
        this.wiki_list = wiki_list;
    }

    /**
     * The list is cached in ACache under "headline", so items are Serializable.
     */
    public static class WikiListBean implements Serializable {

        /**
         * With no serialVersionUID, the default one is derived from the class shape, so adding or
         * renaming a field can make a cached copy fail to load.
         */
        private String wiki_id;
        private String title;

        public String getWiki_id() {
            return wiki_id;
        }

        public void setWiki_id(String wiki_id) {
            this.wiki_id = wiki_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
