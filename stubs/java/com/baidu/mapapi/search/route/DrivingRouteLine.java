// Stand-in for the Baidu search SDK's DrivingRouteLine: one driving route.
package com.baidu.mapapi.search.route;

public class DrivingRouteLine extends RouteLine {
}
