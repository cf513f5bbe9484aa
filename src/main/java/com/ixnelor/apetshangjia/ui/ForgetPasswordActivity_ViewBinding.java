/*
 * Binds the two input fields into ForgetPasswordActivity and routes four clickable views to its
 * onClick. findRequiredView and findRequiredViewAsType throw at bind time when a view is missing
 * or has the wrong type.
 */
package com.ixnelor.apetshangjia.ui;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnelor.apetshangjia.R;

/**
 * Binds the phone and code fields; back, close, get-code and next go to onClick.
 */
public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  @UiThread
  public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
    target.edtForgetPhone = Utils.findRequiredViewAsType(source, R.id.edt_forget_phone, "field 'edtForgetPhone'", EditText.class);
    target.edtForgetCode = Utils.findRequiredViewAsType(source, R.id.edt_forget_code, "field 'edtForgetCode'", EditText.class);
    // One debouncing listener is shared by all four views; onClick tells them apart by view id, so
    // a button added here also needs a case there.
    DebouncingOnClickListener listener = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    };
    Utils.findRequiredView(source, R.id.iv_top_back, "method 'onClick'").setOnClickListener(listener);
    Utils.findRequiredView(source, R.id.iv_top_close, "method 'onClick'").setOnClickListener(listener);
    Utils.findRequiredView(source, R.id.tv_forget_get_code, "method 'onClick'").setOnClickListener(listener);
    Utils.findRequiredView(source, R.id.btn_forget_next, "method 'onClick'").setOnClickListener(listener);
  }

  @Override
  public void unbind() {
  }
}
