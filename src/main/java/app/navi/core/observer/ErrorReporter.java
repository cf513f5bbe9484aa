/*
 * Logs navigation failures under one tag. General errors go out at error level with their stack
 * trace, and route request failures at warning level with their codes and ids.
 */
package app.navi.core.observer;

import android.content.Context;
import android.util.Log;

/**
 * Writes navigation failures to the log.
 */
public final class ErrorReporter {

    private static final String TAG = "NaviError";

    public static void report(Throwable e, String source, String where) {
        Log.e(TAG, source + " " + where, e);
    }

    public static void reportRouteError(Context context, String urlPath, String code, String gsid, String csid, String infoCode) {
        Log.w(TAG, "route request " + urlPath + " failed: code=" + code + " infoCode=" + infoCode
                + " gsid=" + gsid + " csid=" + csid);
    }
}
