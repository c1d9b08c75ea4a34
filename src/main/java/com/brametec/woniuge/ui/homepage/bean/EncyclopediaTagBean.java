/*
 * Holds the encyclopedia tag list through plain getters and setters: the wrapper carries one list,
 * and each TagsBean pairs a tag_id with a title.
 */
package com.brametec.woniuge.ui.homepage.bean;

import java.util.List;

public class EncyclopediaTagBean {

    private List<TagsBean> tags;

    public List<TagsBean> getTags() {
        return tags;
    }

    public void setTags(List<TagsBean> tags) {
        this.tags = tags;
    }

    public static class TagsBean {

        /**
         * tag_id is a String, so compare ids with equals, not ==.
         */
        private String tag_id;
        private String title;

        public String getTag_id() {
            return tag_id;
        }

        public void setTag_id(String tag_id) {
            this.tag_id = tag_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
