/*
 * Holds a list of trade records, each with a title, a creation date, an amount and a mode as
 * Strings.
 */
package com.brametec.woniuge.ui.mine.bean;

import java.util.List;

public class TradingRecordBean {

    private List<TransBean> trans;

    public List<TransBean> getTrans() {
        return trans;
    }

    public void setTrans(List<TransBean> trans) {
        this.trans = trans;
    }

    /**
     * money is an integer String in fen; mode "1" is money out.
     */
    public static class TransBean {

        private String title;
        private String createdate;
        /**
         * For example, money "1050" is 1050 fen, which divided by 100 shows as 10.50 yuan. Parse
         * it as an integer before dividing, and expect null when it was never set.
         */
        private String money;
        private String mode;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCreatedate() {
            return createdate;
        }

        public void setCreatedate(String createdate) {
            this.createdate = createdate;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getMode() {
            return mode;
        }

        public void setMode(String mode) {
            this.mode = mode;
        }
    }
}
