/*
 * Fills TodayDataActivity's line chart and ChartView fields from the layout and sends back-icon
 * taps to its onViewClicked. The activity styles these fields in onCreate right after
 * ButterKnife.bind, so they must be set here first. A missing id or a wrong class throws while
 * binding.
 */
package com.ixnelor.apetshangjia.ui;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnelor.apetshangjia.R;
import com.ixnelor.apetshangjia.widgt.ChartView;
import com.github.mikephil.charting.charts.LineChart;

public class TodayDataActivity_ViewBinding implements Unbinder {

    @UiThread
    public TodayDataActivity_ViewBinding(final TodayDataActivity target, View source) {
        View view;
        target.mLineChart = Utils.findRequiredViewAsType(source, R.id.lcv_today, "field 'mLineChart'", LineChart.class);
        target.cvData = Utils.findRequiredViewAsType(source, R.id.cv_today_goods, "field 'cvData'", ChartView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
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
