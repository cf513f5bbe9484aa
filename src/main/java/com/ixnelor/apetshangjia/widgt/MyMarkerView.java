/*
 * A MPAndroidChart marker that shows the highlighted entry's Y value in a text view from
 * layout_mark and places itself centred above the point.
 */
package com.ixnelor.apetshangjia.widgt;

import android.content.Context;
import android.widget.TextView;

import com.ixnelor.apetshangjia.R;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

/**
 * 自定义标记线(简单)
 */

public class MyMarkerView extends MarkerView {
    public TextView markerText;

    public MyMarkerView(Context context) {
        super(context, R.layout.layout_mark);
        markerText = findViewById(R.id.tv_marker);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // The text is set before the super call, which measures and lays out the marker, so the
        // marker's size fits the new text. For example, a Y of 3 shows as "3.0".
        markerText.setText(String.valueOf(e.getY()));
        super.refreshContent(e, highlight);
    }

    // 以标记的中心点为基准水平居中，并显示在选中点上方
    @Override
    public MPPointF getOffset() {
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }
}
