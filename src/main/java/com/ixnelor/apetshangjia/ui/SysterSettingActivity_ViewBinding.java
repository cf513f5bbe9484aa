/*
 * Attaches debouncing click listeners to SysterSettingActivity's back icon, logout button and
 * bind-phone entry, each passing the tapped view to its onClick. No fields are bound. Each lookup
 * is required, so a layout without one of these ids throws here instead of on a click.
 */
package com.ixnelor.apetshangjia.ui;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnelor.apetshangjia.R;

public class SysterSettingActivity_ViewBinding implements Unbinder {

    @UiThread
    public SysterSettingActivity_ViewBinding(final SysterSettingActivity target, View source) {
        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // Debouncing drops a tap that arrives before the previous tap's reset has run, so a very
        // quick double tap on logout reaches onClick once.
        view = Utils.findRequiredView(source, R.id.btn_login_out, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_bind_phone, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    public void unbind() {

    }
}
