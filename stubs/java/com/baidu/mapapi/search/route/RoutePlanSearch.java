// Stand-in for the Baidu search SDK's RoutePlanSearch. There is no Baidu search service here, so
// every route request is answered, on the main thread, with a result holding no routes.
package com.baidu.mapapi.search.route;

import android.os.Handler;
import android.os.Looper;

public class RoutePlanSearch {
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private OnGetRoutePlanResultListener mListener;

    public static RoutePlanSearch newInstance() {
        return new RoutePlanSearch();
    }

    public void setOnGetRoutePlanResultListener(OnGetRoutePlanResultListener listener) {
        mListener = listener;
    }

    public void drivingSearch(DrivingRoutePlanOption option) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mListener != null) {
                    mListener.onGetDrivingRouteResult(new DrivingRouteResult());
                }
            }
        });
    }

    public void walkingSearch(WalkingRoutePlanOption option) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mListener != null) {
                    mListener.onGetWalkingRouteResult(new WalkingRouteResult());
                }
            }
        });
    }

    public void transitSearch(TransitRoutePlanOption option) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mListener != null) {
                    mListener.onGetTransitRouteResult(new TransitRouteResult());
                }
            }
        });
    }

    /**
     * Answers still pending are dropped.
     */
    public void destroy() {
        mListener = null;
    }
}
