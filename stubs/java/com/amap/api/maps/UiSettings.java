// Stand-in for AMap Map SDK's UiSettings (which map controls show).
package com.amap.api.maps;

public final class UiSettings {
    private boolean myLocationButtonEnabled;

    UiSettings() {
    }

    /**
     * The flag is only stored, so no button appears, unlike the SDK, which shows a locate button
     * on the map.
     */
    public void setMyLocationButtonEnabled(boolean enabled) {
        this.myLocationButtonEnabled = enabled;
    }
}
