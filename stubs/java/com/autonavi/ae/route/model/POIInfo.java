// Stand-in for the AMap navigation engine's POIInfo (com.autonavi.ae.route.model): a route's start or end point; the engine is not rebuilt.
package com.autonavi.ae.route.model;

public class POIInfo {
    public double latitude;
    public double longitude;
}
