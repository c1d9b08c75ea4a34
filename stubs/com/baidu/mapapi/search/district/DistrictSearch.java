// Stand-in for the Baidu map SDK's com.baidu.mapapi.search.district.DistrictSearch (the real one asks the
// vendor's server): answers a city's centre from stubs/com/baidu/mapapi/mapdata.txt on the main looper.
package com.baidu.mapapi.search.district;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.LocalMapData;

public class DistrictSearch {

    private final Handler main = new Handler(Looper.getMainLooper());
    private OnGetDistricSearchResultListener listener;

    private DistrictSearch() {}

    public static DistrictSearch newInstance() {
        return new DistrictSearch();
    }

    public void setOnDistrictSearchListener(OnGetDistricSearchResultListener listener) {
        this.listener = listener;
    }

    public boolean searchDistrict(DistrictSearchOption option) {
        if (option == null || option.cityName == null || option.cityName.isEmpty()) return false;
        LocalMapData.City city = LocalMapData.findCity(option.cityName);
        DistrictResult result = city != null
                ? new DistrictResult(city.fullName, city.center)
                : new DistrictResult(option.cityName, null);
        main.post(() -> {
            if (listener != null) listener.onGetDistrictResult(result);
        });
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
