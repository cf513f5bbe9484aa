// Stand-in for the AMap navigation engine's NaviTravelDistanceInfo (com.autonavi.ae.guide.model): a guidance model handed to the observer as is; the engine is not rebuilt.
package com.autonavi.ae.guide.model;

/**
 * Empty in this stub, unlike the engine's class, which has fields.
 */
public class NaviTravelDistanceInfo {
}
