/*
 * Connects the navigation core's travel callbacks to the app. Each callback is wrapped in a
 * Message with a numeric code and posted to ObserverHandler. That handler runs on a private
 * HandlerThread, so messages are processed one at a time, in posting order, off the calling
 * thread. The handler dispatches to static helpers that rebuild NaviPath objects from core route
 * data, refresh the shared naviInfo and naviLocation state, and forward results to the
 * controller's uiHandler under their own codes, some also emitting statistics events. Route
 * requests flagged as HTTPS are signed and run on an executor as RouteTask, whose reply returns
 * through the same queue as message 1; after release, postMessage drops everything because
 * observerHandler is null.
 */
package app.navi.core.observer;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapNaviGuide;
import com.amap.api.navi.model.AMapNaviLink;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviStep;
import com.amap.api.navi.model.InnerNaviInfo;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.navi.model.NaviPath;
import com.autonavi.ae.guide.model.CalcRouteInfo;
import com.autonavi.ae.guide.model.NaviInfoEvent;
import com.autonavi.ae.guide.model.SoundInfo;
import com.autonavi.ae.pos.LocInfo;
import com.autonavi.ae.pos.LocMatchInfo;
import com.autonavi.ae.route.model.NaviGuideItem;
import com.autonavi.ae.route.model.POIInfo;
import com.autonavi.ae.route.route.TravelRoute;
import com.autonavi.ae.route.route.TravelRouteLink;
import com.autonavi.ae.route.route.TravelRouteSegment;
import com.autonavi.amap.navicore.AMapNaviCoreManager;
import com.autonavi.amap.navicore.AMapNaviCoreTravelObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import app.navi.sign.SignUtil;
import app.navi.route.RouteCalculator;

/**
 * Methods marked synchronized lock on this instance, so initNaviPath, release and postMessage
 * never overlap, while selectPath and getNaviGuideList read currentPath without that lock.
 */
public final class NaviObserverImpl implements AMapNaviCoreTravelObserver {

    public Context context;
    public NaviController controller;
    /**
     * Set by updateNaviEvent to the latest non-null event; release leaves it in place.
     */
    public NaviInfoEvent lastEvent;

    /**
     * Refreshed from naviInfo on every guidance event, right after naviInfo is refilled.
     */
    public InnerNaviInfo innerNaviInfo;
    public UiHandler uiHandler;
    /**
     * Latest matched position built by updateNaviInfo; a new object each update, also published
     * through NaviState.location.
     */
    public AMapNaviLocation naviLocation;
    /**
     * A single instance created in the constructor and overwritten by each guidance and location
     * update, so every UI message carries this same object.
     */
    public NaviInfo naviInfo;

    /**
     * Path chosen by selectPath; null until a path is selected, after release, or when selectPath
     * looks up a key that is not in the map.
     */
    public NaviPath currentPath;
    /**
     * Keyed by route id, which is the path position plus 12 (position 0 gives 12, position 2 gives
     * 14); initNaviPath fills it and selectPath reads it with the same offset.
     */
    public Map<Integer, NaviPath> pathMap = new HashMap<>();

    /**
     * Ids of the current path list in position order, e.g. {12, 13, 14}; replaced by a new array
     * on each initNaviPath that finds paths, and handed to the UI as is.
     */
    public int[] routeIds;

    /**
     * Its Looper drives observerHandler; started in the constructor and quit in release.
     */
    public HandlerThread routeThread;

    /**
     * Set to null by release, which postMessage checks before queueing.
     */
    public ObserverHandler observerHandler;

    public NaviObserverImpl(NaviController controller) {
        this.controller = controller;
        // The context and uiHandler references are copied once from the controller, so a handler
        // the controller assigns later is not seen here.
        this.context = this.controller.context;

        this.uiHandler = controller.uiHandler;

        this.naviInfo = new NaviInfo();
        this.innerNaviInfo = new InnerNaviInfo();

        routeThread = new HandlerThread("AMapNaviCoreObserverImpl Thread");
        routeThread.start();

        // Bound to the new thread's looper, so every handleMessage call runs on routeThread rather
        // than on the thread that invoked the callback.
        observerHandler = new ObserverHandler(routeThread.getLooper());
    }

