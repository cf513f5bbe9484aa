/*
 * Connects ShopSignActivity's layout to its fields and click handler. The constructor looks up
 * each view by id, assigns the signboard image to ivShopSign, and gives the image, the back icon
 * and the save button listeners that all call onViewClicked, which switches on the view id. The
 * constructor must run after the activity's content view is set, because it searches the source
 * view for these ids.
 */
package com.ixnelor.apetshangjia.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnelor.apetshangjia.R;

/**
 * Binds the signboard image and sends back, image and save clicks to onViewClicked.
 */
public class ShopSignActivity_ViewBinding implements Unbinder {
    @UiThread
    public ShopSignActivity_ViewBinding(final ShopSignActivity target, View source) {
        View view;
        // findRequiredView fails with an exception naming this field and method if the layout has
        // no such id, so a layout change shows up as soon as the screen opens.
        view = Utils.findRequiredView(source, R.id.iv_shop_sign, "field 'ivShopSign' and method 'onViewClicked'");
        target.ivShopSign = Utils.castView(view, R.id.iv_shop_sign, "field 'ivShopSign'", ImageView.class);
        // DebouncingOnClickListener ignores repeat clicks that come in quick succession, so a
        // double tap on save does not start two uploads.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The back icon is bound only for its click; no field keeps it.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_shop_sign, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {

    }
}
