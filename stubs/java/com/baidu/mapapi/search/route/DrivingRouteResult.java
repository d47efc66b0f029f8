// Stand-in for the Baidu search SDK's DrivingRouteResult: the driving routes found, or null.
package com.baidu.mapapi.search.route;

import java.util.List;

public class DrivingRouteResult {
    private List<DrivingRouteLine> mRouteLines;

    public List<DrivingRouteLine> getRouteLines() {
        return mRouteLines;
    }
}
