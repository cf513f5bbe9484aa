/*
 * Finds ShopPersonalAuthActivity's name, id, address and sex views by id and assigns them to its
 * fields. Clicks on the address, sex, back, get-code and submit views are sent to onViewClicked.
 * All lookups are required, so a missing id stops ButterKnife.bind in onCreate before the activity
 * reads its fields. DebouncingOnClickListener filters rapid repeated taps.
 */
package com.ixnelor.apetshangjia.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.ixnelor.apetshangjia.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ShopPersonalAuthActivity_ViewBinding implements Unbinder {
	@UiThread
	public ShopPersonalAuthActivity_ViewBinding(final ShopPersonalAuthActivity target, View source) {
		target.edtPersonalAuthName = Utils.findRequiredViewAsType(source, R.id.edt_personal_auth_name, "field 'edtPersonalAuthName'", EditText.class);
		// The address and sex views are both fields and click targets, so each is looked up once
		// and then cast to TextView. The description string is used in any error message.
		View view = Utils.findRequiredView(source, R.id.tv_personal_auth_address, "field 'tvPersonalAuthAddress' and method 'onViewClicked'");
		target.tvPersonalAuthAddress = Utils.castView(view, R.id.tv_personal_auth_address, "field 'tvPersonalAuthAddress'", TextView.class);
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		target.edtPersonalAuthId = Utils.findRequiredViewAsType(source, R.id.edt_personal_auth_id, "field 'edtPersonalAuthId'", EditText.class);
		view = Utils.findRequiredView(source, R.id.tv_personal_auth_sex, "field 'tvPersonalAuthSex' and method 'onViewClicked'");
		target.tvPersonalAuthSex = Utils.castView(view, R.id.tv_personal_auth_sex, "field 'tvPersonalAuthSex'", TextView.class);
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_personal_auth_getcode, "method 'onViewClicked'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		// Submit goes through the same handler, and debouncing helps keep a fast double tap from
		// starting ShopStoreAuthActivity twice.
		view = Utils.findRequiredView(source, R.id.btn_personal_auth_submit, "method 'onViewClicked'");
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
