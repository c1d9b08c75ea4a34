/*
 * Holds a wallet balance and two flags as strings, each with a getter and setter. balance must be
 * parsed before arithmetic, and the flags are compared as text rather than as booleans.
 */
package com.brametec.woniuge.ui.mine.bean;

public class WalletBean {

    private String balance;
    private String is_binding_card;
    private String is_set_sec_password;

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getIs_binding_card() {
        return is_binding_card;
    }

    public void setIs_binding_card(String is_binding_card) {
        this.is_binding_card = is_binding_card;
    }

    public String getIs_set_sec_password() {
        return is_set_sec_password;
    }

    public void setIs_set_sec_password(String is_set_sec_password) {
        this.is_set_sec_password = is_set_sec_password;
    }
}
