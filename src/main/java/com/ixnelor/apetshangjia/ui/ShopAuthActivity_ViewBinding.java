/*
 * Sends taps on the back view and on the two auth choice views of ShopAuthActivity to its onClick
 * method; no view fields are assigned.
 */
package com.ixnelor.apetshangjia.ui;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnelor.apetshangjia.R;

public class ShopAuthActivity_ViewBinding implements Unbinder {
  private ShopAuthActivity target;

  @UiThread
  public ShopAuthActivity_ViewBinding(ShopAuthActivity target, View source) {
    this.target = target;

    // Each view is required, so a layout missing any of these ids makes binding throw.
    Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    Utils.findRequiredView(source, R.id.tv_shop_auth_personal, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    Utils.findRequiredView(source, R.id.tv_shop_auth_store, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Only the target reference is cleared, since there are no fields to null; a second call
    // throws.
    ShopAuthActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
  }
}
