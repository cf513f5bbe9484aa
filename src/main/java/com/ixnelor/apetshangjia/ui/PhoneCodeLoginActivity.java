/*
 * Verifies a phone login code and sends a merchant on to the next screen. The number arrives in
 * the "phone_number" intent extra and is shown on screen. When the PhoneCodeView reports a
 * complete code, a login request runs on the io scheduler, flatMap follows it with the shop-status
 * query, and the result is handled on the main thread. A successful login saves the token and
 * phone in PrefUtils. An existing shop also stores merchId and sets the push alias, and the
 * activity then finishes.
 */
package com.ixnelor.apetshangjia.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;

import com.ixnelor.apetshangjia.R;
import com.ixnelor.apetshangjia.bean.FinshPageEvent;
import com.ixnelor.apetshangjia.bean.HttpResponse;
import com.ixnelor.apetshangjia.bean.IsCreatedShop;
import com.ixnelor.apetshangjia.bean.LoginRep;
import com.ixnelor.apetshangjia.bean.LoginReq;
import com.ixnelor.apetshangjia.widgt.PhoneCodeView;

import common.kit.lang.text.TextUtil;

import net.ellazo.ApiClient;
import net.ellazo.ResultCallback;

import app.util.IntentNavigator;
import app.util.PrefUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

public class PhoneCodeLoginActivity extends BaseActivity {

    /**
     * Public so the PhoneCodeLoginActivity_ViewBinding class can assign it during
     * ButterKnife.bind; it is null until then, so the bind call must come before any use.
     */
    public TextView phoneNumberView;
    public PhoneCodeView codeInfoView;

    /**
     * Null when the extra is absent; the display guards against that, but the login request still
     * sends whatever value is here.
     */
    public String phoneNumber;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_code_login);
        ButterKnife.bind(this);

        phoneNumber = getIntent().getStringExtra("phone_number");

        // The number is shown as 3-4-4 groups, e.g. "13812345678" becomes "138 1234 5678". The
        // substring indexes need 11 characters, so only a number that passes isPhoneNumber is
        // split; anything else shows an empty number.
        phoneNumberView.setText(TextUtil.newBuilder("验证码以发送至+86 ").append(PrefUtils.isPhoneNumber(phoneNumber) ? phoneNumber.substring(0, 3) + " " + phoneNumber.substring(3, 7) + " " + phoneNumber.substring(7, 11) : "").toString());
        codeInfoView.setOnInputListener(new PhoneCodeView.InputListener() {
            @Override
            public void onCodeComplete(String code) {
                showLoading();
                // The request is built fresh for each completed code, so entering a code again
                // after a failure sends a new login.
                LoginReq loginReq = new LoginReq(phoneNumber, null, "3", code, "1");
                // The shop query only starts after the login reply has been checked, because
                // flatMap calls apply with that reply and subscribes to the Observable it returns;
                // an exception thrown inside apply ends the chain as an error instead.
                ApiClient.getInstance().getApiService().loginUser(toRequestBody(loginReq)).flatMap(new Function<HttpResponse<LoginRep>, Observable<HttpResponse<IsCreatedShop>>>() {
                    @Override
                    public Observable<HttpResponse<IsCreatedShop>> apply(HttpResponse<LoginRep> loginRepHttpResponse) throws Exception {
                        // Only a non-empty session id leads on to the shop check. An empty one
                        // shows the failure toast here instead. A refused login (no data) fails
                        // with the server message.
                        if (loginRepHttpResponse.getData() == null) {
                            throw new Exception(loginRepHttpResponse.getMessage());
                        }
                        String jsessionid = loginRepHttpResponse.getData().getJSESSIONID();
                        if (!TextUtils.isEmpty(jsessionid)) {
                            // The token is saved before queryIsCreatedShop is called, because that
                            // call's argument comes from getToken().
                            PrefUtils.put(PhoneCodeLoginActivity.this, "token", "JSESSIONID=" + jsessionid);
                            PrefUtils.put(PhoneCodeLoginActivity.this, "phone", phoneNumber);
                            return ApiClient.getInstance().getApiService().queryIsCreatedShop(getToken());
                        } else {
                            showToast("登录失败");
                            dismissLoading();
                            return null;
                        }
                    }
                }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(
                        Schedulers.io()).subscribe(new ResultCallback<IsCreatedShop>() {

                    @Override
                    public void onFailure(String msg) {
                        showToast(msg);
                        dismissLoading();
                    }

                    @Override
                    public void onSuccess(HttpResponse<IsCreatedShop> shopHttpResponse) {
                        // Loading is dismissed only on the failure paths; on the success path the
                        // activity finishes instead.
                        if (shopHttpResponse != null && shopHttpResponse.getData() != null) {
                            // Posted on the default EventBus for FinshPageEvent subscribers as
                            // soon as a shop answer with data arrives, before either route is
                            // chosen.
                            EventBus.getDefault().post(new FinshPageEvent());
                            //是否已创建店铺
                            if (shopHttpResponse.getData().isIsCreatedShop()) {

                                // Maps the server check status to a local state: "3"→0, "0"→1,
                                // "1"→3, "2"→4, anything else, a missing one too, →-1.
                                String merchCheckStatus = shopHttpResponse.getData().getMerchCheckStatus();
                                int state;
                                switch (merchCheckStatus == null ? "" : merchCheckStatus){
                                    case "3":
                                        state = 0;
                                        break;
                                    case "0":
                                        state = 1;
                                        break;
                                    case "1":
                                        state = 3;
                                        break;
                                    case "2":
                                        state = 4;
                                        break;
                                    default:
                                        state = -1;
                                        break;
                                }
                                // State 0 and the -1 fallback both land in default, so they open
                                // personal authentication just as state 1 does; for example a
                                // status of "2" becomes 4 and opens the main screen, while "3"
                                // becomes 0 and opens personal auth.
                                switch (state) {
                                    case 1:
                                        IntentNavigator.startPersonalAuth(PhoneCodeLoginActivity.this);
                                        break;
                                    case 3:
                                        IntentNavigator.startShopAuthResult(PhoneCodeLoginActivity.this, true);
                                        break;
                                    case 4:
                                        IntentNavigator.startMain(PhoneCodeLoginActivity.this);
                                        break;
                                    default:
                                        IntentNavigator.startPersonalAuth(PhoneCodeLoginActivity.this);
                                        break;
                                }
                                // Done only for an existing shop. The alias call passes sequence
                                // 100 and the merchId, and its outcome comes back through
                                // PushMessageReceiver.onAliasOperatorResult.
                                PrefUtils.put(PhoneCodeLoginActivity.this, "merchId", shopHttpResponse.getData().getMerchId());
                                JPushInterface.setAlias(PhoneCodeLoginActivity.this, 100, shopHttpResponse.getData().getMerchId());
                            } else {
                                // Without a shop no merchId is stored and no alias is set; the
                                // user goes to shop creation.
                                IntentNavigator.startCreateShop(PhoneCodeLoginActivity.this);
                            }

                            // Reached by both branches, so this screen does not stay on the back
                            // stack after a shop answer with data.
                            finish();
                        } else {
                            showToast("登录失败");
                            dismissLoading();
                        }
                    }
                });
            }

            // A partly entered code triggers nothing; only onCodeComplete starts the login.
            @Override
            public void onCodeIncomplete() {

            }
        });
    }

    /**
     * Called by the view binding for the back icon and the help text; other ids fall through the
     * switch with no effect.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_phone_code_login_question:
                IntentNavigator.startQuestion(this);
                break;
        }
    }
}
