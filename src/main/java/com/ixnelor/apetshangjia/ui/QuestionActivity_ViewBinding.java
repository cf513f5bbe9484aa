/*
 * Wires QuestionActivity's back icon, close icon and forgot-password text to its onClick during
 * ButterKnife.bind; no fields are assigned. Each findRequiredView throws if its id is absent from
 * the layout. The debouncing listener drops a quick repeated tap. unbind is empty and leaves the
 * listeners attached.
 */
package com.ixnelor.apetshangjia.ui;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnelor.apetshangjia.R;

public class QuestionActivity_ViewBinding implements Unbinder {
  @UiThread
  public QuestionActivity_ViewBinding(QuestionActivity target, View source) {
    Utils.findRequiredView(source, R.id.iv_top_back, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    Utils.findRequiredView(source, R.id.iv_top_close, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    Utils.findRequiredView(source, R.id.tv_question_forget_pw, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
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
