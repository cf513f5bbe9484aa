/*
 * Binds one withdrawal record per row, showing the bank name, the creation time and the amount.
 */
package com.ixnelor.apetshangjia.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixnelor.apetshangjia.R;
import com.ixnelor.apetshangjia.bean.WithDrawRecordRep;

import java.util.List;

public class WithDrawRecordAdapter extends BaseQuickAdapter<WithDrawRecordRep.ListBean, BaseViewHolder> {

    public WithDrawRecordAdapter(List<WithDrawRecordRep.ListBean> data) {
        super(R.layout.adapter_withdraw_record, data);
    }

    @Override
    public void convert(BaseViewHolder helper, WithDrawRecordRep.ListBean item) {
        helper.setText(R.id.tv_withdraw_record_name,item.getBankName())
                .setText(R.id.tv_withdraw_record_time,item.getCreateTime())
                .setText(R.id.tv_withdraw_record_money, "" + item.getAmount());
    }
}
