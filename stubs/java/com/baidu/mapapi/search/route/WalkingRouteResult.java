// Stand-in for the Baidu search SDK's WalkingRouteResult: the walking routes found, or null.
package com.baidu.mapapi.search.route;

import java.util.List;

public class WalkingRouteResult {
    private List<WalkingRouteLine> mRouteLines;

    public List<WalkingRouteLine> getRouteLines() {
        return mRouteLines;
    }
}
