/*
 * Answers the pay-password check made from CardListActivity. Once the reply arrives, the user is
 * sent either to the card form or first to the password screen; both are started with request code
 * 23, so the list gets a result back on either path.
 */
package app.callback;

import android.content.Intent;

import com.ixnelor.apetshangjia.bean.HttpResponse;
import com.ixnelor.apetshangjia.bean.IsPayPassWordRep;
import com.ixnelor.apetshangjia.ui.AddCardActivity;
import com.ixnelor.apetshangjia.ui.AddPayPassWordActivity;
import com.ixnelor.apetshangjia.ui.CardListActivity;
import net.ellazo.ResultCallback;

public class CardListObserver extends ResultCallback<IsPayPassWordRep> {

    public final CardListActivity activity;

    public CardListObserver(CardListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(String message) {
        activity.dismissLoading();
        activity.showToast(message);
    }

    @Override
    public void onSuccess(HttpResponse<IsPayPassWordRep> response) {
        if (response != null && response.getData() != null) {
            // If a password is already set, the card form opens directly. Otherwise the password
            // screen comes first, and its observer opens the card form afterwards.
            if (response.getData().isIsSetted()) {
                activity.startActivityForResult(new Intent(activity, AddCardActivity.class), 23);
            } else {
                activity.startActivityForResult(new Intent(activity, AddPayPassWordActivity.class), 23);
            }
        }
        // The dialog is hidden even when the reply or its data is null; in that case no screen
        // opens.
        activity.dismissLoading();

    }
}
