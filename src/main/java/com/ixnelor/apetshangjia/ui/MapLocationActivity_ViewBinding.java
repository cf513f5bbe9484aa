/*
 * Binds the map-location layout to its activity. The root, the map view and the list are stored as
 * fields. The address box, the cancel text and the back icon all send clicks to the activity's
 * onViewClicked, which tells them apart by view ID. A missing ID makes binding throw with the
 * field's name in the message.
 */
package com.ixnelor.apetshangjia.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.ixnelor.apetshangjia.R;

public class MapLocationActivity_ViewBinding implements Unbinder {

  @UiThread
  public MapLocationActivity_ViewBinding(final MapLocationActivity target, View source) {
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rl_map_root, "field 'rootView'", RelativeLayout.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mMapView'", MapView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_map, "field 'recyclerView'", RecyclerView.class);
    View view;
    // The address box gets a click listener rather than a focus listener, so a tap moves the list
    // below it. Focus changes go through the listener the activity installs in onCreate.
    view = Utils.findRequiredView(source, R.id.edt_map_address, "field 'edtMapAddress' and method 'onViewClicked'");
    target.edtMapAddress = Utils.castView(view, R.id.edt_map_address, "field 'edtMapAddress'", EditText.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_map_cancel, "field 'cancel' and method 'onViewClicked'");
    target.cancel = Utils.castView(view, R.id.tv_map_cancel, "field 'cancel'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {}
}
