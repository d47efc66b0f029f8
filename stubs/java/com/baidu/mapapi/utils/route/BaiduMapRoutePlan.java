// Stand-in for the Baidu map SDK's BaiduMapRoutePlan. The Baidu Map app is not on this machine, so
// opening a route in it fails with that reason.
package com.baidu.mapapi.utils.route;

import android.content.Context;

public class BaiduMapRoutePlan {

    public static void openBaiduMapDrivingRoute(RouteParaOption option, Context context) {
        throw new IllegalStateException("Baidu Map app is not installed");
    }

    public static void openBaiduMapTransitRoute(RouteParaOption option, Context context) {
        throw new IllegalStateException("Baidu Map app is not installed");
    }

    /**
     * Nothing was opened, so there is nothing to release.
     */
    public static void finish(Context context) {
    }
}
