package app.callback;

import com.ixnelor.apetshangjia.ui.ShopCommentActivity;
import com.google.android.material.tabs.TabLayout;

public class ShopCommentTabListener implements TabLayout.d_2 {

    public final ShopCommentActivity activity;

    public ShopCommentTabListener(ShopCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void c(TabLayout.g_2 tab) {
        // Only this callback reloads, and it alone passes true as the third argument; the other
        // two do nothing.
        activity.loadComments(activity.tabShopComment.getSelectedTabPosition() == 0, false,true);
    }

    @Override
    public void a(TabLayout.g_2 tab) {

    }

    @Override
    public void b(TabLayout.g_2 tab) {

    }
}
