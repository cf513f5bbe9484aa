/*
 * Binds each goods entry to a row that shows its main picture, its name and its price prefixed
 * with ￥, and passes row clicks to the listener given at construction.
 */
package com.ixnelor.apetshangjia.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixnelor.apetshangjia.R;
import com.ixnelor.apetshangjia.bean.GoodsListRep;

import java.util.List;

/**
 * 商品管理列表：主图、名称和现价，点击一行交给 OnGoodsClickListener
 */
public class GoodsManagerAdapter extends BaseQuickAdapter<GoodsListRep.ListBean, BaseViewHolder> {

    public OnGoodsClickListener listener;

    public GoodsManagerAdapter(List<GoodsListRep.ListBean> data, OnGoodsClickListener listener) {
        super(R.layout.adapter_goods_manager, data);
        this.listener = listener;
    }

    @Override
    public void convert(final BaseViewHolder helper, GoodsListRep.ListBean item) {
        helper.setText(R.id.tv_goods_manager_item_name, item.getProductName())
                .setText(R.id.tv_goods_manager_item_price, "￥" + item.getRealAmount());
        ImageView imageView = helper.getView(R.id.iv_goods_manager_item);
        // Glide cancels the earlier load on a recycled ImageView, so a reused row does not show
        // the previous item's picture.
        Glide.with(getContext()).load(item.getMainPic()).into(imageView);
        // A new click listener is set on every bind and replaces the one left from the row's
        // previous item.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, so it stays correct after items are inserted
                // or removed. It is -1 (NO_POSITION) while the row is being removed.
                listener.onItemClick(v, helper.getAdapterPosition());
            }
        });
    }

    public interface OnGoodsClickListener {
        void onItemClick(View view, int position);
    }
}
