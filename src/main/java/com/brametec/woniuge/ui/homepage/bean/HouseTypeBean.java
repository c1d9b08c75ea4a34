/*
 * Serializable, read-only record for one house type, used as the element type of house_types in
 * both HouseDetailBean and HousesInfoBean. Every value except sale_status is a string. Nothing in
 * the class assigns any field, so a new instance starts with every field null.
 */
package com.brametec.woniuge.ui.homepage.bean;

import java.io.Serializable;

public class HouseTypeBean implements Serializable{

    private String acreage;
    private String c;
    private String faces;
    private String has_vr;
    private String s;
    private String t;
    private String thumb;
    private String w;
    private String yt;
    private String min_price;
    private String total_price;
    /**
     * For Java serialization to succeed, this reference must also be serializable whenever it is
     * non-null. Otherwise writing the object throws NotSerializableException.
     */
    private SaleStatusBean sale_status;
    private String houses;
    private String type;
    private String houses_id;
    private String business;
    private String house_type_id;

    /**
     * price sits beside min_price and total_price as a separate string. None of the three is
     * derived from the others here.
     */
    private String price;//单价

    public String getHouse_type_id() {
        return house_type_id;
    }

    public String getAcreage() {
        return acreage;
    }

    public String getMin_price() {
        return min_price;
    }

    public String getPrice() {
        return price;
    }

    public String getTotal_price() {
        return total_price;
    }

    public String getS() {
        return s;
    }

    public String getT() {
        return t;
    }

    public String getC() {
        return c;
    }

    public String getW() {
        return w;
    }

    public String getYt() {
        return yt;
    }

    public String getFaces() {
        return faces;
    }

    public String getBusiness() {
        return business;
    }

    public String getHouses_id() {
        return houses_id;
    }

    public String getHouses() {
        return houses;
    }

    public String getThumb() {
        return thumb;
    }

    public String getHas_vr() {
        return has_vr;
    }

    public SaleStatusBean getSale_status() {
        return sale_status;
    }

    public String getType() {
        return type;
    }

}
