/*
 * Loads the shop's image into ShopSignActivity when the shop-info reply arrives, and keeps the
 * whole reply data in the activity's shopInfo field. Failure shows the message, and both paths
 * dismiss the loading indicator.
 */
package app.callback;

import com.ixnelor.apetshangjia.bean.HttpResponse;
import com.ixnelor.apetshangjia.bean.ShopInfoRep;
import com.ixnelor.apetshangjia.ui.ShopSignActivity;

import net.ellazo.ResultCallback;

public class ShopSignCallback extends ResultCallback<ShopInfoRep> {
    public final ShopSignActivity activity;

    public ShopSignCallback(ShopSignActivity owner) {
        this.activity = owner;
    }

    @Override
    public void onSuccess(HttpResponse<ShopInfoRep> response) {
        activity.dismissLoading();
        activity.shopInfo = response.getData();
        String shopImgUrl = response.getData().getMerchImg();//店铺头像
        activity.loadHeadImage(activity.ivShopSign, shopImgUrl);
    }

    @Override
    public void onFailure(String msg) {
        activity.showToast(msg);
        activity.dismissLoading();
    }
}
