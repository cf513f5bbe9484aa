/*
 * Edits a merchant's shop profile: logo, address with map coordinates, description, and owner name
 * and phone. onCreate shows the stored logo and name and asks the server for the shop info,
 * handing the result to ShopDetailObserver with this activity. The logo row and address text start
 * other screens whose results come back to onActivityResult and fill logoUrl or poiItem. Submit
 * needs shopInfo, builds one ModifyShopInfoReq, and either sends it directly or, when a new logo
 * was picked, uploads the logo first and sends the request with the returned value.
 */
package com.ixnelor.apetshangjia.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.amap.api.services.core.PoiItem;
import com.ixnelor.apetshangjia.R;
import com.ixnelor.apetshangjia.bean.HttpResponse;
import com.ixnelor.apetshangjia.bean.ModifyShopInfoReq;
import com.ixnelor.apetshangjia.bean.ShopInfoRep;

import app.callback.ShopDetailObserver;
import net.ellazo.ApiClient;
import net.ellazo.ResultCallback;
import app.util.IntentNavigator;
import app.util.PrefUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class ShopDetailActivity extends BaseActivity {
    public ImageView ivShopDetailLogo;
    public EditText edtShopDetailName;
    public EditText edtShopDetailSign;
    public Switch swShopDetailState;
    public TextView tvShopDetailAddress;
    public EditText edtShopDetailUser;
    public EditText edtShopDetailUserPhone;

    /**
     * Image path returned by ShopLogoActivity, null until one is picked; a non-empty value makes
     * submit upload it before saving.
     */
    public String logoUrl;
    public ShopInfoRep shopInfo;

    /**
     * Place picked on the map; null until then, in which case submit sends no coordinates.
     */
    public PoiItem poiItem;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_detail);
        ButterKnife.bind(this);

        loadCircleImage(ivShopDetailLogo, getLogoImg());
        edtShopDetailName.setText(getMerchName());

        ApiClient.getInstance().getApiService().queryShopInfo(getMerchId(), getToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ShopDetailObserver(this));
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_shop_detail_logo: {
                // 选择Logo图片
                Intent intent = new Intent(this, ShopLogoActivity.class);
                intent.putExtra("logo", logoUrl);
                // Request code 19 is what onActivityResult matches to read the "logo" extra back;
                // the current logoUrl is passed in as the starting value.
                startActivityForResult(intent, 19);
                break;
            }
            case R.id.tv_shop_detail_address:
                // 获取地址坐标
                IntentNavigator.startMapLocation(this);
                break;
            case R.id.btn_shop_detail_submit:
                // The phone lists below come from shopInfo, which a failed or unfinished load
                // leaves null.
                if (shopInfo == null) {
                    showToast("收据获取失败！");
                    return;
                }
                showLoading();
                final ModifyShopInfoReq modifyShopInfoReq = new ModifyShopInfoReq();
                // Coordinates are sent as decimal strings, e.g. a latitude of 31.5 becomes "31.5".
                if (poiItem != null) {
                    modifyShopInfoReq.setLatitude("" + poiItem.getLatLonPoint().getLatitude());
                    modifyShopInfoReq.setLongitude("" + poiItem.getLatLonPoint().getLongitude());
                }

                modifyShopInfoReq.setMerchId(getMerchId());
                // Phone lists are copied unchanged from the loaded shop info; the form has no
                // fields for them.
                modifyShopInfoReq.setMobileList(shopInfo.getMobileList());
                modifyShopInfoReq.setPhoneList(shopInfo.getPhoneList());
                modifyShopInfoReq.setAddress(tvShopDetailAddress.getText().toString().trim());
                modifyShopInfoReq.setMerchDesc(edtShopDetailSign.getText().toString().trim());
                final String merchMasterPhone = edtShopDetailUserPhone.getText().toString().trim();
                // An owner phone that PrefUtils.isPhoneNumber rejects is left off the request
                // without a message, while the other fields still go.
                if (PrefUtils.isPhoneNumber(merchMasterPhone))
                    modifyShopInfoReq.setMerchMasterPhone(merchMasterPhone);
                modifyShopInfoReq.setMerchMasterName(edtShopDetailUser.getText().toString().trim());

                // TextUtils.isEmpty treats both null and "" as no new logo, so the profile is
                // saved without uploading.
                if (TextUtils.isEmpty(logoUrl)) {
                    ApiClient.getInstance().getApiService().modifyMerch(getToken(), toRequestBody(modifyShopInfoReq))
                            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new ResultCallback<String>() {
                        @Override
                        public void onFailure(String errorMsg) {
                            showToast(errorMsg);
                            dismissLoading();
                        }

                        @Override
                        public void onSuccess(HttpResponse<String> httpResponse) {
                            dismissLoading();
                            showToast("修改成功！");
                        }
                    });

                } else {
                    // Upload the new logo first, then submit the shop info with its address
                    ApiClient.getInstance().getApiService()
                            .uploadFile(createImagePartFromPath(logoUrl))
                            .flatMap(new Function<HttpResponse<String>, Observable<HttpResponse<String>>>() {
                                @Override
                                public Observable<HttpResponse<String>> apply(HttpResponse<String> response) {
                                    modifyShopInfoReq.setMerchLogo(response.getData());
                                    return ApiClient.getInstance().getApiService().modifyMerch(getToken(), toRequestBody(modifyShopInfoReq));
                                }
                            })
                            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new ResultCallback<String>() {
                        @Override
                        public void onFailure(String errorMsg) {
                            showToast(errorMsg);
                            dismissLoading();
                        }

                        @Override
                        public void onSuccess(HttpResponse<String> httpResponse) {
                            dismissLoading();
                            showToast("修改成功！");
                        }
                    });
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are read, and each branch expects data to be non-null with its
        // extra present.
        if (resultCode == Activity.RESULT_OK) {
            if (20 == requestCode) {
                // 地址修改
                poiItem = data.getParcelableExtra("map_poiitem");
                // The address text joins province, city, district and snippet with no separator,
                // and is what submit later sends as the address.
                tvShopDetailAddress.setText(poiItem.getProvinceName() + poiItem.getCityName() + poiItem.getAdName() + poiItem.getSnippet());
            } else if (19 == requestCode) {
                // logo修改
                logoUrl = data.getStringExtra("logo");
                loadCircleImage(ivShopDetailLogo, logoUrl);
            }
        }
    }
}
