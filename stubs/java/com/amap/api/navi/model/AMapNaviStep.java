// Stand-in for the AMap navigation SDK's AMapNaviStep (com.amap.api.navi.model): one step of a path, called members only.
package com.amap.api.navi.model;

import java.util.List;

/**
 * Only getTrafficLightNumber reads anything back here; the SDK class also has getters such as
 * getLength, getTime, getCoords and getLinks.
 */
public class AMapNaviStep {
    private int time;
    private int iconType;
    private int length;
    private int startIndex;
    private int endIndex;
    private int trafficLightCount;
    private List<NaviLatLng> coords;
    private List<AMapNaviLink> links;

    public void setTime(int time) {
        this.time = time;
    }

    public void setIconType(int iconType) {
        this.iconType = iconType;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public void setStartIndex(int startIndex) {
        this.startIndex = startIndex;
    }

    public void setEndIndex(int endIndex) {
        this.endIndex = endIndex;
    }

    public void setCoords(List<NaviLatLng> coords) {
        this.coords = coords;
    }

    public void setLinks(List<AMapNaviLink> links) {
        this.links = links;
    }

    public void setTrafficLightCount(int trafficLightCount) {
        this.trafficLightCount = trafficLightCount;
    }

    /**
     * The number of this step's links that have a traffic light.
     */
    public int getTrafficLightNumber() {
        int count = 0;
        if (links != null) {
            for (AMapNaviLink link : links) {
                if (link.trafficLights) {
                    count++;
                }
            }
        }
        return count;
    }
}
