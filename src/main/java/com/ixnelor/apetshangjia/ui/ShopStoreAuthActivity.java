/*
 * Second step of shop verification. The intent supplies "auth_req", which holds the owner step's
 * data, and "is_edit". In read-only mode the fields are disabled, picture taps are ignored and the
 * submit button is hidden. In edit mode, each of the three pictures is uploaded as soon as it is
 * picked, and its URL is kept in a field. submit checks the four text fields and the three URLs,
 * writes them all into authReq and sends submitEnterpriseAuth. On success it opens the result
 * screen, posts FinshPageEvent and closes. The existing verification data is also requested on
 * open, and ShopAuthCallback receives this activity.
 */
package com.ixnelor.apetshangjia.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.ixnelor.apetshangjia.R;
import com.ixnelor.apetshangjia.bean.FinshPageEvent;
import com.ixnelor.apetshangjia.bean.HttpResponse;
import com.ixnelor.apetshangjia.bean.ShopAuthReq;

import app.callback.ShopAuthCallback;
import app.util.IntentNavigator;
import net.ellazo.ApiClient;
import net.ellazo.ResultCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.List;

/**
 * Store verification, the step after owner verification: store name, licence number, legal person,
 * ID number and the three certificate pictures, sent with the owner's data from "auth_req".
 * Opened with "is_edit" false it only shows what was submitted.
 */
public class ShopStoreAuthActivity extends BaseTakePhotoActivity implements View.OnClickListener {
    public EditText edtShopAuthStoreName;
    public EditText edtShopAuthStoreId;
    public EditText edtShopAuthStoreUsername;
    public EditText edtShopAuthId;
    public ImageView ivShopAuthStoreIdcard;
    public ImageView ivShopStoreAuthUp;
    public ImageView ivShopStoreAuthDown;

