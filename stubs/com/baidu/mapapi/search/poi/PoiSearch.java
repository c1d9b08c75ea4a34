// Stand-in for the Baidu map SDK's com.baidu.mapapi.search.poi.PoiSearch (the real one asks the vendor's
// server): searches the POIs of stubs/com/baidu/mapapi/mapdata.txt and answers on the main looper.
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.LocalMapData;
import com.baidu.mapapi.search.core.PoiDetailInfo;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.utils.DistanceUtil;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class PoiSearch {

    private final Handler main = new Handler(Looper.getMainLooper());
    private OnGetPoiSearchResultListener listener;

    private PoiSearch() {}

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    /**
     * POIs whose keywords hold the keyword (or whose name contains it) within the radius, nearest first,
     * one page. No match gives RESULT_NOT_FOUND with no list.
     */
    public boolean searchNearby(PoiNearbySearchOption option) {
        if (option == null || option.location == null || option.keyword == null || option.keyword.isEmpty()) {
            return false;
        }
        List<LocalMapData.Poi> found = new ArrayList<>();
        for (LocalMapData.Poi p : LocalMapData.pois()) {
            // A plain substring match over the bundled local data, where the SDK sends the query
            // to the vendor's server.
            boolean matches = p.keywords.contains(option.keyword) || p.name.contains(option.keyword);
            if (matches && DistanceUtil.getDistance(option.location, p.location) <= option.radius) found.add(p);
        }
        found.sort(Comparator.comparingDouble(p -> DistanceUtil.getDistance(option.location, p.location)));
        List<PoiInfo> page = new ArrayList<>();
        int from = option.pageNum * option.pageCapacity;
        for (int i = from; i < found.size() && i < from + option.pageCapacity; i++) {
            LocalMapData.Poi p = found.get(i);
            PoiInfo info = new PoiInfo();
            info.uid = p.uid;
            info.name = p.name;
            info.address = p.address;
            info.city = p.city;
            info.location = p.location;
            page.add(info);
        }
        PoiResult result = new PoiResult(page.isEmpty() ? null : page);
        main.post(() -> {
            if (listener != null) listener.onGetPoiResult(result);
        });
        return true;
    }

    public boolean searchPoiDetail(PoiDetailSearchOption option) {
        if (option == null || option.uids == null || option.uids.isEmpty()) return false;
        List<PoiDetailInfo> infos = new ArrayList<>();
        for (String uid : option.uids.split(",")) {
            LocalMapData.Poi p = LocalMapData.findPoi(uid.trim());
            if (p == null) continue;
            LocalMapData.City c = LocalMapData.findCity(p.city);
            infos.add(new PoiDetailInfo(p.uid, p.name, p.location, p.address, c != null ? c.province : "",
                    p.city, p.area, p.telephone, String.join(",", p.keywords)));
        }
        PoiDetailSearchResult result = new PoiDetailSearchResult(infos);
        main.post(() -> {
            if (listener != null) listener.onGetPoiDetailResult(result);
        });
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
