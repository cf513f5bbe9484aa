/*
 * Run by ButterKnife.bind in RegisterActivity.onCreate, it fills the activity's input fields and
 * sends clicks on the register button and the get-code text to the same onClick, which tells them
 * apart by id.
 */
package com.ixnelor.apetshangjia.ui;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnelor.apetshangjia.R;
import com.ixnelor.apetshangjia.widgt.SeniorEdit;

/**
 * Binds four inputs by id. The two password fields are SeniorEdit, which is why the activity reads
 * them with getText() instead of TextUtil.getText().
 */
public class RegisterActivity_ViewBinding implements Unbinder {
  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
    // Each required lookup throws if the id is missing or the view has another type, so the layout
    // must hold all four views.
    target.edtRegisterPhone = Utils.findRequiredViewAsType(source, R.id.edt_register_phone, "field 'edtRegisterPhone'", EditText.class);
    target.edtRegisterCode = Utils.findRequiredViewAsType(source, R.id.edt_register_code, "field 'edtRegisterCode'", EditText.class);
    target.edtRegisterPassword = Utils.findRequiredViewAsType(source, R.id.edt_register_password, "field 'edtRegisterPassword'", SeniorEdit.class);
    target.edtRegisterPasswordSure = Utils.findRequiredViewAsType(source, R.id.edt_register_password_sure, "field 'edtRegisterPasswordSure'", SeniorEdit.class);
    // The debouncing listener drops a click arriving right after the previous one.
    Utils.findRequiredView(source, R.id.btn_register, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    Utils.findRequiredView(source, R.id.tv_register_get_code, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nothing is released here; the fields and listeners stay set after unbind.
   */
  @Override
  public void unbind() {
  }
}
