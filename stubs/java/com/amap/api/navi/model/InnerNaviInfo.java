// Stand-in for the AMap navigation SDK's InnerNaviInfo (com.amap.api.navi.model): the SDK-internal copy of NaviInfo, called members only.
package com.amap.api.navi.model;

public class InnerNaviInfo {
    private NaviInfo naviInfo;

    public void setInnerNaviInfo(NaviInfo naviInfo) {
        this.naviInfo = naviInfo;
    }
}
