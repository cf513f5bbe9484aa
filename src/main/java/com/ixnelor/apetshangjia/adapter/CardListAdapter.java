/*
 * Binds each bank card bean to one adapter_card_list row. BaseQuickAdapter inflates the row and
 * calls convert for each item shown, which copies the bank name and card number into their text
 * views.
 */
package com.ixnelor.apetshangjia.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixnelor.apetshangjia.R;
import com.ixnelor.apetshangjia.bean.CardListRep;

import java.util.List;

/**
 * 银行卡列表：银行名称和卡号
 */
public class CardListAdapter extends BaseQuickAdapter<CardListRep.ListBean, BaseViewHolder> {

    public CardListAdapter(List<CardListRep.ListBean> data) {
        super(R.layout.adapter_card_list, data);
    }

    @Override
    public void convert(BaseViewHolder helper, CardListRep.ListBean item) {
        helper.setText(R.id.tv_card_list_name, item.getBankName())
                .setText(R.id.tv_card_list_number, item.getBankCardNum());
    }
}
