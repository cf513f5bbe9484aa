/*
 * First of two password reset screens. Get-code checks the number locally and asks the server to
 * text a code, only toasting the outcome. Next checks the number again and that some code was
 * typed, then opens ResetPasswordActivity with both values and closes itself. Each action reads
 * the fields afresh when it is clicked.
 */
package com.ixnelor.apetshangjia.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.ixnelor.apetshangjia.R;
import com.ixnelor.apetshangjia.bean.BaseData;
import com.ixnelor.apetshangjia.bean.PhoneCode;

import common.kit.lang.text.TextUtil;

import net.ellazo.ApiClient;
import net.ellazo.DataCallback;

import app.util.PrefUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Password reset, first step: the phone number and its SMS code, handed on to
 * ResetPasswordActivity as "phone_number" and "layout_phone_code".
 */
public class ForgetPasswordActivity extends BaseActivity {

    public EditText edtForgetPhone;
    public EditText edtForgetCode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password);
        ButterKnife.bind(this);
        setTitle("忘记密码");
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_top_back:
            case R.id.iv_top_close:
                finish();
                break;
            case R.id.tv_forget_get_code://获取验证码
                String phone = TextUtil.getText(edtForgetPhone);
                // The same check guards both paths; a bad number returns before any loading dialog
                // appears, so there is nothing to dismiss.
                if (!PrefUtils.isPhoneNumber(phone)) {
                    showToast("请输入正确的手机号码！");
                    return;
                }
                showLoading();
                // observeOn runs both callbacks on the UI thread, where the toast and dialog calls
                // must happen; subscribeOn moves the request to the io pool wherever it sits in
                // the chain.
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
                break;
            case R.id.btn_forget_next:
                String phoneNumber = TextUtil.getText(edtForgetPhone);
                String code = TextUtil.getText(edtForgetCode);
                if (!PrefUtils.isPhoneNumber(phoneNumber)) {
                    showToast("请输入正确的手机号码！");
                    return;
                }
                // Only emptiness is checked; the typed code goes on to ResetPasswordActivity
                // without being checked here.
                if (code.isEmpty()) {
                    showToast("请输入正确的验证码！");
                    return;
                }
                Intent intent = new Intent(this, ResetPasswordActivity.class);
                intent.putExtra("phone_number", phoneNumber);
                intent.putExtra("layout_phone_code", code);
                startActivity(intent);
                // Finishing here means that going back from the reset screen skips this one.
                finish();
                break;
        }
    }
}
