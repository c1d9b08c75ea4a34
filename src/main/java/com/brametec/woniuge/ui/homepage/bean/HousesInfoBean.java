/*
 * Read-only record of one entry's parameters: prices and price ranges, developer and property
 * details, ratios, fees and district data. It also holds nested lists of licenses, features,
 * decorations, floor groups and HouseTypeBean items. Nothing in the class assigns any field, so
 * every value stays null until filled from outside, and each list getter can return null rather
 * than an empty list. Numbers and ranges are strings throughout.
 */
package com.brametec.woniuge.ui.homepage.bean;

import java.util.List;

/**
 * 楼盘参数
 */
public class HousesInfoBean {

    private String houses_id;
    private String title;
    private String min_price;
    private String average_price;
    private String total_price;
    private String refresh_time;
    private String developer_name;
    /**
     * Ranges come as separate min and max strings with no link between them in this class. To show
     * min 8000 and max 12000 together, a caller must read both strings and join them itself.
     */
    private String min_average;
    private String max_average;
    private String opening;
    private String address;
    private String parking;
    /**
     * green_ratio, plot_ratio and property_fee are strings, so any numeric use needs a null check
     * and parsing first.
     */
    private String green_ratio;
    private String plot_ratio;
    private String property_company;
    private String property_fee;
    private String heating;
    private String water_power;
    private String property_rights;
    private String school_district;
    private String hand_in;
    private String type;
    private SaleStatusBean sale_status;
    private String min_total_price;
    private String max_total_price;
    private String has_appoint;
    /**
     * The nested list types are separate classes even where their shape repeats: DecorationsBean
     * and FloorGroupsBean both hold just a title and a code.
     */
    private List<LicensesBean> licenses;
    private List<String> feature;
    private List<DecorationsBean> decorations;
    private List<FloorGroupsBean> floor_groups;
    /**
     * Shares HouseTypeBean with HouseDetailBean, so a change to that class alters both records.
     */
    private List<HouseTypeBean> house_types;

    public String getHouses_id() {
        return houses_id;
    }

    public String getTitle() {
        return title;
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

    public String getDeveloper_name() {
        return developer_name;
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

    public String getParking() {
        return parking;
    }

    public String getGreen_ratio() {
        return green_ratio;
    }

    public String getPlot_ratio() {
        return plot_ratio;
    }

    public String getProperty_company() {
        return property_company;
    }

    public String getProperty_fee() {
        return property_fee;
    }

    public String getHeating() {
        return heating;
    }

    public String getWater_power() {
        return water_power;
    }

    public String getProperty_rights() {
        return property_rights;
    }

    public String getSchool_district() {
        return school_district;
    }

    public String getHand_in() {
        return hand_in;
    }

    public String getType() {
        return type;
    }

    public SaleStatusBean getSale_status() {
        return sale_status;
    }

    public String getMin_total_price() {
        return min_total_price;
    }

    public String getMax_total_price() {
        return max_total_price;
    }

    public String getHas_appoint() {
        return has_appoint;
    }

    public List<LicensesBean> getLicenses() {
        return licenses;
    }

    public List<String> getFeature() {
        return feature;
    }

    public List<DecorationsBean> getDecorations() {
        return decorations;
    }

    public List<FloorGroupsBean> getFloor_groups() {
        return floor_groups;
    }

    public List<HouseTypeBean> getHouse_types() {
        return house_types;
    }

    /**
     * One license row of three strings (license, date and build) with getters only. The date is
     * text and is not parsed here.
     */
    public static class LicensesBean {

        private String license;
        private String date;
        private String build;

        public String getLicense() {
            return license;
        }

        public String getDate() {
            return date;
        }

        public String getBuild() {
            return build;
        }

    }


    /**
     * A title with its code. It has the same shape as FloorGroupsBean, but the two are distinct
     * types and cannot be swapped in a typed list.
     */
    public static class DecorationsBean {

        private String title;
        private String code;

        public String getCode() {
            return code;
        }

        public String getTitle() {
            return title;
        }

    }

    public static class FloorGroupsBean {

        private String title;
        private String code;

        public String getCode() {
            return code;
        }

        public String getTitle() {
            return title;
        }

    }

}
