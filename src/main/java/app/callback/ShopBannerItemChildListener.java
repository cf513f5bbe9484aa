package app.callback;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.ixnelor.apetshangjia.ui.ShopBannerActivity;

/**
 * Deletes the tapped banner. A saved (http) URL is also queued in deletedUrlList for the next save.
 */
public class ShopBannerItemChildListener implements OnItemChildClickListener {


    public final ShopBannerActivity activity;

    public ShopBannerItemChildListener(ShopBannerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        String url = (String) activity.bannerAdapter.getItem(position);
        if (url.startsWith("http")) {
            activity.deletedUrlList.add(url);
        }
        activity.bannerAdapter.removeAt(position);
    }
}
