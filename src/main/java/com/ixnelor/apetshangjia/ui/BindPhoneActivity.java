/*
 * Shows the number read from the SIM line next to the number already bound, and on confirm opens a
 * bottom popup built with that number, whose listener is told when the code input is complete or
 * incomplete. The number read in onCreate is kept in phoneNumber and reused by the confirm tap, so
 * the check and the popup see the same value.
 */
package com.ixnelor.apetshangjia.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixnelor.apetshangjia.R;
import com.ixnelor.apetshangjia.widgt.PhoneCodePop;
import com.ixnelor.apetshangjia.widgt.PhoneCodeView;

import app.util.PrefUtils;

public class BindPhoneActivity extends BaseActivity {
    public TextView newNumber;
    public TextView oldNumber;

    public TelephonyManager telephonyManager;
    public String phoneNumber;
    public PhoneCodePop phoneCodePop;

    /**
     * The annotation only silences the lint check; getLine1Number still needs the phone-state
     * permission at runtime and throws SecurityException without it.
     */
    @SuppressLint("MissingPermission")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_phone);
        // Must follow setContentView, since the binding looks the views up in the inflated layout;
        // newNumber and oldNumber are null before it.
        ButterKnife.bind(this);
        telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        // getLine1Number can return null or an empty string. Null is shown as the text "null", and
        // confirm then depends on PrefUtils.isPhoneNumber to stop it.
        phoneNumber = telephonyManager.getLine1Number();
        newNumber.setText("您的手机号：" + phoneNumber);
        oldNumber.setText("您现在绑定的手机号" + getPhone() + ",\n如果您需要 更换手机请点击更换手机绑定");

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_bind_phone_sure:
                if (!PrefUtils.isPhoneNumber(phoneNumber)) {
                    showToast("获取手机号码失败");
                    return;
                }
                // A new popup is built on each confirm tap that passes the number check.
                phoneCodePop = new PhoneCodePop(BindPhoneActivity.this, new PhoneCodeView.InputListener() {
                    @Override
                    public void onCodeComplete(String code) {

                    }

                    @Override
                    public void onCodeIncomplete() {

                    }
                }, phoneNumber);
                phoneCodePop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                break;
        }
    }
}
