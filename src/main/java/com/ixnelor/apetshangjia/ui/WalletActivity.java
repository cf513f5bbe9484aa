/*
 * Wallet screen: on creation it binds its views, shows the loading indicator and fetches wallet
 * statistics on an IO thread. The result is handed to WalletCallback on the main thread. Clicks on
 * the income, card, withdraw, record and back views all arrive at onViewClicked, which opens the
 * matching screen or closes this one.
 */
package com.ixnelor.apetshangjia.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ixnelor.apetshangjia.R;

import app.callback.WalletCallback;
import app.util.IntentNavigator;
import net.ellazo.ApiClient;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class WalletActivity extends BaseActivity {
    public ImageView ivBack;
    public TextView tvWallteWithdrawedAcount;
    public TextView tvWallteWithdrawingAcount;
    public TextView tvWallteBalance;
    public TextView tvWallteWeekIncome;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet);
        ButterKnife.bind(this);

        // The request is made only in onCreate, so the figures are not fetched again when the user
        // comes back from a screen opened below.
        showLoading();
        ApiClient.getInstance().getApiService().queryWalletStatistics(getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WalletCallback(WalletActivity.this));

    }


    /**
     * Each id is mapped to one destination; an id not listed falls through with no action.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_wallte_income:
                IntentNavigator.startIncomeDetail(this);
                break;
            case R.id.tv_wallte_band:
                startActivity(new Intent(this, CardListActivity.class));
                break;
            case R.id.tv_wallte_withdraw:
                startActivity(new Intent(this, WithDrawActivity.class));
                break;
            case R.id.tv_wallte_withdraw_record:
                startActivity(new Intent(this, WithDrawRecordActivity.class));
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

}
