package com.ixnelor.apetshangjia.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.ixnelor.apetshangjia.R;
import com.ixnelor.apetshangjia.widgt.PhoneCodeView;

import e.b.b;

/**
 * Looks up the number and code views by id and sends back and help clicks to the activity's
 * onClick. unbind() clears nothing, so the listeners stay attached.
 */
public class PhoneCodeLoginActivity_ViewBinding implements Unbinder {
  @UiThread
  public PhoneCodeLoginActivity_ViewBinding(PhoneCodeLoginActivity target, View source) {
    target.phoneNumberView = e.b.c.b(source, R.id.tv_phone_code_login_number, "field 'phoneNumberView'", TextView.class);
    target.codeInfoView = e.b.c.b(source, R.id.tv_phone_code_login_info, "field 'codeInfoView'", PhoneCodeView.class);
    e.b.c.a(source, R.id.iv_back, "method 'onClick'").setOnClickListener(new b() {
      @Override
      public void a(View p0) {
        target.onClick(p0);
      }
    });
    e.b.c.a(source, R.id.tv_phone_code_login_question, "method 'onClick'").setOnClickListener(new b() {
      @Override
      public void a(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
  }
}
