/*
 * Small static helpers for the navigation code: the application context, the midpoint of a box and
 * a passthrough for the route type.
 */
package app.navi.core.observer;

import android.content.Context;

import com.amap.api.navi.model.NaviLatLng;
import com.ixnelor.apetshangjia.App;

public final class NaviUtils {

    /** Set by the voice player while a prompt is being spoken; the engine asks through isPlaying. */
    public static volatile boolean playing;

    public static Context getAppContext() {
        // App.onCreate sets this field, so it is null before that has run.
        return App.context;
    }

    /**
     * The middle of the box, e.g. (39.0, 116.0)-(40.0, 117.0) gives (39.5, 116.5).
     */
    public static NaviLatLng center(double swLatitude, double swLongitude, double neLatitude, double neLongitude) {
        return new NaviLatLng((swLatitude + neLatitude) / 2, (swLongitude + neLongitude) / 2);
    }

    /**
     * The engine's calculation types are the SDK's, so the value is passed on unchanged.
     */
    public static int calcRouteType(int engineType) {
        return engineType;
    }
}
