/*
 * Looks up ShopManagerActivity's views by id, stores them in its public fields, and routes clicks
 * on the state label and back button to onViewClicked. Every lookup is required, so a missing id
 * in activity_shop_manager fails during ButterKnife.bind in onCreate, before any field is used.
 */
package com.ixnelor.apetshangjia.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.ixnelor.apetshangjia.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ShopManagerActivity_ViewBinding implements Unbinder {
	@UiThread
	public ShopManagerActivity_ViewBinding(final ShopManagerActivity target, View source) {
		target.ivShopInfoImg = Utils.findRequiredViewAsType(source, R.id.iv_shop_manager_img, "field 'ivShopInfoImg'", ImageView.class);
		target.shopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_manager_name, "field 'shopName'", TextView.class);
		target.tvShopManagerSign = Utils.findRequiredViewAsType(source, R.id.tv_shop_manager_sign, "field 'tvShopManagerSign'", TextView.class);
		// One lookup serves both the field and the click handler. castView then checks that the
		// view is a TextView and names the field in any error.
		View view = Utils.findRequiredView(source, R.id.tv_shop_manager_state, "field 'serviceState' and method 'onViewClicked'");
		target.serviceState = Utils.castView(view, R.id.tv_shop_manager_state, "field 'serviceState'", TextView.class);
		// DebouncingOnClickListener drops taps that come in quick succession, so a fast double tap
		// does not run onViewClicked twice.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_shop_manager, "field 'recyclerView'", RecyclerView.class);
		target.tvHomeTodayOrder = Utils.findRequiredViewAsType(source, R.id.tv_home_today_order, "field 'tvHomeTodayOrder'", TextView.class);
		target.tvHomeTodayGuest = Utils.findRequiredViewAsType(source, R.id.tv_home_today_guest, "field 'tvHomeTodayGuest'", TextView.class);
		target.tvHomeWeekOrder = Utils.findRequiredViewAsType(source, R.id.tv_home_week_order, "field 'tvHomeWeekOrder'", TextView.class);
		view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
	}

	@Override
	public void unbind() {
	}
}
