package app.callback;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixnelor.apetshangjia.ui.GoodsAddActivity.CategoryHolder;

public class GoodsSmallCategoryClickListener implements com.chad.library.adapter.base.listener.OnItemClickListener {

    public final CategoryHolder holder;

    public GoodsSmallCategoryClickListener(CategoryHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The label comes from the adapter row and the id from smallCategories at the same position,
        // so their order must match.
        holder.activity.tvGoodsAddSmall.setText((String) adapter.getData().get(position));

        holder.activity.categoryId3 = holder.activity.smallCategories.get(position).getCategoryId();
        holder.activity.smallPopup.dismiss();
    }
}
