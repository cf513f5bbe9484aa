/*
 * Connects ResetPasswordActivity to its layout. The constructor fills the activity's two password
 * fields and sends taps on the back, close and confirm views to its onClick, and unbind later
 * clears those fields.
 */
package com.ixnelor.apetshangjia.ui;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnelor.apetshangjia.R;

public class ResetPasswordActivity_ViewBinding implements Unbinder {
  private ResetPasswordActivity target;

  @UiThread
  public ResetPasswordActivity_ViewBinding(ResetPasswordActivity target, View source) {
    this.target = target;

    // Each lookup throws if the view is missing or of another type, so a layout without these ids
    // fails at bind time rather than at first use.
    target.edtResetPassword = Utils.findRequiredViewAsType(source, R.id.edt_reset_password, "field 'edtResetPassword'", EditText.class);
    target.edtResetPasswordSure = Utils.findRequiredViewAsType(source, R.id.edt_reset_password_sure, "field 'edtResetPasswordSure'", EditText.class);
    Utils.findRequiredView(source, R.id.iv_top_back, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    Utils.findRequiredView(source, R.id.iv_top_close, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    Utils.findRequiredView(source, R.id.btn_reset_sure, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ResetPasswordActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtResetPassword = null;
    target.edtResetPasswordSure = null;
  }
}
