/*
 * Holds client_list, entries each with mobile, date, intention and memo strings.
 */
package com.brametec.woniuge.ui.mine.bean;

import java.util.List;

public class ClientBean {

    private List<ClientListBean> client_list;

    public List<ClientListBean> getClient_list() {
        return client_list;
    }

    public void setClient_list(List<ClientListBean> client_list) {
        this.client_list = client_list;
    }

    public static class ClientListBean {

        /**
         * mobile and date are plain text with no format check. Sorting by date or dialling the
         * number needs validation by the caller.
         */
        private String mobile;
        private String date;
        private String intention;
        /**
         * memo may be null or empty, and nothing here supplies a default.
         */
        private String memo;

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getIntention() {
            return intention;
        }

        public void setIntention(String intention) {
            this.intention = intention;
        }

        public String getMemo() {
            return memo;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }
    }
}
