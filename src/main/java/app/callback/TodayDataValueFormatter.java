package app.callback;

import com.ixnelor.apetshangjia.ui.TodayDataActivity;

import d.i.a.a.c.a;

public class TodayDataValueFormatter extends d.i.a.a.e.d_2 {
    public final TodayDataActivity activity;

    public TodayDataValueFormatter(TodayDataActivity activity) {
        this.activity = activity;
    }

    /**
     * value表示x轴值
     */
    @Override
    public String a(float value, a axis) {
        // The x value is truncated to an index, e.g. 2.7 gives timeLabels entry 2; out of range
        // throws.
        return activity.timeLabels.get((int) value);
    }
}
