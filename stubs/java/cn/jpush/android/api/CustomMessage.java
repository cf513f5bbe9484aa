// Stand-in for JPush's cn.jpush.android.api.CustomMessage (a custom, non-notification push message).
package cn.jpush.android.api;

/**
 * A custom message as JPushMessageReceiver hands it to onMessage: its text and its extras (a JSON
 * string).
 */
public class CustomMessage {
    public String message;
    public String extra;

    @Override
    public String toString() {
        return "CustomMessage{message='" + message + "', extra='" + extra + "'}";
    }
}
