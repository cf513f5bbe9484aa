/*
 * Applies a choice from StockActivity's dropdown: the tapped item becomes the text of tvStockPet
 * and the dropdown menu is dismissed.
 */
package app.callback;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixnelor.apetshangjia.ui.StockActivity;

import com.chad.library.adapter.base.listener.OnItemClickListener;

public class StockPetClickListener implements OnItemClickListener {
    public final StockActivity activity;

    public StockPetClickListener(StockActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast needs every item in the adapter's data to be a String.
        activity.tvStockPet.setText((String)adapter.getData().get(position));
        activity.dropdownMenu.dismiss();
    }
}
