/*
 * Its fields are public and set directly by callers. The constructor fills only the context,
 * engine and handler, so naviMode and voiceEnabled start at 0 and false.
 */
package app.navi.core.observer;

import android.content.Context;

import com.autonavi.amap.navicore.AMapNaviCoreManager;

/**
 * Holds what both observers share: the engine, the UI handler and the navigation state. The
 * answers to the engine's network requests go back to it through onRouteResponse.
 */
public class NaviController {

    public Context context;
    public AMapNaviCoreManager coreManager;
    public UiHandler uiHandler;
    /** 0 while no navigation runs; 2 marks an emulated navigation. */
    public int naviMode;
    public boolean voiceEnabled;

    public NaviController(Context context, AMapNaviCoreManager coreManager, UiHandler uiHandler) {
        this.context = context;
        this.coreManager = coreManager;
        this.uiHandler = uiHandler;
    }

    /**
     * Hands the answer to request requestId back to the engine: code 100 with the response body,
     * or 6 when the request failed.
     */
    public void onRouteResponse(int requestId, int code, byte[] data, String message) {
        // With no engine attached, the answer is dropped without notice.
        if (coreManager != null) {
            // The last argument to networkCallback is always null here.
            coreManager.networkCallback(requestId, code, data, message, null);
        }
    }

    /**
     * Only resets naviMode; the engine itself is not told anything here.
     */
    public void stop() {
        naviMode = 0;
    }
}
