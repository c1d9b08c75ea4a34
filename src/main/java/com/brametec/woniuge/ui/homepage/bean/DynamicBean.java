/*
 * Holds a list of dynamic entries with a total count. Each DynamicListBean has a title, content, a
 * short date, a thumb and an image list. total is a String and is independent of the list's actual
 * size.
 */
package com.brametec.woniuge.ui.homepage.bean;

import java.util.List;

public class DynamicBean {

    private String total;
    private List<DynamicListBean> dynamic_list;

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public List<DynamicListBean> getDynamic_list() {
        return dynamic_list;
    }

    public void setDynamic_list(List<DynamicListBean> dynamic_list) {
        this.dynamic_list = dynamic_list;
    }

    public static class DynamicListBean {

        private String title;
        private String content;
        private String small_date;
        /**
         * thumb is a single String while images is a list of Strings; the two are stored side by
         * side and never derived from each other.
         */
        private String thumb;
        private List<String> images;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getSmall_date() {
            return small_date;
        }

        public void setSmall_date(String small_date) {
            this.small_date = small_date;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public List<String> getImages() {
            return images;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }
    }
}
