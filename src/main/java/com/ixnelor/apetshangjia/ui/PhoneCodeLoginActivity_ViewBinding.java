/*
 * Connects the layout to PhoneCodeLoginActivity during ButterKnife.bind. It assigns the number
 * TextView and the PhoneCodeView to the activity's public fields and routes clicks on the back
 * icon and the help text to onClick. Each lookup throws if its id is missing from the layout. The
 * debouncing listeners drop a click that arrives right after another. unbind does nothing, so the
 * fields and listeners stay in place.
 */
package com.ixnelor.apetshangjia.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnelor.apetshangjia.R;
import com.ixnelor.apetshangjia.widgt.PhoneCodeView;

public class PhoneCodeLoginActivity_ViewBinding implements Unbinder {
  @UiThread
  public PhoneCodeLoginActivity_ViewBinding(PhoneCodeLoginActivity target, View source) {
    target.phoneNumberView = Utils.findRequiredViewAsType(source, R.id.tv_phone_code_login_number, "field 'phoneNumberView'", TextView.class);
    target.codeInfoView = Utils.findRequiredViewAsType(source, R.id.tv_phone_code_login_info, "field 'codeInfoView'", PhoneCodeView.class);
    Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    Utils.findRequiredView(source, R.id.tv_phone_code_login_question, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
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
