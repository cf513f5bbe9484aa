/*
 * Binds ShopBannerActivity to its layout. The constructor assigns the banner RecyclerView and
 * sends back and save taps to onViewClicked, and unbind nulls the RecyclerView field.
 */
package com.ixnelor.apetshangjia.ui;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnelor.apetshangjia.R;

public class ShopBannerActivity_ViewBinding implements Unbinder {
  private ShopBannerActivity target;

  @UiThread
  public ShopBannerActivity_ViewBinding(ShopBannerActivity target, View source) {
    this.target = target;

    // This runs from ButterKnife.bind in onCreate, before the activity sets the layout manager and
    // adapter on recyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_shop_banner, "field 'recyclerView'", RecyclerView.class);
    Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    Utils.findRequiredView(source, R.id.btn_shop_banner, "method 'onViewClicked'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ShopBannerActivity target = this.target;
    // Unbinding twice throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
