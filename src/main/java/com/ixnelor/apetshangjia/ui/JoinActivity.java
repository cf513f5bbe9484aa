/*
 * Runs the shop application form. Each picture is uploaded as soon as it is picked and compressed,
 * and only the URL that comes back is kept; the map pick arrives through onActivityResult and
 * fills the location, the address and the marker. Submit checks the name, mobile number and
 * location, copies everything into an AddMerchReq and sends it with addMerch, handing a
 * JoinActivityTask to the reply callback. checkShopCreatedFor then confirms the shop exists before
 * moving on. The MapView receives every lifecycle call forwarded from the activity.
 */
package com.ixnelor.apetshangjia.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixnelor.apetshangjia.R;
import com.ixnelor.apetshangjia.bean.AddMerchReq;
import com.ixnelor.apetshangjia.bean.FinshPageEvent;
import com.ixnelor.apetshangjia.bean.HttpResponse;
import com.ixnelor.apetshangjia.bean.IsCreatedShop;

import app.callback.JoinAccountCallback;
import app.util.IntentNavigator;
import app.util.PrefUtils;
import net.ellazo.ApiClient;
import net.ellazo.ResultCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 我要入驻: the shop application. Pictures go up as soon as they are picked; submit sends the form
 * with addMerch, then the shop is looked up again so its merchId is stored before owner
 * verification.
 */
public class JoinActivity extends BaseTakePhotoActivity {
    public ImageView ivJoinShopOutsideImg;
    public EditText edtJoinShopName;
    public EditText edtJoinShopSubName;
    public RecyclerView rvJoinShopInsideImg;
    public ImageView ivJoinShopLogo;
    public TextView tvJoinShopLocation;
    public EditText edtJoinShopAddress;
    public EditText edtJoinBossName;
    public EditText edtJoinShopTel;
    public EditText edtJoinShopPhone;
    public MapView mMapView;

    public AMap aMap;
    /**
     * Taken from the "is_single" extra, true when the extra is absent; it sets the title and the
     * request's single flag.
     */
    public boolean isSingle;
    /**
     * The place picked on the map; it is null until a pick returns, and submit refuses to send
     * without it.
     */
    public PoiItem poiItem;
    // Which picture the picked files are for: the outside photo, the inside photos or the logo,
    // named by the id of the view that was tapped.
    public int pickTarget;
    /**
     * URL of the uploaded outside photo; it stays null if nothing was uploaded, and submit sends
     * it as it is.
     */
    public String outsideImgUrl;
    /**
     * URL of the uploaded logo; like the outside photo, it is null until an upload succeeds.
     */
    public String logoUrl;
    /**
     * Holds the uploaded inside-photo URLs; its size is what the limit of nine counts.
     */
    public BaseQuickAdapter<String, BaseViewHolder> insideImgAdapter;

    /**
     * What the addMerch reply needs to go on: this screen and the session token.
     */
    public static class JoinActivityTask {
        public final JoinActivity activity;
        public final String token;

        public JoinActivityTask(JoinActivity activity, String token) {
            this.activity = activity;
            this.token = token;
        }
    }

    /**
     * Looks up the shop just created, stores its merchId (also the push alias, as at login) and
     * goes on to owner verification; the event closes the shop-type screen.
     */
    public static void checkShopCreatedFor(final JoinActivity activity, String token) {
        // Both outcomes dismiss the loading dialog.
        ApiClient.getInstance().getApiService().queryIsCreatedShop(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultCallback<IsCreatedShop>() {
                    @Override
                    public void onSuccess(HttpResponse<IsCreatedShop> response) {
                        activity.dismissLoading();
                        IsCreatedShop data = response.getData();
                        // A missing reply body is treated the same as a shop that was not created:
                        // a toast, and the user stays on the form.
                        if (data == null || !data.isIsCreatedShop()) {
                            activity.showToast("店铺创建失败，请稍后重试");
                            return;
                        }
                        // The merchId is stored before the next screen is started.
                        PrefUtils.put(activity, "merchId", data.getMerchId());
                        JPushInterface.setAlias(activity, 100, data.getMerchId());
                        IntentNavigator.startPersonalAuth(activity);
                        // Posted after the new screen has started; every registered subscriber,
                        // such as GetPhoneCodeActivity, closes itself.
                        EventBus.getDefault().post(new FinshPageEvent());
                        activity.finish();
                    }

                    @Override
                    public void onFailure(String message) {
                        activity.showToast(message);
                        activity.dismissLoading();
                    }
                });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_join);
        ButterKnife.bind(this);
        isSingle = getIntent().getBooleanExtra("is_single", true);
        setTitle(isSingle ? "单店入驻" : "连锁入驻");
        // AMap's MapView needs onCreate before getMap and before the other lifecycle calls
        // forwarded below.
        mMapView.onCreate(savedInstanceState);
        aMap = mMapView.getMap();

        insideImgAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_shop_banner, new ArrayList<String>()) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                // The delete button in each cell is hidden, so inside photos cannot be removed one
                // by one here.
                helper.setGone(R.id.iv_shop_banner_delete, true);
                // The add icon is shown while an image loads and when it fails.
                loadImage(helper.getView(R.id.iv_shop_banner_item), item, R.drawable.ic_img_add, R.drawable.ic_img_add);
            }
        };
        // The inside photos scroll in a horizontal strip.
        rvJoinShopInsideImg.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvJoinShopInsideImg.setAdapter(insideImgAdapter);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_top_back:
                finish();
                break;
            case R.id.iv_join_shop_outside_img:
            case R.id.tv_join_shop_outside_ext:
                // The image and its label both pick for the outside photo; pickTarget is read when
                // the compressed files come back.
                pickTarget = R.id.iv_join_shop_outside_img;
                pickSingleImage();
                break;
            case R.id.iv_join_shop_inside_ext:
                // At most 9 inside photos, as for the shop banners.
                if (insideImgAdapter.getData().size() >= 9) {
                    showToast("最多上传9张图片");
                    break;
                }
                pickTarget = R.id.iv_join_shop_inside_ext;
                // Asks only for the remaining slots: with 6 photos already present, the picker
                // allows 3 more.
                openMatisse(9 - insideImgAdapter.getData().size());
                break;
            case R.id.iv_join_shop_logo:
            case R.id.tv_join_shop_logo_ext:
                pickTarget = R.id.iv_join_shop_logo;
                pickSingleImage();
                break;
            case R.id.tv_join_shop_location:
            case R.id.v_join_shop_map_root:
                // The chosen place comes back in onActivityResult.
                IntentNavigator.startMapLocation(this);
                break;
            case R.id.iv_join_submit:
                submit();
                break;
        }
    }

    public void submit() {
        // Trimming means input made only of spaces counts as empty.
        String name = edtJoinShopName.getText().toString().trim();
        String phone = edtJoinShopPhone.getText().toString().trim();
        String tel = edtJoinShopTel.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            showToast("请填写店铺名称");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            showToast("请填写手机号码");
            return;
        }
        if (poiItem == null) {
            showToast("请选择店铺位置");
            return;
        }
        AddMerchReq req = new AddMerchReq();
        req.setMerchName(name);
        req.setMerchSubName(edtJoinShopSubName.getText().toString().trim());
        req.setSingle(isSingle);
        req.setMerchImg(outsideImgUrl);
        // Copied, so later changes to the adapter's list do not change the request.
        req.setImageUrlList(new ArrayList<>(insideImgAdapter.getData()));
        req.setMerchLogo(logoUrl);
        req.setProvinceName(poiItem.getProvinceName());
        req.setCityName(poiItem.getCityName());
        // The district is taken from the POI's adName.
        req.setCountyName(poiItem.getAdName());
        // The address comes from the text field, which is prefilled from the POI but can be
        // edited, while province, city and county come from the POI itself.
        req.setAddress(edtJoinShopAddress.getText().toString().trim());
        // Concatenation turns the double into its decimal text, so 30.5 becomes "30.5".
        req.setLatitude("" + poiItem.getLatLonPoint().getLatitude());
        req.setLongitude("" + poiItem.getLatLonPoint().getLongitude());
        req.setMerchMasterName(edtJoinBossName.getText().toString().trim());
        req.setMerchMasterPhone(phone);
        // The mobile number is the shop's first phone, as the shop detail screen shows it; the
        // landline, when given, is kept apart.
        req.setPhoneList(Collections.singletonList(phone));
        // An empty landline becomes an empty list, not null.
        req.setMobileList(TextUtils.isEmpty(tel) ? new ArrayList<String>() : Collections.singletonList(tel));
        showLoading();
        ApiClient.getInstance().getApiService().addMerch(getToken(), toRequestBody(req))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new JoinAccountCallback(new JoinActivityTask(this, getToken())));
    }

    /**
     * Uploads each picked file and puts its URL where pickTarget says.
     */
    @Override
    public void onTakeBothCompressed(List<File> files) {
        super.onTakeBothCompressed(files);
        // Copied so that tapping another picture before the replies arrive cannot redirect these
        // uploads.
        final int target = pickTarget;
        for (File file : files) {
            // Each file gets its own upload and its own loading call.
            showLoading();
            ApiClient.getInstance().getApiService().uploadFile(createImagePart(file))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResultCallback<String>() {
                        @Override
                        public void onSuccess(HttpResponse<String> response) {
                            dismissLoading();
                            String url = response.getData();
                            // The outside photo and the logo keep only the latest URL, so a second
                            // pick replaces the first; inside photos are appended in the order
                            // replies arrive, which can differ from the pick order.
                            if (target == R.id.iv_join_shop_outside_img) {
                                outsideImgUrl = url;
                                loadImage(ivJoinShopOutsideImg, url, R.drawable.ic_img_add, R.drawable.ic_img_add);
                            } else if (target == R.id.iv_join_shop_logo) {
                                logoUrl = url;
                                loadCircleImage(ivJoinShopLogo, url);
                            } else {
                                insideImgAdapter.addData(url);
                            }
                        }

                        @Override
                        public void onFailure(String message) {
                            showToast(message);
                            dismissLoading();
                        }
                    });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 地图选址返回
        if (resultCode == RESULT_OK && requestCode == 20) {
            poiItem = data.getParcelableExtra("map_poiitem");
            tvJoinShopLocation.setText(poiItem.getTitle());
            // Prefills the same joined address that MapLocationAdapter shows for the row, which
            // the user can then edit.
            edtJoinShopAddress.setText(poiItem.getProvinceName() + poiItem.getCityName() + poiItem.getAdName() + poiItem.getSnippet());
            LatLng latLng = new LatLng(poiItem.getLatLonPoint().getLatitude(), poiItem.getLatLonPoint().getLongitude());
            // Clearing first keeps a single marker for the latest pick; moveCamera then jumps to
            // it at zoom 16 without animating.
            aMap.clear();
            aMap.addMarker(new MarkerOptions().position(latLng));
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16f));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Forwarded so the map pauses and resumes with the activity.
        mMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the map save its own state, which comes back through onCreate above.
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the map's resources along with the activity.
        mMapView.onDestroy();
    }
}
