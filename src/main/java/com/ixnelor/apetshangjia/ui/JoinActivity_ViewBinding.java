/*
 * Binds the shop-join form to its activity. Each required view is looked up by ID in the source
 * view. Text inputs, the inside-image list and the map view are stored as fields. Three image or
 * text targets are stored and also made clickable. Six more views are click-only. Every click goes
 * to the activity's one onClick, so that method has to branch on the view ID. A view ID missing
 * from the layout makes binding throw with the field's name in the message.
 */
package com.ixnelor.apetshangjia.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.ixnelor.apetshangjia.R;

public class JoinActivity_ViewBinding implements Unbinder {

  @UiThread
  public JoinActivity_ViewBinding(final JoinActivity target, View source) {
    View view;
    // findRequiredView comes before castView so that one view object serves both as the typed
    // field and as the view that receives the listener below.
    view = Utils.findRequiredView(source, R.id.iv_join_shop_outside_img, "field 'ivJoinShopOutsideImg' and method 'onClick'");
    target.ivJoinShopOutsideImg = Utils.castView(view, R.id.iv_join_shop_outside_img, "field 'ivJoinShopOutsideImg'", ImageView.class);
    // The debouncing listener drops a click that comes before an earlier click on any bound view
    // has been handled, so a double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edtJoinShopName = Utils.findRequiredViewAsType(source, R.id.edt_join_shop_name, "field 'edtJoinShopName'", EditText.class);
    target.edtJoinShopSubName = Utils.findRequiredViewAsType(source, R.id.edt_join_shop_sub_name, "field 'edtJoinShopSubName'", EditText.class);
    target.rvJoinShopInsideImg = Utils.findRequiredViewAsType(source, R.id.rv_join_shop_inside_img, "field 'rvJoinShopInsideImg'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_join_shop_logo, "field 'ivJoinShopLogo' and method 'onClick'");
    target.ivJoinShopLogo = Utils.castView(view, R.id.iv_join_shop_logo, "field 'ivJoinShopLogo'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_join_shop_location, "field 'tvJoinShopLocation' and method 'onClick'");
    target.tvJoinShopLocation = Utils.castView(view, R.id.tv_join_shop_location, "field 'tvJoinShopLocation'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edtJoinShopAddress = Utils.findRequiredViewAsType(source, R.id.edt_join_shop_address, "field 'edtJoinShopAddress'", EditText.class);
    target.edtJoinBossName = Utils.findRequiredViewAsType(source, R.id.edt_join_boss_name, "field 'edtJoinBossName'", EditText.class);
    target.edtJoinShopTel = Utils.findRequiredViewAsType(source, R.id.edt_join_shop_tel, "field 'edtJoinShopTel'", EditText.class);
    target.edtJoinShopPhone = Utils.findRequiredViewAsType(source, R.id.edt_join_shop_phone, "field 'edtJoinShopPhone'", EditText.class);
    // The map view is only stored here, and binding forwards none of its lifecycle calls, so the
    // activity has to drive onCreate, onResume, onPause and onDestroy on it.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.mv_join_shop_map, "field 'mMapView'", MapView.class);
    // From here on the views are click-only and no field keeps a reference to them. Each one sends
    // its clicks to the same onClick as the three views above. A new clickable view in the layout
    // needs both a binding here and a matching ID case in onClick.
    view = Utils.findRequiredView(source, R.id.iv_top_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_join_shop_outside_ext, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_join_shop_inside_ext, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_join_shop_logo_ext, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_join_shop_map_root, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_join_submit, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {}
}
