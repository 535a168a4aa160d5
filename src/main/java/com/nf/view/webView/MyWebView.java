/*
 * WebView that reports each scroll change to an optional callback with the new horizontal and
 * vertical offsets, so other code can react to scrolling.
 */
package com.nf.view.webView;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MyWebView extends WebView {

    private OnScrollChangedCallback scrollCallback;

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The WebView's own scroll handling runs first, and the callback is notified only when one
        // is set.
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollCallback!=null) {
            scrollCallback.onScrolled(l, t);
        }
    }

    public MyWebView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public OnScrollChangedCallback getOnScrollChangedCallback() {
        return scrollCallback;
    }

    public void setOnScrollChangedCallback(OnScrollChangedCallback onScrollChangedCallback) {
        scrollCallback = onScrollChangedCallback;
    }

    /**
     * Receives the new left and top scroll positions.
     */
    public interface OnScrollChangedCallback{
        void onScrolled(int l, int t);
    }

}
