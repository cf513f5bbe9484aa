/*
 * Inflates one coupon row per item from its layout but writes nothing into it, so each row shows
 * the layout unchanged.
 */
package com.ixnelor.apetshangjia.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixnelor.apetshangjia.R;

import java.util.List;

public class ShopCouponAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
    public ShopCouponAdapter(List<Object> data) {
        super(R.layout.adapter_shop_coupon, data);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {

    }
}
