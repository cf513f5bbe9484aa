/*
 * Shop decoration menu: back closes the screen, and the two rows open the banner editor and the
 * signboard editor.
 */
package com.ixnelor.apetshangjia.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.ixnelor.apetshangjia.R;

/**
 * 店铺装修：进入店铺横幅或店铺招牌的编辑
 */
public class ShopThemeActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_theme);
        ButterKnife.bind(this);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_shop_theme_banner:
                startActivity(new Intent(this, ShopBannerActivity.class));
                break;
            case R.id.ll_shop_theme_sign:
                // Opens ShopSignActivity, which loads the current shop info and saves a new
                // signboard image.
                startActivity(new Intent(this, ShopSignActivity.class));
                break;
        }
    }
}
