// Stand-in for the Baidu map SDK's com.baidu.mapapi.map.BaiduMap: the map model behind a MapView (camera,
// markers, my-location data, listeners). Camera changes are reported to the listener on the main looper,
// as the real SDK does after it animates.
package com.baidu.mapapi.map;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {

    public interface OnMapStatusChangeListener {
        int REASON_GESTURE = 1;
        int REASON_API_ANIMATION = 2;
        int REASON_DEVELOPER_ANIMATION = 3;

        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChangeStart(MapStatus status, int reason);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);

        void onMapPoiClick(MapPoi poi);
    }

    private static final float MIN_ZOOM = 4f, MAX_ZOOM = 21f;

    private final MapView view;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    final List<Overlay> overlays = new ArrayList<>();
    private MapStatus status = new MapStatus(new LatLng(39.915, 116.404), 12f);
    private OnMapStatusChangeListener statusListener;
    private OnMarkerClickListener markerListener;
    private OnMapClickListener clickListener;
    private boolean myLocationEnabled;
    private MyLocationData locationData;

    BaiduMap(MapView view) {
        this.view = view;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        statusListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        clickListener = listener;
    }

    public MapStatus getMapStatus() {
        return status;
    }

    public void setMapStatus(MapStatusUpdate update) {
        if (update == null || update.status == null) return;
        moveTo(update.status, OnMapStatusChangeListener.REASON_DEVELOPER_ANIMATION);
    }

    /** Applies a camera change and reports start, change and finish with the reason. */
    void moveTo(MapStatus s, int reason) {
        LatLng target = s.target != null ? s.target : status.target;
        float zoom = Float.isNaN(s.zoom) ? status.zoom : Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, s.zoom));
        status = new MapStatus(target, zoom);
        view.requestLayout();
        view.invalidate();
        final MapStatus now = status;
        main.post(() -> {
            if (statusListener == null) return;
            statusListener.onMapStatusChangeStart(now);
            statusListener.onMapStatusChangeStart(now, reason);
            statusListener.onMapStatusChange(now);
            statusListener.onMapStatusChangeFinish(now);
        });
    }

    /** A drag in progress: the camera follows at once and the listener hears start/change now, finish on release. */
    void drag(LatLng target, boolean first) {
        status = new MapStatus(target, status.zoom);
        view.requestLayout();
        view.invalidate();
        if (statusListener == null) return;
        if (first) {
            statusListener.onMapStatusChangeStart(status);
            statusListener.onMapStatusChangeStart(status, OnMapStatusChangeListener.REASON_GESTURE);
        }
        statusListener.onMapStatusChange(status);
    }

    void dragEnded() {
        if (statusListener != null) statusListener.onMapStatusChangeFinish(status);
    }

    public void clear() {
        overlays.clear();
        view.removeMarkerViews();
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.newOverlay();
        overlays.add(overlay);
        if (overlay instanceof Marker) view.addMarkerView((Marker) overlay);
        return overlay;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        view.invalidate();
    }

    public void setMyLocationData(MyLocationData data) {
        locationData = data;
        view.invalidate();
    }

    MyLocationData shownLocation() {
        return myLocationEnabled ? locationData : null;
    }

    boolean scrollEnabled() {
        return uiSettings.scroll;
    }

    boolean markerClicked(Marker marker) {
        return markerListener != null && markerListener.onMarkerClick(marker);
    }

    void mapClicked(LatLng point) {
        if (clickListener != null) clickListener.onMapClick(point);
    }
}
