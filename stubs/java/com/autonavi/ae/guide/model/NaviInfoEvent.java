// Stand-in for the AMap navigation engine's NaviInfoEvent (com.autonavi.ae.guide.model): one guidance update; the engine is not rebuilt.
package com.autonavi.ae.guide.model;

public class NaviInfoEvent {
    public long pathID;
    public int type;
    public String curRoadName;
    public String nextRoadName;
    public int routeRemainDist;
    public int routeRemainTime;
    public int segmentRemainDist;
    public int segmentRemainTime;
    public int curSegIdx;
    public int curLinkIdx;
    public int curPointIdx;
    public int split;
    public int maneuverID;
}
