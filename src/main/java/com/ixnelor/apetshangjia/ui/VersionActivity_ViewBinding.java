/*
 * Wires VersionActivity's views from its layout: two version text views are looked up and assigned
 * to the activity's fields. The back view and the version-check view both forward clicks to the
 * activity's single onViewClicked handler, which tells them apart by view id.
 */
package com.ixnelor.apetshangjia.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnelor.apetshangjia.R;

public class VersionActivity_ViewBinding implements Unbinder {
  @UiThread
  public VersionActivity_ViewBinding(final VersionActivity target, View source) {
    target.tvVersionCode = Utils.findRequiredViewAsType(source, R.id.tv_version_code, "field 'tvVersionCode'", TextView.class);
    target.tvVersionCodeNew = Utils.findRequiredViewAsType(source, R.id.tv_version_code_new, "field 'tvVersionCodeNew'", TextView.class);
    // Each required lookup throws if the id is absent from the layout, and the message names the
    // field or method it was for.
    Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    Utils.findRequiredView(source, R.id.tv_version_check, "method 'onViewClicked'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Nothing is released here, so the activity keeps its view references after unbind.
   */
  @Override
  public void unbind() {
  }
}
