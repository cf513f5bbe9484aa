/*
 * Saves the merchant name, logo and master phone from a shop-info reply into preferences through
 * PrefUtils, then posts a RefrePageEvent that carries the logo so subscribers can refresh. Failure
 * only shows the message.
 */
package app.callback;

import com.ixnelor.apetshangjia.bean.HttpResponse;
import com.ixnelor.apetshangjia.bean.RefrePageEvent;
import com.ixnelor.apetshangjia.bean.ShopInfoRep;
import com.ixnelor.apetshangjia.ui.MainActivity;

import net.ellazo.ResultCallback;
import app.util.PrefUtils;

import org.greenrobot.eventbus.EventBus;

public class MainShopInfoCallback extends ResultCallback<ShopInfoRep> {
    public final MainActivity activity;

    public MainShopInfoCallback(MainActivity owner) {
        this.activity = owner;
    }

    @Override
    public void onSuccess(HttpResponse<ShopInfoRep> response) {
        // A response without data shows an error and stops before anything is stored.
        ShopInfoRep data = response.getData();
        if (data == null) {
            activity.showToast("数据错误！");
            return;
        }
        PrefUtils.put(activity, "merchName", data.getMerchName());
        PrefUtils.put(activity, "logo_img", data.getMerchLogo());
        PrefUtils.put(activity, "phone", data.getMerchMasterPhone());
        // Posted sticky, so an EventBus subscriber that registers after this post still receives
        // the latest event.
        EventBus.getDefault().postSticky(new RefrePageEvent(data.getMerchLogo()));//刷新
    }

    @Override
    public void onFailure(String msg) {
        activity.showToast(msg);
    }
}
