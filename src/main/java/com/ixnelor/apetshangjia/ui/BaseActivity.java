package com.ixnelor.apetshangjia.ui;

import android.app.Dialog;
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

import d.f.a.j_2;
import d.f.a.o.p.c.k_2;
import d.f.a.o.p.c.m_2;
import d.f.a.s.a;
import d.f.a.s.h_2;
import app.util.PrefUtils;
import ui.popup.StyledDialog;
import d.k.a.b;

import java.io.File;

import k.f0;
import k.x;
import k.y;

public class BaseActivity extends AppCompatActivity {
    public final String className = getClass().getName();
    public StyledDialog loadingDialog;
    public ImageView closeImageView;
    public TextView titleTextView;
    public int screenWidth;

    /**
     * The dialog is built once per activity and then reused. The tip, its visibility and
     * cancelable take effect only on the first call, and later calls with other values show the
     * same dialog. Touches outside never dismiss it.
     */
    public void showLoading(String tip, boolean cancelable, boolean showTip) {
        if (this.loadingDialog == null) {
            View contentView = LayoutInflater.from(this).inflate(R.layout.layout_loading_dialog, null);
            StyledDialog styledDialog = new StyledDialog(this, R.style.MyDialogStyle);
            TextView textView = contentView.findViewById(R.id.tipTextView);
            if (showTip) {
                textView.setText(tip);
            } else {
                textView.setVisibility(8);
            }
            styledDialog.setContentView(contentView);
            styledDialog.setCancelable(cancelable);
            styledDialog.setCanceledOnTouchOutside(false);
            this.loadingDialog = styledDialog;
        }
        if (!this.loadingDialog.isShowing()) {
            this.loadingDialog.show();
        }
    }

    /**
     * Returns null when the file is missing, so callers must check for null. The part is always
     * named "file" and typed image/jpg, whatever the real format.
     */
    public y.c createImagePart(File file) {
        if (!file.exists()) {
            showToast("文件不存在");
            return null;
        }
        f0 requestFile = f0.a_3.a(x.b("image/jpg"), file);
        return y.c.c.a("file", file.getName(), requestFile);
    }

    public y.c createImagePartFromPath(String filePath) {
        File file = new File(filePath);
        if (!file.exists()) {
            showToast("文件不存在");
            return null;
        }
        f0 requestFile = f0.a_3.a(x.b("image/jpg"), file);
        return y.c.c.a("file", file.getName(), requestFile);
    }

    /**
     * Does nothing if the current layout has no close button.
     */
    public void setCloseVisibility(int visible) {
        this.closeImageView = (ImageView) findViewById(R.id.iv_top_close);
        ImageView imageView = this.closeImageView;
        if (imageView != null) {
            imageView.setVisibility(visible);
        }
    }

    /**
     * Serializes with a fresh Gson on every call and sends it as UTF-8 JSON.
     */
    public f0 toRequestBody(Object object) {
        return f0.a(getGson().toJson(object), x.b("application/json; charset=utf-8"));
    }

    public void hideSoftInput(View view) {
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Does nothing if the current layout has no title view.
     */
    public void setTitle(String title) {
        this.titleTextView = findViewById(R.id.tv_top_title);
        TextView textView = this.titleTextView;
        if (textView != null) {
            textView.setText(title);
        }
    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public void initStatusBar() {
        PrefUtils.initStatusBar(this);
    }

    public void dismissLoading() {
        Dialog dialog = this.loadingDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Returns the empty string when no token is stored. isLoggedIn treats that as logged out.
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

    public String getMerchId2() {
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
        b.a(this, getResources().getColor(R.color.color_ffffff), 1);
        b.a(this);
        // Width in pixels of the default display, not of the window.
        this.screenWidth = getWindowManager().getDefaultDisplay().getWidth();
        getWindowManager().getDefaultDisplay().getHeight();
    }

    @Override
    public void onDestroy() {
        // Dismisses and drops the dialog so its window does not outlive the activity.
        super.onDestroy();
        Dialog dialog = this.loadingDialog;
        if (dialog != null) {
            dialog.dismiss();
            this.loadingDialog = null;
        }
    }

    public void loadImage(ImageView imageView, String url, int placeholder, int error) {
        j_2 builder = d.f.a.b.a(this).c();
        // model to load and the flag marking it as set
        builder.G = url;
        builder.M = true;
        ((j_2) ((j_2) builder.b(placeholder)).a(error)).a(imageView);
    }

    public void loadCircleImage(ImageView imageView, String url) {
        a<h_2> imageOptions = new h_2();
        imageOptions.c(m_2.b, new k_2());
        j_2 builder = d.f.a.b.a(this).c();
        builder.G = url;
        builder.M = true;
        ((j_2) ((j_2) builder.a(imageOptions).b(R.drawable.ic_img_default_cirle)).a(R.drawable.ic_img_default_cirle)).a(imageView);
    }

    public void loadHeadImage(ImageView imageView, String url) {
        loadImage(imageView, url, R.mipmap.ic_head_default, R.mipmap.ic_head_default);
    }

    /**
     * The error image comes before the placeholder here, the reverse of loadImage's parameter
     * order.
     */
    public void loadImageWithSize(ImageView imageView, String url, int width, int height, int error, int placeholder) {
        j_2 builder = d.f.a.b.a(this).c();
        builder.G = url;
        builder.M = true;
        ((j_2) ((j_2) ((j_2) builder.a(error)).b(placeholder)).a(width, height)).a(imageView);
    }

}
