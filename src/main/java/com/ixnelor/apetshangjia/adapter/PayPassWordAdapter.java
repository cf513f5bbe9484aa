/*
 * Binds each HomeItem row, putting the item's name into the text view and its resource id into the
 * image view.
 */
package com.ixnelor.apetshangjia.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixnelor.apetshangjia.R;
import com.ixnelor.apetshangjia.bean.HomeItem;

public class PayPassWordAdapter extends BaseQuickAdapter<HomeItem, BaseViewHolder> {
    @Override
    public void convert(BaseViewHolder helper, HomeItem item) {
        helper.setText(R.id.tv_home_item, item.getName())
                .setImageResource(R.id.iv_home_item, item.getResId());
    }

    protected PayPassWordAdapter() {
        // The constructor is protected, so it can only be called from this package or a subclass.
        super(0, null);
    }
}
