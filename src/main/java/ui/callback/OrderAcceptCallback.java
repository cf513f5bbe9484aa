/*
 * Reports the result of an order request made through OrderFragment's action handler, reaching the
 * fragment via host.orderFragment. Success dismisses loading, refreshes the list with
 * OrderFragment.refreshOrderList(false, true) and shows a fixed toast; failure shows the message,
 * then dismisses loading.
 */
package ui.callback;

import com.ixnelor.apetshangjia.bean.HttpResponse;
import com.ixnelor.apetshangjia.fragment.OrderFragment;
import com.ixnelor.apetshangjia.fragment.OrderFragment.OrderActionHandler;

import net.ellazo.ResultCallback;

public class OrderAcceptCallback extends ResultCallback<String> {

    public final OrderActionHandler host;

    public OrderAcceptCallback(OrderActionHandler host) {
        this.host = host;
    }


    @Override
    public void onSuccess(HttpResponse<String> result) {
        host.orderFragment.baseActivity.dismissLoading();
        OrderFragment.refreshOrderList(host.orderFragment, false, true);
        host.orderFragment.baseActivity.showToast("接单成功！");
    }

    @Override
    public void onFailure(String message) {
        host.orderFragment.baseActivity.showToast(message);
        host.orderFragment.baseActivity.dismissLoading();
    }
}
