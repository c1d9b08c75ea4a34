/*
 * Models one entry of a house list as a flat record that can be a house card or an advert, told
 * apart only by the is_ad String. Prices, ranges and flags are all Strings, feature and images are
 * lists, and sale_status is a nested SaleStatusBean. The same class is reused by HouseListBean, by
 * HouseParseBean.ParseListBean as houses_info and by ParseDetailBean as houses. Every getter
 * returns the stored reference, so changing a list taken from getFeature or getImages also changes
 * the bean.
 */
package com.brametec.woniuge.ui.homepage.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A house card, or an advert row in a house list when is_ad is "1" (id, image, images,
 * description, jump_type, jump_id and link belong to adverts). Cached and passed in Intents, so
 * Serializable; flags are "1"/"0" Strings.
 */
public class HouseBean implements Serializable {

    /**
     * No serialVersionUID is declared, so adding, removing or retyping any field changes the
     * computed version, and copies serialized before that change throw InvalidClassException when
     * read back.
     */
    private String houses_id;
    private String title;
    private String thumb_small;
    private String area;
    private String business;
    private String address;
    private String type;
    private String average_price;
    private String total_price;
    private String min_price;
    private String acreage_scope;
    /**
     * Serialization of this bean also writes sale_status, so it only succeeds if SaleStatusBean is
     * Serializable too; otherwise writeObject throws NotSerializableException.
     */
    private SaleStatusBean sale_status;
    /**
     * For has_vr, is_coupon and has_collection, write "1".equals(field) so that a missing (null)
     * flag reads as false instead of throwing.
     */
    private String has_vr;
    private String is_coupon;
    /**
     * coupon_price, commission and recommend_money are amounts kept as text; parse them before
     * arithmetic and guard against null, since nothing here fills them in.
     */
    private String coupon_price;
    private String commission;
    private String recommend_money;
    private String has_collection;
    /**
     * feature and images are declared as List<String>; when the bean is serialized, their runtime
     * List class must itself be Serializable, as ArrayList is.
     */
    private List<String> feature;
    private String is_ad;
    /**
     * houses_id is the house key, while id is used by advert rows, so check is_ad before choosing
     * which to read. HouseBean does not override equals or hashCode, so two beans with the same
     * houses_id are still different objects to List.contains or a HashSet.
     */
    private String id;
    private String image;
    private List<String> images;
    private String description;
    private String jump_type;
    private String jump_id;
    private String link;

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

    public String getThumb_small() {
        return thumb_small;
    }

    public void setThumb_small(String thumb_small) {
        this.thumb_small = thumb_small;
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

    public String getMin_price() {
        return min_price;
    }

    public void setMin_price(String min_price) {
        this.min_price = min_price;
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

    public String getHas_collection() {
        return has_collection;
    }

    public void setHas_collection(String has_collection) {
        this.has_collection = has_collection;
    }

    public List<String> getFeature() {
        return feature;
    }

    public void setFeature(List<String> feature) {
        this.feature = feature;
    }

    public String getIs_ad() {
        return is_ad;
    }

    public void setIs_ad(String is_ad) {
        this.is_ad = is_ad;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getJump_type() {
        return jump_type;
    }

    public void setJump_type(String jump_type) {
        this.jump_type = jump_type;
    }

    public String getJump_id() {
        return jump_id;
    }

    public void setJump_id(String jump_id) {
        this.jump_id = jump_id;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
