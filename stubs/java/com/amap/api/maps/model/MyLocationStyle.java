// Stand-in for AMap Map SDK's MyLocationStyle (how the my-location dot is shown).
package com.amap.api.maps.model;

public class MyLocationStyle {
    /** Show the dot only; the camera does not follow it. */
    public static final int LOCATION_TYPE_SHOW = 0;

    private int strokeColor;
    private int radiusFillColor;
    private BitmapDescriptor myLocationIcon;
    /**
     * The default here is LOCATION_TYPE_SHOW, while the SDK's style by default keeps locating,
     * follows the device and rotates the dot with it.
     */
    private int myLocationType = LOCATION_TYPE_SHOW;

    public MyLocationStyle strokeColor(int color) {
        this.strokeColor = color;
        return this;
    }

    public MyLocationStyle radiusFillColor(int color) {
        this.radiusFillColor = color;
        return this;
    }

    public MyLocationStyle myLocationIcon(BitmapDescriptor icon) {
        this.myLocationIcon = icon;
        return this;
    }

    public MyLocationStyle myLocationType(int type) {
        this.myLocationType = type;
        return this;
    }
}
