/*
 * Collects a payment password twice through a PwdEditText. The first complete entry of six or more
 * characters is stored and the box cleared. The next complete entry sends both values, passed
 * through PrefUtils.encrypt, in one request. PayPassWordObserver receives the response on the main
 * thread.
 */
package com.ixnelor.apetshangjia.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.ixnelor.apetshangjia.R;
import com.ixnelor.apetshangjia.bean.SetPayPassWordReq;
import com.ixnelor.apetshangjia.widgt.PwdEditText;

import app.callback.PayPassWordObserver;
import net.ellazo.ApiClient;
import app.util.PrefUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AddPayPassWordActivity extends BaseActivity implements PwdEditText.OnTextChangeListener {
    public String firstPassword;
    public String secondPassword;
    public PwdEditText pwdViewPay;
    public RecyclerView rvPassWord;

    @Override
    public void onPasswordComplete(String password) {
        // Completions shorter than 6 characters are ignored, so neither round advances.
        if (password.length() >= 6) {
            // An empty firstPassword marks the first round. Nothing here clears it, so every
            // completion after the first is sent as the confirmation.
            if (TextUtils.isEmpty(this.firstPassword)) {
                this.firstPassword = password;
                this.pwdViewPay.clear();
                showToast("请再次输入密码");
                return;
            }
            this.secondPassword = password;
            showLoading();
            SetPayPassWordReq setPayPassWordReq = new SetPayPassWordReq();
            setPayPassWordReq.setPayPassword(PrefUtils.encrypt(this.firstPassword));
            setPayPassWordReq.setRePayPassword(PrefUtils.encrypt(this.secondPassword));
            ApiClient.getInstance().getApiService().setPayPassword(getToken(), toRequestBody(setPayPassWordReq)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new PayPassWordObserver(this));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_pay_password);
        ButterKnife.bind(this);
        // The listener must be set after ButterKnife.bind has assigned pwdViewPay, or this call
        // would dereference null.
        this.pwdViewPay.setOnTextChangeListener(this);
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }
}
