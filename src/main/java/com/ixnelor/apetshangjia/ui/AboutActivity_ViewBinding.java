/*
 * Wires the about screen's back button to AboutActivity.onViewClicked through a ButterKnife
 * debouncing listener. That listener drops a second click that arrives before the first has been
 * handled. unbind is empty, so the listener stays attached.
 */
package com.ixnelor.apetshangjia.ui;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnelor.apetshangjia.R;

public class AboutActivity_ViewBinding implements Unbinder {

    @UiThread
    public AboutActivity_ViewBinding(final AboutActivity aboutActivity, View view) {
        Utils.findRequiredView(view, R.id.iv_back, "method 'onViewClicked'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                aboutActivity.onViewClicked(view2);
            }
        });
    }

    @Override
    public void unbind() {
    }
}
