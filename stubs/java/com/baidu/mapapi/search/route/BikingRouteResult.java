// Stand-in for the Baidu search SDK's BikingRouteResult (a listener's parameter type; never searched for here).
package com.baidu.mapapi.search.route;

public class BikingRouteResult {
}
