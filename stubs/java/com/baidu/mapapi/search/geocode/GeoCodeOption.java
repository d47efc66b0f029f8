// Stand-in for the Baidu search SDK's GeoCodeOption: an address to find, in a city.
package com.baidu.mapapi.search.geocode;

public class GeoCodeOption {
    private String mAddress;
    private String mCity;

    public GeoCodeOption address(String address) {
        mAddress = address;
        return this;
    }

    public GeoCodeOption city(String city) {
        mCity = city;
        return this;
    }
}
