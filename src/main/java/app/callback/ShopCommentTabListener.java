/*
 * On a tab change, reloads comments for the new tab. This is the only caller that passes true as
 * the third flag. Unselect and reselect do nothing.
 */
package app.callback;

import com.ixnelor.apetshangjia.ui.ShopCommentActivity;
import com.google.android.material.tabs.TabLayout;

public class ShopCommentTabListener implements TabLayout.OnTabSelectedListener {

    public final ShopCommentActivity activity;

    public ShopCommentTabListener(ShopCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // getSelectedTabPosition already reports the new tab when onTabSelected runs, so switching
        // to tab 0 gives true as the first flag.
        activity.loadComments(activity.tabShopComment.getSelectedTabPosition() == 0, false,true);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
