// Stand-in for the AMap navigation engine's AMapNaviCoreManager (com.autonavi.amap.navicore): the native engine is not rebuilt; it has no routes and takes answers without acting on them.
package com.autonavi.amap.navicore;

import com.autonavi.ae.route.model.NaviGuideItem;
import com.autonavi.ae.route.route.TravelRoute;

public class AMapNaviCoreManager {

    /**
     * The answer to a request the engine sent through onRequestSend: status 100 with the response
     * body, or 6 when the request failed.
     */
    public void networkCallback(int requestId, int status, byte[] data, String header, byte[] extra) {
    }

    public void setOnlineCarHailingType(int type) {
    }

    /**
     * This stub always returns 0, whereas the engine returns how many routes it calculated.
     */
    public int getTravelPathCount(int naviType) {
        return 0;
    }

    public TravelRoute getTravelRoute(int index, int naviType) {
        return null;
    }

    public NaviGuideItem[] getTravelNaviGuideList(int index, int naviType) {
        return null;
    }
}
