/*
 * Fills `GoodsManagerActivity`'s view fields from the inflated layout and attaches click listeners
 * that forward to its `onClick`. Each view is looked up by id in `source`. A required id that is
 * missing makes the lookup throw, and the description string names the field or method for that
 * error. Views that need both a field and a click handler are found once, cast, and then given a
 * listener. Views that only need a handler are never stored.
 */
package com.ixnelor.apetshangjia.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnelor.apetshangjia.R;
import com.ixnelor.apetshangjia.widgt.EmptyView;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * `unbind` clears nothing, so the fields and listeners set here stay in place for the activity's
 * lifetime.
 */
public class GoodsManagerActivity_ViewBinding implements Unbinder {
  @UiThread
  public GoodsManagerActivity_ViewBinding(final GoodsManagerActivity target, View source) {
    target.rootView = Utils.findRequiredViewAsType(source, R.id.ll_goods_manager_root, "field 'rootView'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_goods_manager, "field 'recyclerView'", RecyclerView.class);
    View view;
    // Looked up as a plain view first because the same instance is both cast into the field and
    // given the click listener.
    view = Utils.findRequiredView(source, R.id.tv_goods_manager_pet, "field 'tvGoodsManagerPet' and method 'onClick'");
    target.tvGoodsManagerPet = Utils.castView(view, R.id.tv_goods_manager_pet, "field 'tvGoodsManagerPet'", TextView.class);
    // The debouncing listener ignores repeat taps that come in before it re-enables itself, so a
    // rapid double tap calls `onClick` once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_goods_manager_pet, "field 'ivGoodsManagerPet' and method 'onClick'");
    target.ivGoodsManagerPet = Utils.castView(view, R.id.iv_goods_manager_pet, "field 'ivGoodsManagerPet'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_goods_manager, "field 'tabLayout'", TabLayout.class);
    // `onClick`'s switch has no case for this id, so a tap here passes through without any effect.
    view = Utils.findRequiredView(source, R.id.tv_goods_manager_submit, "field 'tvGoodsManagerSubmit' and method 'onClick'");
    target.tvGoodsManagerSubmit = Utils.castView(view, R.id.tv_goods_manager_submit, "field 'tvGoodsManagerSubmit'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_goods_manager_add_hot, "field 'tvGoodsManagerAddHot' and method 'onClick'");
    target.tvGoodsManagerAddHot = Utils.castView(view, R.id.tv_goods_manager_add_hot, "field 'tvGoodsManagerAddHot'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_goods_manager, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.evGoodsManager = Utils.findRequiredViewAsType(source, R.id.ev_goods_manager, "field 'evGoodsManager'", EmptyView.class);
    // Only a listener is attached; this view has no field in the activity.
    view = Utils.findRequiredView(source, R.id.tv_goods_manager_add_new, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back view is likewise handler-only and leads to `finish()`.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Empty body: no field is reset and no listener is removed.
   */
  @Override
  @CallSuper
  public void unbind() {
  }
}
