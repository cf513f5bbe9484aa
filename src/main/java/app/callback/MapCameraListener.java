/*
 * Keeps MapLocationActivity's chosen point in step with the map camera. Each camera change sets
 * locationPoint to the camera target and starts reverseGeocode for it, and the end of a move
 * bounces the marker.
 */
package app.callback;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.services.core.LatLonPoint;
import com.ixnelor.apetshangjia.ui.MapLocationActivity;

public class MapCameraListener implements AMap.OnCameraChangeListener {
    public final MapLocationActivity activity;

    public MapCameraListener(MapLocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        activity.locationPoint = new LatLonPoint(cameraPosition.target.latitude,
                cameraPosition.target.longitude);
        activity.reverseGeocode();
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        activity.bounceMarker();
    }
}
