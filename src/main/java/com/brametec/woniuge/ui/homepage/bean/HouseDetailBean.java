/*
 * Aggregates one record's data: prices, coordinates, address and contact, plus nested objects for
 * coupon, pictures, sale status, comments, house types, parses and asks. Gson is in use, and its
 * SerializedName annotation routes the JSON key long to longX. Most fields are read-only strings.
 * Five setters (houses_id, title, thumb, average_price, acreage_scope) let code build a partial
 * instance by hand. HouseTypeBean is shared with HousesInfoBean, and AnswerListBean appears here
 * as asks.
 */
package com.brametec.woniuge.ui.homepage.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 楼盘详情
 */

public class HouseDetailBean implements Serializable{

    private String houses_id;
    private String title;
    private String thumb;
    /**
     * Prices are kept as strings, exactly as received. Check for null or empty text before calling
     * a parser such as Double.parseDouble, since null throws NullPointerException and empty text
     * throws NumberFormatException.
     */
    private String min_price;
    private String average_price;
    private String total_price;
    private String refresh_time;
    private String refresh_time_text;
    /**
     * long is a Java keyword and cannot be a field name, so the field is named longX and the
     * annotation ties it to the key long for both reading and writing.
     */
    @SerializedName("long")
    private String longX;
    /**
     * Coordinates arrive as text. Both lat and longX need parsing, and either one may be null.
     */
    private String lat;
    private String min_average;
    private String max_average;
    private String opening;
    private String address;
    private String tel;
    private CouponBean coupon;
    private PicturesBean pictures;
    private String type;
    private SaleStatusBean sale_status;
    private CommentsBean comments;
    private String dynamic;
    private List<String> feature;
    /**
     * Reuses the nested PlannerBean type of PlannerListBean, so changing that type also changes
     * how this record maps.
     */
    private List<PlannerListBean.PlannerBean> planner_list;
    private List<HouseTypeBean> house_types;
    private HouseParseBean parses;
    /**
     * Embeds the same AnswerListBean type that is used on its own, so one total, top image, top
     * link and ask list travel inside this record.
     */
    private AnswerListBean asks;
    /**
     * has_collection, has_coupon, has_parse and has_appoint are strings, so tests compare text
     * rather than booleans. A missing key leaves null, and calling equals on null throws, so put
     * the constant on the left of the comparison.
     */
    private String has_collection;
    private String has_coupon;
    private String has_parse;
    private  String share_url;
    private String user_type;
    private String has_appoint;
    private String license;

    private String traffic;//交通
    private String medical;//医疗
    private String school;//教育
    private String environment;//环境
    private String recreation;//休闲娱乐
    private String shopping;//商业服务

    private String acreage_scope;
    private String area_id;


    public String getHouses_id() {
        return houses_id;
    }

    public String getAcreage_scope() {
        return acreage_scope;
    }

    public void setHouses_id(String houses_id) {
        this.houses_id = houses_id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public void setAverage_price(String average_price) {
        this.average_price = average_price;
    }

    public void setAcreage_scope(String acreage_scope) {
        this.acreage_scope = acreage_scope;
    }

    public String getTitle() {
        return title;
    }

    public String getThumb() {
        return thumb;
    }

    public String getMin_price() {
        return min_price;
    }

    public String getAverage_price() {
        return average_price;
    }

    public String getTotal_price() {
        return total_price;
    }

    public String getRefresh_time() {
        return refresh_time;
    }

    public String getRefresh_time_text() {
        return refresh_time_text;
    }

    public String getLongX() {
        return longX;
    }

    public String getLat() {
        return lat;
    }

    public String getMin_average() {
        return min_average;
    }

    public String getMax_average() {
        return max_average;
    }

    public String getOpening() {
        return opening;
    }

    public String getAddress() {
        return address;
    }

    public String getTel() {
        return tel;
    }

    public CouponBean getCoupon() {
        return coupon;
    }

    public PicturesBean getPictures() {
        return pictures;
    }

    public String getType() {
        return type;
    }

    public SaleStatusBean getSale_status() {
        return sale_status;
    }

    public CommentsBean getComments() {
        return comments;
    }

    public String getDynamic() {
        return dynamic;
    }

    public List<String> getFeature() {
        return feature;
    }

    public List<PlannerListBean.PlannerBean> getPlanner_list() {
        return planner_list;
    }

    public List<HouseTypeBean> getHouse_types() {
        return house_types;
    }

    public HouseParseBean getParses() {
        return parses;
    }

    public AnswerListBean getAsks() {
        return asks;
    }

    public String getShare_url() {
        return share_url;
    }

    public String getHas_collection() {
        return has_collection;
    }

    public String getHas_coupon() {
        return has_coupon;
    }

    public String getLicense() {
        return license;
    }

    public String getHas_appoint() {
        return has_appoint;
    }

    public String getUser_type() {
        return user_type;
    }

    public String getHas_parse() {
        return has_parse;
    }

    public String getTraffic() {
        return traffic;
    }

    public String getMedical() {
        return medical;
    }

    public String getSchool() {
        return school;
    }

    public String getEnvironment() {
        return environment;
    }

    public String getRecreation() {
        return recreation;
    }

    public String getShopping() {
        return shopping;
    }

    public String getArea_id() {
        return area_id;
    }

    /**
     * Two separate string lists. Nothing here ties their lengths together, so an index that is
     * valid in thumbs may not be valid in urls.
     */
    public static class PicturesBean {

        private List<String> thumbs;
        private List<String> urls;

        public List<String> getThumbs() {
            return thumbs;
        }

        public void setThumbs(List<String> thumbs) {
            this.thumbs = thumbs;
        }

        public List<String> getUrls() {
            return urls;
        }

        public void setUrls(List<String> urls) {
            this.urls = urls;
        }
    }

    /**
     * 优惠券
     */
    public static class CouponBean {

        /**
         * Every coupon value, including is_coupon, is a string with a getter only. Nothing in this
         * class assigns them.
         */
        private String is_coupon;
        private String applys;
        private String coupon_price;
        private String coupon_description;

        public String getIs_coupon() {
            return is_coupon;
        }

        public String getApplys() {
            return applys;
        }

        public String getCoupon_price() {
            return coupon_price;
        }

        public String getCoupon_description() {
            return coupon_description;
        }
    }

    /**
     * 评价
     */
    public static class CommentsBean {

        /**
         * Same total-plus-list shape as CommentBean, but with setters, so code can replace the
         * total and the list after parsing.
         */
        private String total;
        private List<CommentListBean> comment_list;

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public List<CommentListBean> getComment_list() {
            return comment_list;
        }

        public void setComment_list(List<CommentListBean> comment_list) {
            this.comment_list = comment_list;
        }
    }
}
