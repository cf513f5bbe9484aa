/*
 * Binds WithDrawActivity's layout. The balance, card display, amount input and card-name views go
 * into the activity's public fields. The submit, back, more, add-card, withdraw-all and card-row
 * views all forward clicks to onViewClicked. Some field names differ from their ids, for example
 * tvAddCardBalance is found under tv_withdraw_balance, and ivAddCardType is bound as a TextView.
 */
package com.ixnelor.apetshangjia.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnelor.apetshangjia.R;

public class WithDrawActivity_ViewBinding implements Unbinder {
  @UiThread
  public WithDrawActivity_ViewBinding(final WithDrawActivity target, View source) {
    // The activity writes the available-amount text into this view after each wallet load.
    target.tvAddCardBalance = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_balance, "field 'tvAddCardBalance'", TextView.class);
    target.cardLayout = Utils.findRequiredViewAsType(source, R.id.rl_add_card, "field 'cardLayout'", RelativeLayout.class);
    target.ivAddCardIcon = Utils.findRequiredViewAsType(source, R.id.iv_add_card_icon, "field 'ivAddCardIcon'", ImageView.class);
    target.tvAddCardName = Utils.findRequiredViewAsType(source, R.id.tv_add_card_name, "field 'tvAddCardName'", TextView.class);
    target.ivAddCardType = Utils.findRequiredViewAsType(source, R.id.iv_add_card_type, "field 'ivAddCardType'", TextView.class);
    target.tvAddCardNumber = Utils.findRequiredViewAsType(source, R.id.tv_add_card_number, "field 'tvAddCardNumber'", TextView.class);
    // This is the amount input that both the submit check and the withdrawal request read.
    target.edtWithdrawTotal = Utils.findRequiredViewAsType(source, R.id.edt_withdraw_total, "field 'edtWithdrawTotal'", EditText.class);
    View view;
    // The submit view is fetched once, so the same instance fills tvWithdraw and then receives the
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_withdraw, "field 'tvWithdraw' and method 'onViewClicked'");
    target.tvWithdraw = Utils.castView(view, R.id.tv_withdraw, "field 'tvWithdraw'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // showBankCard writes the bank name and the card-number tail into these two views.
    target.tvWithdrawCardName = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_card_name, "field 'tvWithdrawCardName'", TextView.class);
    target.tvWithdrawCardNumber = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_card_number, "field 'tvWithdrawCardNumber'", TextView.class);
    Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Clicks here reach onViewClicked, whose switch has no branch for this id.
    Utils.findRequiredView(source, R.id.iv_more, "method 'onViewClicked'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    Utils.findRequiredView(source, R.id.iv_withdraw_add_card, "method 'onViewClicked'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    Utils.findRequiredView(source, R.id.tv_withdraw_all, "method 'onViewClicked'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The card row opens the selection popup, or the card list screen when no cards are loaded.
    Utils.findRequiredView(source, R.id.ll_withdraw_card, "method 'onViewClicked'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Nothing is released; the activity keeps all bound views after unbind.
   */
  @Override
  public void unbind() {
  }
}
