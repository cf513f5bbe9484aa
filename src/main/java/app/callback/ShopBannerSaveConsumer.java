/*
 * The last step of the banner save: it receives the uploaded URL list, puts it on the request as
 * the added URL list and hands the request to the activity's saveShopInfo.
 */
package app.callback;

import com.ixnelor.apetshangjia.bean.ModifyShopInfoReq;
import com.ixnelor.apetshangjia.ui.ShopBannerActivity;
import io.reactivex.functions.Consumer;

import java.util.List;

public class ShopBannerSaveConsumer implements Consumer {

    public final ShopBannerActivity activity;
    public final ModifyShopInfoReq request;

    public ShopBannerSaveConsumer(ShopBannerActivity activity, ModifyShopInfoReq request) {
        this.activity = activity;
        this.request = request;
    }

    @Override
    public void accept(Object o) throws Exception {
        // The cast assumes the upstream emits a List<String>; any other type throws
        // ClassCastException here.
        List<String> urlList = (List<String>) o;
        request.setAddPostUrlList(urlList);

        activity.saveShopInfo(request);
    }
}
