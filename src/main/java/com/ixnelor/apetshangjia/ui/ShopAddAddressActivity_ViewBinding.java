/*
 * Wires ShopAddAddressActivity to its layout. The constructor assigns the address text view and
 * sends clicks from three views to onViewClicked, and unbind releases the text view reference.
 */
package com.ixnelor.apetshangjia.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnelor.apetshangjia.R;

public class ShopAddAddressActivity_ViewBinding implements Unbinder {
  private ShopAddAddressActivity target;

  @UiThread
  public ShopAddAddressActivity_ViewBinding(ShopAddAddressActivity target, View source) {
    this.target = target;

    // The lookup throws if the id is absent or is not a TextView, so a layout error shows up at
    // bind time.
    target.tvAddressDetail = Utils.findRequiredViewAsType(source, R.id.tv_address_detail, "field 'tvAddressDetail'", TextView.class);
    // Each listener is a DebouncingOnClickListener, so a rapid repeat tap is not delivered to
    // onViewClicked twice.
    Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    Utils.findRequiredView(source, R.id.ll_address_location, "method 'onViewClicked'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    Utils.findRequiredView(source, R.id.ll_address_detail, "method 'onViewClicked'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ShopAddAddressActivity target = this.target;
    // Calling unbind twice throws, since target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAddressDetail = null;
  }
}
