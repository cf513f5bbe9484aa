// Stand-in for MPAndroidChart 3.1's LineChart (com.github.mikephil.charting.charts): draws LineData as lines on a Canvas.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.Utils;

import java.util.List;

/**
 * Draws each data set as a polyline (or horizontal bezier) between the axes, with optional grid
 * lines, axis labels from the axes' formatters, circles and value labels. A touch highlights the
 * nearest entry and shows the marker over it. Legend and description are kept but not drawn.
 */
public class LineChart extends View {

    public static final int LABEL_COUNT = 6;

    public LineData data;
    public final XAxis xAxis = new XAxis();
    public final YAxis axisLeft = new YAxis();
    public final YAxis axisRight = new YAxis();
    public final Legend legend = new Legend();
    public Description description = new Description();
    public MarkerView marker;
    public Highlight highlight;
    public Entry highlightEntry;
    public boolean drawGridBackground = true;
    public int gridBackgroundColor = Color.rgb(240, 240, 240);
    public boolean drawBorders;
    public int borderColor = Color.BLACK;
    public boolean touchEnabled = true;
    public boolean dragEnabled = true;
    public boolean scaleEnabled = true;
    public boolean doubleTapToZoomEnabled = true;
    public float phaseX = 1f;
    public float phaseY = 1f;

