// Stand-in for the Baidu map SDK's com.baidu.mapapi.search.core.PoiDetailInfo: the details of one POI.
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

public class PoiDetailInfo {

    private final String uid, name, address, province, city, area, telephone, tag;
    private final LatLng location;

    public PoiDetailInfo(String uid, String name, LatLng location, String address, String province,
                         String city, String area, String telephone, String tag) {
        this.uid = uid;
        this.name = name;
        this.location = location;
        this.address = address;
        this.province = province;
        this.city = city;
        this.area = area;
        this.telephone = telephone;
        this.tag = tag;
    }

    public String getUid() { return uid; }

    public String getName() { return name; }

    public LatLng getLocation() { return location; }

    public LatLng getNaviLocation() { return location; }

    public String getAddress() { return address; }

    public String getProvince() { return province; }

    public String getCity() { return city; }

    public String getArea() { return area; }

    public String getTelephone() { return telephone; }

    public String getStreetId() { return ""; }

    public String getType() { return ""; }

    public String getTag() { return tag; }

    public String getDetailUrl() { return ""; }

    public String getShopHours() { return ""; }

    public double getPrice() { return 0; }
}
