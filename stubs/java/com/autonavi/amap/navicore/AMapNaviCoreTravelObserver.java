// Stand-in for the AMap navigation engine's AMapNaviCoreTravelObserver (com.autonavi.amap.navicore): the engine's travel-mode callbacks to the app.
package com.autonavi.amap.navicore;

import com.autonavi.ae.guide.model.CalcRouteInfo;
import com.autonavi.ae.guide.model.NaviInfoEvent;
import com.autonavi.ae.guide.model.SoundInfo;
import com.autonavi.ae.pos.LocInfo;

public interface AMapNaviCoreTravelObserver {

    boolean isPlaying();

    void onUpdateTravelNaviInfo(NaviInfoEvent naviInfoEvent);

    void onLocInfoUpdate(LocInfo locInfo);

    void onPlayTTS(SoundInfo soundInfo);

    void onReroute(int routeId);

    void onUpdateCurrentRoute(int routeId, boolean needSwitch);

    void onNaviStop(int eventId);

    void onNewRouteError(CalcRouteInfo calcRouteInfo);

    void onUpdateGPSSignalStrength(int gpsSignal);

    void onUpdateRouteData(int routeType, int calcType, int routeIndex);

    /**
     * The engine asks the app to send data to url (signed from header and timeStamp, with digest);
     * the answer goes back through AMapNaviCoreManager.networkCallback under naviType.
     */
    void onRequestSend(boolean isHttps, int initRouteIndex, int naviType, byte[] data, String header, String timeStamp, String url, String digest);
}
