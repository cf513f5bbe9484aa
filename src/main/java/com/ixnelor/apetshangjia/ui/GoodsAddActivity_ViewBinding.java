/*
 * Connects GoodsAddActivity's public view fields to the inflated layout and routes clicks to its
 * onclick method. ButterKnife.bind(this) in that activity's onCreate reaches this constructor
 * through the class name. Each view is looked up by id under source; a missing id or a view of the
 * wrong type makes the lookup throw with the quoted description, so layout changes must keep ids
 * and types in step with this code. Ten views get a DebouncingOnClickListener that forwards to
 * target.onclick, and eight are only assigned to fields.
 */
package com.ixnelor.apetshangjia.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnelor.apetshangjia.R;

/**
 * Implements Unbinder so that binding has an object it can hand back.
 */
public class GoodsAddActivity_ViewBinding implements Unbinder {
    @UiThread
    public GoodsAddActivity_ViewBinding(final GoodsAddActivity target, View source) {
        View view;
        // The description string is what the error message quotes when the id is absent or the
        // cast fails.
        view = Utils.findRequiredView(source, R.id.tv_goods_service, "field 'tvGoodsService' and method 'onclick'");
        target.tvGoodsService = Utils.castView(view, R.id.tv_goods_service, "field 'tvGoodsService'", TextView.class);
        // Clicks pass through DebouncingOnClickListener, which drops a repeat click arriving while
        // an earlier one is still pending. The click then reaches onclick with the clicked view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_goods_add_big, "field 'tvGoodsAddBig' and method 'onclick'");
        target.tvGoodsAddBig = Utils.castView(view, R.id.tv_goods_add_big, "field 'tvGoodsAddBig'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_goods_add_small, "field 'tvGoodsAddSmall' and method 'onclick'");
        target.tvGoodsAddSmall = Utils.castView(view, R.id.tv_goods_add_small, "field 'tvGoodsAddSmall'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_goods_add_main, "field 'ivGoodsAddMain' and method 'onclick'");
        target.ivGoodsAddMain = Utils.castView(view, R.id.iv_goods_add_main, "field 'ivGoodsAddMain'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        // These views get no click listener and are only stored into fields.
        target.rvGoodsAddImgs = Utils.findRequiredViewAsType(source, R.id.rv_goods_add_imgs, "field 'rvGoodsAddImgs'", RecyclerView.class);
        target.edtGoodsAddName = Utils.findRequiredViewAsType(source, R.id.edt_goods_add_name, "field 'edtGoodsAddName'", EditText.class);
        target.edtGoodsAddOldPrice = Utils.findRequiredViewAsType(source, R.id.edt_goods_add_old_price, "field 'edtGoodsAddOldPrice'", EditText.class);
        target.edtGoodsAddNewPrice = Utils.findRequiredViewAsType(source, R.id.edt_goods_add_new_price, "field 'edtGoodsAddNewPrice'", EditText.class);
        target.edtGoodsAddKg = Utils.findRequiredViewAsType(source, R.id.edt_goods_add_kg, "field 'edtGoodsAddKg'", EditText.class);
        target.swGoodsAddPickup = Utils.findRequiredViewAsType(source, R.id.sw_goods_add_pickup, "field 'swGoodsAddPickup'", Switch.class);
        view = Utils.findRequiredView(source, R.id.edt_goods_add_time, "field 'tvAddTime' and method 'onclick'");
        // The id edt_goods_add_time is cast to TextView and stored as tvAddTime. onclick switches
        // on this same id to open the add-time picker.
        target.tvAddTime = Utils.castView(view, R.id.edt_goods_add_time, "field 'tvAddTime'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        target.edtRemind = Utils.findRequiredViewAsType(source, R.id.edt_goods_remind, "field 'edtRemind'", EditText.class);
        target.titleView = Utils.findRequiredViewAsType(source, R.id.goods_title, "field 'titleView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_goods_add_submit, "field 'submitView' and method 'onclick'");
        // The submit button. Its text becomes 完成 in edit mode.
        target.submitView = Utils.castView(view, R.id.tv_goods_add_submit, "field 'submitView'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onclick'");
        target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onclick'");
        target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        // Back and cancel are not stored in any field; only their clicks are wired, and onclick
        // finishes the screen for both.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onclick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_goods_add_cancel, "method 'onclick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
    }

    /**
     * Does nothing: after unbind the fields keep their views and the listeners stay attached.
     */
    @Override
    public void unbind() {
    }
}
