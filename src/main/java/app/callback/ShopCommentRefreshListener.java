/*
 * On pull-down, reloads the current tab's comments with loadComments(tab == 0, false, false). The
 * third flag stays false here; only the tab listener sets it true.
 */
package app.callback;

import androidx.annotation.NonNull;

import com.ixnelor.apetshangjia.ui.ShopCommentActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class ShopCommentRefreshListener implements OnRefreshListener {

    public final ShopCommentActivity activity;

    public ShopCommentRefreshListener(ShopCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        activity.loadComments(activity.tabShopComment.getSelectedTabPosition() == 0, false,false);
    }
}
