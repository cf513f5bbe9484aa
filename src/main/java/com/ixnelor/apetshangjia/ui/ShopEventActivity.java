/*
 * Displays the activity_shop_event layout and binds its views with ButterKnife; no data or clicks
 * are handled here.
 */
package com.ixnelor.apetshangjia.ui;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.ixnelor.apetshangjia.R;

public class ShopEventActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_event);
        ButterKnife.bind(this);
    }
}
