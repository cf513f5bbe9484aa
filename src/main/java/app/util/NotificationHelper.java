/*
 * ContextWrapper that keeps the given context and intent in public fields. It looks up the system
 * NotificationManager on first request and reuses it afterwards.
 */
package app.util;

import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;

/**
 * 通知助手
 */
public class NotificationHelper extends ContextWrapper {
    public NotificationManager notificationManager;
    public Context context;
    public Intent intent;

    public NotificationHelper(Context context, Intent intent) {
        super(context);
        this.context = context;
        this.intent = intent;
    }

    //获取系统的服务
    public final NotificationManager getNotificationManager() {
        // The lookup runs only while the cached field is null. The check is not synchronized.
        if (null == notificationManager) {
            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return notificationManager;
    }
}
