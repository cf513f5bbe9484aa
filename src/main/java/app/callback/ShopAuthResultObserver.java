/*
 * Shows the outcome of the shop review on ShopAuthResultActivity by choosing an icon and a
 * message. A reply carrying data shows the success icon with mPendingReview; a reply with null
 * data shows the fail icon with mRejectedReview.
 */
package app.callback;

import com.ixnelor.apetshangjia.R;
import com.ixnelor.apetshangjia.bean.HttpResponse;
import com.ixnelor.apetshangjia.bean.ShopAuthResultRep;
import com.ixnelor.apetshangjia.ui.ShopAuthResultActivity;
import net.ellazo.ResultCallback;

public class ShopAuthResultObserver extends ResultCallback<ShopAuthResultRep> {

    public final ShopAuthResultActivity activity;

    public ShopAuthResultObserver(ShopAuthResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(String message) {
        activity.showToast(message);
        activity.dismissLoading();
    }

    @Override
    public void onSuccess(HttpResponse<ShopAuthResultRep> response) {
        activity.dismissLoading();
        // Only the presence of data is checked; no field of ShopAuthResultRep is read.
        if (response != null && response.getData() != null) {
            activity.ivAuthResult.setImageResource(R.mipmap.ic_sucess);
            activity.tvAuthResult.setText(activity.mPendingReview);
        } else {
            activity.ivAuthResult.setImageResource(R.mipmap.ic_auth_fail);
            activity.tvAuthResult.setText(activity.mRejectedReview);
        }
    }
}
