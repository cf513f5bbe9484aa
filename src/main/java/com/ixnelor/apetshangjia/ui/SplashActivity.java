package com.ixnelor.apetshangjia.ui;

import android.Manifest;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.ixnelor.apetshangjia.R;

import app.callback.SplashCheckTask;
import d.n.a.d_2;
import d.n.a.e_2;

import g.a.f_2;

public class SplashActivity extends BaseActivity {

    public ImageView ivIcon;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);
        // Ask for the runtime permissions and continue only once they are granted.
        e_2 permissionRequester = new e_2(this);
        f_2.b(e_2.b_3).a(new d_2(permissionRequester, new String[]{Manifest.permission.CAMERA,

                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.ACCESS_NETWORK_STATE,Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WAKE_LOCK,Manifest.permission.READ_PHONE_STATE})
        ).a(granted -> {
            // When granted is false nothing is scheduled, and the app stays on this screen.
            if (granted) {
                // ivIcon only serves to post the task. SplashCheckTask runs on the main thread
                // after a 1000 ms pause.
                ivIcon.postDelayed(new SplashCheckTask(SplashActivity.this), 1000);
            }
        });

    }
}
