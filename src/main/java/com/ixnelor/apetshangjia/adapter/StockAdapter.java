/*
 * Binds a raw-typed list by casting each item to OrderListRep.ListBean and then calling
 * onItemBound, an empty hook that subclasses can override.
 */
package com.ixnelor.apetshangjia.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixnelor.apetshangjia.bean.OrderListRep;

public class StockAdapter extends BaseQuickAdapter {

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        // Any item that is not an OrderListRep.ListBean makes this cast throw.
        OrderListRep.ListBean listBean = (OrderListRep.ListBean) item;
        onItemBound();
    }

    public void onItemBound() {

    }

    protected StockAdapter() {
        super(0, null);
    }
}
