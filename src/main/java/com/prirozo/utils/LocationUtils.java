/*
 * Wraps the Baidu LocationClient. The constructor sets bd09ll coordinates and a fix every 5
 * seconds, then starts locating at once. Each fix goes to whatever LocationCallback is set at that
 * moment, so fixes that arrive before setLocationCallback are dropped. If creating the client
 * throws, nothing is started and stopLocation does nothing.
 */
package com.prirozo.utils;

import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * 百度定位: starts locating on creation and hands every fix to the LocationCallback
 */
public class LocationUtils {

    /** Time between two fixes, in ms */
    private static final int SCAN_SPAN = 5000;

    private LocationClient locationClient;
    private LocationCallback locationCallback;

    public interface LocationCallback {
        void getLocation(BDLocation location);
    }

    public LocationUtils(Context context) {
        try {
            // The application context is used so the client holds no reference to a short-lived
            // activity.
            locationClient = new LocationClient(context.getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        LocationClientOption option = new LocationClientOption();
        option.setCoorType("bd09ll");
        option.setScanSpan(SCAN_SPAN);
        locationClient.setLocOption(option);
        locationClient.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                // The callback is read again at each fix, so it can be set or replaced after
                // start().
                if (locationCallback != null) {
                    locationCallback.getLocation(location);
                }
            }
        });
        locationClient.start();
    }

    public void setLocationCallback(LocationCallback locationCallback) {
        this.locationCallback = locationCallback;
    }

    public void stopLocation() {
        if (locationClient != null) {
            locationClient.stop();
        }
    }
}
