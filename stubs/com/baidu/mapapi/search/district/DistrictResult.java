// Stand-in for the Baidu map SDK's com.baidu.mapapi.search.district.DistrictResult.
package com.baidu.mapapi.search.district;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

public class DistrictResult extends SearchResult {

    private final String cityName;
    private final LatLng centerPt;

    DistrictResult(String cityName, LatLng centerPt) {
        this.cityName = cityName;
        this.centerPt = centerPt;
        error = centerPt == null ? ERRORNO.RESULT_NOT_FOUND : ERRORNO.NO_ERROR;
    }

    /** The centre of the district, or null when it is unknown. */
    public LatLng getCenterPt() {
        return centerPt;
    }

    public String getCityName() {
        return cityName;
    }
}
