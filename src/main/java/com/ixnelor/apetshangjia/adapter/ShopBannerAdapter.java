/*
 * Shows the image slots of a shop banner. Each item is cast to a String and loaded by the hosting
 * BaseActivity at half the screen width in both dimensions, with the add-image drawable passed for
 * both trailing arguments. Every row except the last shows a delete icon.
 */
package com.ixnelor.apetshangjia.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixnelor.apetshangjia.R;
import com.ixnelor.apetshangjia.ui.BaseActivity;

import java.util.List;

public class ShopBannerAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {

    /**
     * Filled from getContext() on the first bind. Anything other than a BaseActivity throws
     * ClassCastException.
     */
    public BaseActivity activity;

    public ShopBannerAdapter(List<Object> data) {
        super(R.layout.adapter_shop_banner, data);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        if (activity == null) {
            activity = (BaseActivity) getContext();
        }
        // Example: with three items, rows 0 and 1 show the delete icon and row 2 has it removed
        // from the layout.
        if (helper.getAdapterPosition() != getData().size() - 1) {
            helper.setVisible(R.id.iv_shop_banner_delete,true);
        } else {
            helper.setGone(R.id.iv_shop_banner_delete, true);
        }
        ImageView imageView = helper.getView(R.id.iv_shop_banner_item);
        // Every item must be a String, because the cast here throws on any other type.
        activity.loadImageWithSize(imageView,(String) item,activity.screenWidth / 2,activity.screenWidth / 2,R.drawable.ic_img_add,R.drawable.ic_img_add);
    }
}
