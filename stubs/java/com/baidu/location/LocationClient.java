// Stand-in for the Baidu location SDK's LocationClient: there is no Baidu location service here, so
// fixes come from the platform's LocationManager (its enabled providers), as far as it has any.
package com.baidu.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private final LocationManager mLocationManager;
    private final List<BDAbstractLocationListener> mListeners = new ArrayList<>();
    private LocationClientOption mOption = new LocationClientOption();
    private boolean mStarted;

    private final LocationListener mPlatformListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            deliver(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public LocationClient(Context context) {
        mLocationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void setLocOption(LocationClientOption option) {
        mOption = option;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        mListeners.add(listener);
    }

    /**
     * Hands on the newest last-known fix, then each new one. Without the location
     * permission there are no fixes.
     */
    public void start() {
        if (mStarted) {
            return;
        }
        mStarted = true;
        try {
            Location newest = null;
            for (String provider : mLocationManager.getProviders(true)) {
                Location last = mLocationManager.getLastKnownLocation(provider);
                if (last != null && (newest == null || last.getTime() > newest.getTime())) {
                    newest = last;
                }
                mLocationManager.requestLocationUpdates(provider, Math.max(mOption.mScanSpan, 1000), 0, mPlatformListener, Looper.getMainLooper());
            }
            // With no enabled provider or no location permission, no listener is called, while the
            // Baidu client reports a location whose type tells the error.
            if (newest != null) {
                final Location last = newest;
                // As from the location service: after start() has returned, on the main thread.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        deliver(last);
                    }
                });
            }
        } catch (SecurityException e) {
            mStarted = false;
        }
    }

    public void stop() {
        mStarted = false;
        mLocationManager.removeUpdates(mPlatformListener);
    }

    private void deliver(Location location) {
        if (!mStarted) {
            return;
        }
        if (mOption.mScanSpan < 1000) {
            stop();
        }
        // Coordinates are the platform's WGS-84 values, not converted to the coordinate type an
        // app sets in the option as the Baidu client does.
        BDLocation bdLocation = new BDLocation(location.getLatitude(), location.getLongitude());
        for (BDAbstractLocationListener listener : new ArrayList<>(mListeners)) {
            listener.onReceiveLocation(bdLocation);
        }
    }
}
