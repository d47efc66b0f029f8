// Stand-in for the Baidu search SDK's GeoCodeResult: the point found for an address, or null.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;

public class GeoCodeResult {
    private LatLng mLocation;

    public LatLng getLocation() {
        return mLocation;
    }
}
