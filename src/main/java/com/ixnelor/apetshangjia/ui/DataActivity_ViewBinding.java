/*
 * Fills DataActivity's tab layout, chart and six text fields from the inflated layout and routes
 * taps on the back button and the today link to onViewClicked, which tells them apart by id. It
 * runs from ButterKnife.bind in onCreate, before the chart is given data, so cvData is set when
 * setData is called.
 */
package com.ixnelor.apetshangjia.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnelor.apetshangjia.R;
import com.ixnelor.apetshangjia.widgt.ChartView;
import com.google.android.material.tabs.TabLayout;

public class DataActivity_ViewBinding implements Unbinder {

    @UiThread
    public DataActivity_ViewBinding(final DataActivity target, View source) {
        target.tabGoodsManager = Utils.findRequiredViewAsType(source, R.id.tab_goods_manager, "field 'tabGoodsManager'", TabLayout.class);
        // The cast to ChartView fails with an exception if the layout's cv_data view is of another
        // type.
        target.cvData = Utils.findRequiredViewAsType(source, R.id.cv_data, "field 'cvData'", ChartView.class);
        target.tvDataPrice = Utils.findRequiredViewAsType(source, R.id.tv_data_price, "field 'tvDataPrice'", TextView.class);
        target.tvDataTotal = Utils.findRequiredViewAsType(source, R.id.tv_data_total, "field 'tvDataTotal'", TextView.class);
        target.tvDataOrderTatal = Utils.findRequiredViewAsType(source, R.id.tv_data_order_tatal, "field 'tvDataOrderTatal'", TextView.class);
        target.tvDataBrowse = Utils.findRequiredViewAsType(source, R.id.tv_data_browse, "field 'tvDataBrowse'", TextView.class);
        target.tvDataCome = Utils.findRequiredViewAsType(source, R.id.tv_data_come, "field 'tvDataCome'", TextView.class);
        target.tvDataNew = Utils.findRequiredViewAsType(source, R.id.tv_data_new, "field 'tvDataNew'", TextView.class);
        Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'").setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Both buttons share one handler; adding a button here needs a matching case there, or its
        // taps do nothing.
        Utils.findRequiredView(source, R.id.tv_today_data, "method 'onViewClicked'").setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Nothing is released; the fields keep their views.
     */
    @Override

    public void unbind() {
    }

}
