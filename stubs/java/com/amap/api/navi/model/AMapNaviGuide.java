// Stand-in for the AMap navigation SDK's AMapNaviGuide (com.amap.api.navi.model): one guide entry of a path, called members only.
package com.amap.api.navi.model;

import com.autonavi.ae.route.model.NaviGuideItem;

public class AMapNaviGuide {
    private final NaviGuideItem item;

    public AMapNaviGuide(NaviGuideItem item) {
        this.item = item;
    }
}
