package app.callback;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixnelor.apetshangjia.ui.StockActivity;

import d.a.a.a.a.f.f_2;

public class StockPetClickListener implements f_2 {
    public final StockActivity activity;

    public StockPetClickListener(StockActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(BaseQuickAdapter adapter, View view, int position) {
        // Adapter items are Strings; the tapped one becomes the selected pet text before the menu
        // closes.
        activity.tvStockPet.setText((String)adapter.c().get(position));
        activity.dropdownMenu.dismiss();
    }
}
