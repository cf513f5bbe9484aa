package app.callback;

import androidx.annotation.NonNull;

import com.ixnelor.apetshangjia.ui.ShopCommentActivity;

public class ShopCommentRefreshListener implements d.m.a.a.j.d_2 {

    public final ShopCommentActivity activity;

    public ShopCommentRefreshListener(ShopCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(@NonNull d.m.a.a.f.i_2 refreshLayout) {
        // Tab 0 sets the first flag; the second is false here, while load-more passes true.
        activity.loadComments(activity.tabShopComment.getSelectedTabPosition() == 0, false,false);
    }
}
