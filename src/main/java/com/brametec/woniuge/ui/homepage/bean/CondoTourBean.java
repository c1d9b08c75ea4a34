/*
 * Holds the list of group viewing tours. Each SeeGroupListBean has a title, a thumb, tags, an
 * apply count, an end date, a has_apply flag and the houses it covers, stored as id-and-title
 * stubs. It is plain data with no logic, and unlike the cached beans it is not Serializable.
 */
package com.brametec.woniuge.ui.homepage.bean;

import java.util.List;

public class CondoTourBean {

    private List<SeeGroupListBean> see_group_list;

    public List<SeeGroupListBean> getSee_group_list() {
        return see_group_list;
    }

    public void setSee_group_list(List<SeeGroupListBean> see_group_list) {
        this.see_group_list = see_group_list;
    }

    /**
     * id is a String: CondoTourActivity sends it on as the see_group_id parameter.
     */
    public static class SeeGroupListBean {

        private String id;
        private String title;
        private String thumb;
        /**
         * tags is a list of Strings, one per tag.
         */
        private List<String> tags;
        private String apply_count;
        /**
         * end_date is kept as received, as a String; nothing here compares it to the current date.
         */
        private String end_date;
        /**
         * has_apply is a flag held as text, compared by string value.
         */
        private String has_apply;
        private List<HousesListBean> houses_list;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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

        public List<String> getTags() {
            return tags;
        }

        public void setTags(List<String> tags) {
            this.tags = tags;
        }

        public String getApply_count() {
            return apply_count;
        }

        public void setApply_count(String apply_count) {
            this.apply_count = apply_count;
        }

        public String getEnd_date() {
            return end_date;
        }

        public void setEnd_date(String end_date) {
            this.end_date = end_date;
        }

        public String getHas_apply() {
            return has_apply;
        }

        public void setHas_apply(String has_apply) {
            this.has_apply = has_apply;
        }

        public List<HousesListBean> getHouses_list() {
            return houses_list;
        }

        public void setHouses_list(List<HousesListBean> houses_list) {
            this.houses_list = houses_list;
        }

        /**
         * Minimal house reference on a tour: houses_id to open the house by and a title to show.
         * It has the same shape as AnswerBean.HousesBean but is a separate type.
         */
        public static class HousesListBean {

            private String houses_id;
            private String title;

            public String getHouses_id() {
                return houses_id;
            }

            public void setHouses_id(String houses_id) {
                this.houses_id = houses_id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
