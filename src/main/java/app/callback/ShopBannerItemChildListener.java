package app.callback;

import com.ixnelor.apetshangjia.ui.ShopBannerActivity;

/**
 * Only holds the banner activity; no callback body is defined here.
 */
public class ShopBannerItemChildListener implements d.a.a.a.a.f.e_2 {


    public final ShopBannerActivity activity;

    public ShopBannerItemChildListener(ShopBannerActivity activity) {
        this.activity = activity;
    }
}
