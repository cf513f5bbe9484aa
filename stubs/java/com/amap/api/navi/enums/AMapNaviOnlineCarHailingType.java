// Stand-in for the AMap navigation SDK's AMapNaviOnlineCarHailingType (com.amap.api.navi.enums): called members only.
package com.amap.api.navi.enums;

public enum AMapNaviOnlineCarHailingType {
    NONE(0);

    private final int value;

    AMapNaviOnlineCarHailingType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
