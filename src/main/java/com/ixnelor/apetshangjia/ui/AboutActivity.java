/*
 * Static about screen: it shows activity_about, and onViewClicked closes it when the clicked view
 * is iv_back and ignores any other id.
 */
package com.ixnelor.apetshangjia.ui;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.ixnelor.apetshangjia.R;

/**
 * 关于我们
 */
public class AboutActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        ButterKnife.bind(this);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
