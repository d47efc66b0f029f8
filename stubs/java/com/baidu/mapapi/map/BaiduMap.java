// Stand-in for the Baidu map SDK's BaiduMap: the map of a MapView, keeping the overlays and status
// set on it; the view draws them.
package com.baidu.mapapi.map;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    public static final int MAP_TYPE_NORMAL = 1;

    private final MapView mMapView;
    final List<OverlayOptions> mOverlays = new ArrayList<>();
    MapStatus mMapStatus;
    private int mMapType = MAP_TYPE_NORMAL;
    private boolean mMyLocationEnabled;

    BaiduMap(MapView mapView) {
        mMapView = mapView;
    }

    public void setMapType(int mapType) {
        mMapType = mapType;
    }

    /**
     * Turns on the device-location layer; no location data is ever set on it here.
     */
    public void setMyLocationEnabled(boolean enabled) {
        mMyLocationEnabled = enabled;
    }

    public void addOverlay(OverlayOptions options) {
        mOverlays.add(options);
        mMapView.invalidate();
    }

    public void animateMapStatus(MapStatusUpdate update) {
        mMapStatus = update.mMapStatus;
        mMapView.invalidate();
    }
}
