package app.callback;

import com.ixnelor.apetshangjia.ui.TodayDataActivity;

import d.i.a.a.c.a;

/**
 * 默认格式化类
 */
public class TodayDataDefaultFormatter extends d.i.a.a.e.d_2 {
    /**
     * The activity argument is not kept.
     */
    public TodayDataDefaultFormatter(TodayDataActivity activity) {
    }

    /**
     * @param value x轴的值
     * @param axis  x轴
     * @return 对应的图表点上的值
     */
    @Override
    public String a(float value, a axis) {
        // The axis is ignored; the result depends on the value alone.
        return a(value);
    }
}
