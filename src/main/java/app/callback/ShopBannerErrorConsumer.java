/*
 * An RxJava error handler for ShopBannerActivity's requests: whatever the Throwable, it hides the
 * loading dialog and shows one generic retry toast.
 */
package app.callback;

import com.ixnelor.apetshangjia.ui.ShopBannerActivity;
import io.reactivex.functions.Consumer;

public class ShopBannerErrorConsumer implements Consumer {

    public final ShopBannerActivity activity;

    public ShopBannerErrorConsumer(ShopBannerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        activity.dismissLoading();
        activity.showToast("请求失败，请稍后重试");
    }
}
