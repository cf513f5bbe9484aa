// Stand-in for MPAndroidChart 3.1's Highlight (com.github.mikephil.charting.highlight): the touched value.
package com.github.mikephil.charting.highlight;

public class Highlight {

    public final float x;
    public final float y;
    public final int dataSetIndex;

    public Highlight(float x, float y, int dataSetIndex) {
        this.x = x;
        this.y = y;
        this.dataSetIndex = dataSetIndex;
    }
}
