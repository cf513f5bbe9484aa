/*
 * Binds the splash icon to SplashActivity.ivIcon, throwing at bind time if the layout lacks it or
 * it is not an ImageView; the activity posts its delayed task on this view.
 */
package com.ixnelor.apetshangjia.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnelor.apetshangjia.R;

public class SplashActivity_ViewBinding implements Unbinder {

    @UiThread
    public SplashActivity_ViewBinding(SplashActivity target, View source) {
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    }

    @Override
    public void unbind() {

    }
}
