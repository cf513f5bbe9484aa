/*
 * Lets the user pick a shop address on a map. Tapping the location row opens the map screen. A
 * successful result with request code 20 carries a PoiItem, whose region names and snippet are
 * written into the address text view.
 */
package com.ixnelor.apetshangjia.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.amap.api.services.core.PoiItem;
import com.ixnelor.apetshangjia.R;

import app.util.IntentNavigator;

public class ShopAddAddressActivity extends BaseTakePhotoActivity {

    public TextView tvAddressDetail;

    /**
     * Holds the last place returned from the map and stays null until a result arrives.
     */
    public PoiItem selectedPoi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_address);
        ButterKnife.bind(this);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_address_location:
                IntentNavigator.startMapLocation(this);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 20) {
            // 获取位置信息
            selectedPoi = data.getParcelableExtra("map_poiitem");
            // The parts are joined with no separator, in the order province, city, area name, then
            // snippet.
            tvAddressDetail.setText(
                    selectedPoi.getProvinceName() + selectedPoi.getCityName()
                            + selectedPoi.getAdName() + selectedPoi.getSnippet());
        }
    }
}
