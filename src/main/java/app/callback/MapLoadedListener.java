package app.callback;

import com.amap.api.maps.AMap;
import com.ixnelor.apetshangjia.ui.MapLocationActivity;

public class MapLoadedListener implements AMap.OnMapLoadedListener {
    public final MapLocationActivity activity;

    public MapLoadedListener(MapLocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMapLoaded() {
        // The center marker is added only once the map has loaded.
        activity.addCenterMarker();
    }
}
