/*
 * Wires three views of the shop theme screen, the banner row, the sign row and the back icon, to
 * the activity's onViewClicked, passing the tapped view. Each lookup is required, so a layout
 * without one of these ids throws while binding rather than on a later click.
 */
package com.ixnelor.apetshangjia.ui;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnelor.apetshangjia.R;

public class ShopThemeActivity_ViewBinding implements Unbinder {
    @UiThread
    public ShopThemeActivity_ViewBinding(final ShopThemeActivity target, View source) {
        View view;
        view = Utils.findRequiredView(source, R.id.ll_shop_theme_banner, "method 'onViewClicked'");
        // Butter Knife's debouncing listener drops a tap that arrives before the previous tap's
        // reset has run.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_shop_theme_sign, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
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
