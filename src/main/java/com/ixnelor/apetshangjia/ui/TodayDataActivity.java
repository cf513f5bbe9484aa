package com.ixnelor.apetshangjia.ui;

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
import d.i.a.a.c.a;
import d.i.a.a.c.c;
import d.i.a.a.c.h_2;
import d.i.a.a.d.d_2;
import d.i.a.a.d.m_2;
import d.i.a.a.d.n_2;
import d.i.a.a.d.o_2;
import d.i.a.a.k.i_2;

import java.util.ArrayList;
import java.util.List;

public class TodayDataActivity extends BaseActivity {

    public LineChart mLineChart;
    public ChartView cvData;
    public List<String> timeLabels;
    public List<String> goodsNames;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_taday_data);
        ButterKnife.bind(this);


        timeLabels = new ArrayList<>();
        // Seven labels, one for each entry at x 0 to 6 below.
        timeLabels.add("8:30");
        timeLabels.add("10:30");
        timeLabels.add("12:30");
        timeLabels.add("14:30");
        timeLabels.add("16:30");
        timeLabels.add("18:30");
        timeLabels.add("20:30");


        mLineChart.setDrawGridBackground(false);
        mLineChart.setDrawBorders(false);
        mLineChart.setBorderColor(0);
        mLineChart.setTouchEnabled(true);
        mLineChart.setDragEnabled(false);
        mLineChart.setScaleEnabled(false);
        mLineChart.setDoubleTapToZoomEnabled(false);
        mLineChart.a(1000, 1000);


        // Entries at x 0–6 line up with the seven timeLabels; the y values are fixed sample
        // figures.
        List<m_2> listEntry = new ArrayList<>();
        listEntry.add(new m_2(0.0F, 10.0F));
        listEntry.add(new m_2(1.0F, 20.0F));
        listEntry.add(new m_2(2.0F, 30.0F));
        listEntry.add(new m_2(3.0F, 10.0F));
        listEntry.add(new m_2(4.0F, 50.0F));
        listEntry.add(new m_2(5.0F, 20.0F));
        listEntry.add(new m_2(6.0F, 100.0F));

        o_2 dataSet = new o_2(listEntry, "");
        int color = getResources().getColor(R.color.color_fed605);
        // The color list may start as null. It is created if needed and cleared, so the color
        // added next is the only one.
        if (dataSet.a_3 == null) {
            dataSet.a_3 = new ArrayList<>();
        }
        dataSet.a_3.clear();
        dataSet.a_3.add(color);
        dataSet.F=i_2.a(4.0F);
        dataSet.P=false;
        dataSet.H= o_2.a.HORIZONTAL_BEZIER;

        n_2 lineData = new n_2(dataSet);
        for (Object dataSetItem : lineData.i) {
            ((d_2) dataSetItem).n=false;
        }

        h_2 xAxis = mLineChart.getXAxis();
        xAxis.P = h_2.a.BOTTOM;
        xAxis.j = 0;
        xAxis.a(false);
        xAxis.a(new TodayDataValueFormatter(this));

        a axisLeft = mLineChart.getAxisLeft();
        mLineChart.getAxisRight().a_3 = false;
        mLineChart.getAxisLeft().a_3 = false;
        axisLeft.a(false);
        axisLeft.q = 1f;
        axisLeft.r = true;
        axisLeft.E = true;
        // The next line reads H, so H has to be assigned first.
        axisLeft.H = 0f;
        axisLeft.I = Math.abs(axisLeft.G - axisLeft.H);
        axisLeft.a(new TodayDataDefaultFormatter(this));

        mLineChart.getLegend().a_3 = false;
        c description = new c();
        description.a_3 = false;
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
        // One bar per name, so the ten names give ten ShopData items.
        for (int i = 0; i < goodsNames.size(); i++) {
            ShopData data = new ShopData();
            data.setName(goodsNames.get(i));
            // Math.random() is in [0, 1), so heights run from 0 to 199; e.g. 0.5 gives 100.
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
