/*
 * Holds one bank card's details as five strings, namely type icon, card_type_water, type title,
 * number and true_name. There are getters only and no setter or constructor, so a field stays null
 * unless assigned from outside the class.
 */
package com.brametec.woniuge.ui.mine.bean;

public class BankCardBean {

    private String card_type_icon;
    private String card_type_water;
    private String card_type_title;
    private String card_number;
    private String true_name;

    public String getCard_type_icon() {
        return card_type_icon;
    }

    public String getCard_type_water() {
        return card_type_water;
    }

    public String getCard_type_title() {
        return card_type_title;
    }

    public String getCard_number() {
        return card_number;
    }

    public String getTrue_name() {
        return true_name;
    }
}
