// Stand-in for the Baidu map SDK's com.baidu.mapapi.search.poi.PoiResult: one page of a POI search.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

public class PoiResult extends SearchResult {

    private final List<PoiInfo> pois;

    PoiResult(List<PoiInfo> pois) {
        this.pois = pois;
        error = pois == null ? ERRORNO.RESULT_NOT_FOUND : ERRORNO.NO_ERROR;
    }

    /** The POIs of this page, or null when nothing was found. */
    public List<PoiInfo> getAllPoi() {
        return pois;
    }
}
