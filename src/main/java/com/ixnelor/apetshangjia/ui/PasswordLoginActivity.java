/*
 * Logs a merchant in with phone number and password. Button clicks arrive through onClick, which
 * the view binding wires for all four clickable views. The login button validates input, shows a
 * loading state and posts a login request. On success it stores a session token and the phone
 * number in preferences, then loadUserInfo asks whether the user has created a shop and hands the
 * answer to PasswordLoginCallback. The other buttons open the code login, forgot-password and
 * registration screens.
 */
package com.ixnelor.apetshangjia.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.ixnelor.apetshangjia.R;
import com.ixnelor.apetshangjia.bean.HttpResponse;
import com.ixnelor.apetshangjia.bean.LoginRep;
import com.ixnelor.apetshangjia.bean.LoginReq;
import com.google.gson.Gson;

import common.kit.lang.text.TextUtil;
import net.ellazo.ApiClient;
import net.ellazo.ResultCallback;
import app.callback.PasswordLoginCallback;
import app.util.IntentNavigator;
import app.util.PrefUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PasswordLoginActivity extends BaseActivity {
    public Gson gson = new Gson();

    /**
     * Both edit fields are assigned by PasswordLoginActivity_ViewBinding and are read only when
     * the login button is clicked.
     */
    public EditText edtPwLoginPassword;
    public EditText edtPwLoginPhone;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password_login);
        ButterKnife.bind(this);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_pw_login:
                String phoneNo = TextUtil.getText(this.edtPwLoginPhone);
                String password = TextUtil.getText(this.edtPwLoginPassword);
                // The phone is checked first, so an invalid phone shows its toast even when the
                // password is also empty.
                if (!PrefUtils.isPhoneNumber(phoneNo)) {
                    showToast("请输入正确的手机号码！");
                    return;
                } else if (password.isEmpty()) {
                    showToast("请输入正确的密码！");
                    return;
                } else {
                    // The loading state is dismissed on every exit path: the failure callback, the
                    // empty-session branch, or the start of loadUserInfo.
                    showLoading();
                    // The password passes through PrefUtils.encrypt before it goes into
                    // LoginReq. The remaining arguments are fixed literals.
                    ApiClient.getInstance().getApiService().loginUser(toRequestBody(new LoginReq(phoneNo, PrefUtils.encrypt(password), "3", null, "2"))).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new ResultCallback<LoginRep>() {
                        // Shows the message passed in, then clears the loading state.
                        @Override
                        public void onFailure(String msg) {
                            PasswordLoginActivity.this.showToast(msg);
                            PasswordLoginActivity.this.dismissLoading();
                        }

                        @Override
                        public void onSuccess(HttpResponse<LoginRep> rep) {
                            // A reply counts as failed unless it carries data with a non-empty
                            // JSESSIONID, so a null body and an empty session id both show "登录失败".
                            if (rep == null || rep.getData() == null || TextUtils.isEmpty(rep.getData().getJSESSIONID())) {
                                PasswordLoginActivity.this.showToast("登录失败");
                                PasswordLoginActivity.this.dismissLoading();
                                return;
                            }
                            String jsessionId = rep.getData().getJSESSIONID();
                            // Stored as a name=value pair: a session id of abc123 is saved under
                            // "token" as JSESSIONID=abc123.
                            PrefUtils.put(PasswordLoginActivity.this, "token", "JSESSIONID=" + jsessionId);
                            PrefUtils.put(PasswordLoginActivity.this, "phone", phoneNo);
                            // Runs only after both preferences are written, so the follow-up
                            // request is made after the new token is saved.
                            PasswordLoginActivity.loadUserInfo(PasswordLoginActivity.this);
                        }
                    });
                    // Each case returns rather than breaking, so no case can fall into the next
                    // one.
                    return;
                }
            case R.id.tv_pw_login_code:
                IntentNavigator.startGetPhoneCode(this);
                return;
            case R.id.tv_pw_login_qustion:
                startActivity(new Intent(this, ForgetPasswordActivity.class));
                return;
            case R.id.tv_pw_login_register:
                startActivity(new Intent(this, RegisterActivity.class));
                return;
            default:
                return;
        }
    }

    /**
     * Clears the loading state before starting the second request, so no spinner is shown while
     * the shop query runs. The reply goes on the main thread to PasswordLoginCallback, which is
     * handed this activity.
     */
    public static void loadUserInfo(final PasswordLoginActivity context) {
        context.dismissLoading();
        // subscribeOn decides the upstream thread wherever it sits in the chain, so the request
        // still runs on IO even though observeOn appears first.
        ApiClient.getInstance().getApiService().queryIsCreatedShop(context.getToken()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new PasswordLoginCallback(context));
    }
}
