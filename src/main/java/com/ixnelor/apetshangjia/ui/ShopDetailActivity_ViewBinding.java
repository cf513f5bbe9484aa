/*
 * Binds the profile form of ShopDetailActivity: logo image, name, description, state switch,
 * address text, and owner name and phone fields. Clicks on the address text, back icon, logo row
 * and submit button all go to onViewClicked, which switches on the view id. ButterKnife.bind runs
 * the constructor after setContentView; every view is required, so a missing id or a view of
 * another type throws during bind.
 */
package com.ixnelor.apetshangjia.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.ixnelor.apetshangjia.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ShopDetailActivity_ViewBinding implements Unbinder {
    @UiThread
    public ShopDetailActivity_ViewBinding(ShopDetailActivity target, View source) {
        target.ivShopDetailLogo = Utils.findRequiredViewAsType(source, R.id.iv_shop_detail_logo, "field 'ivShopDetailLogo'", ImageView.class);
        target.edtShopDetailName = Utils.findRequiredViewAsType(source, R.id.edt_shop_detail_name, "field 'edtShopDetailName'", EditText.class);
        target.edtShopDetailSign = Utils.findRequiredViewAsType(source, R.id.edt_shop_detail_sign, "field 'edtShopDetailSign'", EditText.class);
        target.swShopDetailState = Utils.findRequiredViewAsType(source, R.id.sw_shop_detail_state, "field 'swShopDetailState'", Switch.class);
        View view;
        // The address text is both a field and a click target, so it is found once with
        // findRequiredView, cast for the field, and the same view gets the listener.
        view = Utils.findRequiredView(source, R.id.tv_shop_detail_address, "field 'tvShopDetailAddress' and method 'onViewClicked'");
        target.tvShopDetailAddress = Utils.castView(view, R.id.tv_shop_detail_address, "field 'tvShopDetailAddress'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.edtShopDetailUser = Utils.findRequiredViewAsType(source, R.id.edt_shop_detail_user, "field 'edtShopDetailUser'", EditText.class);
        target.edtShopDetailUserPhone = Utils.findRequiredViewAsType(source, R.id.edt_shop_detail_user_phone, "field 'edtShopDetailUserPhone'", EditText.class);
        // The remaining click targets have no fields; they are looked up only to attach a listener
        // each.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_shop_detail_logo, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_shop_detail_submit, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // No target is held here, so there is nothing to release.
    }
}
