/*
 * Logs the results of push tag, alias and mobile number operations, one info line per result with
 * its sequence and error code. A single instance, created on first use, is shared through
 * getInstance.
 */
package app.util;

import android.content.Context;
import android.util.Log;

import cn.jpush.android.api.JPushMessage;

/**
 * 极光推送标签、别名、手机号操作结果的处理
 */
public class JPushCallbackHandler {
    public static final String TAG = "JPushCallbackHandler";
    public static JPushCallbackHandler instance;

    /**
     * Synchronized so concurrent first calls cannot create two instances.
     */
    public static synchronized JPushCallbackHandler getInstance() {
        if (instance == null) {
            instance = new JPushCallbackHandler();
        }
        return instance;
    }

    /**
     * Each line carries the sequence, so a log reader can match a result to the request that used
     * the same sequence.
     */
    public void onTagResult(Context context, JPushMessage jPushMessage) {
        Log.i(TAG, "[onTagResult] sequence:" + jPushMessage.getSequence() + ",errorCode:" + jPushMessage.getErrorCode() + ",tags:" + jPushMessage.getTags());
    }

    public void onCheckTagResult(Context context, JPushMessage jPushMessage) {
        // Besides the sequence and error code, logs the tag that was checked and the bound state
        // the message reports for it.
        Log.i(TAG, "[onCheckTagResult] sequence:" + jPushMessage.getSequence() + ",errorCode:" + jPushMessage.getErrorCode() + ",tag:" + jPushMessage.getCheckTag() + ",bound:" + jPushMessage.getTagCheckStateResult());
    }

    public void onAliasResult(Context context, JPushMessage jPushMessage) {
        Log.i(TAG, "[onAliasResult] sequence:" + jPushMessage.getSequence() + ",errorCode:" + jPushMessage.getErrorCode() + ",alias:" + jPushMessage.getAlias());
    }

    /**
     * Logs the mobile number the result refers to, next to its error code.
     */
    public void onMobileNumberResult(Context context, JPushMessage jPushMessage) {
        Log.i(TAG, "[onMobileNumberResult] sequence:" + jPushMessage.getSequence() + ",errorCode:" + jPushMessage.getErrorCode() + ",mobileNumber:" + jPushMessage.getMobileNumber());
    }
}
