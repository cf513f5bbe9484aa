/*
 * Binds the coupon list of ShopCouponActivity and routes clicks on the back icon and the add icon
 * to its onClick method. Both go to the same method, which must tell them apart by view id. Every
 * view is required, so a layout without one of these ids fails at bind time.
 */
package com.ixnelor.apetshangjia.ui;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.ixnelor.apetshangjia.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ShopCouponActivity_ViewBinding implements Unbinder {
    @UiThread
    public ShopCouponActivity_ViewBinding(ShopCouponActivity target, View source) {
        target.rvShopCoupon = Utils.findRequiredViewAsType(source, R.id.rv_shop_coupon, "field 'rvShopCoupon'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The add icon has no field; it is looked up only to attach the click listener.
        view = Utils.findRequiredView(source, R.id.iv_shop_coupon_add, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // No target is held here, so there is nothing to release.
    }
}
