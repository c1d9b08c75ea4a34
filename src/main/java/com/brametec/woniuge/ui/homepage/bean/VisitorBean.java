/*
 * Holds a string total and a list of visitors, each carrying only a thumb string. Both levels have
 * setters as well as getters, so instances can be built and changed in code.
 */
package com.brametec.woniuge.ui.homepage.bean;

import java.util.List;

public class VisitorBean {

    private String total;
    private List<VisitorListBean> visitor_list;

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public List<VisitorListBean> getVisitor_list() {
        return visitor_list;
    }

    public void setVisitor_list(List<VisitorListBean> visitor_list) {
        this.visitor_list = visitor_list;
    }

    public static class VisitorListBean {

        private String thumb;

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }
    }
}
