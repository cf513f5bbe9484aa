/*
 * Declares the guidance callbacks the engine's observer forwards: position fixes, parallel roads,
 * voice prompts, turn and lane hints, cameras, traffic, facilities along the way, cruise updates
 * and reroutes. Every method has an empty default body, so an implementer overrides only the
 * events it cares about.
 */
package app.navi.core.observer;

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
import com.autonavi.ae.guide.model.SoundInfo;
import com.autonavi.ae.pos.LocInfo;
import com.autonavi.ae.pos.LocParallelRoads;
import com.autonavi.amap.navicore.model.CoreNaviCongestionInfo;
import com.autonavi.amap.navicore.model.NaviCameraInfo;

/**
 * Guidance events of the navigation engine, delivered on the observer's handler thread.
 */
public interface GuideListener {

    /**
     * An event a listener does not override is dropped without any effect, so a missing override
     * shows up only as nothing happening on screen.
     */
    default void onLocInfo(LocInfo locInfo) {
    }

    default void onParallelRoad(LocParallelRoads roads) {
    }

    default void onPlayTTS(SoundInfo soundInfo) {
    }

    default void onPlayRing(int type) {
    }

    default void onUpdateNaviInfo(NaviInfo[] infos, NaviTravelDistanceInfo travelInfo) {
    }

    default void onUpdateExitInfo(ExitDirectionInfo exitInfo) {
    }

    default void onShowCrossImage(CrossImageInfo info) {
    }

    /**
     * Unlike onHideNaviLaneInfo, this hide event carries an int type, so one call can say which
     * kind of cross image to hide.
     */
    default void onHideCrossImage(int type) {
    }

    default void onShowLaneInfo(LaneInfo info) {
    }

    default void onHideNaviLaneInfo() {
    }

    default void onShowManeuver(ManeuverInfo info, boolean show) {
    }

    default void onHasUpdateTMCLightBar() {
    }

    default void onUpdateSAPA(NaviFacility[] facilities) {
    }

    default void onNaviStop(int type) {
    }

    default void onUpdateViaPass(int passId) {
    }

    default void onShowNaviCamera(NaviCameraInfo[] cameras) {
    }

    /**
     * Both cameras arrive in one call together with the distance value, so an implementer handles
     * the pair as a single event.
     */
    default void onShowIntervalCamera(NaviCameraInfo cameraA, NaviCameraInfo cameraB, int intervalMeters) {
    }

    default void onUpdateTMCCongestion(CoreNaviCongestionInfo info) {
    }

    default void onReroute(int firstRouteId) {
    }

    default void onSuggestChangePath(long fromId, long toId, int pathIndex, String reason) {
    }

    default void onUpdateCruiseFacility(CruiseFacilityInfo[] facilities) {
    }

    default void onUpdateCruiseTimeAndDist(CruiseTimeAndDistInfo info) {
    }

    default void onUpdateCruiseCongestion(CruiseCongestionInfo info) {
    }

    /**
     * Takes the same CruiseFacilityInfo array type as onUpdateCruiseFacility, so an implementer
     * can tell the two apart only by which method was called.
     */
    default void onUpdateElecCamera(CruiseFacilityInfo[] cameras) {
    }

    default void onUpdateGpsSignal(int level) {
    }
}
