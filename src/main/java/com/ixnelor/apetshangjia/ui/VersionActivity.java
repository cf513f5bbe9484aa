/*
 * Shows the installed version name from PrefUtils with a "v" prefix, and handles the back icon and
 * the version-check entry.
 */
package com.ixnelor.apetshangjia.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixnelor.apetshangjia.R;

import app.util.PrefUtils;

public class VersionActivity extends BaseActivity {
    public TextView tvVersionCode;
    public TextView tvVersionCodeNew;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_version);
        ButterKnife.bind(this);
        tvVersionCode.setText("v" + PrefUtils.getVersionName(this));

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_version_check:
                // The check makes no request; it always shows a toast saying the app is already
                // the latest version.
                showToast("已经是最新版本了");
                break;
            default:
                break;
        }
    }
}
