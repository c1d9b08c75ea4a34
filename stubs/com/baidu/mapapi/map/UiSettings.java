// Stand-in for the Baidu map SDK's com.baidu.mapapi.map.UiSettings: which gestures the map view accepts.
package com.baidu.mapapi.map;

public final class UiSettings {

    boolean compass = true, overlooking = true, rotate = true, scroll = true, zoom = true;

    UiSettings() {}

    public void setCompassEnabled(boolean enabled) {
        compass = enabled;
    }

    public void setOverlookingGesturesEnabled(boolean enabled) {
        overlooking = enabled;
    }

    public void setRotateGesturesEnabled(boolean enabled) {
        rotate = enabled;
    }

    public void setAllGesturesEnabled(boolean enabled) {
        overlooking = rotate = scroll = zoom = enabled;
    }
}
