/*
 * Reacts to a tap in the second-level category popup of GoodsAddActivity. It shows the chosen
 * label, clears the third-level label, stores the level-two id, asks the activity to load that
 * category's children with loadCategories(id, 2) and closes the popup.
 */
package app.callback;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixnelor.apetshangjia.ui.GoodsAddActivity.CategoryHolder;

import java.util.List;

/**
 * Level-two pick: categories gives the label and bigCategories the id for the same position.
 */
public class GoodsBigCategoryClickListener implements com.chad.library.adapter.base.listener.OnItemClickListener {

    public final CategoryHolder holder;
    public final List<String> categories;

    public GoodsBigCategoryClickListener(CategoryHolder holder, List<String> categories) {
        this.holder = holder;
        this.categories = categories;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        holder.activity.tvGoodsAddBig.setText(categories.get(position));
        // The old third-level label no longer fits the new parent, so it is blanked before the new
        // children load.
        holder.activity.tvGoodsAddSmall.setText("");

        holder.activity.categoryId2 = holder.activity.bigCategories.get(position).getCategoryId();

        holder.activity.loadCategories(holder.activity.bigCategories.get(position).getCategoryId(), 2);
        holder.activity.bigPopup.dismiss();
    }
}
