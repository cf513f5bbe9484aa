/*
 * Shows the merchant's round logo and name above a three-column grid of shop management entries.
 * Each entry pairs a title with the icon at the same index, and taps on entries go to
 * ShopManagerItemClickListener.
 */
package com.ixnelor.apetshangjia.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.ixnelor.apetshangjia.R;
import com.ixnelor.apetshangjia.adapter.HomeAdapter;
import app.callback.ShopManagerItemClickListener;
import com.ixnelor.apetshangjia.bean.HomeItem;

import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class ShopManagerActivity extends BaseActivity {

	public ImageView ivShopInfoImg;
	public TextView shopName;
	public TextView tvShopManagerSign;
	public TextView serviceState;
	public RecyclerView recyclerView;
	public TextView tvHomeTodayOrder;
	public TextView tvHomeTodayGuest;
	public TextView tvHomeWeekOrder;
	public HomeAdapter adapter;
	/**
	 * The titles decide how many grid entries exist, and tabIcons is read at the same indexes.
	 */
	public String[] tabTitles = {"\u5e97\u94fa\u4fe1\u606f", "\u5e97\u94fa\u8ba4\u8bc1", "\u8bc4\u8bba\u7ba1\u7406", "\u5e97\u94fa\u88c5\u4fee", "\u8425\u4e1a\u65f6\u95f4"};
	public int[] tabIcons = {R.mipmap.ic_store_dianpu, R.mipmap.ic_store_renzheng, R.mipmap.ic_store_pinglun, R.mipmap.ic_store_zhuangxiu, R.mipmap.ic_store_time, R.mipmap.ic_store_huodong, R.mipmap.ic_store_youhuijuan};
	public List<HomeItem> homeItems = new ArrayList<>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_shop_manager);
		ButterKnife.bind(this);
		// 状态栏颜色
		StatusBarUtil.setColor(this, getResources().getColor(R.color.color_00ffffff), 0);
		loadCircleImage(ivShopInfoImg, getLogoImg());
		shopName.setText(getMerchName());
		// The loop is bounded by tabTitles.length, so it builds five items that use icons 0 to 4.
		for (int i = 0; i < tabTitles.length; i++) {
			homeItems.add(new HomeItem(tabTitles[i], tabIcons[i]));
		}

		adapter = new HomeAdapter(homeItems);
		// With three columns, the five items fill one full row and a second row of two.
		recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
		recyclerView.setAdapter(adapter);
		adapter.setOnItemClickListener(new ShopManagerItemClickListener(this));
	}

	/**
	 * Only the back button is handled here; any other id falls through the switch.
	 */
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.iv_back:
				finish();
				break;
		}
	}
}
