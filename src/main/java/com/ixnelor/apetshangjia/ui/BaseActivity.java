/*
 * Shared base for these screens. It keeps one lazily built loading dialog, shows toasts, sets the
 * title and close icon in a common top bar, and turns objects and files into OkHttp JSON or
 * multipart bodies. It also reads the token and merchant values saved through PrefUtils and loads
 * images with Glide. onCreate tints the status bar white with dark icons and records the screen
 * width.
 */
package com.ixnelor.apetshangjia.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.ixnelor.apetshangjia.R;
import com.google.gson.Gson;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import app.util.PrefUtils;
import ui.popup.StyledDialog;
import com.jaeger.library.StatusBarUtil;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class BaseActivity extends AppCompatActivity {
    /**
     * Built on the first showLoading call and reused afterwards. onDestroy dismisses it and clears
     * it.
     */
    public StyledDialog loadingDialog;
    public ImageView closeImageView;
    public TextView titleTextView;
    public int screenWidth;

    /**
     * The tip, cancelable and showTip arguments only take effect when the dialog is first built.
     * After showLoading(), for example, a later showLoading("上传中", true, true) reuses the tipless,
     * non-cancelable dialog.
     */
    public void showLoading(String tip, boolean cancelable, boolean showTip) {
        if (this.loadingDialog == null) {
            View contentView = LayoutInflater.from(this).inflate(R.layout.layout_loading_dialog, null);
            StyledDialog styledDialog = new StyledDialog(this, R.style.MyDialogStyle);
            TextView textView = contentView.findViewById(R.id.tipTextView);
            if (showTip) {
                textView.setText(tip);
            } else {
                textView.setVisibility(View.GONE);
            }
            styledDialog.setContentView(contentView);
            styledDialog.setCancelable(cancelable);
            // A touch outside the dialog never closes it, even when cancelable is true.
            styledDialog.setCanceledOnTouchOutside(false);
            this.loadingDialog = styledDialog;
        }
        // The isShowing check makes repeated calls harmless while the dialog is already up.
        if (!this.loadingDialog.isShowing()) {
            this.loadingDialog.show();
        }
    }

    /**
     * Returns null after a toast when the file is missing, so callers must check before adding the
     * part. The form field is always "file" and the type is always image/jpg, whatever the file
     * holds.
     */
    public MultipartBody.Part createImagePart(File file) {
        if (!file.exists()) {
            showToast("文件不存在");
            return null;
        }
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpg"), file);
        return MultipartBody.Part.createFormData("file", file.getName(), requestFile);
    }

    public MultipartBody.Part createImagePartFromPath(String filePath) {
        File file = new File(filePath);
        if (!file.exists()) {
            showToast("文件不存在");
            return null;
        }
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpg"), file);
        return MultipartBody.Part.createFormData("file", file.getName(), requestFile);
    }

    /**
     * Looks up the top-bar close icon on each call, so it must run after setContentView. It does
     * nothing if the layout has no iv_top_close.
     */
    public void setCloseVisibility(int visible) {
        this.closeImageView = findViewById(R.id.iv_top_close);
        if (this.closeImageView != null) {
            this.closeImageView.setVisibility(visible);
        }
    }

    /**
     * Serialises the object with a new Gson instance into a UTF-8 JSON body, which the API calls
     * in the subclasses send.
     */
    public RequestBody toRequestBody(Object object) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), getGson().toJson(object));
    }

    public void hideSoftInput(View view) {
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * This overload takes a String, so String calls land here rather than on the Activity title.
     * It does nothing if the current layout lacks tv_top_title.
     */
    public void setTitle(String title) {
        this.titleTextView = findViewById(R.id.tv_top_title);
        if (this.titleTextView != null) {
            this.titleTextView.setText(title);
        }
    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public void initStatusBar() {
        PrefUtils.initStatusBar(this);
    }

    /**
     * The dialog is hidden but kept, so the next showLoading reuses it.
     */
    public void dismissLoading() {
        if (this.loadingDialog != null) {
            this.loadingDialog.dismiss();
        }
    }

    /**
     * Defaults to an empty string when no token is saved, and isLoggedIn relies on that to report
     * false.
     */
    public String getToken() {
        return (String) PrefUtils.getParam(this, "token", "");
    }

    public Gson getGson() {
        return new Gson();
    }

    public String getLogoImg() {
        return (String) PrefUtils.getParam(this, "logo_img", "");
    }

    public String getMerchName() {
        return (String) PrefUtils.getParam(this, "merchName", "");
    }

    public String getPhone() {
        return (String) PrefUtils.getParam(this, "phone", "");
    }

    public String getMerchId() {
        return (String) PrefUtils.getParam(this, "merchId", "");
    }

    public boolean isLoggedIn() {
        return !TextUtils.isEmpty(getToken());
    }

    public void showLoading() {
        showLoading("", false, false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Light mode switches the status-bar icons to dark so they stay visible on the white bar.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_ffffff), 1);
        StatusBarUtil.setLightMode(this);
        // Width in pixels of the default display, read once at creation. It is not updated if the
        // screen later rotates.
        this.screenWidth = getWindowManager().getDefaultDisplay().getWidth();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing before dropping the reference keeps a showing dialog from outliving the
        // activity's window.
        if (this.loadingDialog != null) {
            this.loadingDialog.dismiss();
            this.loadingDialog = null;
        }
    }

    public void loadImage(ImageView imageView, String url, int placeholder, int error) {
        Glide.with(this).load(url).placeholder(placeholder).error(error).into(imageView);
    }

    public void loadCircleImage(ImageView imageView, String url) {
        BaseRequestOptions<RequestOptions> imageOptions = new RequestOptions();
        imageOptions.circleCrop();
        Glide.with(this).load(url).apply(imageOptions).placeholder(R.drawable.ic_img_default_cirle).error(R.drawable.ic_img_default_cirle).into(imageView);
    }

    public void loadHeadImage(ImageView imageView, String url) {
        loadImage(imageView, url, R.mipmap.ic_head_default, R.mipmap.ic_head_default);
    }

    /**
     * Width and height are the pixel sizes Glide decodes to. Note that error comes before
     * placeholder here, the opposite order to loadImage.
     */
    public void loadImageWithSize(ImageView imageView, String url, int width, int height, int error, int placeholder) {
        Glide.with(this).load(url).error(error).placeholder(placeholder).override(width, height).into(imageView);
    }

}
