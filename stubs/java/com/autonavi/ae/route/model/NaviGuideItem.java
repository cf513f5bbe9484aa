// Stand-in for the AMap navigation engine's NaviGuideItem (com.autonavi.ae.route.model): one guide item of a travel route; the engine is not rebuilt.
package com.autonavi.ae.route.model;

/**
 * Empty in this stub, unlike the engine's class, which has fields.
 */
public class NaviGuideItem {
}
