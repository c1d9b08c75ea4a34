/*
 * Wraps a list of DevelopersBean records in a Serializable holder. The nested record type is
 * Serializable too, so Java serialization of the whole graph succeeds as long as each non-null
 * HouseBean it references can also be serialized.
 */
package com.brametec.woniuge.ui.homepage.bean;

import java.io.Serializable;
import java.util.List;

public class BrandBean implements Serializable{

    private List<DevelopersBean> developers;

    public List<DevelopersBean> getDevelopers() {
        return developers;
    }

    public void setDevelopers(List<DevelopersBean> developers) {
        this.developers = developers;
    }

    /**
     * One entry of the list. Its counts are strings, so houses_count and houses_count_all must be
     * parsed before any arithmetic, and null or non-numeric text makes Integer.parseInt throw.
     * Nothing in this class assigns the fields.
     */
    public static class DevelopersBean implements Serializable{

        private String id;
        private String title;
        private String group_name;
        private String thumb;
        private String logo;
        private String description;
        private String houses_count;
        private String houses_count_all;
        private HouseBean houses;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getGroup_name() {
            return group_name;
        }

        public String getThumb() {
            return thumb;
        }

        public String getLogo() {
            return logo;
        }

        public String getDescription() {
            return description;
        }

        public String getHouses_count() {
            return houses_count;
        }

        public String getHouses_count_all() {
            return houses_count_all;
        }

        public HouseBean getHouses() {
            return houses;
        }
    }

}
