/*
 * Shows the notification settings layout, and the only click it handles is back, which closes the
 * screen.
 */
package com.ixnelor.apetshangjia.ui;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.ixnelor.apetshangjia.R;

/**
 * 消息通知设置
 */
public class NoticesSettingActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notices_setting);
        ButterKnife.bind(this);
    }

    public void onClick(View view) {
        // Any view id other than iv_back falls through the switch and does nothing.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
