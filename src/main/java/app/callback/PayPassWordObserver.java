package app.callback;

import android.content.Intent;

import com.ixnelor.apetshangjia.bean.HttpResponse;
import com.ixnelor.apetshangjia.ui.AddCardActivity;
import com.ixnelor.apetshangjia.ui.AddPayPassWordActivity;
import net.ellazo.ResultCallback;

/**
 * Request code 23 matches the one CardListObserver uses.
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
        // Once the password is set, the card screen opens and this screen closes.
        activity.startActivityForResult(new Intent(activity, AddCardActivity.class), 23);
        activity.finish();
    }
}
