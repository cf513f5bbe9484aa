/*
 * Opens a single page in a WebView. The address is read from the intent once in onCreate, and back
 * closes the screen.
 */
package com.ixnelor.apetshangjia.ui;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.ixnelor.apetshangjia.R;

/**
 * Shows the web page whose address comes in the "url" extra.
 */
public class WebActivity extends BaseActivity {

    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        // ButterKnife.bind assigns webView, so it must run before loadUrl.
        ButterKnife.bind(this);
        String url = getIntent().getStringExtra("url");
        // Without a "url" extra, nothing is loaded and the WebView stays blank.
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
