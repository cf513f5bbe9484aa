package app.callback;

import androidx.annotation.NonNull;

import com.ixnelor.apetshangjia.ui.ShopCommentActivity;

public class ShopCommentLoadMoreListener implements d.m.a.a.j.b {

    public final ShopCommentActivity activity;

    public ShopCommentLoadMoreListener(ShopCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(@NonNull d.m.a.a.f.i_2 refreshLayout) {
        // Same call as refresh, but with the second argument true; tab changes keep it false.
        activity.loadComments(activity.tabShopComment.getSelectedTabPosition() == 0, true,false);
    }
}
