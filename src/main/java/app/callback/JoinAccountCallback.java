/*
 * Handles the reply to a join-account request made by a JoinActivityTask. Success passes the
 * task's activity and token to JoinActivity.checkShopCreatedFor, which takes the flow on. Failure
 * shows the message and hides the loading indicator.
 */
package app.callback;

import com.ixnelor.apetshangjia.bean.HttpResponse;
import com.ixnelor.apetshangjia.ui.JoinActivity;
import com.ixnelor.apetshangjia.ui.JoinActivity.JoinActivityTask;

import net.ellazo.ResultCallback;

public class JoinAccountCallback extends ResultCallback<String> {

    public final JoinActivityTask owner;

    public JoinAccountCallback(JoinActivityTask owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(HttpResponse<String> response) {
        JoinActivity.checkShopCreatedFor(owner.activity, owner.token);
    }

    @Override
    public void onFailure(String msg) {
        owner.activity.showToast(msg);
        owner.activity.dismissLoading();
    }
}
