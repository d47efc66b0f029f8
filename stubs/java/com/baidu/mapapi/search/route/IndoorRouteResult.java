// Stand-in for the Baidu search SDK's IndoorRouteResult (a listener's parameter type; never searched for here).
package com.baidu.mapapi.search.route;

public class IndoorRouteResult {
}
