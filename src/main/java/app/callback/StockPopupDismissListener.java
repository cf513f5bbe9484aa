/*
 * When the stock dropdown popup closes, restores full background opacity and puts the arrow back
 * on the right of tvStockPet.
 */
package app.callback;

import android.widget.PopupWindow;

import com.ixnelor.apetshangjia.ui.StockActivity;

public class StockPopupDismissListener implements PopupWindow.OnDismissListener {
    public final StockActivity activity;

    public StockPopupDismissListener(StockActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        activity.dropdownMenu.setBackgroundAlpha(1f);
        // Bounds are set first because setCompoundDrawables, unlike its WithIntrinsicBounds form,
        // draws a drawable only at the bounds it already has.
        activity.dropArrow.setBounds(0, 0, activity.dropArrow.getMinimumWidth(),
                activity.dropArrow.getMinimumHeight());
        activity.tvStockPet.setCompoundDrawables(null, null, activity.dropArrow, null);
    }
}
