// Stand-in for AMap Search SDK's GeocodeSearch: reverse geocoding against the nearest place of the stand-in table (stub.amap.PoiData), results on the main looper.
package com.amap.api.services.geocoder;

import android.content.Context;

import com.amap.api.services.core.LatLonPoint;

import stub.amap.PoiData;

public class GeocodeSearch {
    /** Coordinates in AMap's own (GCJ-02) system. */
    public static final String AMAP = "autonavi";

    /** The SDK's success code. */
    private static final int SUCCESS = 1000;
    /** The SDK's code for a search that found nothing. */
    private static final int NO_DATA = 1901;

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    /**
     * The address is the nearest place's province, city and district, followed by its street
     * address when that place lies within the query's radius.
     */
    public void getFromLocationAsyn(final RegeocodeQuery query) {
        final OnGeocodeSearchListener l = listener;
        LatLonPoint point = query.getPoint();
        PoiData.Place place = point == null ? null : PoiData.nearest(point.getLatitude(), point.getLongitude());
        final RegeocodeResult result;
        if (place == null) {
            result = null;
        } else {
            String address = place.province + (place.province.equals(place.city) ? "" : place.city) + place.district;
            if (PoiData.distance(point.getLatitude(), point.getLongitude(), place.latitude, place.longitude) <= query.getRadius()) {
                address += place.address;
            }
            result = new RegeocodeResult(new RegeocodeAddress(address, place.cityCode));
        }
        PoiData.post(new Runnable() {
            @Override
            public void run() {
                if (l != null) {
                    l.onRegeocodeSearched(result, result == null ? NO_DATA : SUCCESS);
                }
            }
        });
    }
}
