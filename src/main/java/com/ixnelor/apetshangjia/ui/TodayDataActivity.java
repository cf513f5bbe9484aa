/*
 * Draws two charts from sample data in one pass of onCreate. The first is an MPAndroidChart line
 * of seven fixed points with x-axis labels from timeLabels. The second is a ChartView of ten named
 * entries with random heights. Chart styling, axes, marker and data must all be set before
 * invalidate, and the fields used come from ButterKnife.bind.
 */
package com.ixnelor.apetshangjia.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.ixnelor.apetshangjia.R;
import com.ixnelor.apetshangjia.bean.ShopData;
import com.ixnelor.apetshangjia.widgt.ChartView;
import com.ixnelor.apetshangjia.widgt.MyMarkerView;
import com.github.mikephil.charting.charts.LineChart;

import app.callback.TodayDataDefaultFormatter;
import app.callback.TodayDataValueFormatter;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;
import java.util.List;

public class TodayDataActivity extends BaseActivity {

    public LineChart mLineChart;
    public ChartView cvData;
    /**
     * Seven labels in the same order as the seven entries' x values 0 to 6.
     */
    public List<String> timeLabels;
    public List<String> goodsNames;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_taday_data);
        ButterKnife.bind(this);


        timeLabels = new ArrayList<>();
        timeLabels.add("8:30");
        timeLabels.add("10:30");
        timeLabels.add("12:30");
        timeLabels.add("14:30");
        timeLabels.add("16:30");
        timeLabels.add("18:30");
        timeLabels.add("20:30");


        mLineChart.setDrawGridBackground(false);
        mLineChart.setDrawBorders(false);
        mLineChart.setBorderColor(Color.TRANSPARENT);
        // Touch stays on so a tapped point can be highlighted for the marker, while drag, scale
        // and double-tap zoom are off, keeping the chart fixed.
        mLineChart.setTouchEnabled(true);
        mLineChart.setDragEnabled(false);
        mLineChart.setScaleEnabled(false);
        mLineChart.setDoubleTapToZoomEnabled(false);
        mLineChart.animateXY(1000, 1000);


        List<Entry> listEntry = new ArrayList<>();
        listEntry.add(new Entry(0.0F, 10.0F));
        listEntry.add(new Entry(1.0F, 20.0F));
        listEntry.add(new Entry(2.0F, 30.0F));
        listEntry.add(new Entry(3.0F, 10.0F));
        listEntry.add(new Entry(4.0F, 50.0F));
        listEntry.add(new Entry(5.0F, 20.0F));
        listEntry.add(new Entry(6.0F, 100.0F));

        LineDataSet dataSet = new LineDataSet(listEntry, "");
        int color = getResources().getColor(R.color.color_fed605);
        // The color set here is the data set's only color.
        dataSet.setColor(color);
        dataSet.setLineWidth(4.0F);
        dataSet.setDrawCircles(false);
        // Points are joined by horizontal Bezier curves; with circles and value text off, only the
        // 4-unit line is drawn.
        dataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);

        LineData lineData = new LineData(dataSet);
        lineData.setDrawValues(false);

        XAxis xAxis = mLineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAxisLineColor(Color.TRANSPARENT);
        xAxis.setDrawGridLines(false);
        xAxis.setValueFormatter(new TodayDataValueFormatter(this));

        AxisBase axisLeft = mLineChart.getAxisLeft();
        // Both y-axes are hidden, so the left-axis settings below draw no labels, but the minimum
        // of 0 still anchors the range: the lowest point, 10, sits above the bottom edge instead
        // of on it.
        mLineChart.getAxisRight().setEnabled(false);
        mLineChart.getAxisLeft().setEnabled(false);
        axisLeft.setDrawGridLines(false);
        axisLeft.setGranularity(1f);
        axisLeft.setAxisMinimum(0f);
        axisLeft.setValueFormatter(new TodayDataDefaultFormatter(this));

        mLineChart.getLegend().setEnabled(false);
        // A Description with enabled false replaces the default one, so no description text is
        // drawn.
        Description description = new Description();
        description.setEnabled(false);
        mLineChart.setDescription(description);


        MyMarkerView mv = new MyMarkerView(this);
        mLineChart.setMarker(mv);

        mLineChart.setData(lineData);
        mLineChart.invalidate();


        goodsNames = new ArrayList<>();
        goodsNames.add("洗护");
        goodsNames.add("修毛");
        goodsNames.add("洗澡");
        goodsNames.add("育苗");
        goodsNames.add("用品");
        goodsNames.add("玩具");
        goodsNames.add("罐头");
        goodsNames.add("服装");
        goodsNames.add("狗粮");
        goodsNames.add("零食");


        List<ShopData> dataList = new ArrayList<>();
        for (int i = 0; i < goodsNames.size(); i++) {
            ShopData data = new ShopData();
            data.setName(goodsNames.get(i));
            // Heights are Math.random() * 200 cast to int, so each is 0 to 199 and changes every
            // time the screen is created.
            int height = (int) (Math.random() * 200);
            data.setHeight(height);
            dataList.add(data);
        }
        cvData.setData(dataList, 1);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
