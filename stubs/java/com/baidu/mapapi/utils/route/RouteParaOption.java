// Stand-in for the Baidu map SDK's RouteParaOption: a route to show in the Baidu Map app.
package com.baidu.mapapi.utils.route;

import com.baidu.mapapi.model.LatLng;

public class RouteParaOption {
    private LatLng mStartPoint;
    private LatLng mEndPoint;
    private EBusStrategyType mBusStrategyType;

    public enum EBusStrategyType {
        bus_recommend_way
    }

    public RouteParaOption startPoint(LatLng startPoint) {
        mStartPoint = startPoint;
        return this;
    }

    public RouteParaOption endPoint(LatLng endPoint) {
        mEndPoint = endPoint;
        return this;
    }

    public RouteParaOption busStrategyType(EBusStrategyType busStrategyType) {
        mBusStrategyType = busStrategyType;
        return this;
    }
}
