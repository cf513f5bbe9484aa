/*
 * Assigns views from OrderDetailActivity2's layout into that activity's public fields and routes
 * clicks on the back icon to onViewClicked. The constructor must run after the layout is inflated,
 * because each lookup is required and ButterKnife's Utils throws when a view is missing or has the
 * wrong type. unbind reverses every assignment, detaches the back listener and marks the binding
 * as cleared. A second unbind call therefore fails instead of repeating the work.
 */
package com.ixnelor.apetshangjia.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnelor.apetshangjia.R;

public class OrderDetailActivity2_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null, and that null is what later calls use to
     * detect a cleared binding.
     */
    private OrderDetailActivity2 target;
    /**
     * Kept only so unbind can remove the click listener it installed.
     */
    private View backView;

    @UiThread
    public OrderDetailActivity2_ViewBinding(OrderDetailActivity2 target, View source) {
        this.target = target;
        target.tvOrderDetailIndex = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_index, "field 'tvOrderDetailIndex'", TextView.class);
        target.tvOrderDetailProgess = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_progess, "field 'tvOrderDetailProgess'", TextView.class);
        target.tvOrderDetailId = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_id, "field 'tvOrderDetailId'", TextView.class);
        target.tvOrderDetailPassword = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_password, "field 'tvOrderDetailPassword'", TextView.class);
        // The field name and the view id differ here, so renaming either the field or the id in
        // the layout needs this line updated to match.
        target.ivFollow = Utils.findRequiredViewAsType(source, R.id.iv_order_detail_follow, "field 'ivFollow'", ImageView.class);
        target.tvOrderDetailTime = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_time, "field 'tvOrderDetailTime'", TextView.class);
        target.tvOrderDetailServiceTime = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_service_time, "field 'tvOrderDetailServiceTime'", TextView.class);
        target.rvOrderDetailProgress = Utils.findRequiredViewAsType(source, R.id.rv_order_detail_progress, "field 'rvOrderDetailProgress'", RecyclerView.class);
        target.rvOrderDetailAddress = Utils.findRequiredViewAsType(source, R.id.rv_order_detail_address, "field 'rvOrderDetailAddress'", RecyclerView.class);
        // The id is referenced exactly as the layout declares it; a different spelling would make
        // this required lookup throw.
        target.serviceListRv = Utils.findRequiredViewAsType(source, R.id.rv_order_service_lsit, "field 'serviceListRv'", RecyclerView.class);
        target.tvOrderDetailServicePrice = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_service_price, "field 'tvOrderDetailServicePrice'", TextView.class);
        target.tvOrderDetailTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_total_price, "field 'tvOrderDetailTotalPrice'", TextView.class);
        target.tvOrderDetailAddressStart = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_address_start, "field 'tvOrderDetailAddressStart'", TextView.class);
        // The two address rows are fetched as plain View with no type check, so any view class in
        // the layout satisfies them.
        target.llOrderDetailAddressStart = Utils.findRequiredView(source, R.id.ll_order_detail_address_start, "field 'llOrderDetailAddressStart'");
        target.llOrderDetailAddressEnd = Utils.findRequiredView(source, R.id.ll_order_detail_address_end, "field 'llOrderDetailAddressEnd'");
        target.tvOrderDetailAddressEnd = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_address_end, "field 'tvOrderDetailAddressEnd'", TextView.class);
        target.llOrderDetailFollow = Utils.findRequiredViewAsType(source, R.id.ll_order_detail_follow, "field 'llOrderDetailFollow'", LinearLayout.class);
        target.ivOrderDetailDriverHead = Utils.findRequiredViewAsType(source, R.id.iv_order_detail_driver_head, "field 'ivOrderDetailDriverHead'", ImageView.class);
        target.tvOrderDetailDriverName = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_driver_name, "field 'tvOrderDetailDriverName'", TextView.class);
        target.tvOrderDetailDriverPhone = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_driver_phone, "field 'tvOrderDetailDriverPhone'", TextView.class);
        target.ivOrderDetailDriverCar = Utils.findRequiredViewAsType(source, R.id.iv_order_detail_driver_car, "field 'ivOrderDetailDriverCar'", ImageView.class);
        target.driverInfoLayout = Utils.findRequiredViewAsType(source, R.id.ll_order_detail_driver, "field 'driverInfoLayout'", LinearLayout.class);
        // The quoted description is only used in the exception message when iv_back is missing
        // from the layout.
        View view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        this.backView = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap reaches
        // onViewClicked once rather than calling finish twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    public void unbind() {
        // Copies the target to a local first so the field can be cleared before the activity's
        // fields are nulled.
        OrderDetailActivity2 target = this.target;
        if (target != null) {
            this.target = null;
            target.tvOrderDetailIndex = null;
            target.tvOrderDetailProgess = null;
            target.tvOrderDetailId = null;
            target.tvOrderDetailPassword = null;
            target.ivFollow = null;
            target.tvOrderDetailTime = null;
            target.tvOrderDetailServiceTime = null;
            target.rvOrderDetailProgress = null;
            target.rvOrderDetailAddress = null;
            target.serviceListRv = null;
            target.tvOrderDetailServicePrice = null;
            target.tvOrderDetailTotalPrice = null;
            target.tvOrderDetailAddressStart = null;
            target.llOrderDetailAddressStart = null;
            target.llOrderDetailAddressEnd = null;
            target.tvOrderDetailAddressEnd = null;
            target.llOrderDetailFollow = null;
            target.ivOrderDetailDriverHead = null;
            target.tvOrderDetailDriverName = null;
            target.tvOrderDetailDriverPhone = null;
            target.ivOrderDetailDriverCar = null;
            target.driverInfoLayout = null;
            // The listener is removed before the reference is dropped, so the view no longer holds
            // the anonymous class that captures the activity.
            this.backView.setOnClickListener(null);
            this.backView = null;
            return;
        }
        // Reached on any call after the first unbind, because target is already null.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
