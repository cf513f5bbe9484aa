/*
 * Shows the merchant's name and logo, a three-column grid of menu entries, and a switch whose
 * state is sent to the server as status 1 or 0. onCreateView binds the views through
 * HomeFragment_ViewBinding, builds the grid from two parallel arrays and registers with EventBus,
 * and onDestroyView unregisters. The name and logo are repainted from the host BaseActivity both
 * in onResume and whenever a RefrePageEvent arrives. The menu entries and the today-data link need
 * a login and otherwise open the phone-code screen.
 */
package com.ixnelor.apetshangjia.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixnelor.apetshangjia.R;
import com.ixnelor.apetshangjia.adapter.HomeAdapter;
import com.ixnelor.apetshangjia.bean.HomeItem;
import com.ixnelor.apetshangjia.bean.ModifyShopInfoReq;
import com.ixnelor.apetshangjia.bean.RefrePageEvent;
import com.ixnelor.apetshangjia.ui.AboutActivity;
import com.ixnelor.apetshangjia.ui.GoodsManagerActivity;
import com.ixnelor.apetshangjia.ui.ShopAuthActivity;
import com.ixnelor.apetshangjia.ui.ShopManagerActivity;
import com.ixnelor.apetshangjia.ui.TodayDataActivity;

import ui.callback.HomeUpdateCallback;
import app.util.IntentNavigator;
import net.ellazo.ApiClient;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BaseFragment {


    public RecyclerView recyclerView;
    public LinearLayout llHomePrice;
    public TextView tvHomeTodayOrder;
    public TextView tvHomeTodayGuest;
    public TextView tvHomeWeekOrder;
    public ImageView ivHomeHead;
    public TextView tvHomeName;
    public TextView tvHomeIncome;
    public Switch swShopState;
    public TextView tvShopState;

    public List<HomeItem> homeItems = new ArrayList<>();
    public HomeAdapter homeAdapter;
    /**
     * Order matters: grid positions 0, 1 and 2 map to the three cases in the item click listener,
     * so reordering titles changes which screen each entry opens.
     */
    public String[] homeMenuTitles = {"店铺管理", "商品管理", "店铺营收"};
    public int[] homeMenuIcons = {R.mipmap.ic_home_dianpu, R.mipmap.ic_home_shangpin, R.mipmap.ic_home_yingshou};

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View homeView = inflater.inflate(R.layout.fragment_home, container, false);
        ButterKnife.bind(this, homeView);
        // Paired with the unregister in onDestroyView, so the subscription lasts only as long as
        // this view. Registered once the views are bound, since a sticky RefrePageEvent already
        // posted is delivered during register.
        EventBus.getDefault().register(this);

        // homeMenuTitles and homeMenuIcons are parallel arrays. Index i of each forms one menu
        // item, so the icon array must be at least as long as the titles. The list is refilled
        // for each new view.
        homeItems.clear();
        for (int i = 0; i < homeMenuTitles.length; i++) {
            homeItems.add(new HomeItem(homeMenuTitles[i], homeMenuIcons[i]));
        }

        homeAdapter = new HomeAdapter(homeItems);
        // Three columns, so the three menu items fill exactly one row.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        recyclerView.setAdapter(homeAdapter);
        homeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The login check comes before the position switch, so when logged out every item
                // opens the phone-code screen instead of its own page.
                if (baseActivity.isLoggedIn()) {
                    // A position outside 0 to 2 matches no case and does nothing.
                    switch (position) {
                        case 0:
                            getActivity().startActivity(new Intent(getActivity(), ShopManagerActivity.class));
                            break;
                        case 1:
                            getActivity().startActivity(new Intent(getActivity(), GoodsManagerActivity.class));
                            break;
                        case 2:
                            IntentNavigator.startIncomeDetail(baseActivity);
                            break;
                    }
                } else {
                    IntentNavigator.startGetPhoneCode(getActivity());
                }
            }
        });

        return homeView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs each time the fragment returns to the foreground, so a name or logo changed on another
     * screen shows without waiting for a RefrePageEvent.
     */
    @Override
    public void onResume() {
        super.onResume();
        tvHomeName.setText(baseActivity.getMerchName());
        baseActivity.loadCircleImage(ivHomeHead, baseActivity.getLogoImg());

    }

    /**
     * Click target for the four views wired in HomeFragment_ViewBinding; an id outside the four
     * cases is ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_home_look:
                if (baseActivity.isLoggedIn()) {
                    getActivity().startActivity(new Intent(getActivity(), TodayDataActivity.class));
                } else {
                    IntentNavigator.startGetPhoneCode(getActivity());
                }
                break;
            // Unlike the today-data link, the certification screen opens without a login check.
            case R.id.rl_renzheng:
                getActivity().startActivity(new Intent(getActivity(), ShopAuthActivity.class));
                break;
            case R.id.rl_about_cyl:
                baseActivity.startActivity(new Intent(baseActivity, AboutActivity.class));
                break;
            // Handled as a click, not a checked change: a Switch toggles before its click listener
            // runs, so isChecked already holds the new state, and checked sends "1" while
            // unchecked sends "0".
            case R.id.sw_shop_state:
                ModifyShopInfoReq infoReq = new ModifyShopInfoReq();
                infoReq.setMerchId(baseActivity.getMerchId());
                infoReq.setStatus(swShopState.isChecked() ? "1" : "0");
                baseActivity.showLoading();
                // The request runs on an io thread and its result reaches HomeUpdateCallback,
                // which is given this fragment, on the main thread; nothing in this method
                // dismisses the loading indicator shown above.
                ApiClient.getInstance().getApiService()
                        .modifyMerch(baseActivity.getToken(), baseActivity.toRequestBody(infoReq))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(new HomeUpdateCallback(this));
                break;
        }
    }

    /**
     * Sticky, so the last posted RefrePageEvent is replayed at each register in onCreateView, and
     * MAIN mode keeps the view updates on the UI thread; the event's content is not read, it only
     * triggers a reload from baseActivity.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void refrePage(RefrePageEvent event) {
        tvHomeName.setText(baseActivity.getMerchName());
        baseActivity.loadCircleImage(ivHomeHead, baseActivity.getLogoImg());
    }
}
