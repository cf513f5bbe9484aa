/*
 * Binds the address stops of an order detail as a vertical timeline. Each row shows the delivery
 * mobile and an address joined from province, city, county and street. The connector above the
 * first row and the one below the last row are hidden.
 */
package com.ixnelor.apetshangjia.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixnelor.apetshangjia.R;
import com.ixnelor.apetshangjia.bean.OrderDetailsRep;

import java.util.List;

public class OrderDetailsAddressAdapter extends BaseQuickAdapter<OrderDetailsRep.AddressListBean, BaseViewHolder> {

    public OrderDetailsAddressAdapter(List<OrderDetailsRep.AddressListBean> data) {
        super(R.layout.adapter_order_detail_address, data);
    }

    @Override
    public void convert(BaseViewHolder helper, OrderDetailsRep.AddressListBean item) {
        helper.setText(R.id.tv_order_details_address_phone, item.getDeliveryMobile())
                .setText(R.id.tv_order_detail_address_name, item.getProvinceName() + item.getCityName() +
                        item.getCountyName() + item.getAddress())
                .setVisible(R.id.v_order_progress_up, helper.getAdapterPosition() != 0)
                .setVisible(R.id.v_order_progress_down, helper.getAdapterPosition() != getData().size() - 1);
    }
}
