// Stand-in for the Baidu location SDK's LocationClientOption: how a LocationClient locates.
package com.baidu.location;

public class LocationClientOption {
    int mScanSpan;

    /**
     * Fixes come in the platform's coordinates (WGS84) whatever type is asked for.
     */
    public void setCoorType(String coorType) {
    }

    /**
     * Milliseconds between fixes; under 1000 means a single fix.
     */
    public void setScanSpan(int scanSpan) {
        mScanSpan = scanSpan;
    }
}
