/*
 * Maps the goods list tab to the activity's upDownStatus and reloads with loadGoods(false, true).
 * Unselect and reselect do nothing.
 */
package app.callback;

import com.ixnelor.apetshangjia.ui.GoodsManagerActivity;
import com.google.android.material.tabs.TabLayout;

public class GoodsManagerTabListener implements TabLayout.OnTabSelectedListener {

    public final GoodsManagerActivity activity;

    public GoodsManagerTabListener(GoodsManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Tab 0 sets status 1 and tab 1 sets status 0. Any other tab keeps the previous status but
        // still triggers the reload.
        switch (activity.tabLayout.getSelectedTabPosition()) {
            case 0:
                activity.upDownStatus = 1;
                break;
            case 1:
                activity.upDownStatus = 0;
                break;
        }
        activity.loadGoods(false, true);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
