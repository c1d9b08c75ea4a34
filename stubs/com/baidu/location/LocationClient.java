// Stand-in for the Baidu location SDK's com.baidu.location.LocationClient (the real one reads GPS, Wi-Fi and
// cell data through native code and the vendor's server). After start() every registered listener gets
// one fix on the main looper. The fix comes from Java system properties:
//   woniuge.location.city  city name as the SDK gives it (default "重庆市")
//   woniuge.location.lat   latitude, bd09ll   (default: that city's centre in stubs/com/baidu/mapapi/mapdata.txt)
//   woniuge.location.lng   longitude, bd09ll  (default: likewise)
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.LocalMapData;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {

    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void setLocOption(LocationClientOption option) {
        if (option != null) this.option = option;
    }

    public boolean isStarted() {
        return started;
    }

    public void start() {
        if (started) return;
        started = true;
        main.post(() -> {
            if (!started) return;
            BDLocation fix = currentFix();
            for (BDAbstractLocationListener l : new ArrayList<>(listeners)) l.onReceiveLocation(fix);
        });
    }

    public void stop() {
        started = false;
    }

    private static BDLocation currentFix() {
        String city = System.getProperty("woniuge.location.city", "重庆市");
        LocalMapData.City known = LocalMapData.findCity(city);
        double lat = known != null ? known.center.latitude : 29.5633;
        double lng = known != null ? known.center.longitude : 106.5836;
        lat = Double.parseDouble(System.getProperty("woniuge.location.lat", String.valueOf(lat)));
        lng = Double.parseDouble(System.getProperty("woniuge.location.lng", String.valueOf(lng)));
        return new BDLocation(city, lat, lng);
    }
}
