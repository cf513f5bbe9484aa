/*
 * Assigns eighteen views from OrderDetailActivity's layout into that activity's public fields,
 * including an AMap MapView. It installs no click listeners. Each lookup is required, so the
 * constructor throws if the layout lacks a view or holds one of another type. unbind nulls the
 * same eighteen fields and can succeed only once.
 */
package com.ixnelor.apetshangjia.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.ixnelor.apetshangjia.R;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings were already released.
   */
  private OrderDetailActivity target;

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target, View source) {
    this.target = target;

    // Order of the lookups does not matter, but every id must exist in the inflated layout or
    // construction fails at that id.
    target.tvOrderDetailIndex = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_index, "field 'tvOrderDetailIndex'", TextView.class);
    target.tvOrderDetailProgess = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_progess, "field 'tvOrderDetailProgess'", TextView.class);
    target.tvOrderDetailId = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_id, "field 'tvOrderDetailId'", TextView.class);
    target.tvOrderDetailPassword = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_password, "field 'tvOrderDetailPassword'", TextView.class);
    target.tvOrderDetailTime = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_time, "field 'tvOrderDetailTime'", TextView.class);
    target.tvOrderDetailServiceTime = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_service_time, "field 'tvOrderDetailServiceTime'", TextView.class);
    target.rvOrderDetailProgress = Utils.findRequiredViewAsType(source, R.id.rv_order_detail_progress, "field 'rvOrderDetailProgress'", RecyclerView.class);
    target.tvOrderDetailUsername = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_username, "field 'tvOrderDetailUsername'", TextView.class);
    target.tvOrderDetailPhone = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_phone, "field 'tvOrderDetailPhone'", TextView.class);
    target.tvOrderDetailAddress = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_address, "field 'tvOrderDetailAddress'", TextView.class);
    target.tvOrderDetailReceiveUser = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_receive_user, "field 'tvOrderDetailReceiveUser'", TextView.class);
    target.tvOrderDetailReceivePhone = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_receive_phone, "field 'tvOrderDetailReceivePhone'", TextView.class);
    target.tvOrderDetailReceiveTime = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_receive_time, "field 'tvOrderDetailReceiveTime'", TextView.class);
    target.tvOrderDetailReceiveAddress = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_receive_address, "field 'tvOrderDetailReceiveAddress'", TextView.class);
    // The type check requires this view to be com.amap.api.maps.MapView; any other class at this
    // id makes the lookup throw.
    target.mvOrderDetailMap = Utils.findRequiredViewAsType(source, R.id.mv_order_detail_map, "field 'mvOrderDetailMap'", MapView.class);
    // The id is matched exactly as written in the layout.
    target.serviceListRv = Utils.findRequiredViewAsType(source, R.id.rv_order_service_lsit, "field 'serviceListRv'", RecyclerView.class);
    target.tvOrderDetailServicePrice = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_service_price, "field 'tvOrderDetailServicePrice'", TextView.class);
    target.tvOrderDetailTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_total_price, "field 'tvOrderDetailTotalPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderDetailActivity target = this.target;
    // Precondition: a binding can be released only once; a second call throws here before touching
    // any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so even a partial failure below leaves the binding marked as released.
    this.target = null;

    target.tvOrderDetailIndex = null;
    target.tvOrderDetailProgess = null;
    target.tvOrderDetailId = null;
    target.tvOrderDetailPassword = null;
    target.tvOrderDetailTime = null;
    target.tvOrderDetailServiceTime = null;
    target.rvOrderDetailProgress = null;
    target.tvOrderDetailUsername = null;
    target.tvOrderDetailPhone = null;
    target.tvOrderDetailAddress = null;
    target.tvOrderDetailReceiveUser = null;
    target.tvOrderDetailReceivePhone = null;
    target.tvOrderDetailReceiveTime = null;
    target.tvOrderDetailReceiveAddress = null;
    // After this, any code in the activity that touches the map view must check for null.
    target.mvOrderDetailMap = null;
    target.serviceListRv = null;
    target.tvOrderDetailServicePrice = null;
    target.tvOrderDetailTotalPrice = null;
  }
}
