// Stand-in for AMap Map SDK's LocationSource (an app-supplied feed of fixes for the my-location layer).
package com.amap.api.maps;

import android.location.Location;

public interface LocationSource {
    void activate(OnLocationChangedListener listener);

    void deactivate();

    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }
}
