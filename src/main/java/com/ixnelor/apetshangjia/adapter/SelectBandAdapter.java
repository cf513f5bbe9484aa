/*
 * Lists bank cards and marks the selected one. The index field holds the selected position, and
 * each bind compares it with the row's adapter position to choose the checked or unchecked icon.
 */
package com.ixnelor.apetshangjia.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixnelor.apetshangjia.R;
import com.ixnelor.apetshangjia.bean.CardListRep;

import java.util.List;

public class SelectBandAdapter extends BaseQuickAdapter<CardListRep.ListBean, BaseViewHolder> {

    public int index;

    public SelectBandAdapter(List<CardListRep.ListBean> data, int index) {
        super(R.layout.adapter_select_band, data);
        this.index = index;
    }

    public void setSelectedPosition(int index) {
        this.index = index;
        // Rebinding every row makes the old selection lose its mark and the new one gain it.
        notifyDataSetChanged();
    }

    @Override
    public void convert(BaseViewHolder helper, CardListRep.ListBean item) {
        // The card number needs at least four characters, because the substring starts at length
        // minus four; a number ending in 1234 shows 1234.
        helper.setText(R.id.tv_select_band, "（尾号：" + item.getBankCardNum().substring(item.getBankCardNum().length() - 4, item.getBankCardNum().length()) + "）")
                .setImageResource(R.id.tv_select_check, index == helper.getAdapterPosition() ? R.mipmap.ic_select_pre : R.mipmap.ic_select_nom);
    }
}
