/*
 * Fills StockActivity's three count text views, the pet-type label and the list view from the
 * layout. Taps on the type label, back icon and add icon go to its onViewClicked. Lookups are
 * required, so a missing id or a wrong view class throws while binding.
 */
package com.ixnelor.apetshangjia.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnelor.apetshangjia.R;

public class StockActivity_ViewBinding implements Unbinder {

    @UiThread
    public StockActivity_ViewBinding(final StockActivity target, View source) {
        View view;
        target.tvStockTotal = Utils.findRequiredViewAsType(source, R.id.tv_stock_total, "field 'tvStockTotal'", TextView.class);
        target.tvStockLess = Utils.findRequiredViewAsType(source, R.id.tv_stock_less, "field 'tvStockLess'", TextView.class);
        target.tvStockMaxLess = Utils.findRequiredViewAsType(source, R.id.tv_stock_max_less, "field 'tvStockMaxLess'", TextView.class);
        // The type label is both a field and a click target, so it is found once as a plain View
        // to take the listener and then cast with castView. castView throws if it is not a
        // TextView; the message string names both uses.
        view = Utils.findRequiredView(source, R.id.tv_stock_pet, "field 'tvStockPet' and method 'onViewClicked'");
        target.tvStockPet = Utils.castView(view, R.id.tv_stock_pet, "field 'tvStockPet'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rvStock = Utils.findRequiredViewAsType(source, R.id.rv_stock, "field 'rvStock'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_stock_add, "method 'onViewClicked'");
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
