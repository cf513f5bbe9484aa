/*
 * Handles callbacks from the JPush SDK. A custom message plays the bundled new-order sound, posts
 * a sticky RefreOrderEvent and shows a notification. Tapping that notification opens the order
 * detail screen when the extras name an order. Opening a JPush notification routes the same way
 * and otherwise falls back to the main screen. Tag, alias and mobile-number results are handed to
 * the shared JPushCallbackHandler before the superclass sees them, and the remaining callbacks
 * only log.
 */
package com.ixnelor.apetshangjia.ui;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.ixnelor.apetshangjia.R;
import com.ixnelor.apetshangjia.bean.JPushBean;
import com.ixnelor.apetshangjia.bean.RefreOrderEvent;
import com.google.gson.Gson;

import common.kit.lang.text.TextUtil;

import app.util.IntentNavigator;
import app.util.JPushCallbackHandler;
import app.util.NotificationHelper;

import org.greenrobot.eventbus.EventBus;

/**
 * 自定义接收器
 */
public class PushMessageReceiver extends JPushMessageReceiver {

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        Log.e("PushMessageReceiver", "[onMessage] " + customMessage);
        String messageText = customMessage.message;
        String notificationExtras = customMessage.extra;
        Intent msgIntent;
        // The null test comes first so the length calls cannot throw; trim makes whitespace-only
        // extras count as empty, which yields a bare Intent with no target.
        if (notificationExtras == null || notificationExtras.length() == 0 || notificationExtras.trim().length()==0) {
            msgIntent = new Intent();
        } else {
            JPushBean jPushBean = null;
            // A malformed JSON string is caught and leaves jPushBean null, so the message then
            // takes the broadcast-action branch rather than failing the receiver.
            try {
                jPushBean = new Gson().fromJson(notificationExtras, JPushBean.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Extras that parse to a JPushBean with a non-empty order id make the notification
            // open OrderDetailActivity2, with that id under "order_id".
            if (jPushBean != null && !TextUtils.isEmpty(jPushBean.getOrderId())) {
                msgIntent = new Intent(context, OrderDetailActivity2.class);
                msgIntent.putExtra("order_id", jPushBean.getOrderId());
            } else {
                msgIntent = new Intent("com.example.jpushdemo.MESSAGE_RECEIVED_ACTION");
                msgIntent.putExtra("message", messageText);
            }
        }

        //“neworder”对应自定义的铃声
        Ringtone rt = RingtoneManager.getRingtone(context, Uri.parse(TextUtil.newBuilder("android.resource://").append(context.getPackageName()).append("/").append(R.raw.neworder).toString()));
        // The sound is played here directly, which is why both notification paths below are built
        // silent.
        rt.play();

        // Sticky, so a subscriber that registers after this message still receives the latest
        // refresh request.
        EventBus.getDefault().postSticky(new RefreOrderEvent());
        // The helper carries the context and the chosen intent, and its fields feed the
        // PendingIntent in both branches.
        NotificationHelper notificationHelper = new NotificationHelper(context, msgIntent);

        String text;
        // An empty message falls back to the fixed new-order text so the notification never shows
        // a blank line.
        if (TextUtils.isEmpty(customMessage.message)) {
            text = "您有喵汪屋新订单，请及时处理";
        } else {
            text = customMessage.message;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {//Android O开始必须创建channel
            String ch = "channel_1";
            // Android keeps a channel's sound and importance once it is created, so later calls
            // with the same id do not change them; setSound(null, null) makes this channel silent.
            NotificationChannel channel = new NotificationChannel(ch, "channel_name_1", NotificationManager.IMPORTANCE_HIGH);
            channel.setSound(null, null);
            notificationHelper.getNotificationManager().createNotificationChannel(channel);
            // FLAG_IMMUTABLE is needed on Android 12 and later, which this branch also covers,
            // because every PendingIntent there must declare its mutability.
            Notification notification = new Notification.Builder(notificationHelper.getApplicationContext(), ch).setContentTitle("喵汪屋新订单提醒").setContentText(text).setSmallIcon(R.mipmap.ic_app).setLargeIcon(BitmapFactory.decodeResource(notificationHelper.getResources(), R.mipmap.ic_app)).setNumber(1).setContentIntent(PendingIntent.getActivity(notificationHelper.context, 0, notificationHelper.intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE)).setAutoCancel(true).build();
            // The fixed id 1 makes each new notification replace the previous one instead of
            // stacking; FLAG_UPDATE_CURRENT gives its tap this message's extras.
            notificationHelper.getNotificationManager().notify(1, notification);
        } else {
            // Below Android O there are no channels, so sound is switched off on the builder
            // itself with setSound(null, 0).
            Notification notification = new NotificationCompat.Builder(notificationHelper.getApplicationContext()).setContentTitle("喵汪屋新订单提醒").setContentText(text).setSmallIcon(R.mipmap.ic_app).setLargeIcon(BitmapFactory.decodeResource(notificationHelper.getResources(), R.mipmap.ic_app)).setSound(null, 0).setContentIntent(PendingIntent.getActivity(notificationHelper.context, 0, notificationHelper.intent, PendingIntent.FLAG_UPDATE_CURRENT)).setAutoCancel(true).build();
            notificationHelper.getNotificationManager().notify(1, notification);
        }
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
        Log.e("PushMessageReceiver", "[onNotifyMessageArrived] " + message);
    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
        Log.e("PushMessageReceiver", "[onNotifyMessageDismiss] " + message);
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        Log.e("PushMessageReceiver", "[onNotifyMessageOpened] " + message);
        // No extras means no order to show, so the main screen is opened and the refresh, sound
        // and badge steps below are skipped.
        if (TextUtils.isEmpty(message.notificationExtras)) {
            IntentNavigator.startMain(context);
        } else {
            JPushBean jPushBean = null;
            try {
                jPushBean = new Gson().fromJson(message.notificationExtras, JPushBean.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            Intent intent = new Intent();
            if (jPushBean != null && !TextUtils.isEmpty(jPushBean.getOrderId())) {
                intent.setClass(context, OrderDetailActivity2.class);
                intent.putExtra("order_id", jPushBean.getOrderId());
            } else {
                intent.setClass(context, MainActivity.class);
            }
            // NEW_TASK is needed because a receiver's context is not an Activity, and starting an
            // activity from such a context without it throws.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            //刷新
            EventBus.getDefault().postSticky(new RefreOrderEvent());
            //播放铃声
            Ringtone rt = RingtoneManager.getRingtone(context, Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + context.getPackageName() + "/" + R.raw.neworder));
            rt.play();
            // Clears the launcher badge count before the target screen opens.
            JPushInterface.setBadgeNumber(context,0);
            context.startActivity(intent);
        }
    }

    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        Log.e("PushMessageReceiver", "[onMultiActionClicked] 用户点击了通知栏按钮");
        // The action extra identifies which notification button was pressed; the three known
        // values only produce log lines, and no screen is opened for any of them.
        String nActionExtra = intent.getExtras().getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA");

        //开发者根据不同 Action 携带的 extra 字段来分配不同的动作。
        if (nActionExtra == null) {
            Log.d("PushMessageReceiver", "ACTION_NOTIFICATION_CLICK_ACTION nActionExtra is null");
            return;
        }
        if (nActionExtra.equals("my_extra1")) {
            Log.e("PushMessageReceiver", "[onMultiActionClicked] 用户点击通知栏按钮一");
        } else if (nActionExtra.equals("my_extra2")) {
            Log.e("PushMessageReceiver", "[onMultiActionClicked] 用户点击通知栏按钮二");
        } else if (nActionExtra.equals("my_extra3")) {
            Log.e("PushMessageReceiver", "[onMultiActionClicked] 用户点击通知栏按钮三");
        } else {
            Log.e("PushMessageReceiver", "[onMultiActionClicked] 用户点击通知栏按钮未定义");
        }
    }

    @Override
    public void onRegister(Context context, String s) {
        Log.e("PushMessageReceiver", "[onRegister] " + s);
    }


    @Override
    public void onConnected(Context context, boolean b) {
        Log.e("PushMessageReceiver", "[onConnected] " + b);
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        Log.e("PushMessageReceiver", "[onCommandResult] " + cmdMessage);
    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        // Each operator result is handed to the JPushCallbackHandler singleton first and then to
        // the superclass, the same order in all four of these overrides.
        JPushCallbackHandler.getInstance().onTagResult(context, jPushMessage);
        super.onTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        JPushCallbackHandler.getInstance().onCheckTagResult(context, jPushMessage);
        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        JPushCallbackHandler.getInstance().onAliasResult(context, jPushMessage);
        super.onAliasOperatorResult(context, jPushMessage);
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        JPushCallbackHandler.getInstance().onMobileNumberResult(context, jPushMessage);
        super.onMobileNumberOperatorResult(context, jPushMessage);
    }


    @Override
    public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {
        super.onNotificationSettingsCheck(context, isOn, source);
        Log.e("PushMessageReceiver", "[onNotificationSettingsCheck] " + "isOn:" + isOn + ",source:" + source);

    }
}
