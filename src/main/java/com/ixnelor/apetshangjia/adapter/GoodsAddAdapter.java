/*
 * Shows goods images as adapter_goods_add tiles and loads each address with Glide; the add icon
 * serves as both the placeholder and the error image.
 */
package com.ixnelor.apetshangjia.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixnelor.apetshangjia.R;

import java.util.List;

/**
 * 商品图片：每项是图片地址，空字符串是"添加图片"格
 */
public class GoodsAddAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Stored by setImageCallback; ImageCallback declares no methods.
     */
    public ImageCallback imageCallback;

    public GoodsAddAdapter(List<String> data) {
        super(R.layout.adapter_goods_add, data);
    }

    public void setImageCallback(ImageCallback imageCallback) {
        this.imageCallback = imageCallback;
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        ImageView imageView = helper.getView(R.id.iv_goods_add_item);
        // An empty address fails to load, so the add tile shows the error image.
        Glide.with(getContext()).load(item).placeholder(R.drawable.ic_img_add).error(R.drawable.ic_img_add).into(imageView);
    }

    public interface ImageCallback {
    }
}
