package com.ixnelor.apetshangjia.ui;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.ixnelor.apetshangjia.R;

import e.b.b;

/**
 * All three ids route to the same onClick, which switches on the view id. unbind() is empty, so
 * these listeners are never removed.
 */
public class QuestionActivity_ViewBinding implements Unbinder {
  @UiThread
  public QuestionActivity_ViewBinding(QuestionActivity target, View source) {
    e.b.c.a(source, R.id.iv_top_back, "method 'onClick'").setOnClickListener(new b() {
      @Override
      public void a(View p0) {
        target.onClick(p0);
      }
    });
    e.b.c.a(source, R.id.iv_top_close, "method 'onClick'").setOnClickListener(new b() {
      @Override
      public void a(View p0) {
        target.onClick(p0);
      }
    });
    e.b.c.a(source, R.id.tv_question_forget_pw, "method 'onClick'").setOnClickListener(new b() {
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
