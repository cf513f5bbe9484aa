package com.ixnelor.apetshangjia.ui;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.ixnelor.apetshangjia.R;
import com.ixnelor.apetshangjia.widgt.SeniorEdit;

import e.b.b;

/**
 * Binds four inputs by id. The two password fields are SeniorEdit, which is why the activity reads
 * them with getText() instead of trimmedText().
 */
public class RegisterActivity_ViewBinding implements Unbinder {
  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
    target.edtRegisterPhone = e.b.c.b(source, R.id.edt_register_phone, "field 'edtRegisterPhone'", EditText.class);
    target.edtRegisterCode = e.b.c.b(source, R.id.edt_register_code, "field 'edtRegisterCode'", EditText.class);
    target.edtRegisterPassword = e.b.c.b(source, R.id.edt_register_password, "field 'edtRegisterPassword'", SeniorEdit.class);
    target.edtRegisterPasswordSure = e.b.c.b(source, R.id.edt_register_password_sure, "field 'edtRegisterPasswordSure'", SeniorEdit.class);
    // The register button and the get-code text share one onClick, which tells them apart by view
    // id. unbind() clears nothing.
    e.b.c.a(source, R.id.btn_register, "method 'onClick'").setOnClickListener(new b() {
      @Override
      public void a(View p0) {
        target.onClick(p0);
      }
    });
    e.b.c.a(source, R.id.tv_register_get_code, "method 'onClick'").setOnClickListener(new b() {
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
