/*
 * Fills each adapter_home cell from a HomeItem: convert writes the item's name into tv_home_item
 * and sets iv_home_item from its drawable resource id, chaining both calls on one holder.
 */
package com.ixnelor.apetshangjia.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixnelor.apetshangjia.R;
import com.ixnelor.apetshangjia.bean.HomeItem;

import java.util.List;

/**
 * 菜单表格：每一项显示名称与图标
 */
public class HomeAdapter extends BaseQuickAdapter<HomeItem, BaseViewHolder> {

    public HomeAdapter(List<HomeItem> data) {
        super(R.layout.adapter_home, data);
    }

    @Override
    public void convert(BaseViewHolder helper, HomeItem item) {
        helper.setText(R.id.tv_home_item, item.getName())
                .setImageResource(R.id.iv_home_item, item.getResId());
    }
}
