/*
 * Pairs a total with a list of entries, each holding a name, a head and a date as Strings.
 */
package com.brametec.woniuge.ui.mine.bean;

import java.util.List;

public class RoundApplyBean {

    /**
     * total is set on its own and is not derived from entry_list, so the two can disagree. Show
     * whichever one the screen needs rather than assuming they match.
     */
    private String total;
    private List<EntryListBean> entry_list;

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public List<EntryListBean> getEntry_list() {
        return entry_list;
    }

    public void setEntry_list(List<EntryListBean> entry_list) {
        this.entry_list = entry_list;
    }

    public static class EntryListBean {

        private String name;
        private String head;
        private String date;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getHead() {
            return head;
        }

        public void setHead(String head) {
            this.head = head;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }
    }
}
