/*
 * Entry of the sign-in flow. A valid number triggers an SMS request and, on success, opens
 * PhoneCodeLoginActivity while this screen stays underneath; the password-login link also leaves
 * it in place. The activity listens on EventBus from onCreate to onDestroy, so a FinshPageEvent,
 * such as the one JoinActivity posts, closes it.
 */
package com.ixnelor.apetshangjia.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.ixnelor.apetshangjia.R;
import com.ixnelor.apetshangjia.bean.BaseData;
import com.ixnelor.apetshangjia.bean.FinshPageEvent;
import com.ixnelor.apetshangjia.bean.PhoneCode;

import common.kit.lang.text.TextUtil;

import net.ellazo.ApiClient;
import net.ellazo.DataCallback;

import app.util.PrefUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * First sign-in step: the phone number. Sending the SMS code opens PhoneCodeLoginActivity with
 * "phone_number". It is the root of the sign-in stack, so it closes on FinshPageEvent.
 */
public class GetPhoneCodeActivity extends BaseActivity {

    public EditText edtGetPhoneCode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_phone_code);
        ButterKnife.bind(this);
        // Registered for the whole life of the activity, not just while it is visible, so the
        // close event still arrives while later screens cover it.
        EventBus.getDefault().register(this);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_get_phone_code:
                String phoneNumber = TextUtil.getText(edtGetPhoneCode);
                // Invalid input shows a toast and returns before the loading dialog appears.
                if (!PrefUtils.isPhoneNumber(phoneNumber)) {
                    showToast("请输入正确的手机号码！");
                    return;
                }
                showLoading();
                ApiClient.getInstance().getApiService().sendVerificationCode(phoneNumber).observeOn(
                        AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new DataCallback<PhoneCode>() {
                    @Override
                    public void onFailure(String msg) {
                        showToast(msg);
                        dismissLoading();
                    }

                    @Override
                    public void onData(BaseData<PhoneCode> data) {
                        dismissLoading();
                        Intent intent = new Intent(GetPhoneCodeActivity.this, PhoneCodeLoginActivity.class);
                        intent.putExtra("phone_number", phoneNumber);
                        startActivity(intent);
                    }
                });
                break;
            case R.id.tv_get_phone_code_password:
                startActivity(new Intent(this, PasswordLoginActivity.class));
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate; without it the bus would keep a reference to
        // the destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishLogin(FinshPageEvent msg) {
        finish();
    }
}
