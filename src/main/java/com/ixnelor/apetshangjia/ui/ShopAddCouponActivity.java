/*
 * Shows the add-coupon layout and binds its views; the screen has no fields, clicks or requests of
 * its own.
 */
package com.ixnelor.apetshangjia.ui;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.ixnelor.apetshangjia.R;

public class ShopAddCouponActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_add_coupon);
        ButterKnife.bind(this);
    }
}
