/*
 * Holds two lists of the same row type, WikiListBean, which gives ordinary entries and adverts a
 * single shape. Its fields type, id, image, jump_type and link share their names with AdvertBean's
 * fields. It is plain data with no logic, and a list that is never set stays null.
 */
package com.brametec.woniuge.ui.homepage.bean;

import java.util.List;

/**
 * wiki_list comes from the wiki list, article_list from a planner's articles; both hold
 * WikiListBean rows, which may be adverts (is_ad "1").
 */
public class EncyclopediaItemBean {

    /**
     * wiki_list and article_list are independent fields, so a response that fills only one leaves
     * the other null.
     */
    private List<WikiListBean> wiki_list;
    private List<WikiListBean> article_list;

    public List<WikiListBean> getWiki_list() {
        return wiki_list;
    }

    public void setWiki_list(List<WikiListBean> wiki_list) {
        this.wiki_list = wiki_list;
    }

    public List<WikiListBean> getArticle_list() {
        return article_list;
    }

    public void setArticle_list(List<WikiListBean> article_list) {
        this.article_list = article_list;
    }

    /**
     * One flat row type for both entries and adverts. Fields that do not apply to a row are simply
     * left unset, and Java leaves unset object fields null.
     */
    public static class WikiListBean {

        /**
         * wiki_id and share_id are distinct ids; this class keeps both and never links them.
         */
        private String wiki_id;
        private String share_id;
        private String title;
        private String thumb;
        private String source;
        private String refresh_date;
        /**
         * clicks and like_count are counts held as Strings, so display code can show them directly
         * but must parse them for any arithmetic.
         */
        private String clicks;
        private String content;
        private String share_url;
        private String like_count;
        /**
         * is_ad is compared as text, so "1" is told apart from other values by string equality,
         * not by number.
         */
        private String is_ad;
        /**
         * type, id, image, jump_type and link carry the same names as AdvertBean's fields, so an
         * advert row can be read the same way. AdvertBean's rules for type and jump_type are not
         * enforced here.
         */
        private String type;
        private String id;
        private String image;
        /**
         * image holds one String and images a list of Strings; both are kept and neither is
         * derived from the other.
         */
        private List<String> images;
        private String description;
        private String jump_type;
        private String link;

        public String getWiki_id() {
            return wiki_id;
        }

        public void setWiki_id(String wiki_id) {
            this.wiki_id = wiki_id;
        }

        public String getShare_id() {
            return share_id;
        }

        public void setShare_id(String share_id) {
            this.share_id = share_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public String getRefresh_date() {
            return refresh_date;
        }

        public void setRefresh_date(String refresh_date) {
            this.refresh_date = refresh_date;
        }

        public String getClicks() {
            return clicks;
        }

        public void setClicks(String clicks) {
            this.clicks = clicks;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getShare_url() {
            return share_url;
        }

        public void setShare_url(String share_url) {
            this.share_url = share_url;
        }

        public String getLike_count() {
            return like_count;
        }

        public void setLike_count(String like_count) {
            this.like_count = like_count;
        }

        public String getIs_ad() {
            return is_ad;
        }

        public void setIs_ad(String is_ad) {
            this.is_ad = is_ad;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public List<String> getImages() {
            return images;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getJump_type() {
            return jump_type;
        }

        public void setJump_type(String jump_type) {
            this.jump_type = jump_type;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }
    }
}
