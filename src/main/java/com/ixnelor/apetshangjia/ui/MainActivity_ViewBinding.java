/*
 * Finds the layout's required radio group by ID and stores it in the activity's mainTab field,
 * throwing if the layout lacks it. MainActivity sets its listener only after this binding has run.
 */
package com.ixnelor.apetshangjia.ui;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnelor.apetshangjia.R;

public class MainActivity_ViewBinding implements Unbinder {

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    target.mainTab = Utils.findRequiredViewAsType(source, R.id.main_tab, "field 'mainTab'", RadioGroup.class);
  }

  @Override
  public void unbind() {}
}
