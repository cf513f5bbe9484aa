/*
 * Binds edt_get_phone_code into the activity's field and gives the send button and the
 * password-login link each their own debouncing listener. Both listeners call onClick, which tells
 * them apart by view id; unbind releases nothing.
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
 * Binds the phone field; the send button and the password-login link go to onClick.
 */
public class GetPhoneCodeActivity_ViewBinding implements Unbinder {
  @UiThread
  public GetPhoneCodeActivity_ViewBinding(final GetPhoneCodeActivity target, View source) {
    // Must be set before any click, since onClick reads this field.
    target.edtGetPhoneCode = Utils.findRequiredViewAsType(source, R.id.edt_get_phone_code, "field 'edtGetPhoneCode'", EditText.class);
    Utils.findRequiredView(source, R.id.btn_get_phone_code, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    Utils.findRequiredView(source, R.id.tv_get_phone_code_password, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
  }
}
