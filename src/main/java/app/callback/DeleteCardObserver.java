/*
 * Handles the delete-card reply for AddCardActivity, in the same way as the add and edit
 * observers: failure hides loading and shows the message, while success toasts, sets RESULT_OK and
 * finishes.
 */
package app.callback;

import android.app.Activity;

import com.ixnelor.apetshangjia.bean.HttpResponse;
import com.ixnelor.apetshangjia.ui.AddCardActivity;
import net.ellazo.ResultCallback;

public class DeleteCardObserver extends ResultCallback<String> {

    public final AddCardActivity activity;

    public DeleteCardObserver(AddCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(String message) {
        activity.dismissLoading();
        activity.showToast(message);
    }

    @Override
    public void onSuccess(HttpResponse<String> response) {
        activity.showToast("删除成功！");
        // The String payload is never read; reaching onSuccess alone counts as a completed delete.
        activity.setResult(Activity.RESULT_OK);
        activity.dismissLoading();
        activity.finish();
    }
}
