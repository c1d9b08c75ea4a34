// Stand-in for the Baidu map SDK's com.baidu.mapapi.search.district.OnGetDistricSearchResultListener
// (the SDK's own spelling).
package com.baidu.mapapi.search.district;

public interface OnGetDistricSearchResultListener {
    void onGetDistrictResult(DistrictResult result);
}
