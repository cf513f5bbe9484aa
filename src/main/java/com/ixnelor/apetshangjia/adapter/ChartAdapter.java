/*
 * Draws a bar chart as list items. Each ShopData becomes one bar whose pixel height is scaled
 * against maxHeight, and two index fields decide the colours and which bar shows its value.
 * maxHeight must be set before binding, since every bar is flat while it is 0.
 */
package com.ixnelor.apetshangjia.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixnelor.apetshangjia.R;
import com.ixnelor.apetshangjia.bean.ShopData;

import java.util.List;

/**
 * 柱状图：每一项是一根柱子，高度按 height / maxHeight 缩放
 */
public class ChartAdapter extends BaseQuickAdapter<ShopData, BaseViewHolder> {

    /**
     * Height in dp of the tallest bar: layout_chart_view's 160dp list less the value and name lines
     * above and below it (about 21dp each at 12sp), so a full bar shows its name.
     */
    public static final int BAR_MAX_DP = 110;

    public int maxHeight;
    /**
     * -1 matches no position, so no bar is highlighted until an index is set.
     */
    public int selectedIndex = -1;
    public int clickPosition = -1;

    public ChartAdapter(List<ShopData> data) {
        super(R.layout.adapter_chart, data);
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
    }

    /**
     * Unlike setClickPosition, this does not redraw; the new colour appears only at the next bind.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public void setClickPosition(int clickPosition) {
        this.clickPosition = clickPosition;
        notifyDataSetChanged();
    }

    @Override
    public void convert(BaseViewHolder helper, ShopData item) {
        int position = helper.getAdapterPosition();
        View bar = helper.getView(R.id.v_chart_bar);
        ViewGroup.LayoutParams params = bar.getLayoutParams();
        float density = getContext().getResources().getDisplayMetrics().density;
        // E.g. density 2, item height 30 and maxHeight 60 give 110 × 2 × 30 / 60 = 110 px. A
        // maxHeight of zero or less gives 0 and avoids dividing by zero.
        params.height = maxHeight > 0 ? (int) (BAR_MAX_DP * density * item.getHeight() / maxHeight) : 0;
        // Setting the params back makes the bar lay out again at its new height.
        bar.setLayoutParams(params);
        // The selected bar and the clicked bar are highlighted; the clicked one also shows its value.
        boolean highlighted = position == selectedIndex || position == clickPosition;
        helper.setBackgroundResource(R.id.v_chart_bar, highlighted ? R.color.color_fed601 : R.color.color_999393)
                .setText(R.id.tv_chart_name, item.getName())
                .setText(R.id.tv_chart_value, String.valueOf(item.getHeight()))
                .setVisible(R.id.tv_chart_value, position == clickPosition);
    }
}
