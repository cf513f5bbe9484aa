// Stand-in for the AMap navigation engine's CalcRouteInfo (com.autonavi.ae.guide.model): a failed route calculation; the engine is not rebuilt.
package com.autonavi.ae.guide.model;

public class CalcRouteInfo {
    public int type;
    public int mode;
    public int state;
    public String stateText;
    public int errorCode;
    public ServerErrorInfo errorInfo;
}
