/*
 * Binds one service line of an order detail. It shows the product text and the total amount, which
 * is turned into text by concatenating it with an empty string.
 */
package com.ixnelor.apetshangjia.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixnelor.apetshangjia.R;
import com.ixnelor.apetshangjia.bean.OrderDetailsRep;

import java.util.List;

public class OrderDetailsServiceAdapter extends BaseQuickAdapter<OrderDetailsRep.OrderInfoListBean, BaseViewHolder> {

    public OrderDetailsServiceAdapter(List<OrderDetailsRep.OrderInfoListBean> data) {
        // Uses the same row layout as OrderServiceAdapter.
        super(R.layout.adapter_order_services, data);
    }

    @Override
    public void convert(BaseViewHolder helper, OrderDetailsRep.OrderInfoListBean item) {
        helper.setText(R.id.tv_order_server_name, item.getProductInfo())
                .setText(R.id.tv_order_server_price, "" + item.getTotalAmount());
    }
}
