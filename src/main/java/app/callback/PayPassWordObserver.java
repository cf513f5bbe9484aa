/*
 * Handles the reply after a pay password is set on AddPayPassWordActivity. Failure hides loading
 * and shows the message; success toasts, opens AddCardActivity and finishes this screen.
 */
package app.callback;

import android.content.Intent;

import com.ixnelor.apetshangjia.bean.HttpResponse;
import com.ixnelor.apetshangjia.ui.AddCardActivity;
import com.ixnelor.apetshangjia.ui.AddPayPassWordActivity;
import net.ellazo.ResultCallback;

/**
 * The card screen's result is forwarded to the card list, which started this screen with request
 * code 23.
 */
public class PayPassWordObserver extends ResultCallback<String> {

    public final AddPayPassWordActivity activity;

    public PayPassWordObserver(AddPayPassWordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(String message) {
        activity.dismissLoading();
        activity.showToast(message);
    }

    @Override
    public void onSuccess(HttpResponse<String> response) {
        activity.showToast("设置成功");
        activity.dismissLoading();
        // FLAG_ACTIVITY_FORWARD_RESULT hands this screen's result target to AddCardActivity, so
        // that screen's setResult reaches the card list. The flag needs plain startActivity with
        // no request code, and this screen finishes right after.
        activity.startActivity(new Intent(activity, AddCardActivity.class).addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT));
        activity.finish();
    }
}
