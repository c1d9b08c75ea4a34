// Stand-in for the Baidu map SDK's com.baidu.mapapi.search.poi.PoiDetailSearchOption.
package com.baidu.mapapi.search.poi;

public class PoiDetailSearchOption {

    String uids;

    public PoiDetailSearchOption() {}

    /** One uid, or several separated by commas. */
    public PoiDetailSearchOption poiUids(String uids) {
        this.uids = uids;
        return this;
    }
}
