// Stand-in for the AMap navigation engine's LocInfo (com.autonavi.ae.pos): a located position and its road matches; the engine is not rebuilt.
package com.autonavi.ae.pos;

public class LocInfo {
    public LocMatchInfo[] MatchInfos;
    public float posAcc;
    public float speed;
}
