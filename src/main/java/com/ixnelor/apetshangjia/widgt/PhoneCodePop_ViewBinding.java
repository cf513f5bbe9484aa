/*
 * Looks up PhoneCodePop's code text and code view in the popup's content and routes clicks on the
 * question text to PhoneCodePop.onViewClicked.
 */
package com.ixnelor.apetshangjia.widgt;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnelor.apetshangjia.R;

public class PhoneCodePop_ViewBinding implements Unbinder {
    @UiThread
    public PhoneCodePop_ViewBinding(PhoneCodePop phoneCodePop, View view) {
        phoneCodePop.tvPopPhoneCode = Utils.findRequiredViewAsType(view, R.id.tv_pop_phone_code, "field 'tvPopPhoneCode'", TextView.class);
        phoneCodePop.pcvPopPhoneCode = Utils.findRequiredViewAsType(view, R.id.pcv_pop_phone_code, "field 'pcvPopPhoneCode'", PhoneCodeView.class);
        // The method-name string only appears in the error thrown when the view is missing.
        // DebouncingOnClickListener drops further clicks until the main thread has handled the
        // current one.
        Utils.findRequiredView(view, R.id.tv_pop_phone_code_question, "method 'onViewClicked'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                phoneCodePop.onViewClicked(view);
            }
        });
    }

    @Override
    public void unbind() {
    }
}