    /**
     * Synchronized with release, so a message is either queued before the handler is cleared or
     * dropped afterwards. obj may be any type; the handler casts it according to the what code.
     */
    public final synchronized void postMessage(int what, Object obj) {
        if (observerHandler != null) {
            final Message msg = observerHandler.obtainMessage(what, obj);
            msg.sendToTarget();
        }
    }

    /**
     * Returns the guide list of the selected path, or null when no path is selected.
     */
    public final List<AMapNaviGuide> getNaviGuideList() {
        try {
            if (currentPath != null) {
                return currentPath.getGuideList();
            }
            return null;
        } catch (Throwable e) {
            e.printStackTrace();
            ErrorReporter.report(e, "AMapNaviCoreTravelObserver", "getNaviGuideList");
            return null;
        }
    }

    @Override
    public final boolean isPlaying() {
        // Reports a static flag kept by NaviUtils, not state held by this observer.
        return NaviUtils.playing;
    }

    /**
     * Clears the paths, then removes every pending message and quits the thread. quitSafely is
     * used from API 18, where it was added, and plain quit before that.
     */
    public final synchronized void release() {
        try {
            pathMap.clear();

            currentPath = null;

            if (observerHandler != null) {
                // With the queue emptied first, quitSafely has nothing left to drain, and nulling
                // the handler turns later postMessage calls into no-ops.
                observerHandler.removeCallbacksAndMessages(null);
                observerHandler = null;
            }

            if (null != routeThread) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                    routeThread.quitSafely();
                } else {
                    routeThread.quit();
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds pathMap and routeIds from the core for naviType, then selects selectIndex. When the
     * controller is missing or the core reports no paths, it returns before touching anything, so
     * the previous paths and routeIds stay in place.
     */
    public final synchronized void initNaviPath(int naviType, int selectIndex) {
        try {

            if (controller == null) {
                return;
            }

            int pathCount = 0;
            if (null != controller.coreManager) {
                pathCount = controller.coreManager.getTravelPathCount(naviType);
            }
            if (pathCount <= 0) {
                return;
            }

            // Cleared only after at least one path exists, so a zero count keeps the previous map.
            pathMap.clear();
            routeIds = new int[pathCount];
            for (int nIndex = 0; nIndex < pathCount; nIndex++) {
                NaviPath naviPath = new NaviPath();
                // a path without route data is still registered under its id below
                fillPath:
                try {
                    TravelRoute travelRoute = null;
                    if (null != controller.coreManager) {
                        travelRoute = controller.coreManager.getTravelRoute(nIndex, naviType);
                    }
                    if (null == travelRoute) {
                        // Leaves the labelled try block at once and jumps to id registration with
                        // an empty NaviPath.
                        break fillPath;
                    }
                    POIInfo startPoi = travelRoute.getStartInfo();
                    naviPath.setStartPoint(new NaviLatLng(startPoi.latitude, startPoi.longitude));
                    POIInfo endPoi = travelRoute.getEndInfo();
                    naviPath.setEndPoint(new NaviLatLng(endPoi.latitude, endPoi.longitude));
                    naviPath.setPathId(travelRoute.getPathID());
                    naviPath.setAllLength(travelRoute.getLength());
                    naviPath.setAllTime(travelRoute.getTravelTime());
                    naviPath.setStepsCount(travelRoute.getSegmentCount());
                    naviPath.setRouteType(naviType);
                    naviPath.setLabels(travelRoute.getPathText());
                    naviPath.setTrafficIncident(travelRoute.getRouteIncident());

                    List<AMapNaviStep> segmentList = new ArrayList<>();
                    List<NaviLatLng> lightPoints = new ArrayList<>();
                    List<NaviLatLng> routeLatLngList = new ArrayList<>();

                    // The bounding box starts inverted, so the first point sets all four edges; if
                    // no link has any points, the box keeps these extreme values.
                    double swLatitude = Double.MAX_VALUE;
                    double swLongitude = Double.MAX_VALUE;
                    double neLatitude = -Double.MAX_VALUE;
                    double neLongitude = -Double.MAX_VALUE;

                    int segmentCount = travelRoute.getSegmentCount();
                    // Running point count across all segments, so each step's start and end
                    // indices address the combined routeLatLngList.
                    int startSegIndex = 0;
                    for (int nSegIndex = 0; nSegIndex < segmentCount; nSegIndex++) {
                        TravelRouteSegment segment = travelRoute.getSegment(nSegIndex);
                        AMapNaviStep segmentStep = new AMapNaviStep();
                        segmentStep.setTime(segment.getTravelTime());
                        segmentStep.setIconType(segment.getManeuverIconID());
                        segmentStep.setLength(segment.getLength());
                        // Example: a first segment with 3 points gets start 0 and end 2, and a
                        // next segment with 2 points gets start 3 and end 4; a segment with no
                        // points ends at start - 1.
                        segmentStep.setStartIndex(startSegIndex);

                        double[] segmentRoutePoints = segment.getPoints();

                        List<NaviLatLng> routeSegList = new ArrayList<>();
                        if (null != segmentRoutePoints) {
                            // Points arrive as flat pairs with longitude first: [116.3, 39.9,
                            // 116.4, 40.0] becomes (39.9, 116.3) and (40.0, 116.4); the length - 1
                            // bound drops a trailing unpaired value.
                            for (int strokeIndex = 0; strokeIndex < segmentRoutePoints.length - 1; strokeIndex += 2) {
                                NaviLatLng naviLatLng = new NaviLatLng(segmentRoutePoints[strokeIndex + 1], segmentRoutePoints[strokeIndex]);
                                routeSegList.add(naviLatLng);
                                startSegIndex++;
                            }
                        }
                        segmentStep.setEndIndex(startSegIndex - 1);
                        segmentStep.setCoords(routeSegList);

                        routeLatLngList.addAll(routeSegList);

                        List<AMapNaviLink> linkList = new ArrayList<>();
                        for (int nLinkIndex = 0; nLinkIndex < segment.getLinkCount(); nLinkIndex++) {
                            TravelRouteLink link = segment.getLink(nLinkIndex);
                            AMapNaviLink naviLink = new AMapNaviLink();
                            naviLink.setTime(link.getTravelTime());
                            naviLink.setRoadClass(link.getRoadClass());
                            naviLink.setRoadName(link.getRoadName());
                            naviLink.setOwnership(link.getOwnership());
                            naviLink.setRoadType(link.getRoadType());
                            naviLink.setTrafficLights(link.hasTrafficLight());
                            naviLink.setLength(link.getLength());
                            double[] linkRoutePoints = link.getPoints();
                            // The light is placed at the link's last coordinate pair, read from
                            // the end: the final value is latitude and the one before it is
                            // longitude.
                            if (link.hasTrafficLight() && linkRoutePoints.length > 1) {
                                NaviLatLng trafficNaviLatLng = new NaviLatLng(linkRoutePoints[linkRoutePoints.length - 1], linkRoutePoints[linkRoutePoints.length - 2]);
                                lightPoints.add(trafficNaviLatLng);
                            }
                            List<NaviLatLng> naviLatLngList = new ArrayList<>();
                            // The bounds come from link points only, not from the segment points
                            // collected above.
                            for (int nIndex1 = 0; nIndex1 < linkRoutePoints.length - 1; nIndex1 += 2) {
                                NaviLatLng naviLatLng = new NaviLatLng(linkRoutePoints[nIndex1 + 1], linkRoutePoints[nIndex1]);
                                naviLatLngList.add(naviLatLng);
                                if (neLatitude < linkRoutePoints[nIndex1 + 1]) {
                                    neLatitude = linkRoutePoints[nIndex1 + 1];
                                }
                                if (neLongitude < linkRoutePoints[nIndex1]) {
                                    neLongitude = linkRoutePoints[nIndex1];
                                }
                                if (swLatitude > linkRoutePoints[nIndex1 + 1]) {
                                    swLatitude = linkRoutePoints[nIndex1 + 1];
                                }
                                if (swLongitude > linkRoutePoints[nIndex1]) {
                                    swLongitude = linkRoutePoints[nIndex1];
                                }
                            }
                            naviLink.setCoords(naviLatLngList);
                            linkList.add(naviLink);
                        }
                        segmentStep.setLinks(linkList);
                        segmentStep.setTrafficLightCount(segmentStep.getTrafficLightNumber());

                        segmentList.add(segmentStep);
                    }

                    naviPath.setLightList(lightPoints);
                    naviPath.setListStep(segmentList);
                    naviPath.setList(routeLatLngList);

                    // The max corner is north-east and the min corner south-west; NaviUtils
                    // derives the center from the same four edges.
                    NaviLatLng northEast = new NaviLatLng(neLatitude, neLongitude);
                    naviPath.setMaxCoordForPath(northEast);
                    NaviLatLng southWest = new NaviLatLng(swLatitude, swLongitude);
                    naviPath.setMinCoordForPath(southWest);
                    naviPath.setCenter(NaviUtils.center(swLatitude, swLongitude, neLatitude, neLongitude));

                    LatLng southwestLatLng = new LatLng(swLatitude, swLongitude);
                    LatLng northeastLatLng = new LatLng(neLatitude, neLongitude);
                    LatLngBounds latLngBounds = new LatLngBounds(southwestLatLng, northeastLatLng);
                    naviPath.setBounds(latLngBounds);

                    List<AMapNaviGuide> guideList = new ArrayList<>();

                    NaviGuideItem[] guides = null;
                    if (null != controller.coreManager) {
                        guides = controller.coreManager.getTravelNaviGuideList(nIndex, naviType);
                    }
                    for (NaviGuideItem naviGuideItem : guides) {
                        // Each core guide item is wrapped as an AMapNaviGuide, keeping core order.
                        AMapNaviGuide naviGuide = new AMapNaviGuide(naviGuideItem);
                        guideList.add(naviGuide);
                    }

                    naviPath.setGuideList(guideList);
                    naviPath.setGuideGroups(travelRoute.getGuideGroups());

                } catch (Throwable e) {
                    // A throwable here leaves naviPath holding whatever setters already ran; it is
                    // reported, and that partial path is still stored below.
                    e.printStackTrace();
                    ErrorReporter.report(e, "rObserver", "initNaviPath1");
                }

                // Ids start at 12, matching the offset that selectPath adds.
                routeIds[nIndex] = nIndex + 12;
                pathMap.put(routeIds[nIndex], naviPath);

            }

            // selectIndex is a position, not an id; selectPath converts it.
            selectPath(selectIndex);

        } catch (Throwable e) {
            ErrorReporter.report(e, "MyRouteObserver", "initNaviPath");
            e.printStackTrace();
        }
    }

    /**
     * Maps position pathIndex to key pathIndex + 12. A position at or beyond the map size leaves
     * currentPath unchanged. A negative one passes the size check, finds no key (-1 looks up 11)
     * and sets currentPath to null.
     */
    public final void selectPath(int pathIndex) {
        if (pathMap != null && pathMap.size() > pathIndex) {
            currentPath = pathMap.get(pathIndex + 12);
        }
    }

    @Override
    public final void onUpdateTravelNaviInfo(NaviInfoEvent naviInfoEvent) {
        // The callbacks only enqueue work; code 6 is later handled by updateNaviEvent on
        // routeThread.
        postMessage(6, naviInfoEvent);
    }

    @Override
    public final void onLocInfoUpdate(LocInfo locInfo) {
        // Code 3 leads to updateNaviInfo on routeThread.
        postMessage(3, locInfo);
    }

    @Override
    public final void onPlayTTS(SoundInfo soundInfo) {
        // Code 5 leads to updateTTS.
        postMessage(5, soundInfo);
    }

    @Override
    public final void onReroute(int routeID) {
    }

    @Override
    public final void onUpdateCurrentRoute(int routeID, boolean needSwitch) {
        // Code 9; routeID is passed on to selectPath as a position, which adds 12.
        postMessage(9, new RouteSelectEvent(routeID, needSwitch));
    }

    @Override
    public final void onNaviStop(int eventId) {
        // eventId is boxed here; naviStop later sends eventId + 1 to the UI.
        postMessage(7, eventId);
    }

    @Override
    public final void onNewRouteError(CalcRouteInfo calcRouteInfo) {
        // Code 4 leads to handleCalcRouteResult.
        postMessage(4, calcRouteInfo);
    }

    @Override
    public final void onUpdateGPSSignalStrength(int gpsSignal) {
        // Code 10 leads to updateGpsSignal.
        postMessage(10, gpsSignal);
    }

    @Override
    public final void onUpdateRouteData(int routeType, int calcType, int routeIndex) {
        // The arguments fill RouteDataEvent's constructor positionally (calcType, routeType,
        // pathIndex). The core's routeType therefore lands in calcType and its calcType in
        // routeType, and case 8 passes them to onRouteCalculated as naviType and updateType.
        postMessage(8, new RouteDataEvent(routeType, calcType, routeIndex));
    }

    @Override
    public final void onRequestSend(boolean isHttps, int initRouteIndex, int naviType, byte[] data, String header, String timeStamp, String url, String digest) {
        // Only HTTPS requests are acted on. The header and timestamp are signed into appKey, and
        // the network call runs on a shared executor so this callback returns at once; the answer
        // comes back as message 1.
        if (isHttps) {
            String appKey = SignUtil.sign(header, timeStamp);

            ExecutorHolder.get().execute(new RouteTask(initRouteIndex, naviType, data, url, digest, appKey));
        }
    }

    public final class RouteSelectEvent {
        public boolean autoStart;
        public int routeId;

        public RouteSelectEvent(int routeId, boolean autoStart) {
            this.routeId = routeId;
            this.autoStart = autoStart;
        }
    }

    public final class RouteDataEvent {
        public int calcType;
        public int pathIndex;
        public int routeType;

        public RouteDataEvent(int calcType, int routeType, int pathIndex) {
            this.calcType = calcType;
            this.pathIndex = pathIndex;
            this.routeType = routeType;
        }
    }

    /**
     * Carries one signed request. requestId is filled from the naviType argument and echoed back
     * in RouteResult, so the controller can match the reply.
     */
    public final class RouteTask implements Runnable {
        public byte[] data;
        public String appKey;
        public int requestId;
        public String signature;
        public String url;

        public RouteTask(int initRouteIndex, int naviType, byte[] data, String url, String digest, String appKey) {
            this.requestId = naviType;
            this.data = data;
            this.url = url;
            this.signature = digest;
            this.appKey = appKey;
        }

        @Override
        public final void run() {

            try {
                // Runs on an executor thread. A null response still yields a RouteResult with null
                // bytes, which the handler turns into error code 6.
                RouteResponse response = RouteCalculator.request(NaviObserverImpl.this.context, appKey, data, url, signature);
                byte[] responseBytes = null;
                if (response != null) {
                    responseBytes = response.data;
                }
                String respText = RouteCalculator.responseMessage(response);
                postMessage(1, new RouteResult(requestId, responseBytes, respText, null));
            } catch (Throwable e) {
                e.printStackTrace();
                ErrorReporter.report(e, "rObserver", "RouteTask run");

                // A result with null data is posted even when the request throws, so the
                // controller still gets a reply unless release has already run.
                postMessage(1, new RouteResult(requestId, null, null, null));
            }
        }
    }

    public final class ObserverHandler extends Handler {

        public ObserverHandler(Looper looper) {
            super(looper);
        }

        @Override
        public final void handleMessage(Message msg) {
            try {
                int what = msg.what;
                Object obj = msg.obj;
                // Switches on the code set by postMessage. An obj of the wrong type throws
                // ClassCastException, which is caught below and the message is dropped. Codes 1
                // and 2 share one branch, but this class only posts 1.
                switch (what) {
                    case 3:
                        updateNaviInfo(NaviObserverImpl.this, (LocInfo) obj);
                        break;
                    case 4:
                        handleCalcRouteResult(NaviObserverImpl.this, (CalcRouteInfo) obj);
                        break;
                    case 8:
                        RouteDataEvent updateEvent = (RouteDataEvent) obj;
                        onRouteCalculated(NaviObserverImpl.this, updateEvent.calcType, updateEvent.routeType, updateEvent.pathIndex);
                        break;
                    case 1:
                    case 2:
                        try {
                            RouteResult routeResult = (RouteResult) msg.obj;
                            int nErrorCode;
                            // Success is judged by the presence of bytes alone: data gives 100 and
                            // null gives 6, whatever the message text says.
                            if (null != routeResult.data) {
                                nErrorCode = 100;
                            } else {
                                nErrorCode = 6;
                            }
                            controller.onRouteResponse(routeResult.requestId, nErrorCode, routeResult.data, routeResult.message);
                        } catch (Throwable e) {
                            e.printStackTrace();
                        }
                        break;
                    case 5:
                        SoundInfo soundInfo = (SoundInfo) obj;
                        updateTTS(NaviObserverImpl.this, soundInfo);
                        break;
                    case 6:
                        NaviInfoEvent naviInfoEvent = (NaviInfoEvent) msg.obj;
                        updateNaviEvent(NaviObserverImpl.this, naviInfoEvent);
                        break;
                    case 7:
                        naviStop(NaviObserverImpl.this, (Integer) obj);
                        break;
                    case 9:
                        RouteSelectEvent eventObj = (RouteSelectEvent) obj;
                        onSelectRouteId(NaviObserverImpl.this, eventObj.routeId, eventObj.autoStart);
                        break;
                    case 10:
                        updateGpsSignal(NaviObserverImpl.this, (Integer) obj);
                        break;
                    default:
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds a fresh AMapNaviLocation from the first match entry, stores it on the observer and in
     * NaviState, and sends it to the UI as code 22 unless naviMode is 0. An empty MatchInfos array
     * throws and is reported, leaving the previous location in place.
     */
    public static void updateNaviInfo(NaviObserverImpl controller, LocInfo location) {
        try {

            LocMatchInfo matchInfo = location.MatchInfos[0];

            // Core coordinates are scaled integers: 143640000 / 3600000.0 gives 39.9.
            double lat = matchInfo.stPos.lat / 3600000.0;
            double lon = matchInfo.stPos.lon / 3600000.0;
            AMapNaviLocation naviLocation = new AMapNaviLocation();
            naviLocation.setAccuracy(location.posAcc);
            // Altitude is taken from NaviState rather than from locInfo.
            naviLocation.setAltitude(NaviState.altitude);
            naviLocation.setBearing(matchInfo.course);
            naviLocation.setSpeed(location.speed);
            naviLocation.setCurStepIndex(matchInfo.segmCur);
            naviLocation.setCurLinkIndex(matchInfo.linkCur);
            naviLocation.setCurPointIndex(matchInfo.posCur);
            // Type is 1 when naviMode is 2, and 2 for any other mode.
            naviLocation.setType(2 == controller.controller.naviMode ? 1 : 2);
            // Match status is 1 when isOnGuideRoad is 1 or 2, else 0; the location type separately
            // flags the value 128.
            naviLocation.setMatchStatus(matchInfo.isOnGuideRoad == 1 || matchInfo.isOnGuideRoad == 2 ? 1 : 0);
            naviLocation.setCoord(new NaviLatLng(lat, lon));
            naviLocation.setTime(System.currentTimeMillis());
            naviLocation.setLocationType(matchInfo.isOnGuideRoad == 128 ? 1 : 0);

            // Speed is truncated, so 12.9 becomes 12, and stored on the shared naviInfo that
            // guidance events send.
            controller.naviInfo.setCurrentSpeed((int) location.speed);

            controller.naviLocation = naviLocation;
            NaviState.location = controller.naviLocation;

            if (0 != controller.controller.naviMode && controller.uiHandler != null) {
                controller.uiHandler.obtainMessage(22, naviLocation).sendToTarget();
            }

        } catch (Throwable e) {
            ErrorReporter.report(e, "gObserver", "updateNaviInfo");
            e.printStackTrace();
        }
    }

    /**
     * Turns a failed calculation into an error code and sends it to the UI as codes 41 and 29. It
     * also applies the code through RouteCalculator and reports a statistics event with
     * calculation flag 0.
     */
    public static void handleCalcRouteResult(NaviObserverImpl observer, CalcRouteInfo calcRouteInfo) {
        try {
            int errorCode;
            // failType defaults to 3, becomes 2 for state 10000, and is forced to 1 when the final
            // code is 19 or 2. Example: state 13 maps to code 19 and so gives failType 1.
            int failType = 3;
            if (calcRouteInfo.state == 10000) {
                // infoCode must parse as an integer. If it does not, the NumberFormatException
                // jumps to the catch below before anything reaches the UI or the statistics.
                errorCode = RouteCalculator.toErrorCode(Integer.parseInt(calcRouteInfo.errorInfo.infoCode));
                failType = 2;
            } else {
                if (calcRouteInfo.state == 13) {
                    errorCode = 19;
                } else if (calcRouteInfo.state == 19) {
                    errorCode = 20;
                } else {
                    errorCode = calcRouteInfo.state;
                }
            }
            AMapCalcRouteResult result = new AMapCalcRouteResult();
            result.setCalcRouteType(NaviUtils.calcRouteType(calcRouteInfo.type));
            result.setErrorCode(errorCode);
            result.setErrorDescription(calcRouteInfo.stateText);
            // The detail text joins the raw calculation type, engine error code, state and REST
            // infoCode, each with a label.
            result.setErrorDetail("原始算路类型为：" + calcRouteInfo.type + "原始引擎错误码为：" + calcRouteInfo.errorCode + "开平错误码为：" + calcRouteInfo.state
                    + "rest服务错误码" + calcRouteInfo.errorInfo.infoCode);

            RouteCalculator.applyError(calcRouteInfo.errorInfo, errorCode);

            if (observer.uiHandler != null) {
                observer.uiHandler.obtainMessage(41, result).sendToTarget();
                observer.uiHandler.obtainMessage(29, errorCode).sendToTarget();
            }

            if (19 == errorCode || 2 == errorCode) {
                failType = 1;
            }

            JSONObject jSONObject = new JSONObject();
            jSONObject.put("amap_navi_calculation", "0");
            jSONObject.put("amap_navi_calculation_fail_type", String.valueOf(failType));
            jSONObject.put("amap_navi_calculation_fail_code", String.valueOf(errorCode));
            String naviType = "2";
            // Mode 2 is reported as navi type 1 and any other mode as 2.
            if (calcRouteInfo.mode == 2) {
                naviType = "1";
            }
            jSONObject.put("amap_navi_type", naviType);

            StatisticsEvent statisticsEvent = new StatisticsEvent(observer.context, "navi", "7.5.0", "O006");
            statisticsEvent.setContent(jSONObject.toString());
            StatisticsReporter.report(statisticsEvent, observer.context);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies one guidance event into the shared naviInfo, mirrors it into innerNaviInfo, and sends
     * both to the UI as codes 1 and 27. The same objects are sent each time, so a receiver that
     * reads them late sees values from newer events.
     */
    public static void updateNaviEvent(NaviObserverImpl observer, NaviInfoEvent infoEvent) {
        if (null == infoEvent) {
            return;
        }
        try {

            observer.lastEvent = infoEvent;
            observer.naviInfo.pathID = infoEvent.pathID;
            // The core type is shifted by one, so core type 0 is stored as 1.
            observer.naviInfo.setNaviType(infoEvent.type + 1);
            observer.naviInfo.setCurrentRoadName(infoEvent.curRoadName);
            observer.naviInfo.setNextRoadName(infoEvent.nextRoadName);
            observer.naviInfo.setPathRetainDistance(infoEvent.routeRemainDist);
            observer.naviInfo.setPathRetainTime(infoEvent.routeRemainTime);
            observer.naviInfo.setCurStepRetainDistance(infoEvent.segmentRemainDist);
            observer.naviInfo.setCurStepRetainTime(infoEvent.segmentRemainTime);
            observer.naviInfo.setCurStep(infoEvent.curSegIdx);
            observer.naviInfo.setCurLink(infoEvent.curLinkIdx);
            observer.naviInfo.setCurPoint(infoEvent.curPointIdx);
            observer.naviInfo.m_Split = infoEvent.split;
            observer.naviInfo.setIconType(infoEvent.maneuverID);

            observer.innerNaviInfo.setInnerNaviInfo(observer.naviInfo);
            if (observer.uiHandler != null) {
                observer.uiHandler.obtainMessage(1, observer.naviInfo).sendToTarget();
                observer.uiHandler.obtainMessage(27, observer.innerNaviInfo).sendToTarget();
            }

        } catch (Throwable e) {
            ErrorReporter.report(e, "MyGuideObserver", "onUpdateNaviInfo");
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds the paths, selects routeIndex, then sends routeIds as code 28 and a result as code
     * 40. If initNaviPath returned early, the previous or null routeIds is sent instead. The
     * statistics flag is 1, and navi type is 1 only when naviType is 3.
     */
    public static void onRouteCalculated(NaviObserverImpl observer, int naviType, int updateType, int routeIndex) {
        String routeType;
        try {
            observer.initNaviPath(naviType, routeIndex);

            AMapCalcRouteResult result = new AMapCalcRouteResult();
            result.setCalcRouteType(NaviUtils.calcRouteType(updateType));
            result.setRouteid(observer.routeIds);

            if (observer.uiHandler != null) {
                observer.uiHandler.obtainMessage(28, observer.routeIds).sendToTarget();
                observer.uiHandler.obtainMessage(40, result).sendToTarget();
            }

            StatisticsEvent statisticsEvent = new StatisticsEvent(observer.context, "navi", "7.5.0", "O006");

            JSONObject jSONObject = new JSONObject();
            jSONObject.put("amap_navi_calculation", "1");
            if (naviType == 3) {
                routeType = "1";
            } else {
                routeType = "2";
            }
            jSONObject.put("amap_navi_type", routeType);

            statisticsEvent.setContent(jSONObject.toString());
            StatisticsReporter.report(statisticsEvent, observer.context);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops the controller before telling the UI with code 9 and the id shifted by one, so event 0
     * arrives as 1.
     */
    private static void naviStop(NaviObserverImpl observer, Integer eventId) {
        try {
            if (observer.controller != null) {
                observer.controller.stop();
            }
            if (observer.uiHandler != null) {
                observer.uiHandler.obtainMessage(9, eventId + 1).sendToTarget();
            }
        } catch (Throwable e) {
            ErrorReporter.report(e, "gObserver", "onNaviStop");
            e.printStackTrace();
        }
    }

    /**
     * selectPath treats pathID as a position. The UI receives the same unshifted value as code 43,
     * followed by code 61 when startNavi is true.
     */
    private static void onSelectRouteId(NaviObserverImpl observer, int pathID, boolean startNavi) {
        try {
            observer.selectPath(pathID);

            if (observer.uiHandler != null) {
                observer.uiHandler.obtainMessage(43, pathID).sendToTarget();
                if (startNavi) {
                    observer.uiHandler.obtainMessage(61).sendToTarget();
                }
            }
        } catch (Throwable e) {
            ErrorReporter.report(e, "MyRouteObserver", "onSelectRouteId");
            e.printStackTrace();
        }
    }

    /**
     * Signal 1 enables voice on the controller and any other value disables it; the UI gets true
     * with code 36 only for signal 2. A null Integer throws here and is caught by the handler.
     */
    private static void updateGpsSignal(NaviObserverImpl observer, Integer gpsSignal) {
        if (observer.controller != null) {
            observer.controller.voiceEnabled = gpsSignal.intValue() == 1;
        }
        if (observer.uiHandler != null) {
            observer.uiHandler.obtainMessage(36, Boolean.valueOf(gpsSignal.intValue() == 2)).sendToTarget();
        }
    }

    /**
     * Sound type -200 is sent as 4 and any other type as 1, in arg1 of code 17, with the text as
     * obj.
     */
    private static void updateTTS(NaviObserverImpl observer, SoundInfo soundInfo) {

        try {
            int type = soundInfo.type == -200 ? 4 : 1;
            if (observer.uiHandler != null) {
                observer.uiHandler.obtainMessage(17, type, 0, soundInfo.text).sendToTarget();
            }
        } catch (Throwable e) {
            ErrorReporter.report(e, "gObserver", "onPlayTTS");
            e.printStackTrace();
        }
    }
}
