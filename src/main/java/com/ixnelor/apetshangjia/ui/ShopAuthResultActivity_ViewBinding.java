/*
 * Binds ShopAuthResultActivity to its layout. The constructor fills the title text, result image
 * and result text fields and sends back and home taps to onClick, and unbind nulls those three
 * fields.
 */
package com.ixnelor.apetshangjia.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnelor.apetshangjia.R;

public class ShopAuthResultActivity_ViewBinding implements Unbinder {
  private ShopAuthResultActivity target;

  @UiThread
  public ShopAuthResultActivity_ViewBinding(ShopAuthResultActivity target, View source) {
    this.target = target;

    // Binding runs from onCreate before the title is set, so these fields are filled by the time
    // tvShopAuthResultTitle is read; a missing or mistyped view throws here.
    target.tvShopAuthResultTitle = Utils.findRequiredViewAsType(source, R.id.tv_shop_auth_result_title, "field 'tvShopAuthResultTitle'", TextView.class);
    target.ivAuthResult = Utils.findRequiredViewAsType(source, R.id.iv_auth_result, "field 'ivAuthResult'", ImageView.class);
    target.tvAuthResult = Utils.findRequiredViewAsType(source, R.id.tv_auth_result, "field 'tvAuthResult'", TextView.class);
    Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    Utils.findRequiredView(source, R.id.tv_shop_auth_result_home, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ShopAuthResultActivity target = this.target;
    // A repeated unbind throws, since target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvShopAuthResultTitle = null;
    target.ivAuthResult = null;
    target.tvAuthResult = null;
  }
}
