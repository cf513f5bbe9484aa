/*
 * Shows date strings and gives the row whose adapter position equals index the rounded yellow
 * background. Every other row gets the color resource instead.
 */
package com.ixnelor.apetshangjia.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixnelor.apetshangjia.R;

public class SelectDateAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Starts at 0, so the first row is highlighted by default. Assigning a new value does not
     * refresh any rows by itself.
     */
    public int index;

    @Override
    public void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_select_adapter_date, item)
                .setBackgroundResource(R.id.tv_select_adapter_date, index ==
                        helper.getAdapterPosition() ? R.drawable.btn_yellow_r22 : R.color.color_00ffffff);
    }

    protected SelectDateAdapter() {
        super(0, null);
    }
}
