/*
 * Describes one recommended house with price, location, area range, sale status, coupon,
 * commission and signing data. The data is held as strings plus two nested types and a list of
 * feature strings. Gson's @SerializedName is used for one key that cannot be a Java name. Every
 * field has a getter and setter, so an instance can be filled by a deserializer or built up by
 * hand.
 */
package com.brametec.woniuge.ui.mine.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Unlike most beans in this package, neither this class nor its nested types implement
 * Serializable. Java serialization of an instance throws NotSerializableException.
 */
public class MyRecommendHouseBean {

    /**
     * Gson matches fields to keys by name unless renamed, so these snake_case names must match the
     * keys exactly. Renaming a field silently leaves it null.
     */
    private String houses_id;
    private String title;
    /**
     * average_price and total_price are Strings, so any comparison or sum needs parsing first.
     * Nothing here derives one from the other.
     */
    private String average_price;
    private String total_price;
    /**
     * thumb_small and thumb are independent fields, and neither falls back to the other when
     * empty.
     */
    private String thumb_small;
    private String thumb;
    /**
     * long is a Java keyword and cannot be a field name. The field is therefore called longX and
     * mapped to the JSON key "long". Removing the annotation would make Gson look for a key named
     * "longX" instead.
     */
    @SerializedName("long")
    private String longX;
    /**
     * lat stays a String like longX, so both must be parsed before being used as coordinates.
     */
    private String lat;
    private String area;
    private String business;
    private String address;
    private String type;
    /**
     * min_acreage, max_acreage and acreage_scope are stored separately. No code here keeps
     * acreage_scope consistent with the two bounds.
     */
    private String min_acreage;
    private String max_acreage;
    private String acreage_scope;
    /**
     * sale_status is an object with its own code and title, not a plain string. It is null when
     * the source has no such object.
     */
    private SaleStatusBean sale_status;
    private String has_vr;
    /**
     * is_coupon is a String flag, and coupon_price and coupon_description are kept apart from it.
     * Nothing ties their presence to the flag's value.
     */
    private String is_coupon;
    private String coupon_price;
    private String coupon_description;
    private String discount_txt;
    /**
     * commission and recommend_money are both Strings, and no relation between them is computed
     * here.
     */
    private String commission;
    private String recommend_money;
    /**
     * sign groups the trans_* values in a nested SignBean and is null when absent.
     */
    private SignBean sign;
    /**
     * feature is a list of plain strings and is null, not empty, when never set.
     */
    private List<String> feature;

    public String getHouses_id() {
        return houses_id;
    }

    public void setHouses_id(String houses_id) {
        this.houses_id = houses_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAverage_price() {
        return average_price;
    }

    public void setAverage_price(String average_price) {
        this.average_price = average_price;
    }

    public String getTotal_price() {
        return total_price;
    }

    public void setTotal_price(String total_price) {
        this.total_price = total_price;
    }

    public String getThumb_small() {
        return thumb_small;
    }

    public void setThumb_small(String thumb_small) {
        this.thumb_small = thumb_small;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    /**
     * The accessors keep the Java field name, so code calls getLongX even though the data key is
     * "long".
     */
    public String getLongX() {
        return longX;
    }

    public void setLongX(String longX) {
        this.longX = longX;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getBusiness() {
        return business;
    }

    public void setBusiness(String business) {
        this.business = business;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMin_acreage() {
        return min_acreage;
    }

    public void setMin_acreage(String min_acreage) {
        this.min_acreage = min_acreage;
    }

    public String getMax_acreage() {
        return max_acreage;
    }

    public void setMax_acreage(String max_acreage) {
        this.max_acreage = max_acreage;
    }

    public String getAcreage_scope() {
        return acreage_scope;
    }

    public void setAcreage_scope(String acreage_scope) {
        this.acreage_scope = acreage_scope;
    }

    public SaleStatusBean getSale_status() {
        return sale_status;
    }

    public void setSale_status(SaleStatusBean sale_status) {
        this.sale_status = sale_status;
    }

    public String getHas_vr() {
        return has_vr;
    }

    public void setHas_vr(String has_vr) {
        this.has_vr = has_vr;
    }

    public String getIs_coupon() {
        return is_coupon;
    }

    public void setIs_coupon(String is_coupon) {
        this.is_coupon = is_coupon;
    }

    public String getCoupon_price() {
        return coupon_price;
    }

    public void setCoupon_price(String coupon_price) {
        this.coupon_price = coupon_price;
    }

    public String getCoupon_description() {
        return coupon_description;
    }

    public void setCoupon_description(String coupon_description) {
        this.coupon_description = coupon_description;
    }

    public String getDiscount_txt() {
        return discount_txt;
    }

    public void setDiscount_txt(String discount_txt) {
        this.discount_txt = discount_txt;
    }

    public String getCommission() {
        return commission;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public String getRecommend_money() {
        return recommend_money;
    }

    public void setRecommend_money(String recommend_money) {
        this.recommend_money = recommend_money;
    }

    public SignBean getSign() {
        return sign;
    }

    public void setSign(SignBean sign) {
        this.sign = sign;
    }

    public List<String> getFeature() {
        return feature;
    }

    /**
     * The given list reference is stored as it is, so later changes to that list show through
     * getFeature.
     */
    public void setFeature(List<String> feature) {
        this.feature = feature;
    }

    /**
     * code and title are both Strings. A caller branching on sale status has to compare code as
     * text.
     */
    public static class SaleStatusBean {

        private String code;
        private String title;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Every trans_* value is a String, including the price, area and money fields, so each must be
     * parsed before any calculation.
     */
    public static class SignBean {

        private String trans_status;
        private String trans_house;
        private String trans_price;
        private String trans_total_price;
        private String trans_area;
        private String trans_money;

        public String getTrans_status() {
            return trans_status;
        }

        public void setTrans_status(String trans_status) {
            this.trans_status = trans_status;
        }

        public String getTrans_house() {
            return trans_house;
        }

        public void setTrans_house(String trans_house) {
            this.trans_house = trans_house;
        }

        public String getTrans_price() {
            return trans_price;
        }

        public void setTrans_price(String trans_price) {
            this.trans_price = trans_price;
        }

        public String getTrans_total_price() {
            return trans_total_price;
        }

        public void setTrans_total_price(String trans_total_price) {
            this.trans_total_price = trans_total_price;
        }

        public String getTrans_area() {
            return trans_area;
        }

        public void setTrans_area(String trans_area) {
            this.trans_area = trans_area;
        }

        public String getTrans_money() {
            return trans_money;
        }

        public void setTrans_money(String trans_money) {
            this.trans_money = trans_money;
        }
    }
}
