/*
 * Labels chart x-axis positions with entries from TodayDataActivity's timeLabels list.
 */
package app.callback;

import com.ixnelor.apetshangjia.ui.TodayDataActivity;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.ValueFormatter;

public class TodayDataValueFormatter extends ValueFormatter {
    public final TodayDataActivity activity;

    public TodayDataValueFormatter(TodayDataActivity activity) {
        this.activity = activity;
    }

    /**
     * value表示x轴值
     */
    @Override
    public String getAxisLabel(float value, AxisBase axis) {
        // The float is cut to an int index, so 2.0 and 2.7 both give timeLabels at 2; a value
        // outside the list's range throws.
        return activity.timeLabels.get((int) value);
    }
}
