/*
 * Assigns the password box and the RecyclerView from the pay-password layout to
 * AddPayPassWordActivity's fields, and routes back-button clicks to its onViewClicked through a
 * debouncing listener. The lookups throw at bind time if an id is absent from the layout. unbind
 * is empty, so fields and the listener remain set.
 */
package com.ixnelor.apetshangjia.ui;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnelor.apetshangjia.R;
import com.ixnelor.apetshangjia.widgt.PwdEditText;

public class AddPayPassWordActivity_ViewBinding implements Unbinder {

    @UiThread
    public AddPayPassWordActivity_ViewBinding(final AddPayPassWordActivity addPayPassWordActivity, View view) {
        addPayPassWordActivity.pwdViewPay = Utils.findRequiredViewAsType(view, R.id.pwd_view_pay, "field 'pwdViewPay'", PwdEditText.class);
        addPayPassWordActivity.rvPassWord = Utils.findRequiredViewAsType(view, R.id.rv_pass_word, "field 'rvPassWord'", RecyclerView.class);
        Utils.findRequiredView(view, R.id.iv_back, "method 'onViewClicked'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                addPayPassWordActivity.onViewClicked(view2);
            }
        });
    }

    @Override
    public void unbind() {
    }
}
