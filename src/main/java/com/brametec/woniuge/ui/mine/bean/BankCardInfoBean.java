package com.brametec.woniuge.ui.mine.bean;

/**
 * Answer of the bank-card lookup service; not wrapped in a ResultEntity. result is null when the
 * card is unknown.
 */
public class BankCardInfoBean {

    private String msg;
    private ResultBean result;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * cardNumber is the expected number of digits of such a card.
     */
    public static class ResultBean {

        private String bank;
        private String cardType;
        private int cardNumber;

        public String getBank() {
            return bank;
        }

        public void setBank(String bank) {
            this.bank = bank;
        }

        public String getCardType() {
            return cardType;
        }

        public void setCardType(String cardType) {
            this.cardType = cardType;
        }

        public int getCardNumber() {
            return cardNumber;
        }

        public void setCardNumber(int cardNumber) {
            this.cardNumber = cardNumber;
        }
    }
}
