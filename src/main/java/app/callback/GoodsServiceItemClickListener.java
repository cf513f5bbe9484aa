/*
 * Handles a tap in the first-level service category popup of GoodsAddActivity. It shows the picked
 * label, blanks both lower labels, stores categoryId1, requests that category's children via
 * loadCategories(id, 1) and closes the popup.
 */
package app.callback;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixnelor.apetshangjia.ui.GoodsAddActivity.CategoryHolder;

import java.util.List;

/**
 * Level-one pick: the label comes from categories and the id from serviceCategories, so both lists
 * must share order.
 */
public class GoodsServiceItemClickListener implements com.chad.library.adapter.base.listener.OnItemClickListener {

    public final CategoryHolder holder;
    public final List<String> categories;

    public GoodsServiceItemClickListener(CategoryHolder holder, List<String> categories) {
        this.holder = holder;
        this.categories = categories;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        holder.activity.tvGoodsService.setText(categories.get(position));
        // Changing the top level makes the old second- and third-level picks meaningless, so their
        // labels are cleared before the new list loads.
        holder.activity.tvGoodsAddBig.setText("");
        holder.activity.tvGoodsAddSmall.setText("");

        holder.activity.categoryId1 = holder.activity.serviceCategories.get(position).getCategoryId();

        holder.activity.loadCategories(holder.activity.serviceCategories.get(position).getCategoryId(),1);
        holder.activity.servicePopup.dismiss();
    }


}
