/*
 * Fills the shop authentication result screen from a network reply. A reply with data shows the
 * success icon and the pending-review text. A null reply or null data shows the failure icon and
 * the rejected text. A failed request shows the message as a toast.
 */
package app.callback;

import com.ixnelor.apetshangjia.R;
import com.ixnelor.apetshangjia.bean.HttpResponse;
import com.ixnelor.apetshangjia.bean.PersonalAuthResultRep;
import com.ixnelor.apetshangjia.ui.ShopAuthResultActivity;

import net.ellazo.ResultCallback;

public class ShopAuthResultCallback extends ResultCallback<PersonalAuthResultRep> {
    public final ShopAuthResultActivity activity;

    public ShopAuthResultCallback(ShopAuthResultActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onSuccess(HttpResponse<PersonalAuthResultRep> response) {
        // Loading is dismissed before the views are set, on both branches.
        activity.dismissLoading();

        // Only the presence of data is checked, not any of its fields.
        if (response != null && response.getData() != null) {
            activity.ivAuthResult.setImageResource(R.mipmap.ic_sucess);
            activity.tvAuthResult.setText(activity.mPendingReview);

        } else {
            activity.ivAuthResult.setImageResource(R.mipmap.ic_auth_fail);
            activity.tvAuthResult.setText(activity.mRejectedReview);
        }
    }

    @Override
    public void onFailure(String msg) {
        activity.showToast(msg);
        activity.dismissLoading();
    }

}
