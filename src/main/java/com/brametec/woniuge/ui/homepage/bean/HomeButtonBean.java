/*
 * Holds the home-page buttons: button_list keeps one ButtonListBean per button, each with a title,
 * icon, type, url and alias as Strings.
 */
package com.brametec.woniuge.ui.homepage.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Only the items implement Serializable, not this wrapper, so what gets stored must be the item
 * list itself in a serializable List such as ArrayList; serializing this wrapper would throw
 * NotSerializableException.
 */
public class HomeButtonBean {

    private List<ButtonListBean> button_list;

    public List<ButtonListBean> getButton_list() {
        return button_list;
    }

    public void setButton_list(List<ButtonListBean> button_list) {
        this.button_list = button_list;
    }

    /**
     * The list is cached in ACache under "home_button", so items are Serializable.
     */
    public static class ButtonListBean implements Serializable {

        /**
         * No serialVersionUID is declared, so adding, removing or retyping a field changes the
         * computed one, and copies stored before the change fail to read back with
         * InvalidClassException.
         */
        private String title;
        private String icon;
        private String type;
        private String url;
        private String alias;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getAlias() {
            return alias;
        }

        public void setAlias(String alias) {
            this.alias = alias;
        }
    }
}
