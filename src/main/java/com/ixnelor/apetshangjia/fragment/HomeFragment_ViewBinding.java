/*
 * Connects HomeFragment to its inflated layout. The constructor, reached from ButterKnife.bind,
 * looks up each view by id, stores it in the fragment's public fields and routes clicks on four
 * views to onViewClicked, which tells them apart by id.
 */
package com.ixnelor.apetshangjia.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnelor.apetshangjia.R;

public class HomeFragment_ViewBinding implements Unbinder {
  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    // Each lookup throws IllegalStateException naming the quoted field when the id is missing from
    // the layout, so a renamed id fails at bind time rather than later as a null field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_home, "field 'recyclerView'", RecyclerView.class);
    target.llHomePrice = Utils.findRequiredViewAsType(source, R.id.ll_home_price, "field 'llHomePrice'", LinearLayout.class);
    target.tvHomeTodayOrder = Utils.findRequiredViewAsType(source, R.id.tv_home_today_order, "field 'tvHomeTodayOrder'", TextView.class);
    target.tvHomeTodayGuest = Utils.findRequiredViewAsType(source, R.id.tv_home_today_guest, "field 'tvHomeTodayGuest'", TextView.class);
    target.tvHomeWeekOrder = Utils.findRequiredViewAsType(source, R.id.tv_home_week_order, "field 'tvHomeWeekOrder'", TextView.class);
    target.ivHomeHead = Utils.findRequiredViewAsType(source, R.id.iv_home_head, "field 'ivHomeHead'", ImageView.class);
    target.tvHomeName = Utils.findRequiredViewAsType(source, R.id.tv_home_name, "field 'tvHomeName'", TextView.class);
    target.tvHomeIncome = Utils.findRequiredViewAsType(source, R.id.tv_home_income, "field 'tvHomeIncome'", TextView.class);
    View view;
    // The switch is both a field and a click source, so it is found once as a plain View, cast for
    // the field and then given a listener.
    view = Utils.findRequiredView(source, R.id.sw_shop_state, "field 'swShopState' and method 'onViewClicked'");
    target.swShopState = Utils.castView(view, R.id.sw_shop_state, "field 'swShopState'", Switch.class);
    // DebouncingOnClickListener drops a click that arrives before the previous click's re-enable
    // has run on the main thread, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvShopState = Utils.findRequiredViewAsType(source, R.id.tv_shop_state, "field 'tvShopState'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_home_look, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_about_cyl, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_renzheng, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Empty, so unbind leaves the fragment's fields and listeners in place.
   */
  @Override
  @CallSuper
  public void unbind() {
  }
}
