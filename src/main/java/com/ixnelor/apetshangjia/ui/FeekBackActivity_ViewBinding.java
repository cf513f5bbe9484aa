/*
 * Wires iv_back in the inflated view to FeekBackActivity.onViewClicked through a debouncing
 * listener. No field is bound, so unbind has nothing to release.
 */
package com.ixnelor.apetshangjia.ui;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnelor.apetshangjia.R;

/**
 * Routes the back button's click to onViewClicked.
 */
public class FeekBackActivity_ViewBinding implements Unbinder {

    @UiThread
    public FeekBackActivity_ViewBinding(final FeekBackActivity target, View source) {
        // findRequiredView throws if the layout has no iv_back, so a missing view fails at bind
        // time and not on a click.
        Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'").setOnClickListener(new DebouncingOnClickListener() {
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
