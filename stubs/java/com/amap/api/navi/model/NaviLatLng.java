// Stand-in for the AMap navigation SDK's NaviLatLng (com.amap.api.navi.model): a coordinate, called members only.
package com.amap.api.navi.model;

public class NaviLatLng {
    private final double latitude;
    private final double longitude;

    public NaviLatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
