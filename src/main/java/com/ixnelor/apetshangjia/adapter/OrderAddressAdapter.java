/*
 * Binds one delivery stop per row. Each row shows the contact name, an address made by joining
 * province, city, county and town names with no separator, and a trip label chosen from
 * addressType: 1 gets one label and any other value gets the other.
 */
package com.ixnelor.apetshangjia.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixnelor.apetshangjia.R;
import com.ixnelor.apetshangjia.bean.OrderListRep;

import java.util.List;

public class OrderAddressAdapter extends BaseQuickAdapter<OrderListRep.ListBean.OrderDeliveryAddressListBean, BaseViewHolder> {

    public OrderAddressAdapter(List<OrderListRep.ListBean.OrderDeliveryAddressListBean> data) {
        // OrderAdapter passes this adapter either a stop list of up to two items or a
        // first-and-last pair.
        super(R.layout.adapter_order_addresses, data);
    }

    @Override
    public void convert(BaseViewHolder helper, OrderListRep.ListBean.OrderDeliveryAddressListBean item) {
        helper.setText(R.id.tv_order_address_name, item.getDeliveryName())
                .setText(R.id.tv_order_address, item.getProvinceName() + item.getCityName() +
                        item.getCountyName() + item.getTownName())
                .setText(R.id.tv_order_address_type, item.getAddressType() == 1 ? "(去程)" : "(返程)");
    }
}
