/*
 * Decides where the app goes from the splash screen. A user who is not logged in is sent to
 * phone-code entry. For a logged-in user, the token is sent to queryIsCreatedShop and the reply
 * routes by whether a shop exists and by its check status. Each path finishes the splash activity,
 * and a failed query falls back to phone-code entry.
 */
package app.callback;

import com.ixnelor.apetshangjia.bean.HttpResponse;
import com.ixnelor.apetshangjia.bean.IsCreatedShop;
import com.ixnelor.apetshangjia.ui.SplashActivity;

import net.ellazo.ApiClient;
import net.ellazo.ResultCallback;
import app.util.IntentNavigator;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SplashCheckTask implements Runnable {
    public final SplashActivity activity;

    public SplashCheckTask(SplashActivity activity) {
        this.activity = activity;
    }


    @Override
    public void run() {
        if (!activity.isLoggedIn()) {//未登陆
            // The next screen is started before finish, so it opens and the splash leaves the back
            // stack.
            IntentNavigator.startGetPhoneCode(activity);
            activity.finish();
        } else {//已登陆
            //通过接口是否创建了门店判断 跳转页面
            ApiClient.getInstance().getApiService()
                    .queryIsCreatedShop(activity.getToken())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new ResultCallback<IsCreatedShop>() {

                        @Override
                        public void onSuccess(HttpResponse<IsCreatedShop> response) {
                            // Handlers run on the main thread because of observeOn, while the
                            // network call is subscribed on the io scheduler; this lets them start
                            // activities and show toasts.
                            IsCreatedShop data = response.getData();
                            // A reply without data is taken as a failed check.
                            if (data == null) {
                                // Calling onFailure reuses its toast, status-bar setup, redirect
                                // and finish; the return stops the splash from being finished a
                                // second time below.
                                onFailure("登录失败");
                                return;
                            }
                            // Routing: no shop goes to create shop; status "1" to shop auth
                            // result; "2" to main; any other status, a missing one too, to personal
                            // auth, as at login.
                            if (!data.isIsCreatedShop()) {//未创建门店--去创建门店
                                IntentNavigator.startCreateShop(activity);
                            } else {
                                // A null status becomes the empty string because a switch on a
                                // null String throws; the empty string falls to default.
                                switch (data.getMerchCheckStatus() == null ? "" : data.getMerchCheckStatus()) {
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
                            }
                            // The splash closes after every route, so back does not return to it.
                            activity.finish();
                        }

                        @Override
                        public void onFailure(String msg) {
                            activity.showToast(msg);
                            activity.initStatusBar();
                            IntentNavigator.startGetPhoneCode(activity);
                            activity.finish();
                        }
                    });
        }
    }
}
