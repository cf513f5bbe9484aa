/*
 * Binds the two shop-type images to CreatShopActivity and routes taps on both cards to its
 * onClick, which picks the branch by view id; the images and the tapped cards are different views.
 */
package com.ixnelor.apetshangjia.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnelor.apetshangjia.R;

public class CreatShopActivity_ViewBinding implements Unbinder {

    @UiThread
    public CreatShopActivity_ViewBinding(final CreatShopActivity target, View source) {
        target.ivCreatShopSingle = Utils.findRequiredViewAsType(source, R.id.iv_creat_shop_single, "field 'ivCreatShopSingle'", ImageView.class);
        target.ivCreatShopGroup = Utils.findRequiredViewAsType(source, R.id.iv_creat_shop_group, "field 'ivCreatShopGroup'", ImageView.class);
        // DebouncingOnClickListener drops taps that arrive before its re-enable step has run on
        // the main thread, so a quick double tap does not open JoinActivity twice.
        Utils.findRequiredView(source, R.id.cv_creat_shop_single, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        Utils.findRequiredView(source, R.id.cv_creat_shop_group, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override

    public void unbind() {
    }

}
