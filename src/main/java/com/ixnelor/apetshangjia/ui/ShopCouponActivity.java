/*
 * Lists the merchant's coupons in a vertical RecyclerView and opens ShopAddCouponActivity from the
 * add icon. The adapter is built in onCreate, after the views are bound, and is kept in
 * couponAdapter for later list updates.
 */
package com.ixnelor.apetshangjia.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.ixnelor.apetshangjia.R;
import com.ixnelor.apetshangjia.adapter.ShopCouponAdapter;

import java.util.ArrayList;

/**
 * 优惠券列表，右上角进入添加优惠券
 */
public class ShopCouponActivity extends BaseActivity {
    public RecyclerView rvShopCoupon;
    public ShopCouponAdapter couponAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_coupon);
        // ButterKnife.bind assigns rvShopCoupon, so it must run before the RecyclerView is
        // configured below.
        ButterKnife.bind(this);
        // The adapter starts on an empty list, so the screen shows no rows until data is given to
        // couponAdapter.
        couponAdapter = new ShopCouponAdapter(new ArrayList<>());
        // A RecyclerView lays out nothing without a layout manager; LinearLayoutManager gives one
        // vertical column.
        rvShopCoupon.setLayoutManager(new LinearLayoutManager(this));
        rvShopCoupon.setAdapter(couponAdapter);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_shop_coupon_add:
                startActivity(new Intent(this, ShopAddCouponActivity.class));
                break;
        }
    }
}
