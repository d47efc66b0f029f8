// Stand-in for the Baidu search SDK's WalkingRouteLine: one walking route.
package com.baidu.mapapi.search.route;

public class WalkingRouteLine extends RouteLine {
}
