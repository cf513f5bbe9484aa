// Stand-in for JPush's cn.jpush.android.service.JCommonService (the SDK's push channel service).
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The push channel runs in JPush's SDK, which can't be had; the service only has to exist and
 * start.
 */
public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
