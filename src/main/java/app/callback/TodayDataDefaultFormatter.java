/*
 * Labels each chart axis value with ValueFormatter's default text for that number: getAxisLabel
 * passes the value straight on to getFormattedValue.
 */
package app.callback;

import com.ixnelor.apetshangjia.ui.TodayDataActivity;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * 默认格式化类
 */
public class TodayDataDefaultFormatter extends ValueFormatter {
    public TodayDataDefaultFormatter(TodayDataActivity activity) {
    }

    /**
     * @param value x轴的值
     * @param axis  x轴
     * @return 对应的图表点上的值
     */
    @Override
    public String getAxisLabel(float value, AxisBase axis) {
        return getFormattedValue(value);
    }
}
