/*
 * Edits the shop signboard. onCreate asks for the merchant's shop info, and ShopSignCallback
 * receives this activity as its handler. A tap on the image starts a single-image pick, and
 * onTakeBothCompressed stores the chosen file in signPath and previews it. Saving needs both
 * signPath and shopInfo; it uploads the file, then sends modifyMerch with the returned address as
 * merchImg. The two requests run as one chain, so the second one waits for the first.
 */
package com.ixnelor.apetshangjia.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.ixnelor.apetshangjia.R;
import com.ixnelor.apetshangjia.bean.HttpResponse;
import com.ixnelor.apetshangjia.bean.ModifyShopInfoReq;
import com.ixnelor.apetshangjia.bean.ShopInfoRep;

import app.callback.ShopSignCallback;
import net.ellazo.ApiClient;
import net.ellazo.ResultCallback;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

/**
 * 店铺招牌：显示当前招牌图，点击图片重新选择，保存时先上传再提交 merchImg
 */
public class ShopSignActivity extends BaseTakePhotoActivity {
    public ImageView ivShopSign;
    // 当前商户信息
    public ShopInfoRep shopInfo;
    // 新选择的招牌图片路径，未选择时为空
    public String signPath;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_sign);
        ButterKnife.bind(this);
        // The loading indicator stays up until the query's result handler responds.
        showLoading();
        // The query runs on the io scheduler and its result is delivered on the main thread, where
        // views may be touched.
        ApiClient.getInstance().getApiService().queryShopInfo(getMerchId(), getToken())
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new ShopSignCallback(this));
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_shop_sign:
                pickSingleImage();
                break;
            case R.id.btn_shop_sign:
                // signPath is empty both before any pick and after a successful save, because
                // onSuccess clears it.
                if (TextUtils.isEmpty(signPath)) {
                    showToast("没有做修改哦！");
                    return;
                }
                // The phone lists below come from shopInfo, which a failed or unfinished load
                // leaves null.
                if (shopInfo == null) {
                    showToast("收据获取失败！");
                    return;
                }
                showLoading();
                // Declared final so that the flatMap function below can set merchImg on it once
                // the upload returns.
                final ModifyShopInfoReq infoReq = new ModifyShopInfoReq();
                infoReq.setMerchId(getMerchId());
                // The phone and mobile lists come from the loaded shop info, so the modify request
                // carries their current values next to the new image.
                infoReq.setPhoneList(shopInfo.getPhoneList());
                infoReq.setMobileList(shopInfo.getMobileList());
                // 先上传招牌图片，再提交图片地址
                ApiClient.getInstance().getApiService()
                        .uploadFile(createImagePartFromPath(signPath))
                        .flatMap(new Function<HttpResponse<String>, Observable<HttpResponse<String>>>() {
                            @Override
                            public Observable<HttpResponse<String>> apply(HttpResponse<String> response) {
                                // The upload's data string is the stored image address and becomes
                                // the shop's merchImg.
                                infoReq.setMerchImg(response.getData());
                                return ApiClient.getInstance().getApiService().modifyMerch(getToken(), toRequestBody(infoReq));
                            }
                        })
                        .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                        .subscribe(new ResultCallback<String>() {
                            @Override
                            public void onSuccess(HttpResponse<String> response) {
                                dismissLoading();
                                showToast("修改成功！");
                                // Clearing the path makes another save report "no change" until a
                                // new image is picked.
                                signPath = null;
                            }

                            @Override
                            public void onFailure(String errMsg) {
                                showToast(errMsg);
                                dismissLoading();
                            }
                        });
                break;
        }
    }

    @Override
    public void onTakeBothCompressed(List<File> files) {
        super.onTakeBothCompressed(files);
        // An empty result keeps the earlier choice and preview as they were.
        if (files.isEmpty())
            return;
        // Only the first file is used, because this screen picks a single image.
        signPath = files.get(0).getPath();
        // The preview shows the local file right away; nothing is uploaded until the save button
        // is pressed.
        loadHeadImage(ivShopSign, signPath);
    }
}
