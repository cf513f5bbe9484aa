// Stand-in for the AMap navigation engine's matched position (com.autonavi.ae.pos): coordinates in 1/3,600,000 degree; the engine is not rebuilt.
package com.autonavi.ae.pos;

public class LocPoint {
    public int lat;
    public int lon;
}
