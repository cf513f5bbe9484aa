/*
 * Binds one row per InComeRep.ListBean into adapter_income_detail, copying product info,
 * completion time and income amount into their text views as they are, with no formatting.
 */
package com.ixnelor.apetshangjia.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixnelor.apetshangjia.R;
import com.ixnelor.apetshangjia.bean.InComeRep;

import java.util.List;

/**
 * 收入明细：一行一笔订单收入
 */
public class IncomeDetailAdapter extends BaseQuickAdapter<InComeRep.ListBean, BaseViewHolder> {

    public IncomeDetailAdapter(List<InComeRep.ListBean> data) {
        super(R.layout.adapter_income_detail, data);
    }

    @Override
    public void convert(BaseViewHolder helper, InComeRep.ListBean item) {
        helper.setText(R.id.tv_income_detail_info, item.getProductInfo())
                .setText(R.id.tv_income_detail_time, item.getCompleteTime())
                .setText(R.id.tv_income_detail_money, "" + item.getIncome());
    }
}
