// Stand-in for AMap Location SDK's AMapLocation (an android.location.Location with the SDK's error code).
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    /** The fix is usable. */
    public static final int LOCATION_SUCCESS = 0;

    /**
     * No setter exists, so every fix here reports LOCATION_SUCCESS and "success", while the SDK
     * sets failure codes and error text when a fix fails.
     */
    private int errorCode = LOCATION_SUCCESS;
    private String errorInfo = "success";

    public AMapLocation(String provider) {
        super(provider);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }
}
