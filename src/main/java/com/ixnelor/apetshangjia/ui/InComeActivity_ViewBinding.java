/*
 * Assigns `InComeActivity`'s date, chart, withdraw and limit views, then routes taps on four views
 * to `onViewClicked` through debounced listeners. Missing required ids throw during lookup, with
 * the quoted description naming what was expected.
 */
package com.ixnelor.apetshangjia.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnelor.apetshangjia.R;
import com.ixnelor.apetshangjia.widgt.ChartView;

public class InComeActivity_ViewBinding implements Unbinder {
  @UiThread
  public InComeActivity_ViewBinding(final InComeActivity target, View source) {
    View view;
    // Found once so the same view serves as both the `tvIncomeDate` field and the tap that opens
    // the picker.
    view = Utils.findRequiredView(source, R.id.tv_income_date, "field 'tvIncomeDate' and method 'onViewClicked'");
    target.tvIncomeDate = Utils.castView(view, R.id.tv_income_date, "field 'tvIncomeDate'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cvIncome = Utils.findRequiredViewAsType(source, R.id.cv_income, "field 'cvIncome'", ChartView.class);
    target.tvIncomeWithdraw = Utils.findRequiredViewAsType(source, R.id.tv_income_withdraw, "field 'tvIncomeWithdraw'", TextView.class);
    target.tvIncomeLimit = Utils.findRequiredViewAsType(source, R.id.tv_income_limit, "field 'tvIncomeLimit'", TextView.class);
    // Back, order row and limit row get listeners only; none is stored in a field.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_income_order, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // `onViewClicked` has no case for this id, so taps reach its default branch.
    view = Utils.findRequiredView(source, R.id.rl_income_limit, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Does nothing, so bound views and listeners are not released here.
   */
  @Override
  @CallSuper
  public void unbind() {
  }
}
