/*
 * Assigns BindPhoneActivity's two number labels and hooks its back and confirm buttons to
 * onViewClicked when ButterKnife.bind runs, so the activity tells the buttons apart by view id.
 */
package com.ixnelor.apetshangjia.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnelor.apetshangjia.R;

public class BindPhoneActivity_ViewBinding implements Unbinder {

    @UiThread
    public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
        // findRequiredViewAsType throws if the id is missing from the layout or the view is not a
        // TextView, so the layout and the field must change together.
        target.newNumber = Utils.findRequiredViewAsType(source, R.id.btn_bind_phone_new_number, "field 'newNumber'", TextView.class);
        target.oldNumber = Utils.findRequiredViewAsType(source, R.id.btn_bind_phone_old_number, "field 'oldNumber'", TextView.class);
        Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'").setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        Utils.findRequiredView(source, R.id.btn_bind_phone_sure, "method 'onViewClicked'").setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Clears nothing: the fields and listeners stay set after unbind.
     */
    @Override

    public void unbind() {
    }

}
