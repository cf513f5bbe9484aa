/*
 * Shows a horizontally scrolling list of ShopData bars, inflated from layout_chart_view and backed
 * by a ChartAdapter. Every constructor runs initView, which creates the adapter with an empty
 * list, so setData can be called at any time after construction. Each setData call replaces the
 * adapter's items and rescales them against the largest entry.
 */
package com.ixnelor.apetshangjia.widgt;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnelor.apetshangjia.R;
import com.ixnelor.apetshangjia.adapter.ChartAdapter;
import com.ixnelor.apetshangjia.bean.ShopData;
import ui.popup.ChartItemClickListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * @Description:  图表自定义view
 */
public class ChartView extends LinearLayout {
    public RecyclerView recyclerView;
    public ChartAdapter adapter;
    public LinearLayout root;
    public TextView remindView;

    public ChartView(Context context) {
        super(context);
        initView(context);
    }

    public ChartView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ChartView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Inflating with this view as parent returns this ChartView, so root is the view itself. A
     * ChartItemClickListener that holds this view and the context handles item clicks.
     */
    public final void initView(Context context) {
        root = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.layout_chart_view, this);
        remindView = root.findViewById(R.id.tv_charts_remind);
        recyclerView = root.findViewById(R.id.rv_charts);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new ChartAdapter(new ArrayList<ShopData>());
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new ChartItemClickListener(this,context));
    }

    /**
     * The largest item by ShopData's compareTo gives the adapter its max height, and the adapter
     * gets it before the new data. Collections.max throws NoSuchElementException on an empty list,
     * so data must not be empty. The click position is reset to -1 on every load.
     */
    public void setData(List<ShopData> data, int selectedIndex){
        ShopData max = Collections.max(data);
        adapter.setMaxHeight(max.getHeight());
        adapter.setSelectedIndex(selectedIndex);
        adapter.setNewData(data);
        adapter.setClickPosition(-1);
    }
}
