/*
 * Re-checks after every layout pass whether the comment list overflows its view and turns the
 * refresh layout's load-more on or off to match.
 */
package app.shop.common.callback;

import android.view.View;

import com.ixnelor.apetshangjia.ui.ShopCommentActivity;

/**
 * Lets the comment list load more only while its items run past the visible area; a list that
 * shows every item has nothing left to pull up.
 */
public class ShopCommentLayoutChangeListener implements View.OnLayoutChangeListener {

    public final ShopCommentActivity activity;

    public ShopCommentLayoutChangeListener(ShopCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // With an empty adapter lastPosition is -1 and both lookups report -1, so overflow is
        // false.
        int lastPosition = activity.commentAdapter.getItemCount() - 1;
        // E.g. with 10 items and positions 0 to 6 fully visible, 6 < 9 makes overflow true; with
        // all 10 visible, both tests fail.
        boolean overflow = activity.layoutManager.findFirstCompletelyVisibleItemPosition() > 0
                || activity.layoutManager.findLastCompletelyVisibleItemPosition() < lastPosition;
        activity.srlShopComment.setEnableLoadMore(overflow);
    }
}
