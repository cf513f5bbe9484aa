/*
 * Shows a list of plain strings, one per row, with each string written as-is into the row's single
 * text view.
 */
package com.ixnelor.apetshangjia.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixnelor.apetshangjia.R;

import java.util.List;

public class SelectClassAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public SelectClassAdapter(List<String> data) {
        super(R.layout.adapter_select_class, data);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_select_class_item, item);
    }
}
