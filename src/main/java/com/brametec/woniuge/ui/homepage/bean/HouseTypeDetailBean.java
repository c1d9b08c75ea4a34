/*
 * Holds one house type in full: the same acreage, price and short-named fields as HouseTypeBean,
 * plus a HouseBean, a SaleStatusBean, a pictures string list and a list of BrothersBean entries.
 * Unlike most beans here, it has setters for most fields, so code can fill or change an instance
 * after it is built. min_price, parse and vr have getters only, so outside code can read them but
 * not change them.
 */
package com.brametec.woniuge.ui.homepage.bean;

import java.util.List;

/**
 * 户型详情
 */
public class HouseTypeDetailBean {

    private String house_type_id;
    private String acreage;
    /**
     * Prices are strings. average_price and total_price have setters, but min_price can only be
     * read from outside.
     */
    private String min_price;
    private String average_price;
    private String total_price;
    private String s;
    private String t;
    private String c;
    private String w;
    private String faces;
    /**
     * parse and vr, like min_price, have getters but no setters.
     */
    private String parse;
    private String yt;
    /**
     * houses is a single HouseBean here, while BrandDetailBean holds a list of them. It stays null
     * until assigned.
     */
    private HouseBean houses;
    private String vr;
    private String type;
    private SaleStatusBean sale_status;
    /**
     * has_collection and has_appoint are string flags with setters, so a caller can update them in
     * place. Compare them with the constant on the left, since either may be null.
     */
    private String has_collection;
    private String has_appoint;
    private String share_url;

    public String getHouse_type_id() {
        return house_type_id;
    }

    public void setHouse_type_id(String house_type_id) {
        this.house_type_id = house_type_id;
    }

    /**
     * These accessors use refresh_time and refresh_time_text, which are declared further down.
     * Java resolves fields by name anywhere in the class, so the declaration order has no effect
     * on behavior.
     */
    public String getRefresh_time() {
        return refresh_time;
    }

    public void setRefresh_time(String refresh_time) {
        this.refresh_time = refresh_time;
    }

    public String getRefresh_time_text() {
        return refresh_time_text;
    }

    public void setRefresh_time_text(String refresh_time_text) {
        this.refresh_time_text = refresh_time_text;
    }

    /**
     * Both refresh values start as null strings, so any time arithmetic needs a null check and
     * parsing first.
     */
    private String refresh_time;
    private String refresh_time_text;

    public String getMin_price() {
        return min_price;
    }

    public String getAverage_price() {
        return average_price;
    }

    public void setAverage_price(String average_price) {
        this.average_price = average_price;
    }

    public String getFaces() {
        return faces;
    }

    public void setFaces(String faces) {
        this.faces = faces;
    }

    public String getAcreage() {
        return acreage;
    }

    public void setAcreage(String acreage) {
        this.acreage = acreage;
    }

    public String getParse() {
        return parse;
    }

    public String getTotal_price() {
        return total_price;
    }

    public void setTotal_price(String total_price) {
        this.total_price = total_price;
    }

    public String getS() {
        return s;
    }

    public void setS(String s) {
        this.s = s;
    }

    public String getT() {
        return t;
    }

    public void setT(String t) {
        this.t = t;
    }

    public String getC() {
        return c;
    }

    public void setC(String c) {
        this.c = c;
    }

    public String getW() {
        return w;
    }

    public void setW(String w) {
        this.w = w;
    }


    public String getYt() {
        return yt;
    }

    public void setYt(String yt) {
        this.yt = yt;
    }

    public HouseBean getHouses() {
        return houses;
    }

    public void setHouses(HouseBean houses) {
        this.houses = houses;
    }

    public String getVr() {
        return vr;
    }


    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public SaleStatusBean getSale_status() {
        return sale_status;
    }

    public void setSale_status(SaleStatusBean sale_status) {
        this.sale_status = sale_status;
    }


    /**
     * pictures is a plain string list. Both lists here are null until assigned, so check them
     * before iterating or calling size.
     */
    private List<String> pictures;
    /**
     * Each BrothersBean repeats thirteen fields of HouseTypeBean but lacks sale_status, houses,
     * type, houses_id and business.
     */
    private List<BrothersBean> brothers;

    public List<String> getPictures() {
        return pictures;
    }

    public void setPictures(List<String> pictures) {
        this.pictures = pictures;
    }

    public List<BrothersBean> getBrothers() {
        return brothers;
    }

    public void setBrothers(List<BrothersBean> brothers) {
        this.brothers = brothers;
    }

    public String getHas_collection() {
        return has_collection;
    }

    public void setHas_collection(String has_collection) {
        this.has_collection = has_collection;
    }

    public String getHas_appoint() {
        return has_appoint;
    }

    public void setHas_appoint(String has_appoint) {
        this.has_appoint = has_appoint;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    /**
     * A mutable version of that shape: it has a setter for each field except min_price.
     */
    public static class BrothersBean {
        private String house_type_id;
        private String acreage;
        private String min_price;
        private String price;
        private String s;
        private String t;
        private String c;
        private String w;
        private String yt;
        private String thumb;
        private String has_vr;
        private String total_price;
        private String faces;

        public String getHouse_type_id() {
            return house_type_id;
        }

        public void setHouse_type_id(String house_type_id) {
            this.house_type_id = house_type_id;
        }

        public String getAcreage() {
            return acreage;
        }

        public void setAcreage(String acreage) {
            this.acreage = acreage;
        }

        public String getMin_price() {
            return min_price;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getS() {
            return s;
        }

        public void setS(String s) {
            this.s = s;
        }

        public String getT() {
            return t;
        }

        public void setT(String t) {
            this.t = t;
        }

        public String getC() {
            return c;
        }

        public void setC(String c) {
            this.c = c;
        }

        public String getW() {
            return w;
        }

        public void setW(String w) {
            this.w = w;
        }


        public String getYt() {
            return yt;
        }

        public void setYt(String yt) {
            this.yt = yt;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public String getHas_vr() {
            return has_vr;
        }

        public void setHas_vr(String has_vr) {
            this.has_vr = has_vr;
        }

        public String getTotal_price() {
            return total_price;
        }

        public void setTotal_price(String total_price) {
            this.total_price = total_price;
        }

        public String getFaces() {
            return faces;
        }

        public void setFaces(String faces) {
            this.faces = faces;
        }
    }

}
