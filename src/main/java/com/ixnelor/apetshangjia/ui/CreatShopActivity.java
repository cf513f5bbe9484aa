/*
 * Lets the user pick a single or group shop, marks the chosen card by swapping both images, and
 * opens JoinActivity with is_single set to match. The screen stays open behind JoinActivity and
 * closes itself when a FinshPageEvent is posted on EventBus, which it listens for between onCreate
 * and onDestroy.
 */
package com.ixnelor.apetshangjia.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.ixnelor.apetshangjia.R;
import com.ixnelor.apetshangjia.bean.FinshPageEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CreatShopActivity extends BaseActivity {
    public ImageView ivCreatShopSingle;
    public ImageView ivCreatShopGroup;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_creat_shop);
        ButterKnife.bind(this);
        // EventBus rejects a class with no @Subscribe method, so finishLogin must stay for this
        // registration to succeed.
        EventBus.getDefault().register(this);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cv_creat_shop_single:
                ivCreatShopSingle.setImageResource(R.mipmap.ic_shop_single_pre);
                ivCreatShopGroup.setImageResource(R.mipmap.ic_shop_group_nom);
                Intent singleIntent = new Intent(CreatShopActivity.this, JoinActivity.class);
                singleIntent.putExtra("is_single", true);
                startActivity(singleIntent);
                break;
            case R.id.cv_creat_shop_group:
                ivCreatShopSingle.setImageResource(R.mipmap.ic_shop_single_nom);
                ivCreatShopGroup.setImageResource(R.mipmap.ic_shop_group_pre);
                Intent groupIntent = new Intent(CreatShopActivity.this, JoinActivity.class);
                groupIntent.putExtra("is_single", false);
                startActivity(groupIntent);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here keeps the bus from holding and calling a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN mode delivers on the main thread, so finish is called there whichever thread posted the
     * event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishLogin(FinshPageEvent msg) {
        finish();
    }
}
