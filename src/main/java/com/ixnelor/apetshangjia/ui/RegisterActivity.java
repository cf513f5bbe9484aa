/*
 * Registers a merchant account by phone number. One control requests a verification code for a
 * valid number. The register button checks the fields in turn, encrypts both password entries with
 * PrefUtils.encrypt and posts the request on the io scheduler, with callbacks on the main thread.
 * A successful registration opens the phone-code screen through IntentNavigator and leaves this
 * activity open.
 */
package com.ixnelor.apetshangjia.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.ixnelor.apetshangjia.R;
import com.ixnelor.apetshangjia.bean.BaseData;
import com.ixnelor.apetshangjia.bean.HttpResponse;
import com.ixnelor.apetshangjia.bean.PhoneCode;
import com.ixnelor.apetshangjia.bean.RegisterReq;
import com.ixnelor.apetshangjia.widgt.SeniorEdit;
import com.google.gson.Gson;

import common.kit.lang.text.TextUtil;

import net.ellazo.ApiClient;
import net.ellazo.DataCallback;
import net.ellazo.ResultCallback;

import app.util.IntentNavigator;
import app.util.PrefUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RegisterActivity extends BaseActivity {

    /**
     * Public so the RegisterActivity_ViewBinding class can fill it during ButterKnife.bind in
     * onCreate.
     */
    public EditText edtRegisterPhone;
    public EditText edtRegisterCode;
    public SeniorEdit edtRegisterPassword;
    public SeniorEdit edtRegisterPasswordSure;

    public Gson gson = new Gson();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_register_get_code://获取验证码
                String phone = TextUtil.getText(edtRegisterPhone);
                // A number that fails isPhoneNumber never reaches the server; the loading
                // indicator is shown only for a real request and is dismissed in both callbacks.
                if (PrefUtils.isPhoneNumber(phone)) {
                    showLoading();
                    ApiClient.getInstance().getApiService().sendVerificationCode(phone).observeOn(
                            AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new DataCallback<PhoneCode>() {
                        @Override
                        public void onFailure(String msg) {
                            showToast(msg);
                            dismissLoading();
                        }

                        @Override
                        public void onData(BaseData<PhoneCode> data) {
                            dismissLoading();
                            showToast("验证码已发送成功！");
                        }
                    });
                } else {
                    showToast("请输入正确的手机号码！");
                }
                break;
            case R.id.btn_register://注册
                String phoneNumber = TextUtil.getText(edtRegisterPhone);
                String code = TextUtil.getText(edtRegisterCode);
                // Passwords are trimmed before any check, so whitespace-only input counts as
                // empty, and " abc" and "abc" pass as the same password.
                String password = edtRegisterPassword.getText().toString().trim();
                String passwordSure = edtRegisterPasswordSure.getText().toString().trim();
                // Checks run in this order and stop at the first failure, so only one toast is
                // shown: phone, then code, then both passwords, then their match.
                if (!PrefUtils.isPhoneNumber(phoneNumber)) {
                    showToast("请输入正确的手机号码！");
                    return;
                }
                // The code is only checked for being non-empty; whether it is right is left to the
                // server.
                if (code.isEmpty()) {
                    showToast("请输入正确的验证码！");
                    return;
                }

                if (password.isEmpty() || passwordSure.isEmpty()) {
                    showToast("请输入正确的密码！");
                    return;
                }
                if (!TextUtils.equals(password, passwordSure)) {
                    showToast("输入的密码不一致");
                    return;
                }
                // Both entries are encrypted separately and sent, even though they were just found
                // equal.
                RegisterReq registerReq = new RegisterReq(phoneNumber, PrefUtils.encrypt(password), PrefUtils.encrypt(passwordSure), "3", code);
                //注册接口
                ApiClient.getInstance().getApiService().registUser(toRequestBody(registerReq)).observeOn(
                        AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new ResultCallback<Void>() {
                    @Override
                    public void onFailure(String msg) {
                        showToast(msg);
                    }

                    @Override
                    public void onSuccess(HttpResponse<Void> voidHttpResponse) {
                        IntentNavigator.startGetPhoneCode(RegisterActivity.this);
                    }
                });
                break;
        }
    }
}
