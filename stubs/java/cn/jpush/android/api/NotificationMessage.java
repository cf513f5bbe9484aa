// Stand-in for JPush's cn.jpush.android.api.NotificationMessage (a notification push message).
package cn.jpush.android.api;

/**
 * A notification as JPushMessageReceiver hands it to the notification callbacks: its extras (a
 * JSON string).
 */
public class NotificationMessage {
    public String notificationExtras;

    @Override
    public String toString() {
        return "NotificationMessage{notificationExtras='" + notificationExtras + "'}";
    }
}
