/*
 * Collects a shop owner's personal verification details (name, id number, sex and a map-picked
 * address) and passes them on to ShopStoreAuthActivity as a ShopAuthReq. onCreate starts the
 * saved-info query and sets editability from the "is_edit" extra. onActivityResult fills in the
 * address from the map picker, and the submit button validates the input and builds the request.
 * The page stays open after submitting and closes on back or when a FinshPageEvent arrives over
 * EventBus.
 */
package com.ixnelor.apetshangjia.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.amap.api.services.core.PoiItem;
import com.ixnelor.apetshangjia.R;
import app.callback.ShopPersonalAuthObserver;
import app.util.IntentNavigator;
import com.ixnelor.apetshangjia.bean.FinshPageEvent;
import com.ixnelor.apetshangjia.bean.PersonalAuthResultRep;
import com.ixnelor.apetshangjia.bean.ShopAuthReq;
import net.ellazo.ApiClient;
import ui.popup.SexSelectPopup;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class ShopPersonalAuthActivity extends BaseActivity {
	public EditText edtPersonalAuthName;
	public TextView tvPersonalAuthAddress;
	public EditText edtPersonalAuthId;
	public TextView tvPersonalAuthSex;
	public PoiItem poiItem;
	/**
	 * Sent as "0" or "1"; it starts at 0, the same value the woman option sets.
	 */
	public int sex = 0;
	/**
	 * At submit this is only a fallback for coordinates when no place was picked. If it is null as
	 * well, no coordinates are set.
	 */
	public PersonalAuthResultRep authResult;
	public boolean editable = true;
	public SexSelectPopup sexPopup;


	/**
	 * ThreadMode.MAIN delivers the event on the main thread whatever thread posted it, so finish()
	 * runs there.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void finishPage(FinshPageEvent event) {
		finish();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 地图选址返回
		if (resultCode == RESULT_OK && requestCode == 20) {
			poiItem = data.getParcelableExtra("map_poiitem");
			tvPersonalAuthAddress.setText(poiItem.getProvinceName() + poiItem.getCityName() + poiItem.getAdName() + poiItem.getSnippet());
		}
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_shop_personal_auth);
		ButterKnife.bind(this);
		// This registration pairs with onDestroy; finishPage only receives events while the
		// activity is registered.
		EventBus.getDefault().register(this);
		showLoading();
		ApiClient.getInstance().getApiService().queryPersonalAuthInfo(getMerchId(), getToken())
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new ShopPersonalAuthObserver(this));
		// The page defaults to editable when the extra is absent. False disables all four inputs
		// and greys their text.
		editable = getIntent().getBooleanExtra("is_edit", true);
		edtPersonalAuthName.setEnabled(editable);
		edtPersonalAuthName.setTextColor(editable ? getResources().getColor(R.color.color_333131) : getResources().getColor(R.color.color_999393));
		edtPersonalAuthId.setEnabled(editable);
		edtPersonalAuthId.setTextColor(editable ? getResources().getColor(R.color.color_333131) : getResources().getColor(R.color.color_999393));
		tvPersonalAuthAddress.setEnabled(editable);
		tvPersonalAuthAddress.setTextColor(editable ? getResources().getColor(R.color.color_333131) : getResources().getColor(R.color.color_999393));
		tvPersonalAuthSex.setEnabled(editable);
		tvPersonalAuthSex.setTextColor(editable ? getResources().getColor(R.color.color_333131) : getResources().getColor(R.color.color_999393));


		sexPopup = new SexSelectPopup(ShopPersonalAuthActivity.this, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (v.getId() == R.id.tv_select_man) {
					sex = 1;
					tvPersonalAuthSex.setText("\u7537");
				} else if (v.getId() == R.id.tv_select_woman) {
					sex = 0;
					tvPersonalAuthSex.setText("\u5973");
				}
				// Any click in the popup closes it; only the two option ids change sex.
				sexPopup.dismiss();
			}
		});

	}

	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.iv_back:
				finish();
				break;
			case R.id.tv_personal_auth_address:
				IntentNavigator.startMapLocation(this);
				break;
			case R.id.tv_personal_auth_sex:
				// The keyboard is hidden first so it does not cover the popup shown at the bottom.
				hideSoftInput(getWindow().getDecorView());
				sexPopup.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
				break;
			case R.id.btn_personal_auth_submit:
				ShopAuthReq req = new ShopAuthReq();
				// The id field is prefilled from authResult, so the stored id is sent unless the user
				// typed another one.
				req.setMasterCreditId(edtPersonalAuthId.getText().toString().trim());
				// In read-only mode validation and the other fields are skipped, so the request
				// carries only the id number.
				if (!editable) {
					Intent intent = new Intent(ShopPersonalAuthActivity.this, ShopStoreAuthActivity.class);
					intent.putExtra("is_edit", editable);
					intent.putExtra("auth_req", req);
					startActivity(intent);
					return;
				}
				String name = edtPersonalAuthName.getText().toString().trim();
				String address = tvPersonalAuthAddress.getText().toString().trim();
				if (TextUtils.isEmpty(name)) {
					showToast("\u8bf7\u586b\u5199\u771f\u5b9e\u59d3\u540d\u9700\u4e0e\u5f00\u5e97\u540d\u4e00\u81f4");
					return;
				}
				if (TextUtils.isEmpty(address)) {
					showToast("\u8bf7\u9009\u62e9\u8be6\u7ec6\u7684\u5730\u5740");
					return;
				}
				// A newly picked place takes priority over the saved coordinates. With neither,
				// latitude and longitude stay unset.
				if (poiItem != null) {
					// Concatenating with "" turns the double coordinates into strings.
					req.setLatitude("" + poiItem.getLatLonPoint().getLatitude());
					req.setLongitude(poiItem.getLatLonPoint().getLongitude() + "");
				} else if (authResult != null) {
					req.setLatitude("" + authResult.getLatitude());
					req.setLongitude(authResult.getLongitude() + "");
				}
				req.setMasterSex("" + sex);
				req.setMasterAddress(address);
				req.setMerchId(getMerchId());
				req.setMasterName(name);
				Intent intent = new Intent(ShopPersonalAuthActivity.this, ShopStoreAuthActivity.class);
				intent.putExtra("is_edit", editable);
				intent.putExtra("auth_req", req);
				startActivity(intent);
				break;
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Mirrors the register call in onCreate; keep the two paired.
		EventBus.getDefault().unregister(this);
	}
}
