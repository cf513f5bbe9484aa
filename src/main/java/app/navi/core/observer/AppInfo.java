/*
 * Reads the map key from the application's own manifest meta-data and returns an empty string
 * whenever the package lookup fails or the manifest carries no meta-data at all.
 */
package app.navi.core.observer;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * The AMap key from the manifest's meta-data.
 */
public final class AppInfo {

    public static String getKey(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                // A manifest that has meta-data but lacks this entry also yields the empty
                // default.
                return info.metaData.getString("com.amap.api.v2.apikey", "");
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }
}
