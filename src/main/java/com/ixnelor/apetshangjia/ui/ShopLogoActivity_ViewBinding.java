package com.ixnelor.apetshangjia.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.ixnelor.apetshangjia.R;

import e.b.b;

public class ShopLogoActivity_ViewBinding implements Unbinder {
	@UiThread
	public ShopLogoActivity_ViewBinding(final ShopLogoActivity target, View source) {
		// Both fields are assigned from the layout; ids iv_shop_logo and ll_shop_logo must exist
		// in activity_shop_logo.
		target.ivShopLogo = e.b.c.b(source, R.id.iv_shop_logo, "field 'ivShopLogo'", ImageView.class);
		target.llShopLogo = e.b.c.b(source, R.id.ll_shop_logo, "field 'llShopLogo'", LinearLayout.class);
		// iv_back and iv_shop_logo_more both route to onclick, which tells them apart by view id.
		View view = e.b.c.a(source, R.id.iv_back, "method 'onclick'");
		view.setOnClickListener(new b() {
			@Override
			public void a(View v) {
				target.onclick(v);
			}
		});
		view = e.b.c.a(source, R.id.iv_shop_logo_more, "method 'onclick'");
		view.setOnClickListener(new b() {
			@Override
			public void a(View v) {
				target.onclick(v);
			}
		});
	}

	/**
	 * Nothing is cleared here, so fields and listeners set in the constructor stay in place after
	 * unbind.
	 */
	@Override
	public void unbind() {
	}
}
