/*
 * Binds an order's state history as a timeline. Each row shows the modify time and the state
 * description. The connector lines are hidden above the first entry and below the last, so the
 * line starts and ends at the outer entries.
 */
package com.ixnelor.apetshangjia.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixnelor.apetshangjia.R;
import com.ixnelor.apetshangjia.bean.OrderDetailsRep;

import java.util.List;

public class OrderProgressAdapter extends BaseQuickAdapter<OrderDetailsRep.OrderWaterListBean, BaseViewHolder> {

    public OrderProgressAdapter(List<OrderDetailsRep.OrderWaterListBean> data) {
        super(R.layout.adapter_order_progress, data);
    }

    @Override
    public void convert(BaseViewHolder helper, OrderDetailsRep.OrderWaterListBean item) {
        helper.setText(R.id.tv_order_progress_time, item.getModifyTime())
                .setText(R.id.tv_order_progress, item.getOrderStateDesc())
                .setVisible(R.id.v_order_progress_up, helper.getAdapterPosition() != 0)
                .setVisible(R.id.v_order_progress_down, helper.getAdapterPosition() != getData().size() - 1);
    }
}
