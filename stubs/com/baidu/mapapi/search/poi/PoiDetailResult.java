// Stand-in for the Baidu map SDK's com.baidu.mapapi.search.poi.PoiDetailResult (the deprecated detail
// result; the stand-in answers detail searches with PoiDetailSearchResult only).
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiDetailResult extends SearchResult {
    PoiDetailResult() {}
}
