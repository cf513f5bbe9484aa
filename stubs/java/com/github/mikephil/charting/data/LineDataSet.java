// Stand-in for MPAndroidChart 3.1's LineDataSet (com.github.mikephil.charting.data): the entries of one line.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class LineDataSet extends BaseDataSet<Entry> {

    /**
     * Lacks the library's STEPPED and CUBIC_BEZIER modes.
     */
    public enum Mode {
        LINEAR,
        HORIZONTAL_BEZIER
    }

    public final List<Entry> entries;
    public float lineWidth = Utils.convertDpToPixel(1f);
    public boolean drawCircles = true;
    public Mode mode = Mode.LINEAR;

    public LineDataSet(List<Entry> entries, String label) {
        super(label);
        this.entries = entries != null ? entries : new ArrayList<Entry>();
    }

    public List<Entry> getValues() {
        return entries;
    }

    /** Width in dp. */
    public void setLineWidth(float width) {
        lineWidth = Utils.convertDpToPixel(Math.max(0.2f, Math.min(10f, width)));
    }

    public void setDrawCircles(boolean enabled) {
        drawCircles = enabled;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }
}
