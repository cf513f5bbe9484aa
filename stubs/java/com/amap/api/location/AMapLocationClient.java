// Stand-in for AMap Location SDK's AMapLocationClient: reports the stand-in device location (-Dstub.location=lat,lng, default the first place of stub.amap.PoiData) on the main looper.
package com.amap.api.location;

import android.content.Context;

import stub.amap.PoiData;

public class AMapLocationClient {
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    /**
     * The stand-in device does not move, so one fix is reported per start; a later start reports
     * again, picking up a changed setting.
     */
    public void startLocation() {
        started = true;
        final double[] where = PoiData.deviceLocation();
        PoiData.post(new Runnable() {
            @Override
            public void run() {
                if (started && listener != null) {
                    AMapLocation location = new AMapLocation("lbs");
                    location.setLatitude(where[0]);
                    location.setLongitude(where[1]);
                    location.setTime(System.currentTimeMillis());
                    listener.onLocationChanged(location);
                    // The interval is never read, so a continuous client reports one fix per
                    // start, while the SDK keeps reporting at each interval until stopLocation.
                    if (option.isOnceLocation()) {
                        started = false;
                    }
                }
            }
        });
    }

    public void stopLocation() {
        started = false;
    }

    public void onDestroy() {
        started = false;
        listener = null;
    }
}
