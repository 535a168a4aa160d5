/*
 * Full-screen page that loads the intent's "url" into a WebView with JavaScript and DOM storage
 * enabled. Each navigation is first offered to UrlHandler, and downloads are handed to another
 * app. An optional serialized WebCallback from the intent is attached to the WebView before
 * loading. Back steps through page history and only then closes the screen and calls the app's
 * dismiss(false). The intent's closeMode chooses between a close button and a left back button.
 */
package com.nf.webview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

import androidx.annotation.NonNull;

import com.nf.common.lib.R;

import sdk.SdkManager;

import web.WebCallback;
import web.UrlHandler;

public class WebviewActivity extends Activity {
    private WebView webView;
    private View conPanel;

    @Override
    public void onBackPressed() {
        // Before onCreate has set webView, back simply closes the screen and dismisses.
        if (webView == null) {
            super.onBackPressed();
            SdkManager.getApp().dismiss(false);
        } else {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                super.onBackPressed();
                SdkManager.getApp().dismiss(false);
            }
        }
    }

    private Button closeBtn, backBtnLeft;
    private WebCallback webCallBack;

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.a);

        webView = findViewById(R.id.o);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(@NonNull WebView view, @NonNull WebResourceRequest request) {
                String url = request.getUrl().toString();
                try {
                    // Let the URL handler take the URL first
                    if (UrlHandler.handleUrl(WebviewActivity.this, url)) {
                        return true;
                    }
                } catch (Throwable e) {//NOSONAR
                    // A handler that throws also blocks the load instead of letting the page
                    // navigate.
                    return true;
                }
                // The default returns false, so the WebView loads the URL itself.
                return super.shouldOverrideUrlLoading(view, request);
            }
        });

        webView.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> onDownloadRequested(url, userAgent, contentDisposition, mimetype, contentLength));

        Intent intent = getIntent();

        // API 33 added the typed getSerializableExtra, and older versions need the untyped call
        // plus a cast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            webCallBack = intent.getSerializableExtra("webCallBack", WebCallback.class);
        } else {
            webCallBack = (WebCallback) intent.getSerializableExtra("webCallBack");
        }

        if (webCallBack!=null)  webCallBack.attachWebView(webView);

        conPanel = findViewById(R.id.g);

        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(this.getResources().getDimension(R.dimen.a));//设置圆角半径
        // 0x99 alpha makes the panel a semi-transparent black.
        gradientDrawable.setColor(0x99000000);//设置背景颜色

        conPanel.setBackground(gradientDrawable);

        closeBtn = findViewById(R.id.c);
        backBtnLeft = findViewById(R.id.h);
        // In mode 1 the close button uses onBackPressed, so it walks page history first and
        // dismisses at the end. Any other value shows the left button, which calls the base
        // onBackPressed directly, skipping history and dismiss.
        int closeMode = intent.getIntExtra("closeMode", 0);
        if (closeMode == 1) {
            closeBtn.setOnClickListener(view -> onBackPressed());
            closeBtn.setVisibility(View.VISIBLE);
            backBtnLeft.setVisibility(View.GONE);
        } else {
            backBtnLeft.setOnClickListener(view -> super.onBackPressed());
            closeBtn.setVisibility(View.GONE);
            backBtnLeft.setVisibility(View.VISIBLE);
        }

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);//支持js操作
        webSettings.setDomStorageEnabled(true);//支持webstorage

        String url = intent.getStringExtra("url");

        webView.loadUrl(url);
    }

    /**
     * Opens the download URL with ACTION_VIEW in whatever app handles it. NEW_TASK starts it in
     * its own task. If no app can handle the URL, startActivity throws ActivityNotFoundException.
     */
    private void onDownloadRequested(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        // 启动浏览器下载
        Uri uri = Uri.parse(url);
        Intent downloadIntent = new Intent(Intent.ACTION_VIEW, uri);
        downloadIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(downloadIntent);
    }
}
