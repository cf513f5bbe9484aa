/*
 * Connects WalletActivity to its layout. The back image is both stored in ivBack and given a click
 * listener, and four text views for withdrawal and balance figures are assigned to the activity's
 * fields. Four more views get listeners only. Every listener forwards to target.onViewClicked, so
 * the activity's switch on view id decides what each tap does.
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

public class WalletActivity_ViewBinding implements Unbinder {
  @UiThread
  public WalletActivity_ViewBinding(final WalletActivity target, View source) {
    View view;
    // The back view is fetched once as a plain View so that the same instance can be cast into the
    // field and then receive the listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // These lookups check both presence and widget class; a missing id or a view of another class
    // throws while this constructor runs.
    target.tvWallteWithdrawedAcount = Utils.findRequiredViewAsType(source, R.id.tv_wallte_withdrawed_acount, "field 'tvWallteWithdrawedAcount'", TextView.class);
    target.tvWallteWithdrawingAcount = Utils.findRequiredViewAsType(source, R.id.tv_wallte_withdrawing_acount, "field 'tvWallteWithdrawingAcount'", TextView.class);
    target.tvWallteBalance = Utils.findRequiredViewAsType(source, R.id.tv_wallte_balance, "field 'tvWallteBalance'", TextView.class);
    target.tvWallteWeekIncome = Utils.findRequiredViewAsType(source, R.id.tv_wallte_week_income, "field 'tvWallteWeekIncome'", TextView.class);
    // Debouncing listeners drop repeat taps that arrive before the first one has been handled, so
    // a quick double tap does not open the same screen twice.
    Utils.findRequiredView(source, R.id.tv_wallte_income, "method 'onViewClicked'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    Utils.findRequiredView(source, R.id.tv_wallte_band, "method 'onViewClicked'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    Utils.findRequiredView(source, R.id.tv_wallte_withdraw, "method 'onViewClicked'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    Utils.findRequiredView(source, R.id.tv_wallte_withdraw_record, "method 'onViewClicked'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Empty: the activity's fields keep their views after unbind.
   */
  @Override
  public void unbind() {
  }
}
