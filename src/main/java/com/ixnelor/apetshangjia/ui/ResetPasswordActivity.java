/*
 * Lets a user set a new password after phone verification. onCreate binds the two password fields
 * and reads the phone number and SMS code passed in the launching intent. onClick either closes
 * the screen or checks the fields and posts a reset request. The request pairs the encrypted
 * password and confirmation with those two extras, and the reset path closes the screen only when
 * the server reports success.
 */
package com.ixnelor.apetshangjia.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.ixnelor.apetshangjia.R;
import com.ixnelor.apetshangjia.bean.HttpResponse;
import com.ixnelor.apetshangjia.bean.ResetPwdReq;

import common.kit.lang.text.TextUtil;
import net.ellazo.ApiClient;
import net.ellazo.ResultCallback;
import app.util.PrefUtils;

import com.jaeger.library.StatusBarUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ResetPasswordActivity extends BaseActivity {

    public EditText edtResetPassword;
    public EditText edtResetPasswordSure;

    public String phoneNumber;
    public String smsCode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_password);
        ButterKnife.bind(this);
        // 设置沉浸
        StatusBarUtil.setColor(this,
                getResources().getColor(R.color.color_fed601), 1);
        StatusBarUtil.setLightMode(this);
        // getStringExtra yields null when the launcher omits a key, and either value is then put
        // into the request as it is.
        phoneNumber = getIntent().getStringExtra("phone_number");
        smsCode = getIntent().getStringExtra("layout_phone_code");
        setTitle("重置密码");
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_top_back:
            case R.id.iv_top_close:
                finish();
                break;
            case R.id.btn_reset_sure:
                String password = TextUtil.getText(edtResetPassword);
                String passwordSure = TextUtil.getText(edtResetPasswordSure);
                // Input is checked before any request is made. Both fields must be non-empty and
                // equal exactly as TextUtil.getText returns them.
                if (TextUtils.isEmpty(password) || TextUtils.isEmpty(passwordSure)
                        || !TextUtils.equals(password, passwordSure)) {
                    showToast("请输入正确的密码");
                    return;
                }
                // The loading indicator shown here is dismissed in both callbacks, so it is
                // cleared whichever way the request ends.
                showLoading();
                ResetPwdReq resetPwdReq = new ResetPwdReq();
                // Each field goes through PrefUtils.encrypt on its own before sending; the typed
                // text itself is never placed in the request object.
                resetPwdReq.setPassword(PrefUtils.encrypt(password));
                resetPwdReq.setSmsCode(smsCode);
                resetPwdReq.setRePassword(PrefUtils.encrypt(passwordSure));
                resetPwdReq.setUsername(phoneNumber);
                resetPwdReq.setTerminalType("3");
                // The call runs on the io scheduler and its callbacks on the main thread, which
                // lets them show toasts and finish the activity. On failure the screen stays open
                // with both fields as typed, ready for another try.
                ApiClient.getInstance().getApiService().resetPassword(toRequestBody(resetPwdReq))
                        .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                        .subscribe(new ResultCallback<String>() {
                            @Override
                            public void onSuccess(HttpResponse<String> response) {
                                dismissLoading();
                                showToast("密码已重置成功");
                                finish();
                            }

                            @Override
                            public void onFailure(String errMsg) {
                                showToast(errMsg);
                                dismissLoading();
                            }
                        });
                break;
        }
    }
}
