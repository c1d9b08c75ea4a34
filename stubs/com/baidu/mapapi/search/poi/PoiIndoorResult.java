// Stand-in for the Baidu map SDK's com.baidu.mapapi.search.poi.PoiIndoorResult (indoor searches are not
// offered by the stand-in).
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiIndoorResult extends SearchResult {
    PoiIndoorResult() {}
}
