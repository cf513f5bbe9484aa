// Stand-in for the AMap navigation engine's CoreNaviCongestionInfo (com.autonavi.amap.navicore.model): a navigation model handed to the observer as is; the engine is not rebuilt.
package com.autonavi.amap.navicore.model;

/**
 * Empty in this stub, unlike the engine's class, which has fields.
 */
public class CoreNaviCongestionInfo {
}
