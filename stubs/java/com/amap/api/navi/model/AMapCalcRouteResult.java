// Stand-in for the AMap navigation SDK's AMapCalcRouteResult (com.amap.api.navi.model): a route calculation's outcome, called members only.
package com.amap.api.navi.model;

/**
 * Setters only here; the SDK class also has getters such as getErrorCode.
 */
public class AMapCalcRouteResult {
    private int calcRouteType;
    private int errorCode;
    private String errorDescription;
    private String errorDetail;
    private int[] routeid;

    public void setCalcRouteType(int calcRouteType) {
        this.calcRouteType = calcRouteType;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorDescription(String errorDescription) {
        this.errorDescription = errorDescription;
    }

    public void setErrorDetail(String errorDetail) {
        this.errorDetail = errorDetail;
    }

    public void setRouteid(int[] routeid) {
        this.routeid = routeid;
    }
}
