// Stand-in for the Baidu search SDK's TransitRouteLine: one transit route.
package com.baidu.mapapi.search.route;

public class TransitRouteLine extends RouteLine {
}
