/*
 * Binds WithDrawRecordActivity's tab bar, record list, refresh layout and empty view into its
 * fields, and routes clicks on the back view to onViewClicked.
 */
package com.ixnelor.apetshangjia.ui;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnelor.apetshangjia.R;
import com.ixnelor.apetshangjia.widgt.EmptyView;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WithDrawRecordActivity_ViewBinding implements Unbinder {
  @UiThread
  public WithDrawRecordActivity_ViewBinding(final WithDrawRecordActivity target, View source) {
    // All four lookups are required, so a layout that lacks any of these ids, or holds a different
    // widget class, fails when the activity binds.
    target.tabIncomeDetail = Utils.findRequiredViewAsType(source, R.id.tab_income_detail, "field 'tabIncomeDetail'", TabLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_withdraw_record, "field 'recyclerView'", RecyclerView.class);
    target.srlWithdrawRecord = Utils.findRequiredViewAsType(source, R.id.srl_withdraw_record, "field 'srlWithdrawRecord'", SmartRefreshLayout.class);
    target.evWithdrawRecord = Utils.findRequiredViewAsType(source, R.id.ev_withdraw_record, "field 'evWithdrawRecord'", EmptyView.class);
    Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Empty: the fields stay assigned after unbind.
   */
  @Override
  public void unbind() {
  }
}
