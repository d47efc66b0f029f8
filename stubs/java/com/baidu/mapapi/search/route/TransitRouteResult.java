// Stand-in for the Baidu search SDK's TransitRouteResult: the transit routes found, or null.
package com.baidu.mapapi.search.route;

import java.util.List;

public class TransitRouteResult {
    private List<TransitRouteLine> mRouteLines;

    public List<TransitRouteLine> getRouteLines() {
        return mRouteLines;
    }
}
