// Stand-in for MPAndroidChart 3.1's MarkerView (com.github.mikephil.charting.components): a layout drawn over the touched value.
package com.github.mikephil.charting.components;

import android.content.Context;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

public class MarkerView extends RelativeLayout {

    /** The chart it is drawn on; keeps the marker inside the chart's bounds. */
    public View chartView;

    public MarkerView(Context context, int layoutResource) {
        super(context);
        LayoutInflater.from(context).inflate(layoutResource, this);
        setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        measureAndLayout();
    }

    /** Called with the touched value; subclasses set their text first, then call this. */
    public void refreshContent(Entry e, Highlight highlight) {
        measureAndLayout();
    }

    public void measureAndLayout() {
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        measure(spec, spec);
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }

    public void setChartView(View chart) {
        chartView = chart;
    }

    /** Where the marker's top left corner goes relative to the value's point. */
    public MPPointF getOffset() {
        return new MPPointF(0, 0);
    }

    /**
     * Draws the marker at the point plus its offset, kept inside the chart (below the point when
     * there is no room above it).
     */
    public void draw(Canvas canvas, float posX, float posY) {
        // With no chart set, the canvas size bounds the right and bottom edges here, while the
        // library's MarkerView skips those two checks.
        int width = chartView != null ? chartView.getWidth() : canvas.getWidth();
        int height = chartView != null ? chartView.getHeight() : canvas.getHeight();
        MPPointF offset = getOffset();
        float left = posX + offset.x;
        float top = posY + offset.y;
        if (left < 0) {
            left = 0;
        } else if (left + getWidth() > width) {
            left = width - getWidth();
        }
        if (top < 0) {
            // A marker that would rise past the top starts at the point itself, below it, while
            // the library's MarkerView pins it to the top edge.
            top = posY;
        } else if (top + getHeight() > height) {
            top = height - getHeight();
        }
        int saved = canvas.save();
        canvas.translate(left, top);
        draw(canvas);
        canvas.restoreToCount(saved);
    }
}