    /**
     * Read from "is_edit", which defaults to true when the extra is missing.
     */
    public boolean editable = true;
    /**
     * Comes from the "auth_req" extra; onCreate reads it at once, so callers must always supply
     * it.
     */
    public ShopAuthReq authReq;
    // The id of the picture the picked file is for.
    public int pickTarget;
    /**
     * Each of the three URLs is set only when its upload succeeds; submit refuses to send while
     * any of them is empty.
     */
    public String certificateUrl;
    public String creditFrontUrl;
    public String creditBackUrl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_store_auth);
        edtShopAuthStoreName = findViewById(R.id.edt_shop_auth_store_name);
        edtShopAuthStoreId = findViewById(R.id.edt_shop_auth_store_id);
        edtShopAuthStoreUsername = findViewById(R.id.edt_shop_auth_store_username);
        edtShopAuthId = findViewById(R.id.edt_shop_auth_id);
        ivShopAuthStoreIdcard = findViewById(R.id.iv_shop_auth_store_idcard);
        ivShopStoreAuthUp = findViewById(R.id.iv_shop_store_auth_up);
        ivShopStoreAuthDown = findViewById(R.id.iv_shop_store_auth_down);
        findViewById(R.id.iv_back).setOnClickListener(this);
        ivShopAuthStoreIdcard.setOnClickListener(this);
        ivShopStoreAuthUp.setOnClickListener(this);
        ivShopStoreAuthDown.setOnClickListener(this);
        findViewById(R.id.btn_shop_store_auth_submit).setOnClickListener(this);

        // Both extras are read before the fields are enabled or disabled and before the submit
        // button is shown or hidden.
        editable = getIntent().getBooleanExtra("is_edit", true);
        authReq = getIntent().getParcelableExtra("auth_req");
        // The ID number field is filled in from the owner step, and submit writes the edited value
        // back.
        edtShopAuthId.setText(authReq.getMasterCreditId());
        edtShopAuthStoreName.setEnabled(editable);
        edtShopAuthStoreId.setEnabled(editable);
        edtShopAuthStoreUsername.setEnabled(editable);
        edtShopAuthId.setEnabled(editable);
        // In read-only mode the submit button is removed from the layout, so submit cannot be
        // reached.
        findViewById(R.id.btn_shop_store_auth_submit).setVisibility(editable ? View.VISIBLE : View.GONE);

        showLoading();
        ApiClient.getInstance().getApiService().queryShopAuthInfo(getMerchId(), getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShopAuthCallback(this));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_shop_auth_store_idcard:
            case R.id.iv_shop_store_auth_up:
            case R.id.iv_shop_store_auth_down:
                // Taps on pictures only start a pick in edit mode; in read-only mode they do
                // nothing.
                if (editable) {
                    // The tapped id is stored before the picker opens, because the picked file
                    // comes back later in onTakeBothCompressed.
                    pickTarget = view.getId();
                    pickSingleImage();
                }
                break;
            case R.id.btn_shop_store_auth_submit:
                submit();
                break;
        }
    }

    public void submit() {
        // Each field is trimmed, so a field holding only spaces counts as empty.
        String storeName = edtShopAuthStoreName.getText().toString().trim();
        String licenceId = edtShopAuthStoreId.getText().toString().trim();
        String legalPerson = edtShopAuthStoreUsername.getText().toString().trim();
        String idNumber = edtShopAuthId.getText().toString().trim();
        // Checks run in the order of the form, and the first missing item is the only one
        // reported; for example, with every field blank, only the store name toast appears.
        if (TextUtils.isEmpty(storeName)) {
            showToast("请填写门店名称");
            return;
        }
        if (TextUtils.isEmpty(licenceId)) {
            showToast("请填写营业执照号码");
            return;
        }
        if (TextUtils.isEmpty(legalPerson)) {
            showToast("请填写法人姓名");
            return;
        }
        if (TextUtils.isEmpty(idNumber)) {
            showToast("请填写身份证号码");
            return;
        }
        // The three picture checks share one message, so the user is not told which picture is
        // missing.
        if (TextUtils.isEmpty(certificateUrl) || TextUtils.isEmpty(creditFrontUrl) || TextUtils.isEmpty(creditBackUrl)) {
            showToast("请上传证件照片");
            return;
        }
        // These setters write into the same authReq that holds the owner step's data, so a single
        // request carries both steps.
        authReq.setMerchId(getMerchId());
        authReq.setMerchName(storeName);
        authReq.setCertificateId(licenceId);
        authReq.setCorporationName(legalPerson);
        // The edited ID number replaces the value that was filled in from the owner step.
        authReq.setMasterCreditId(idNumber);
        authReq.setCertificateUrl(certificateUrl);
        authReq.setCorporationCreditFrontUrl(creditFrontUrl);
        authReq.setCorporationCreditBackUrl(creditBackUrl);
        showLoading();
        ApiClient.getInstance().getApiService().submitEnterpriseAuth(getToken(), toRequestBody(authReq))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultCallback<String>() {
                    @Override
                    public void onSuccess(HttpResponse<String> response) {
                        dismissLoading();
                        // true selects the store variant of the result screen.
                        IntentNavigator.startShopAuthResult(ShopStoreAuthActivity.this, true);
                        // Closes owner verification underneath.
                        EventBus.getDefault().post(new FinshPageEvent());
                        // Closing here keeps the user from going back to a form that has already
                        // been sent.
                        finish();
                    }

                    @Override
                    public void onFailure(String message) {
                        showToast(message);
                        dismissLoading();
                    }
                });
    }

    /**
     * Uploads the picked file and keeps its URL for the picture that was tapped.
     */
    @Override
    public void onTakeBothCompressed(List<File> files) {
        super.onTakeBothCompressed(files);
        // Copying pickTarget ties this result to the tap that started it, even if a second pick
        // changes the field before the upload returns.
        final int target = pickTarget;
        showLoading();
        ApiClient.getInstance().getApiService().uploadFile(createImagePart(files.get(0)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultCallback<String>() {
                    @Override
                    public void onSuccess(HttpResponse<String> response) {
                        dismissLoading();
                        String url = response.getData();
                        // For example, a tap on iv_shop_store_auth_up stores the returned address
                        // in creditFrontUrl and shows it in that picture.
                        if (target == R.id.iv_shop_auth_store_idcard) {
                            certificateUrl = url;
                            loadHeadImage(ivShopAuthStoreIdcard, url);
                        } else if (target == R.id.iv_shop_store_auth_up) {
                            creditFrontUrl = url;
                            loadHeadImage(ivShopStoreAuthUp, url);
                        } else {
                            creditBackUrl = url;
                            loadHeadImage(ivShopStoreAuthDown, url);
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
