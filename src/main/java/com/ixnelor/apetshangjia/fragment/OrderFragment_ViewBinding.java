/*
 * Attaches OrderFragment to its layout. The constructor fills the date, tab, list, refresh and
 * empty-state fields and routes clicks on the date text to onViewClicked; a missing id or a view
 * of the wrong type throws IllegalStateException during binding.
 */
package com.ixnelor.apetshangjia.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnelor.apetshangjia.R;
import com.ixnelor.apetshangjia.widgt.EmptyView;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderFragment_ViewBinding implements Unbinder {
  @UiThread
  public OrderFragment_ViewBinding(final OrderFragment target, View source) {
    View view;
    // The date view is both a field and a click source, so it is found once, cast to TextView,
    // then given a debounced listener.
    view = Utils.findRequiredView(source, R.id.tv_order_date, "field 'tvOrderDate' and method 'onViewClicked'");
    target.tvOrderDate = Utils.castView(view, R.id.tv_order_date, "field 'tvOrderDate'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tabOrderManager = Utils.findRequiredViewAsType(source, R.id.tab_order_manager, "field 'tabOrderManager'", TabLayout.class);
    target.rvOrder = Utils.findRequiredViewAsType(source, R.id.rv_order, "field 'rvOrder'", RecyclerView.class);
    target.srlOrder = Utils.findRequiredViewAsType(source, R.id.srl_order, "field 'srlOrder'", SmartRefreshLayout.class);
    target.evOrder = Utils.findRequiredViewAsType(source, R.id.ev_order, "field 'evOrder'", EmptyView.class);
  }

  /**
   * Empty, so unbind leaves the fields and the listener in place.
   */
  @Override
  @CallSuper
  public void unbind() {
  }
}
