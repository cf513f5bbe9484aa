package com.ixnelor.apetshangjia.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.ixnelor.apetshangjia.R;

import e.b.b;

public class ShopManagerActivity_ViewBinding implements Unbinder {
	@UiThread
	public ShopManagerActivity_ViewBinding(final ShopManagerActivity target, View source) {
		target.ivShopInfoImg = e.b.c.b(source, R.id.iv_shop_manager_img, "field 'ivShopInfoImg'", ImageView.class);
		target.shopName = e.b.c.b(source, R.id.tv_shop_manager_name, "field 'shopName'", TextView.class);
		target.tvshop_managerInfoDetail = e.b.c.b(source, R.id.tv_shop_manager_sign, "field 'tvshop_managerInfoDetail'", TextView.class);
		// tv_shop_manager_state is both a field and a click source; the view returned here is
		// reused for the field on the next line.
		View view = e.b.c.a(source, R.id.tv_shop_manager_state, "field 'serviceState' and method 'onViewClicked'");
		// The field is cast from the same view that gets the listener, so both refer to one
		// widget.
		target.serviceState = e.b.c.a(view, R.id.tv_shop_manager_state, "field 'serviceState'", TextView.class);
		view.setOnClickListener(new b() {
			@Override
			public void a(View v) {
				target.onViewClicked(v);
			}
		});
		target.recyclerView = e.b.c.b(source, R.id.rv_shop_manager, "field 'recyclerView'", RecyclerView.class);
		target.tvHomeTodayOrder = e.b.c.b(source, R.id.tv_home_today_order, "field 'tvHomeTodayOrder'", TextView.class);
		target.tvHomeTodayGuest = e.b.c.b(source, R.id.tv_home_today_guest, "field 'tvHomeTodayGuest'", TextView.class);
		target.tvHomeWeekOrder = e.b.c.b(source, R.id.tv_home_week_order, "field 'tvHomeWeekOrder'", TextView.class);
		// iv_back also routes to onViewClicked; that method tells the two click sources apart by
		// view id.
		view = e.b.c.a(source, R.id.iv_back, "method 'onViewClicked'");
		view.setOnClickListener(new b() {
			@Override
			public void a(View v) {
				target.onViewClicked(v);
			}
		});
	}

	/**
	 * Nothing is cleared here, so bound views and listeners remain on the target after unbind.
	 */
	@Override
	public void unbind() {
	}
}
