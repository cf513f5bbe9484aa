/*
 * Wires the back icon of the notices-settings layout to the activity's onClick through a debounced
 * click listener. No view is kept as a field, and a missing ID makes binding throw.
 */
package com.ixnelor.apetshangjia.ui;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnelor.apetshangjia.R;

public class NoticesSettingActivity_ViewBinding implements Unbinder {

  @UiThread
  public NoticesSettingActivity_ViewBinding(final NoticesSettingActivity target, View source) {
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {}
}
