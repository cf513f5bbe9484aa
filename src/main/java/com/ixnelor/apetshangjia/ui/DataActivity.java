/*
 * Shows a shop statistics screen whose chart is filled with seven generated bars labelled 01 to
 * 07, each with a random height. Tapping the today link opens TodayDataActivity, and the back
 * button closes the screen.
 */
package com.ixnelor.apetshangjia.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixnelor.apetshangjia.R;
import com.ixnelor.apetshangjia.bean.ShopData;
import com.ixnelor.apetshangjia.widgt.ChartView;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class DataActivity extends BaseActivity {
    public TabLayout tabGoodsManager;
    public ChartView cvData;
    public TextView tvDataPrice;
    public TextView tvDataTotal;
    public TextView tvDataOrderTatal;
    public TextView tvDataBrowse;
    public TextView tvDataCome;
    public TextView tvDataNew;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data);
        ButterKnife.bind(this);
        List<ShopData> shopDataList = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            ShopData shopData = new ShopData();
            // i runs from 0 to 6, so the prefix is always "0": i = 0 gives "0" + 1 = "01", and i =
            // 6 gives "07".
            shopData.setName((i < 10 ? "0" : "") + (i + 1));
            // Math.random is below 1, so the cast yields a height from 0 to 199.
            shopData.setHeight((int) (Math.random() * 200));
            shopDataList.add(shopData);
        }
        cvData.setData(shopDataList, 0);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_today_data:
                startActivity(new Intent(this, TodayDataActivity.class));
                break;
        }
    }
}
