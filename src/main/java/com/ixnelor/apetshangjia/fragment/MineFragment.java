/*
 * Shows the merchant's logo and name plus either the installed version name or a red new-version
 * notice, and turns clicks on its entries into screen launches, a dial intent or a logout request.
 * The newest known version code is read from preferences once in onCreate; onResume and the sticky
 * RefrePageEvent handler then repaint the same header from baseActivity with identical logic.
 * Logout calls the server with the stored token and, only on success, clears preferences, opens
 * the phone-code screen and finishes the host.
 */
package com.ixnelor.apetshangjia.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.ixnelor.apetshangjia.R;
import com.ixnelor.apetshangjia.bean.HttpResponse;
import com.ixnelor.apetshangjia.bean.RefrePageEvent;
import com.ixnelor.apetshangjia.ui.AboutActivity;
import com.ixnelor.apetshangjia.ui.FeekBackActivity;
import com.ixnelor.apetshangjia.ui.NoticesSettingActivity;
import com.ixnelor.apetshangjia.ui.ShopDetailActivity;
import com.ixnelor.apetshangjia.ui.SysterSettingActivity;
import com.ixnelor.apetshangjia.ui.VersionActivity;
import com.ixnelor.apetshangjia.ui.WalletActivity;

import net.ellazo.ApiClient;
import net.ellazo.ResultCallback;
import app.util.IntentNavigator;
import app.util.PrefUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * "Mine" tab: merchant header, version notice, and entries for settings, wallet, feedback, about
 * and logout. Unlike HomeFragment, it stays subscribed from onCreateView to onDestroy, not only
 * while its view exists.
 */
public class MineFragment extends BaseFragment {

    public ImageView ivMineHead;
    public ImageView tvMineSetting;
    public TextView tvMineName;
    public TextView tvMineAuthReal;
    public TextView tvMineVersionCode;

    /**
     * Newest version code the app knows of, compared with the installed code to decide what the
     * version row shows.
     */
    public int latestVersionCode;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The installed version code is the default, so with no stored "version_code" the two
        // codes are equal and the plain version name is shown; a stored 12 against an installed 10
        // turns the row into the red notice.
        latestVersionCode = (int) PrefUtils.getParam(baseActivity, "version_code", PrefUtils.getVersionCode(baseActivity));

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View mineView = inflater.inflate(R.layout.fragment_mine, container, false);
        ButterKnife.bind(this, mineView);
        // Paired with the unregister in onDestroy. Registered once the views are bound, since a
        // sticky RefrePageEvent already posted is delivered during register.
        EventBus.getDefault().register(this);
        return mineView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on every return to this fragment, so the header and version row reflect changes made on
     * other screens.
     */
    @Override
    public void onResume() {
        super.onResume();
        baseActivity.loadCircleImage(ivMineHead, baseActivity.getLogoImg());
        tvMineName.setText(baseActivity.getMerchName());
        if (latestVersionCode > PrefUtils.getVersionCode(baseActivity)) {
            tvMineVersionCode.setText("有新的版本哦");
            tvMineVersionCode.setTextColor(Color.RED);
        } else {
            tvMineVersionCode.setText(PrefUtils.getVersionName(baseActivity));
        }

    }

    /**
     * Click target for the ten views wired in MineFragment_ViewBinding, one case per id; every
     * case opens a screen except the dial and logout entries.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_mine_head:
                baseActivity.startActivity(new Intent(baseActivity, ShopDetailActivity.class));
                break;
            case R.id.tv_mine_setting:
                getActivity().startActivity(new Intent(getActivity(), SysterSettingActivity.class));
                break;
            case R.id.tv_mine_notices:
                getActivity().startActivity(new Intent(getActivity(), NoticesSettingActivity.class));
                break;
            case R.id.tv_mine_kefu:
                // ACTION_DIAL only fills the dialer with the number and waits for the user to
                // place the call, so no call permission is needed.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + "13000000000");
                intent.setData(data);
                startActivity(intent);
                break;
            case R.id.tv_mine_wallte:
                getActivity().startActivity(new Intent(getActivity(), WalletActivity.class));
                break;
            case R.id.tv_mine_feekback:
                getActivity().startActivity(new Intent(getActivity(), FeekBackActivity.class));
                break;
            case R.id.tv_mine_about:
                getActivity().startActivity(new Intent(getActivity(), AboutActivity.class));
                break;
            case R.id.rl_mine_version:
                getActivity().startActivity(new Intent(getActivity(), VersionActivity.class));
                break;
            // The withdraw button opens the same WalletActivity as the wallet entry.
            case R.id.btn_mine_withdraw:
                baseActivity.startActivity(new Intent(baseActivity, WalletActivity.class));
                break;
            case R.id.btn_mine_login_out:
                // Loading is shown before the request and dismissed in both callbacks below.
                baseActivity.showLoading();

                // The logout call runs on an io thread with the stored token, and ResultCallback's
                // onSuccess or onFailure is delivered on the main thread.
                ApiClient.getInstance().getApiService()
                        .logoutUser(baseActivity.getToken()).observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(new ResultCallback<Object>() {
                            @Override
                            public void onSuccess(HttpResponse<Object> httpResponse) {
                                baseActivity.showToast("退出成功");
                                // Preferences are cleared before the phone-code screen starts, and
                                // the host is finished after it so Back does not return to the
                                // logged-in screens.
                                PrefUtils.clear(baseActivity);
                                baseActivity.dismissLoading();
                                IntentNavigator.startGetPhoneCode(baseActivity);
                                baseActivity.finish();
                            }

                            @Override
                            public void onFailure(String e) {
                                // On failure nothing stored is changed; only the server's message
                                // is shown and the loading closed.
                                baseActivity.showToast(e);
                                baseActivity.dismissLoading();
                            }
                        });

                break;

        }
    }

    /**
     * Sticky, so registering in onCreateView replays the last posted RefrePageEvent; the body
     * repeats onResume's repaint, so the two must be changed together.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void refrePage(RefrePageEvent event) {
        baseActivity.loadCircleImage(ivMineHead, baseActivity.getLogoImg());
        tvMineName.setText(baseActivity.getMerchName());
        if (latestVersionCode > PrefUtils.getVersionCode(baseActivity)) {
            tvMineVersionCode.setText("有新的版本哦");
            tvMineVersionCode.setTextColor(Color.RED);
        } else {
            tvMineVersionCode.setText(PrefUtils.getVersionName(baseActivity));
        }
    }
}
