// Stand-in for JPush's cn.jpush.android.api.JPushInterface (the SDK's entry points the app calls).
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;

import cn.jpush.android.service.JPushMessageReceiver;

/**
 * JPush's server can't be had: an alias is reported as set through the app's receiver, as the SDK
 * reports it, and the launcher badge is left alone.
 */
public class JPushInterface {

    /**
     * Reports the alias operation to the app's JPushMessageReceiver (onAliasOperatorResult) with
     * error code 0.
     */
    public static void setAlias(Context context, int sequence, String alias) {
        Intent intent = new Intent(JPushMessageReceiver.ACTION);
        intent.setPackage(context.getPackageName());
        intent.putExtra(JPushMessageReceiver.KIND, "alias");
        intent.putExtra("sequence", sequence);
        // The error code is always 0 here, because the stub never fails, while the SDK reports the
        // server's result, which can be a nonzero error code.
        intent.putExtra("error_code", 0);
        intent.putExtra("alias", alias);
        context.sendBroadcast(intent);
    }

    /**
     * Launcher badges are a vendor launcher feature that the SDK drives; there is none to set here.
     */
    public static void setBadgeNumber(Context context, int number) {
    }
}
