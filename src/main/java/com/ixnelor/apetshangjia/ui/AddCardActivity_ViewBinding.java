/*
 * Binds the five inputs and the delete text of the card form to AddCardActivity's public fields.
 * Clicks on delete, back and submit all go to its single onViewClicked, which tells them apart by
 * view id. Each required lookup throws if its id is missing from the layout, so a layout mismatch
 * fails at bind time in onCreate.
 */
package com.ixnelor.apetshangjia.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnelor.apetshangjia.R;

public class AddCardActivity_ViewBinding implements Unbinder {

    @UiThread
    public AddCardActivity_ViewBinding(final AddCardActivity addCardActivity, View view) {
        addCardActivity.edtAddCardName = Utils.findRequiredViewAsType(view, R.id.edt_add_card_name, "field 'edtAddCardName'", EditText.class);
        addCardActivity.edtAddCardId = Utils.findRequiredViewAsType(view, R.id.edt_add_card_id, "field 'edtAddCardId'", EditText.class);
        addCardActivity.edtAddCardNumber = Utils.findRequiredViewAsType(view, R.id.edt_add_card_number, "field 'edtAddCardNumber'", EditText.class);
        // The bank-name input has the layout id edt_add_band_name, and this is the only place that
        // connects that id to the field.
        addCardActivity.edtAddCardBandName = Utils.findRequiredViewAsType(view, R.id.edt_add_band_name, "field 'edtAddCardBandName'", EditText.class);
        addCardActivity.edtAddCardPhone = Utils.findRequiredViewAsType(view, R.id.edt_add_card_phone, "field 'edtAddCardPhone'", EditText.class);
        // The delete view is found once and used both as the field and as the click source.
        // castView checks that it really is a TextView.
        View deleteView = Utils.findRequiredView(view, R.id.tv_add_card_delete, "field 'tvAddCardDelete' and method 'onViewClicked'");
        addCardActivity.tvAddCardDelete = Utils.castView(deleteView, R.id.tv_add_card_delete, "field 'tvAddCardDelete'", TextView.class);
        deleteView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                addCardActivity.onViewClicked(view2);
            }
        });
        Utils.findRequiredView(view, R.id.iv_back, "method 'onViewClicked'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                addCardActivity.onViewClicked(view2);
            }
        });
        Utils.findRequiredView(view, R.id.tv_add_card_submit, "method 'onViewClicked'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                addCardActivity.onViewClicked(view2);
            }
        });
    }

    /**
     * unbind does nothing, so the fields and listeners stay set after unbinding.
     */
    @Override
    public void unbind() {
    }
}
