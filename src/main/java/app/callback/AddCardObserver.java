/*
 * Handles the server reply to an add-card request for AddCardActivity. A failure hides the loading
 * dialog and shows the server message; a success shows a toast, reports RESULT_OK and closes the
 * screen.
 */
package app.callback;

import android.app.Activity;

import com.ixnelor.apetshangjia.bean.AddCardRep;
import com.ixnelor.apetshangjia.bean.HttpResponse;
import com.ixnelor.apetshangjia.ui.AddCardActivity;
import net.ellazo.ResultCallback;

public class AddCardObserver extends ResultCallback<AddCardRep> {

    public final AddCardActivity activity;

    public AddCardObserver(AddCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(String message) {
        activity.dismissLoading();
        activity.showToast(message);
    }

    @Override
    public void onSuccess(HttpResponse<AddCardRep> response) {
        activity.showToast("添加成功！");
        // RESULT_OK is set before finish because a result set after finish no longer reaches the
        // screen that started this one.
        activity.setResult(Activity.RESULT_OK);
        activity.dismissLoading();
        activity.finish();
    }
}
