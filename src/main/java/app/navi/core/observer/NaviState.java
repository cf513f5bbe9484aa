/*
 * Volatile static fields, so a value written on one thread is seen by readers on other threads
 * without locking.
 */
package app.navi.core.observer;

import com.amap.api.navi.model.AMapNaviLocation;

/**
 * The latest navigation position, shared across observers.
 */
public final class NaviState {

    public static volatile double altitude;
    public static volatile AMapNaviLocation location;
}
