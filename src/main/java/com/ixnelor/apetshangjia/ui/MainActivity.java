/*
 * Hosts three tab fragments in one container and switches between them by hiding all three and
 * showing the one whose radio button is checked. On creation it also starts a dictionary-config
 * request handled by the version-check callback. Only when the user is logged in does it also
 * start a shop-info request. Both requests run on an IO thread and report on the main thread. The
 * back key follows a press-twice-to-exit rule timed by a short-lived Timer, and activity results
 * are passed on to the mine fragment.
 */
package com.ixnelor.apetshangjia.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.ixnelor.apetshangjia.R;
import com.ixnelor.apetshangjia.fragment.HomeFragment;
import com.ixnelor.apetshangjia.fragment.MineFragment;
import com.ixnelor.apetshangjia.fragment.OrderFragment;

import app.callback.MainShopInfoCallback;
import app.callback.VersionCheckCallback;
import net.ellazo.ApiClient;
import ui.popup.VersionDialog;
import com.jaeger.library.StatusBarUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Timer;
import java.util.TimerTask;

public class MainActivity extends BaseActivity {

  /**
   * Set by the generated binding inside ButterKnife.bind, so it is null until that call in
   * onCreate.
   */
  public RadioGroup mainTab;

  public HomeFragment homeFragment;
  public OrderFragment orderFragment;
  public MineFragment mineFragment;

  public VersionDialog versionDialog;

  /**
   * Set by the first back press and cleared 2000 ms later on the timer's thread. While it is true,
   * the next back press finishes the activity.
   */
  public boolean exitPending = false;

  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // The result is forwarded by hand to the mine fragment. The null check skips forwarding while
    // the field has not been assigned.
    if (mineFragment != null) {

      mineFragment.onActivityResult(requestCode, resultCode, data);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_main);
    ButterKnife.bind(this);

    // A recreated activity gets its three fragments back, shown or hidden as they were, from the
    // saved state; they are looked up by tag instead of being added again.
    if (savedInstanceState != null) {
      homeFragment = (HomeFragment) getSupportFragmentManager().findFragmentByTag("home");
      orderFragment = (OrderFragment) getSupportFragmentManager().findFragmentByTag("order");
      mineFragment = (MineFragment) getSupportFragmentManager().findFragmentByTag("mine");
    } else {
      homeFragment = new HomeFragment();
      orderFragment = new OrderFragment();
      mineFragment = new MineFragment();

      // A fresh start adds each fragment once, under the fixed tag that the restore branch above
      // looks up, and leaves only the home fragment visible.
      getSupportFragmentManager()
          .beginTransaction()
          .add(R.id.fl_main, homeFragment, "home")
          .add(R.id.fl_main, orderFragment, "order")
          .add(R.id.fl_main, mineFragment, "mine")
          .hide(orderFragment)
          .hide(mineFragment)
          .show(homeFragment)
          .commit();
    }

    // Each change of checked button builds one transaction that hides all three fragments and then
    // shows the chosen one, so exactly one stays visible. An unknown ID leaves all three hidden.
    mainTab.setOnCheckedChangeListener((group, checkedId) -> {
      FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

      transaction.hide(orderFragment);
      transaction.hide(homeFragment);
      transaction.hide(mineFragment);

      switch (checkedId) {
        case R.id.main_tab_home:
          StatusBarUtil
              .setColor(this, getResources().getColor(R.color.color_ffffff), 1);
          transaction.show(homeFragment);
          break;
        case R.id.main_tab_order:
          StatusBarUtil.setColor(this, getResources().getColor(R.color.color_ffffff), 1);
          transaction.show(orderFragment);
          break;
        // The mine tab uses a different status-bar color resource with alpha 0, while the home and
        // order tabs use alpha 1.
        case R.id.main_tab_mine:
          transaction.show(mineFragment);
          StatusBarUtil.setColor(this, getResources().getColor(R.color.color_00ffffff), 0);
          break;
        default:
          break;
      }
      transaction.commit();
    });

    // The call order of observeOn and subscribeOn does not matter here. The request runs on an IO
    // thread, and the callback gets its result on the main thread.
    ApiClient.getInstance()
        .getApiService()
        .queryDictData("app_bussiness_config")
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(new VersionCheckCallback(this));

    if (isLoggedIn()) {
      ApiClient.getInstance()
          .getApiService()
          .queryShopInfo(getMerchId(), getToken())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribeOn(Schedulers.io())
          .subscribe(new MainShopInfoCallback(this));
    }
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {

    // Returning true consumes the back key, so the default back handling does not also run and
    // only the double-press rule decides whether the activity finishes.
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      onBackPressed();
      return true;
    }

    return super.onKeyDown(keyCode, event);
  }

  @Override
  public void onBackPressed() {

    if (!exitPending) {
      showToast("再按一次退出程序");
      exitPending = true;

      // Each first press gets a new Timer with its own thread. For example, a press at 0 s shows
      // the toast, a press at 1.5 s finishes, and a press at 2.5 s only shows the toast again.
      Timer timer = new Timer();
      timer.schedule(new TimerTask() {
        @Override
        public void run() {
          exitPending = false;
          // Ends the timer's thread once its only task has run.
          timer.cancel();
        }
      }, 2000);
    } else {
      finish();
    }
  }
}
