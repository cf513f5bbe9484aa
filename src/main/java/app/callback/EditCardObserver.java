/*
 * Handles the edit-card reply for AddCardActivity. Failure hides loading and shows the server
 * message; success toasts, sets RESULT_OK for the caller and closes the screen.
 */
package app.callback;

import android.app.Activity;

import com.ixnelor.apetshangjia.bean.HttpResponse;
import com.ixnelor.apetshangjia.ui.AddCardActivity;
import net.ellazo.ResultCallback;

public class EditCardObserver extends ResultCallback<String> {

    public final AddCardActivity activity;

    public EditCardObserver(AddCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(String message) {
        activity.dismissLoading();
        activity.showToast(message);
    }

    @Override
    public void onSuccess(HttpResponse<String> response) {
        // The returned String is ignored; only the success path itself matters here.
        activity.showToast("修改成功！");
        activity.setResult(Activity.RESULT_OK);
        activity.dismissLoading();
        activity.finish();
    }
}
