// Stand-in for the Baidu search SDK's MassTransitRouteResult (a listener's parameter type; never searched for here).
package com.baidu.mapapi.search.route;

public class MassTransitRouteResult {
}
