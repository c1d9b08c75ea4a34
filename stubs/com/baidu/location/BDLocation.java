// Stand-in for the Baidu location SDK's com.baidu.location.BDLocation: one location fix (bd09ll).
package com.baidu.location;

public class BDLocation {

    private final String city;
    private final double latitude, longitude;

    BDLocation(String city, double latitude, double longitude) {
        this.city = city;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public String getCity() {
        return city;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
