// Stand-in for the Baidu map SDK's com.baidu.mapapi.search.poi.PoiDetailSearchResult.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.PoiDetailInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

public class PoiDetailSearchResult extends SearchResult {

    private final List<PoiDetailInfo> infos;

    PoiDetailSearchResult(List<PoiDetailInfo> infos) {
        this.infos = infos;
        error = infos.isEmpty() ? ERRORNO.RESULT_NOT_FOUND : ERRORNO.NO_ERROR;
    }

    public List<PoiDetailInfo> getPoiDetailInfoList() {
        return infos;
    }
}
