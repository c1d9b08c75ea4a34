/*
 * Holds two lists of the same item type. Each item carries an image, a title, a url and a jump
 * pair. Every value is set only through its setter and has no default, so any list or field the
 * data leaves out stays null.
 */
package com.brametec.woniuge.ui.homepage.bean;

import java.io.Serializable;
import java.util.List;

/**
 * slide_list is the home banner, ad_list the splash adverts.
 */
public class SlideBean {

    /**
     * Both lists share SlideListBean, so banner and advert items can go through the same binding
     * code. The wrapper itself is not Serializable, so anything cached or passed as an extra must
     * be the items, not this object.
     */
    private List<SlideListBean> slide_list;
    private List<SlideListBean> ad_list;

    public List<SlideListBean> getSlide_list() {
        return slide_list;
    }

    public void setSlide_list(List<SlideListBean> slide_list) {
        this.slide_list = slide_list;
    }

    public List<SlideListBean> getAd_list() {
        return ad_list;
    }

    public void setAd_list(List<SlideListBean> ad_list) {
        this.ad_list = ad_list;
    }

    /**
     * Cached in ACache and passed as an Intent extra, so Serializable.
     */
    public static class SlideListBean implements Serializable {

        /**
         * With no serialVersionUID, the default one is derived from the class shape, so adding or
         * renaming a field can make items cached earlier fail to load. Every value here, ids and
         * jump_type included, is a String, so a missing one is null rather than zero.
         */
        private String id;
        private String slide_id;
        private String title;
        private String img;
        private String url;
        private String jump_type;
        private String jump_id;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getSlide_id() {
            return slide_id;
        }

        public void setSlide_id(String slide_id) {
            this.slide_id = slide_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getJump_type() {
            return jump_type;
        }

        public void setJump_type(String jump_type) {
            this.jump_type = jump_type;
        }

        public String getJump_id() {
            return jump_id;
        }

        public void setJump_id(String jump_id) {
            this.jump_id = jump_id;
        }
    }
}
