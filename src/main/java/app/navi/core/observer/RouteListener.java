/*
 * Declares the route callbacks: new-route errors and notices, changes to the current and backup
 * routes, and the outcome of multi-route data. Each has an empty default, so an implementer
 * overrides only the events it uses.
 */
package app.navi.core.observer;

import com.autonavi.ae.guide.model.CalcRouteInfo;
import com.autonavi.amap.navicore.model.RouteNotifyData;

/**
 * Route events of the navigation engine, delivered on the observer's handler thread.
 */
public interface RouteListener {

    default void onNewRouteError(CalcRouteInfo info) {
    }

    default void onNewRouteNotify(RouteNotifyData data) {
    }

    default void onUpdateCurrentRoute(int routeId) {
    }

    default void onCurrentRouteRefresh() {
    }

    default void onUpdateBackupRoute(long[] pathIds) {
    }

    default void onMutiRouteData(int routeId, boolean success, String message) {
    }

    default void onNotMutiRouteData(int routeId, int errorCode, String message) {
    }
}
