// Stand-in for MPAndroidChart 3.1's AxisBase (com.github.mikephil.charting.components): an axis' line, grid, labels and range.
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {

    public int axisLineColor = Color.GRAY;
    public int gridColor = Color.rgb(220, 220, 220);
    public boolean drawGridLines = true;
    public ValueFormatter valueFormatter;
    public float granularity = 1f;
    public boolean granularityEnabled;
    public boolean customAxisMin;
    public float axisMinimum;

    public void setAxisLineColor(int color) {
        axisLineColor = color;
    }

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        valueFormatter = formatter;
    }

    public ValueFormatter getValueFormatter() {
        // An unset formatter gives plain String.valueOf text here, while the library falls back to
        // its DefaultAxisValueFormatter, which rounds to the axis' decimal digits.
        if (valueFormatter == null) {
            valueFormatter = new ValueFormatter() {
            };
        }
        return valueFormatter;
    }

    /** Smallest step between two labels; turns the limit on. */
    public void setGranularity(float granularity) {
        this.granularity = granularity;
        granularityEnabled = true;
    }

    public void setAxisMinimum(float min) {
        customAxisMin = true;
        axisMinimum = min;
    }

    /**
     * Label positions between min and max: about labelCount steps of 1, 2 or 5 times a power of
     * ten, no smaller than the granularity when that is on.
     */
    public float labelStep(float min, float max, int labelCount) {
        float range = max - min;
        if (range <= 0) {
            return granularityEnabled ? granularity : 1f;
        }
        double raw = range / labelCount;
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double step = raw / magnitude > 5 ? 10 * magnitude : raw / magnitude > 2 ? 5 * magnitude
                : raw / magnitude > 1 ? 2 * magnitude : magnitude;
        if (granularityEnabled && step < granularity) {
            step = granularity;
        }
        return (float) step;
    }
}
