// Stand-in for the Baidu map SDK's MarkerOptions: a marker at a point, with its icon and stacking order.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class MarkerOptions extends OverlayOptions {
    LatLng mPosition;
    BitmapDescriptor mIcon;
    int mZIndex;
    private MarkerAnimateType mAnimateType;
    private int mPeriod;

    public enum MarkerAnimateType {
        grow
    }

    public MarkerOptions animateType(MarkerAnimateType animateType) {
        mAnimateType = animateType;
        return this;
    }

    public MarkerOptions position(LatLng position) {
        mPosition = position;
        return this;
    }

    public MarkerOptions zIndex(int zIndex) {
        mZIndex = zIndex;
        return this;
    }

    /**
     * Frames per step of an animated icon.
     */
    public MarkerOptions period(int period) {
        mPeriod = period;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        mIcon = icon;
        return this;
    }
}
