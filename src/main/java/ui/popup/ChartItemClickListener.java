/*
 * Bar-tap handler for ChartView. It ignores the adapter and view it receives and works only
 * through chartView: it reads the tapped ShopData from chartView.adapter, records the position
 * there, then writes the name and height into chartView.remindView.
 */
package ui.popup;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixnelor.apetshangjia.bean.ShopData;
import com.ixnelor.apetshangjia.widgt.ChartView;

/**
 * A tap on a bar marks it as clicked and shows its name and value above the chart.
 */
public class ChartItemClickListener implements OnItemClickListener {
    public final ChartView chartView;
    public final Context context;

    public ChartItemClickListener(ChartView chartView, Context context) {
        this.chartView = chartView;
        this.context = context;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        ShopData data = chartView.adapter.getItem(position);
        chartView.adapter.setClickPosition(position);
        // Example: a bar named A with height 12 shows A：12.
        chartView.remindView.setText(data.getName() + "：" + data.getHeight());
    }
}
