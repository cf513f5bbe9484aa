/*
 * Fills ShopTimeActivity's tab layout and its two time text views from the layout, and routes taps
 * on the back icon, both time rows and the save button to its onViewClicked. Every lookup uses
 * Butter Knife's required variants, which throw when the id is missing or, for the typed ones,
 * when the view has another class. The quoted strings only name the member in that error.
 */
package com.ixnelor.apetshangjia.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnelor.apetshangjia.R;
import com.google.android.material.tabs.TabLayout;

public class ShopTimeActivity_ViewBinding implements Unbinder {

    @UiThread
    public ShopTimeActivity_ViewBinding(final ShopTimeActivity target, View source) {
        View view;
        target.tabShopTime = Utils.findRequiredViewAsType(source, R.id.tab_shop_time, "field 'tabShopTime'", TabLayout.class);
        target.tvShopTimeWork = Utils.findRequiredViewAsType(source, R.id.tv_shop_time_work, "field 'tvShopTimeWork'", TextView.class);
        target.tvShopTimeWorkout = Utils.findRequiredViewAsType(source, R.id.tv_shop_time_workout, "field 'tvShopTimeWorkout'", TextView.class);

        // Each listener is a debouncing one, so a tap that arrives before the previous tap's reset
        // has run is ignored.
        view = Utils.findRequiredView(source, R.id.ic_back, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The row containers, not the text views inside them, take the taps, so onViewClicked
        // switches on the row ids.
        view = Utils.findRequiredView(source, R.id.rl_shop_time_work, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_shop_time_workout, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_shop_time, "method 'onViewClicked'");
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
