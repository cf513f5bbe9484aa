/*
 * Connects the income-detail layout to its activity. Each required view is found by ID in the
 * source view, cast to its type and stored on the activity. The date text and the back icon both
 * send clicks to the activity's single onViewClicked handler, which must tell them apart by view
 * ID. A missing ID throws an exception that names the field, so the layout and these fields must
 * change together.
 */
package com.ixnelor.apetshangjia.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnelor.apetshangjia.R;
import com.ixnelor.apetshangjia.widgt.EmptyView;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class IncomeDetailActivity_ViewBinding implements Unbinder {

  @UiThread
  public IncomeDetailActivity_ViewBinding(final IncomeDetailActivity target, View source) {
    target.tabIncomeDetail = Utils.findRequiredViewAsType(source, R.id.tab_income_detail, "field 'tabIncomeDetail'",
        TabLayout.class);
    // One local is reused for each view that needs both a field and a listener, so the cast view
    // and the listener's view are the same object.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_income_date, "field 'tvIncomeDate' and method 'onViewClicked'");
    target.tvIncomeDate = Utils.castView(view, R.id.tv_income_date, "field 'tvIncomeDate'",
        TextView.class);
    // DebouncingOnClickListener ignores a second click that arrives before the first has been
    // handled, whether it lands on this view or on another bound view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvIncome = Utils.findRequiredViewAsType(source, R.id.rv_income, "field 'rvIncome'", RecyclerView.class);
    target.evIncomeDetails = Utils.findRequiredViewAsType(source, R.id.ev_income_details, "field 'evIncomeDetails'",
        EmptyView.class);
    target.srlIncomeDetails = Utils.findRequiredViewAsType(source, R.id.srl_income_details, "field 'srlIncomeDetails'",
        SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {}
}
