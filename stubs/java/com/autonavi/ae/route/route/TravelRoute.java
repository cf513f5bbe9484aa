// Stand-in for the AMap navigation engine's TravelRoute (com.autonavi.ae.route.route): one calculated route; the engine is not rebuilt.
package com.autonavi.ae.route.route;

import com.autonavi.ae.route.model.POIInfo;

import java.util.ArrayList;
import java.util.List;

public class TravelRoute {
    public POIInfo startInfo = new POIInfo();
    public POIInfo endInfo = new POIInfo();
    public long pathID;
    public int length;
    public int travelTime;
    public String pathText;
    public String routeIncident;
    public String guideGroups;
    public List<TravelRouteSegment> segments = new ArrayList<>();

    public POIInfo getStartInfo() {
        return startInfo;
    }

    public POIInfo getEndInfo() {
        return endInfo;
    }

    public long getPathID() {
        return pathID;
    }

    public int getLength() {
        return length;
    }

    public int getTravelTime() {
        return travelTime;
    }

    public int getSegmentCount() {
        return segments.size();
    }

    public TravelRouteSegment getSegment(int index) {
        return segments.get(index);
    }

    public String getPathText() {
        return pathText;
    }

    public String getRouteIncident() {
        return routeIncident;
    }

    public String getGuideGroups() {
        return guideGroups;
    }
}
