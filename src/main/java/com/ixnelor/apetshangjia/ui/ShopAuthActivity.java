/*
 * Entry screen for shop verification, where back closes the screen and each of two options opens
 * the verification result screen with a flag that picks the kind.
 */
package com.ixnelor.apetshangjia.ui;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.ixnelor.apetshangjia.R;

import app.util.IntentNavigator;

/**
 * 店铺认证: offers the owner (personal) and the store verification, each opening its result screen.
 */
public class ShopAuthActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_auth);
        ButterKnife.bind(this);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_shop_auth_personal:
                // false asks the result screen for the owner (personal) verification, and true for
                // the store one; ShopStoreAuthActivity also passes true after a successful store
                // submission.
                IntentNavigator.startShopAuthResult(this, false);
                break;
            case R.id.tv_shop_auth_store:
                IntentNavigator.startShopAuthResult(this, true);
                break;
        }
    }
}
