/*
 * Shows the result of a merchant's auth application. The isShop intent extra picks the title and
 * which query runs, shop or personal, each sent with the merchant id and token. The reply is
 * handled by an observer or a callback that is given this activity. The home view opens the
 * personal auth screen.
 */
package com.ixnelor.apetshangjia.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixnelor.apetshangjia.R;

import app.callback.ShopAuthResultCallback;
import app.callback.ShopAuthResultObserver;
import net.ellazo.ApiClient;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ShopAuthResultActivity extends BaseActivity {

    public TextView tvShopAuthResultTitle;
    public ImageView ivAuthResult;
    public TextView tvAuthResult;

    /**
     * Defaults to false, so a launcher that sends no isShop extra gets the personal query.
     */
    public boolean isShop = false;
    /**
     * Fixed text for a review that is still pending and for one that was rejected.
     */
    public String mPendingReview
            = "预计审核将在24小时完成。 \n" +
            "请及时留意站内，手机等信息，查看审核结果。";
    public String mRejectedReview
            = "请重新提交店铺信息 请及时留意站内，\n" +
            "手机等信息，查看审核结果。";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_auth_result);
        ButterKnife.bind(this);
        isShop = getIntent().getBooleanExtra("isShop", false);
        tvShopAuthResultTitle.setText(isShop ? "店铺认证" : "个人认证");
        if (isShop) {
            // The loading indicator is shown in both branches, and this class never dismisses it.
            showLoading();
            ApiClient.getInstance().getApiService()
                    .queryShopAuthInfo(getMerchId(), getToken())
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ShopAuthResultObserver(this));
        } else {
            showLoading();
            ApiClient.getInstance().getApiService()
                    .queryPersonalAuthInfo(getMerchId(), getToken())
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ShopAuthResultCallback(this));
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                this.finish();
                break;
            case R.id.tv_shop_auth_result_home:
                // The target is the personal auth screen in both modes. is_edit is passed as
                // false, and this screen stays on the back stack.
                Intent intent = new Intent(this, ShopPersonalAuthActivity.class);
                intent.putExtra("is_edit", false);
                startActivity(intent);
                break;
        }
    }
}
