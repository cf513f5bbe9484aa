/*
 * Handles taps on the banner grid. The last cell opens a multi-image picker; any other cell starts
 * a single-image pick.
 */
package app.callback;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixnelor.apetshangjia.ui.ShopBannerActivity;

public class ShopBannerItemClickListener implements OnItemClickListener {

    public final ShopBannerActivity activity;

    public ShopBannerItemClickListener(ShopBannerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        // currentIndex records the tapped cell before either branch runs.
        activity.currentIndex = position;
        //最后一项为添加图片
        if (position == activity.bannerAdapter.getItemCount() - 1) {
            // At 9 items (8 banners plus the add cell) the limit is reached. Otherwise the picker
            // may return 9 minus the item count: for example, 3 items allows 6 more, for 8 banners
            // in total.
            if (activity.bannerAdapter.getItemCount() >= 9) {
                activity.showToast("不能超过8张哦");
            } else {
                activity.openMatisse(9 - activity.bannerAdapter.getData().size());
            }
            return;
        }
        activity.pickSingleImage();
    }
}
