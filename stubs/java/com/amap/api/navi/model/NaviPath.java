// Stand-in for the AMap navigation SDK's NaviPath (com.amap.api.navi.model): one calculated path, called members only.
package com.amap.api.navi.model;

import com.amap.api.maps.model.LatLngBounds;

import java.util.List;

/**
 * Besides getGuideList this stub reads nothing back; the SDK class also has getters such as
 * getAllLength, getAllTime, getSteps, getCoordList and getBoundsForPath.
 */
public class NaviPath {
    private NaviLatLng startPoint;
    private NaviLatLng endPoint;
    private long pathId;
    private int allLength;
    private int allTime;
    private int stepsCount;
    private int routeType;
    private String labels;
    private String trafficIncident;
    private List<NaviLatLng> lightList;
    private List<AMapNaviStep> listStep;
    private List<NaviLatLng> list;
    private NaviLatLng maxCoordForPath;
    private NaviLatLng minCoordForPath;
    private NaviLatLng center;
    private LatLngBounds bounds;
    private List<AMapNaviGuide> guideList;
    private String guideGroups;

    public void setStartPoint(NaviLatLng startPoint) {
        this.startPoint = startPoint;
    }

    public void setEndPoint(NaviLatLng endPoint) {
        this.endPoint = endPoint;
    }

    public void setPathId(long pathId) {
        this.pathId = pathId;
    }

    public void setAllLength(int allLength) {
        this.allLength = allLength;
    }

    public void setAllTime(int allTime) {
        this.allTime = allTime;
    }

    public void setStepsCount(int stepsCount) {
        this.stepsCount = stepsCount;
    }

    public void setRouteType(int routeType) {
        this.routeType = routeType;
    }

    public void setLabels(String labels) {
        this.labels = labels;
    }

    public void setTrafficIncident(String trafficIncident) {
        this.trafficIncident = trafficIncident;
    }

    public void setLightList(List<NaviLatLng> lightList) {
        this.lightList = lightList;
    }

    public void setListStep(List<AMapNaviStep> listStep) {
        this.listStep = listStep;
    }

    public void setList(List<NaviLatLng> list) {
        this.list = list;
    }

    public void setMaxCoordForPath(NaviLatLng maxCoordForPath) {
        this.maxCoordForPath = maxCoordForPath;
    }

    public void setMinCoordForPath(NaviLatLng minCoordForPath) {
        this.minCoordForPath = minCoordForPath;
    }

    public void setCenter(NaviLatLng center) {
        this.center = center;
    }

    public void setBounds(LatLngBounds bounds) {
        this.bounds = bounds;
    }

    public void setGuideList(List<AMapNaviGuide> guideList) {
        this.guideList = guideList;
    }

    public List<AMapNaviGuide> getGuideList() {
        return guideList;
    }

    public void setGuideGroups(String guideGroups) {
        this.guideGroups = guideGroups;
    }
}
