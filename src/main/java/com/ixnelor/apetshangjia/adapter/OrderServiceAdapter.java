/*
 * Binds one service line inside an order-list row. OrderAdapter creates one of these for each
 * bound order and gives it that order's service list. Each row shows the product text and the
 * total amount as text.
 */
package com.ixnelor.apetshangjia.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixnelor.apetshangjia.R;
import com.ixnelor.apetshangjia.bean.OrderListRep;

import java.util.List;

public class OrderServiceAdapter extends BaseQuickAdapter<OrderListRep.ListBean.ServiceOrderListBean, BaseViewHolder> {
    public OrderServiceAdapter(List<OrderListRep.ListBean.ServiceOrderListBean> data) {
        // Uses the same row layout as OrderDetailsServiceAdapter.
        super(R.layout.adapter_order_services, data);
    }

    @Override
    public void convert(BaseViewHolder helper, OrderListRep.ListBean.ServiceOrderListBean item) {
        helper.setText(R.id.tv_order_server_name, item.getProductInfo())
                .setText(R.id.tv_order_server_price, "" + item.getTotalAmount());
    }
}
