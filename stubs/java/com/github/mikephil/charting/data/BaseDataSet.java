// Stand-in for MPAndroidChart 3.1's BaseDataSet (com.github.mikephil.charting.data): label, colour, value labels.
package com.github.mikephil.charting.data;

import android.graphics.Color;

public abstract class BaseDataSet<T extends Entry> {

    public String label;
    public int color = Color.rgb(140, 234, 255);
    public boolean drawValues = true;

    public BaseDataSet(String label) {
        this.label = label;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }

    public void setDrawValues(boolean enabled) {
        drawValues = enabled;
    }

    public boolean isDrawValuesEnabled() {
        return drawValues;
    }
}
