/*
 * Binds ShopLogoActivity's logo image and container fields by id and routes the back and more
 * buttons to its onclick method. Every lookup is required, so a layout missing one of these ids
 * fails during bind. DebouncingOnClickListener filters rapid repeated taps.
 */
package com.ixnelor.apetshangjia.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.ixnelor.apetshangjia.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ShopLogoActivity_ViewBinding implements Unbinder {
	@UiThread
	public ShopLogoActivity_ViewBinding(final ShopLogoActivity target, View source) {
		target.ivShopLogo = Utils.findRequiredViewAsType(source, R.id.iv_shop_logo, "field 'ivShopLogo'", ImageView.class);
		target.llShopLogo = Utils.findRequiredViewAsType(source, R.id.ll_shop_logo, "field 'llShopLogo'", LinearLayout.class);
		View view = Utils.findRequiredView(source, R.id.iv_back, "method 'onclick'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onclick(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.iv_shop_logo_more, "method 'onclick'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onclick(v);
			}
		});
	}

	@Override
	public void unbind() {
	}
}
