/*
 * Being Serializable lets it travel as an intent extra, so any fields it holds must serialize too.
 */
package web;

import android.webkit.WebView;

import java.io.Serializable;

/**
 * Passed to the web view screen in its intent ("webCallBack"); it gets that screen's web view.
 */
public interface WebCallback extends Serializable {
    void attachWebView(WebView webView);
}
