/*
 * Settings screen whose back icon, logout button and bind-phone entry all reach onClick by view
 * id. Logout calls logoutUser with the token. On success it clears saved preferences, opens the
 * phone-code screen through IntentNavigator and closes this screen; on failure it only shows the
 * error message.
 */
package com.ixnelor.apetshangjia.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.ixnelor.apetshangjia.R;
import com.ixnelor.apetshangjia.bean.HttpResponse;

import app.util.IntentNavigator;
import app.util.PrefUtils;
import net.ellazo.ApiClient;
import net.ellazo.ResultCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SysterSettingActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_syster_setting);
        ButterKnife.bind(this);

    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_login_out:
                // Both callbacks close the loading indicator opened here, so a failed call does
                // not leave it showing.
                showLoading();
                ApiClient.getInstance().getApiService().logoutUser(getToken())
                        .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                        .subscribe(new ResultCallback<Object>() {
                            @Override
                            public void onFailure(String errorMsg) {
                                showToast(errorMsg);
                                dismissLoading();
                            }

                            @Override
                            public void onSuccess(HttpResponse<Object> response) {
                                showToast("退出成功");
                                // Cleared before leaving, so the next screen starts without the
                                // values PrefUtils stored for this session.
                                PrefUtils.clear(SysterSettingActivity.this);
                                dismissLoading();
                                IntentNavigator.startGetPhoneCode(SysterSettingActivity.this);
                                finish();
                            }
                        });
                break;
            case R.id.tv_bind_phone:
                startActivity(new Intent(this, BindPhoneActivity.class));
                break;
            default:
                break;
        }
    }
}
