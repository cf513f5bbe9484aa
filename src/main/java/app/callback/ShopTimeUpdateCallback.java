/*
 * Reports the result of a business-hours update in ShopTimeActivity. Both outcomes dismiss the
 * loading indicator; success shows a fixed confirmation toast and failure shows the server
 * message.
 */
package app.callback;

import com.ixnelor.apetshangjia.bean.HttpResponse;
import com.ixnelor.apetshangjia.ui.ShopTimeActivity;

import net.ellazo.ResultCallback;

public class ShopTimeUpdateCallback extends ResultCallback<String> {
    public final ShopTimeActivity activity;

    public ShopTimeUpdateCallback(ShopTimeActivity owner) {
        this.activity = owner;
    }

    @Override
    public void onSuccess(HttpResponse<String> response) {
        activity.dismissLoading();
        activity.showToast("修改成功！");
    }

    @Override
    public void onFailure(String msg) {
        activity.showToast(msg);
        activity.dismissLoading();
    }
}
