// Stand-in for JPush's cn.jpush.android.service.JPushMessageReceiver (the SDK's callback receiver).
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;

import java.util.Arrays;
import java.util.HashSet;

/**
 * Turns the SDK's broadcast into the callbacks below, which the app overrides (each does nothing
 * here). The app registers its subclass for ACTION; a push is delivered by sending that action to
 * the app's package, with extra KIND naming the callback and the extras that callback reads:
 * <ul>
 * <li>"message" - onMessage; "message" (text), "extra" (JSON extras string)</li>
 * <li>"notification_arrived", "notification_opened", "notification_dismissed" -
 * onNotifyMessageArrived / Opened / Dismiss; "notification_extras" (JSON extras string)</li>
 * <li>"multi_action" - onMultiActionClicked with the broadcast itself
 * ("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA" names the button)</li>
 * <li>"register" - onRegister; "registration_id"</li>
 * <li>"connected" - onConnected; "connected" (boolean)</li>
 * <li>"command" - onCommandResult; "cmd", "error_code" (ints), "msg"</li>
 * <li>"tag", "check_tag", "alias", "mobile_number" - onTag / CheckTag / Alias /
 * MobileNumberOperatorResult; "sequence", "error_code" (ints, 0 = success) and "tags"
 * (String[]), "check_tag" with "tag_check_state" (boolean), "alias", "mobile_number"</li>
 * <li>"notification_settings" - onNotificationSettingsCheck; "is_on" (boolean), "source" (int)</li>
 * </ul>
 */
public abstract class JPushMessageReceiver extends BroadcastReceiver {
    public static final String ACTION = "cn.jpush.android.intent.RECEIVE_MESSAGE";
    public static final String KIND = "kind";

    @Override
    public void onReceive(Context context, Intent intent) {
        String kind = intent.getStringExtra(KIND);
        if (!ACTION.equals(intent.getAction()) || kind == null) {
            return;
        }
        switch (kind) {
            case "message":
                CustomMessage customMessage = new CustomMessage();
                customMessage.message = intent.getStringExtra("message");
                customMessage.extra = intent.getStringExtra("extra");
                onMessage(context, customMessage);
                break;
            case "notification_arrived":
                onNotifyMessageArrived(context, notification(intent));
                break;
            case "notification_opened":
                onNotifyMessageOpened(context, notification(intent));
                break;
            case "notification_dismissed":
                onNotifyMessageDismiss(context, notification(intent));
                break;
            case "multi_action":
                onMultiActionClicked(context, intent);
                break;
            case "register":
                onRegister(context, intent.getStringExtra("registration_id"));
                break;
            case "connected":
                onConnected(context, intent.getBooleanExtra("connected", false));
                break;
            case "command":
                CmdMessage cmdMessage = new CmdMessage();
                cmdMessage.cmd = intent.getIntExtra("cmd", 0);
                cmdMessage.errorCode = intent.getIntExtra("error_code", 0);
                cmdMessage.msg = intent.getStringExtra("msg");
                onCommandResult(context, cmdMessage);
                break;
            case "tag":
                onTagOperatorResult(context, operation(intent));
                break;
            case "check_tag":
                onCheckTagOperatorResult(context, operation(intent));
                break;
            case "alias":
                onAliasOperatorResult(context, operation(intent));
                break;
            case "mobile_number":
                onMobileNumberOperatorResult(context, operation(intent));
                break;
            case "notification_settings":
                onNotificationSettingsCheck(context, intent.getBooleanExtra("is_on", false), intent.getIntExtra("source", 0));
                break;
            default:
                break;
        }
    }

    /**
     * Only notification_extras is carried, while the SDK's NotificationMessage also holds the
     * notification's title, content and message id, so those are never set here.
     */
    public static NotificationMessage notification(Intent intent) {
        NotificationMessage message = new NotificationMessage();
        message.notificationExtras = intent.getStringExtra("notification_extras");
        return message;
    }

    public static JPushMessage operation(Intent intent) {
        JPushMessage message = new JPushMessage();
        message.sequence = intent.getIntExtra("sequence", 0);
        message.errorCode = intent.getIntExtra("error_code", 0);
        String[] tags = intent.getStringArrayExtra("tags");
        message.tags = tags == null ? null : new HashSet<>(Arrays.asList(tags));
        message.checkTag = intent.getStringExtra("check_tag");
        message.tagCheckStateResult = intent.getBooleanExtra("tag_check_state", false);
        message.alias = intent.getStringExtra("alias");
        message.mobileNumber = intent.getStringExtra("mobile_number");
        return message;
    }

    public void onMessage(Context context, CustomMessage customMessage) {
    }

    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    }

    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
    }

    public void onMultiActionClicked(Context context, Intent intent) {
    }

    public void onRegister(Context context, String registrationId) {
    }

    public void onConnected(Context context, boolean isConnected) {
    }

    public void onCommandResult(Context context, CmdMessage cmdMessage) {
    }

    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {
    }
}