    public final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF content = new RectF();
    public float xMin;
    public float xMax;
    public float yMin;
    public float yMax;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setStyle(Paint.Style.STROKE);
        fillPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextSize(Utils.convertDpToPixel(10f));
        textPaint.setColor(Color.DKGRAY);
    }

    public void setData(LineData data) {
        this.data = data;
        highlight = null;
        highlightEntry = null;
        invalidate();
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public void setMarker(MarkerView marker) {
        this.marker = marker;
        if (marker != null) {
            marker.setChartView(this);
        }
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
    }

    public void setBorderColor(int color) {
        borderColor = color;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    /** Kept: this stand-in neither drags nor zooms. */
    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    /** Kept: this stand-in neither drags nor zooms. */
    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    /** Kept: this stand-in neither drags nor zooms. */
    public void setDoubleTapToZoomEnabled(boolean enabled) {
        doubleTapToZoomEnabled = enabled;
    }

    /** Reveals the lines from left to right over durationX ms and grows them upward over durationY ms. */
    public void animateXY(int durationX, int durationY) {
        ValueAnimator animX = ValueAnimator.ofFloat(0f, 1f);
        animX.setDuration(durationX);
        animX.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                phaseX = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        ValueAnimator animY = ValueAnimator.ofFloat(0f, 1f);
        animY.setDuration(durationY);
        animY.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                phaseY = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animX.start();
        animY.start();
    }

    public boolean hasEntries() {
        if (data == null) {
            return false;
        }
        for (LineDataSet set : data.getDataSets()) {
            if (!set.getValues().isEmpty()) {
                return true;
            }
        }
        return false;
    }

    public void computeRange() {
        xMin = Float.MAX_VALUE;
        xMax = -Float.MAX_VALUE;
        yMin = Float.MAX_VALUE;
        yMax = -Float.MAX_VALUE;
        for (LineDataSet set : data.getDataSets()) {
            for (Entry e : set.getValues()) {
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
                yMin = Math.min(yMin, e.getY());
                yMax = Math.max(yMax, e.getY());
            }
        }
        float space = (yMax - yMin) * 0.1f;
        if (space == 0) {
            space = Math.max(1f, Math.abs(yMax) * 0.1f);
        }
        // Only the left axis's custom minimum is applied, and both axes share one range.
        // MPAndroidChart gives each axis its own range and honours custom minima and maxima.
        yMin = axisLeft.customAxisMin ? axisLeft.axisMinimum : yMin - space;
        yMax = Math.max(yMax + space, yMin + space);
    }

    public float pixelX(float x) {
        if (xMax == xMin) {
            return content.centerX();
        }
        return content.left + (x - xMin) / (xMax - xMin) * content.width();
    }

    public float pixelY(float y) {
        return content.bottom - (y * phaseY - yMin) / (yMax - yMin) * content.height();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!hasEntries()) {
            textPaint.setTextAlign(Paint.Align.CENTER);
            textPaint.setColor(Color.rgb(247, 189, 51));
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, textPaint);
            return;
        }
        computeRange();
        float gap = Utils.convertDpToPixel(15f);
        float textHeight = textPaint.getTextSize();
        float yStep = axisLeft.labelStep(yMin, yMax, LABEL_COUNT);
        float leftLabels = axisLeft.isEnabled() ? widestLabel(axisLeft, yMin, yMax, yStep) + gap / 3 : 0;
        float rightLabels = axisRight.isEnabled() ? widestLabel(axisRight, yMin, yMax, yStep) + gap / 3 : 0;
        float xLabels = xAxis.isEnabled() ? textHeight + gap / 3 : 0;
        // Any position but TOP puts the labels below the content, so BOTH_SIDED, TOP_INSIDE and
        // BOTTOM_INSIDE all draw as BOTTOM. MPAndroidChart draws labels on both sides or inside
        // the content for those positions.
        boolean xTop = xAxis.getPosition() == XAxis.XAxisPosition.TOP;
        content.set(getPaddingLeft() + gap + leftLabels, getPaddingTop() + gap + (xTop ? xLabels : 0),
                getWidth() - getPaddingRight() - gap - rightLabels,
                getHeight() - getPaddingBottom() - gap - (xTop ? 0 : xLabels));
        if (content.width() <= 0 || content.height() <= 0) {
            return;
        }
        if (drawGridBackground) {
            fillPaint.setColor(gridBackgroundColor);
            canvas.drawRect(content, fillPaint);
        }
        drawYAxis(canvas, axisLeft, yStep, true);
        drawYAxis(canvas, axisRight, yStep, false);
        drawXAxis(canvas, xTop);
        if (drawBorders) {
            linePaint.setColor(borderColor);
            linePaint.setStrokeWidth(Utils.convertDpToPixel(1f));
            canvas.drawRect(content, linePaint);
        }
        for (LineDataSet set : data.getDataSets()) {
            drawDataSet(canvas, set);
        }
        // Only the marker is drawn for a highlight; MPAndroidChart also draws the data set's
        // highlight lines through the entry.
        if (marker != null && highlightEntry != null) {
            marker.draw(canvas, pixelX(highlightEntry.getX()), pixelY(highlightEntry.getY()));
        }
    }

    public float widestLabel(AxisBase axis, float min, float max, float step) {
        float widest = 0;
        for (float v = firstLabel(min, step); v <= max; v += step) {
            widest = Math.max(widest, textPaint.measureText(axis.getValueFormatter().getAxisLabel(v, axis)));
        }
        return widest;
    }

    public static float firstLabel(float min, float step) {
        return (float) (Math.ceil(min / step) * step);
    }

    public void drawYAxis(Canvas canvas, YAxis axis, float step, boolean left) {
        if (!axis.isEnabled()) {
            return;
        }
        linePaint.setStrokeWidth(Utils.convertDpToPixel(1f));
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
        float labelX = left ? content.left - Utils.convertDpToPixel(5f) : content.right + Utils.convertDpToPixel(5f);
        for (float v = firstLabel(yMin, step); v <= yMax; v += step) {
            float y = content.bottom - (v - yMin) / (yMax - yMin) * content.height();
            if (axis.drawGridLines) {
                linePaint.setColor(axis.gridColor);
                canvas.drawLine(content.left, y, content.right, y, linePaint);
            }
            canvas.drawText(axis.getValueFormatter().getAxisLabel(v, axis), labelX, y + textPaint.getTextSize() / 3, textPaint);
        }
        linePaint.setColor(axis.axisLineColor);
        float x = left ? content.left : content.right;
        canvas.drawLine(x, content.top, x, content.bottom, linePaint);
    }

    public void drawXAxis(Canvas canvas, boolean top) {
        if (!xAxis.isEnabled()) {
            return;
        }
        linePaint.setStrokeWidth(Utils.convertDpToPixel(1f));
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
        float step = xAxis.labelStep(xMin, xMax, LABEL_COUNT);
        float labelY = top ? content.top - Utils.convertDpToPixel(5f) : content.bottom + textPaint.getTextSize() + Utils.convertDpToPixel(3f);
        for (float v = firstLabel(xMin, step); v <= xMax; v += step) {
            float x = pixelX(v);
            if (xAxis.drawGridLines) {
                linePaint.setColor(xAxis.gridColor);
                canvas.drawLine(x, content.top, x, content.bottom, linePaint);
            }
            canvas.drawText(xAxis.getValueFormatter().getAxisLabel(v, xAxis), x, labelY, textPaint);
        }
        linePaint.setColor(xAxis.axisLineColor);
        float y = top ? content.top : content.bottom;
        canvas.drawLine(content.left, y, content.right, y, linePaint);
    }

    public void drawDataSet(Canvas canvas, LineDataSet set) {
        List<Entry> entries = set.getValues();
        int shown = Math.max(1, (int) Math.ceil(entries.size() * phaseX));
        shown = Math.min(shown, entries.size());
        if (shown == 0) {
            return;
        }
        Path path = new Path();
        float prevX = pixelX(entries.get(0).getX());
        float prevY = pixelY(entries.get(0).getY());
        path.moveTo(prevX, prevY);
        for (int i = 1; i < shown; i++) {
            float x = pixelX(entries.get(i).getX());
            float y = pixelY(entries.get(i).getY());
            // Every mode but HORIZONTAL_BEZIER draws straight segments here, so CUBIC_BEZIER and
            // STEPPED sets lose their curves and steps, unlike MPAndroidChart.
            if (set.mode == LineDataSet.Mode.HORIZONTAL_BEZIER) {
                float midX = (prevX + x) / 2;
                path.cubicTo(midX, prevY, midX, y, x, y);
            } else {
                path.lineTo(x, y);
            }
            prevX = x;
            prevY = y;
        }
        linePaint.setColor(set.getColor());
        linePaint.setStrokeWidth(set.lineWidth);
        canvas.save();
        canvas.clipRect(content.left - set.lineWidth, content.top - set.lineWidth,
                content.right + set.lineWidth, content.bottom + set.lineWidth);
        canvas.drawPath(path, linePaint);
        canvas.restore();
        fillPaint.setColor(set.getColor());
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
        float radius = Utils.convertDpToPixel(4f);
        for (int i = 0; i < shown; i++) {
            Entry e = entries.get(i);
            float x = pixelX(e.getX());
            float y = pixelY(e.getY());
            // Circles are solid, 4dp and in the line colour in this stub; MPAndroidChart uses the
            // set's circle radius, circle colours and hole.
            if (set.drawCircles) {
                canvas.drawCircle(x, y, radius, fillPaint);
            }
            if (set.isDrawValuesEnabled()) {
                // The raw float is printed, unlike MPAndroidChart, which formats values with the
                // data set's value formatter.
                canvas.drawText(String.valueOf(e.getY()), x, y - radius * 1.5f, textPaint);
            }
        }
    }

    /** Highlights the entry nearest to the touch (by x) and shows the marker over it. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || !hasEntries()) {
            return false;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            computeRange();
            Entry nearest = null;
            int nearestSet = 0;
            float best = Float.MAX_VALUE;
            List<LineDataSet> sets = data.getDataSets();
            for (int i = 0; i < sets.size(); i++) {
                for (Entry e : sets.get(i).getValues()) {
                    // Nearness is judged by x alone, and ties keep the earlier set. MPAndroidChart
                    // also weighs the touch's y distance when choosing among sets at the closest
                    // x.
                    float distance = Math.abs(pixelX(e.getX()) - event.getX());
                    if (distance < best) {
                        best = distance;
                        nearest = e;
                        nearestSet = i;
                    }
                }
            }
            // Touching the highlighted entry again keeps it highlighted, whereas in MPAndroidChart
            // a tap on the highlighted entry clears the highlight.
            if (nearest != null && nearest != highlightEntry) {
                highlightEntry = nearest;
                highlight = new Highlight(nearest.getX(), nearest.getY(), nearestSet);
                if (marker != null) {
                    marker.refreshContent(nearest, highlight);
                }
                invalidate();
            }
            return true;
        }
        return true;
    }
}
