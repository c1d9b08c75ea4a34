// Stand-in for the Baidu map SDK's com.baidu.mapapi.map.MapPoi: a base-map POI that was tapped. The
// stand-in map draws no base-map POIs, so none is ever delivered.
package com.baidu.mapapi.map;

public final class MapPoi {
    private MapPoi() {}
}
