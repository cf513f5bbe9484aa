/*
 * Shows the splash layout and requests a set of runtime permissions. Once all are granted, it
 * schedules SplashCheckTask to run one second later through the icon view's message queue.
 */
package com.ixnelor.apetshangjia.ui;

import android.Manifest;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.ixnelor.apetshangjia.R;

import app.callback.SplashCheckTask;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class SplashActivity extends BaseActivity {

    public ImageView ivIcon;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);
        // Ask for the runtime permissions and continue only once they are granted.
        RxPermissions permissionRequester = new RxPermissions(this);
        permissionRequester.request(new String[]{Manifest.permission.CAMERA,

                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.ACCESS_NETWORK_STATE,Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WAKE_LOCK,Manifest.permission.READ_PHONE_STATE}
        ).subscribe(granted -> {
            // RxPermissions emits true only when every permission is granted; on false nothing is
            // scheduled, and this activity has no other path onward.
            if (granted) {
                ivIcon.postDelayed(new SplashCheckTask(SplashActivity.this), 1000);
            }
        });

    }
}
