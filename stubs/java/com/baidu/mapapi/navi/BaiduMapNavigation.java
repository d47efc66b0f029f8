// Stand-in for the Baidu map SDK's BaiduMapNavigation. The Baidu Map app is not on this machine, so
// navigation always reports it missing.
package com.baidu.mapapi.navi;

import android.content.Context;

public class BaiduMapNavigation {

    public static void openBaiduMapWalkNavi(NaviParaOption option, Context context) throws BaiduMapAppNotSupportNaviException {
        throw new BaiduMapAppNotSupportNaviException("Baidu Map app is not installed");
    }

    /**
     * Nothing was opened, so there is nothing to release.
     */
    public static void finish(Context context) {
    }
}
