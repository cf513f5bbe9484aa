/*
 * On pull-up, loads more comments for the current tab. The first flag is true when tab 0 is
 * selected, and the second flag is true only here; the refresh and tab listeners pass false.
 */
package app.callback;

import androidx.annotation.NonNull;

import com.ixnelor.apetshangjia.ui.ShopCommentActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public class ShopCommentLoadMoreListener implements OnLoadMoreListener {

    public final ShopCommentActivity activity;

    public ShopCommentLoadMoreListener(ShopCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        activity.loadComments(activity.tabShopComment.getSelectedTabPosition() == 0, true,false);
    }
}
