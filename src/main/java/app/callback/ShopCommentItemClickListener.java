/*
 * Opens ShopCommentReplyActivity for a tapped comment, passing the comment as the "comment" extra
 * with request code 23. Taps while tab 0 is selected are ignored.
 */
package app.callback;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixnelor.apetshangjia.bean.CommentListRep;
import com.ixnelor.apetshangjia.ui.ShopCommentActivity;
import com.ixnelor.apetshangjia.ui.ShopCommentReplyActivity;

public class ShopCommentItemClickListener implements OnItemClickListener {

    public final ShopCommentActivity activity;

    public ShopCommentItemClickListener(ShopCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (activity.tabShopComment.getSelectedTabPosition() == 0) {
            return;
        }
        CommentListRep.ListBean item = activity.commentAdapter.getItem(position);

        Intent intent = new Intent(activity, ShopCommentReplyActivity.class);
        // putExtra accepts the CommentListRep.ListBean only because that type is Serializable or
        // Parcelable.
        intent.putExtra("comment", item);
        activity.startActivityForResult(intent, 23);
    }
}
