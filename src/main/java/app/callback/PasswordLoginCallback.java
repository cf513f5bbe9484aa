package app.callback;

import cn.jpush.android.api.JPushInterface;

import com.ixnelor.apetshangjia.bean.FinshPageEvent;
import com.ixnelor.apetshangjia.bean.HttpResponse;
import com.ixnelor.apetshangjia.bean.IsCreatedShop;
import com.ixnelor.apetshangjia.ui.PasswordLoginActivity;

import net.ellazo.ResultCallback;
import app.util.IntentNavigator;
import app.util.PrefUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 密码登录
 */
public class PasswordLoginCallback extends ResultCallback<IsCreatedShop> {
    public final PasswordLoginActivity activity;

    public PasswordLoginCallback(PasswordLoginActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onSuccess(HttpResponse<IsCreatedShop> response) {
        // A reply without data counts as a failed login, as at the password step.
        if (response.getData() == null) {
            onFailure("登录失败");
            return;
        }
        if (response.getData().isIsCreatedShop()) {
            //为已创建店铺的用户
            String status = response.getData().getMerchCheckStatus();
            // Status "1" opens the shop auth result page and "2" the main page; every other value,
            // a missing one too, falls back to personal authentication.
            switch (status == null ? "" : status) {
                case "1":
                    IntentNavigator.startShopAuthResult(activity, true);
                    break;
                case "2":
                    IntentNavigator.startMain(activity);
                    break;
                default:
                    IntentNavigator.startPersonalAuth(activity);
                    break;
            }

            // The same merchant id is stored locally and set as the push alias, so both always
            // refer to the same merchant.
            PrefUtils.put(activity, "merchId", response.getData().getMerchId());

            JPushInterface.setAlias(activity, 100, response.getData().getMerchId());

        } else {
            //未创建店铺
            IntentNavigator.startCreateShop(activity);
        }

        // The event is posted, loading dismissed and this page finished on both branches, after
        // the next page has been started.
        EventBus.getDefault().post(new FinshPageEvent());
        activity.dismissLoading();
        activity.finish();
    }

    @Override
    public void onFailure(String msg) {
        // On failure the page stays open so the user can retry.
        activity.showToast(msg);
        activity.dismissLoading();
    }
}
