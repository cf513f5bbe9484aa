// Stand-in for the AMap navigation engine's LocMatchInfo (com.autonavi.ae.pos): one road match of a position; the engine is not rebuilt.
package com.autonavi.ae.pos;

public class LocMatchInfo {
    public LocPoint stPos = new LocPoint();
    public float course;
    public int segmCur;
    public int linkCur;
    public int posCur;
    public int isOnGuideRoad;
}
