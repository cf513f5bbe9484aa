// Stand-in for the AMap navigation engine's AMapNaviCoreObserver (com.autonavi.amap.navicore): the engine's callbacks to the app.
package com.autonavi.amap.navicore;

import com.autonavi.ae.guide.model.CalcRouteInfo;
import com.autonavi.ae.guide.model.CrossImageInfo;
import com.autonavi.ae.guide.model.CruiseCongestionInfo;
import com.autonavi.ae.guide.model.CruiseFacilityInfo;
import com.autonavi.ae.guide.model.CruiseTimeAndDistInfo;
import com.autonavi.ae.guide.model.ExitDirectionInfo;
import com.autonavi.ae.guide.model.LaneInfo;
import com.autonavi.ae.guide.model.ManeuverInfo;
import com.autonavi.ae.guide.model.NaviFacility;
import com.autonavi.ae.guide.model.NaviInfo;
import com.autonavi.ae.guide.model.NaviTravelDistanceInfo;
import com.autonavi.ae.guide.model.ServerErrorInfo;
import com.autonavi.ae.guide.model.SoundInfo;
import com.autonavi.ae.pos.LocInfo;
import com.autonavi.ae.pos.LocParallelRoads;
import com.autonavi.amap.navicore.model.CoreNaviCongestionInfo;
import com.autonavi.amap.navicore.model.NaviCameraInfo;
import com.autonavi.amap.navicore.model.RouteNotifyData;

public interface AMapNaviCoreObserver {

    /**
     * The engine asks the app to send body to url with paramMap; the answer goes back through
     * AMapNaviCoreManager.networkCallback with the same requestId.
     */
    void onRequestSend(boolean route, int type, int requestId, byte[] body, String paramMap, String url);

    void onSuggestChangePath(long currRouteId, long changedRouteId, int remainDist, String strategy);

    void onNewRouteError(CalcRouteInfo calcRouteInfo);

    void onNotRouteRestServerError(ServerErrorInfo info);

    void onNewRouteNotifyData(RouteNotifyData notifyData);

    void onLocInfoUpdate(LocInfo locInfo);

    void onPlayTTS(SoundInfo soundInfo);

    void onPlayRing(int type);

    void onParallelRoadUpdate(LocParallelRoads locParallelRoads);

    void onReroute(int firstRouteId);

    void onUpdateMutiRouteData(int calcId, boolean isRouteSuccess, String msg);

    void onUpdateNotMutiRouteData(int calcId, int infoCode, int errorCode, String msg);

    void onUpdateNaviInfo(NaviInfo[] naviInfos, ExitDirectionInfo exitDirectionInfo, NaviTravelDistanceInfo remainInfo);

    void onUpdateElecCameraInfo(CruiseFacilityInfo[] cruiseCameraInfos);

    void onUpdateCurrentRoute(int routeId, boolean needsRefresh);

    void onUpdateBackupRoute(long[] ids);

    void onUpdateCruiseTimeAndDist(CruiseTimeAndDistInfo info);

    void onUpdateCruiseCongestionInfo(CruiseCongestionInfo congestionInfo);

    void onUpdateCruiseFacility(CruiseFacilityInfo[] cruiseFacilityInfos);

    void onShowCrossImage(CrossImageInfo info);

    void onHideCrossImage(int type);

    void onShowNaviLaneInfo(LaneInfo info);

    void onHideNaviLaneInfo();

    void onShowNaviManeuver(ManeuverInfo info, boolean show);

    void onHasUpdateTMCLightBar();

    void onUpdateSAPA(NaviFacility[] data);

    void onNaviStop(int iscalc);

    void onUpdateViaPass(long passId);

    void onShowNaviCamera(NaviCameraInfo[] naviCameraInfos);

    void onShowNaviIntervalCamera(NaviCameraInfo cameraA, NaviCameraInfo cameraB, int intervalDistance);

    void onUpdateTMCCongestionInfo(CoreNaviCongestionInfo congestionRoadInfo);

    boolean isPlaying();

    void onUpdateGPSSignalStrength(int level);

    byte[] readResourceFile(String fileName);
}
