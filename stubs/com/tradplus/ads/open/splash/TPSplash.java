// Plain stand-in for the TradPlus ad SDK, written for this project (not the real library).
package com.tradplus.ads.open.splash;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tradplus.ads.base.StandIn;
import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.base.bean.TPBaseAd;

import java.util.Map;
import java.util.function.Consumer;

/**
 * Splash ad shown in the container given to loadAd. A show puts a placeholder view with the word
 * "Ad" into it, calls back onAdImpression, then removes the placeholder and calls back onAdClosed.
 */
public class TPSplash {
    private final StandIn ad;
    private volatile SplashAdListener listener;
    private ViewGroup container;
    private View placeholder;

    public TPSplash(Context context, String adUnitId) {
        this.ad = new StandIn("Splash", adUnitId);
    }

    /**
     * Extra settings for the ad networks; the stand-in has none to pass them to.
     */
    public void setCustomParams(Map<String, Object> params) {
    }

    public void setAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(ViewGroup container) {
        this.container = container;
        ad.load(info -> call(l -> l.onAdLoaded(info, new TPBaseAd())),
                error -> call(l -> l.onAdLoadFailed(error)));
    }

    public boolean isReady() {
        return ad.isReady();
    }

    /**
     * Call on the main thread.
     */
    public void showAd() {
        TPAdInfo info = ad.info();
        ViewGroup target = container;
        TPAdError error = target == null
                ? new TPAdError(TPAdError.SHOW_FAILED, "no container to show in")
                : ad.startShow(false);
        if (error != null) {
            ad.post(() -> call(l -> l.onAdShowFailed(info, error)));
            return;
        }
        removePlaceholder();
        // A real splash shows the network's creative until the user skips it or it times out; here
        // a plain text view stands in and is removed at the next posted step.
        TextView view = new TextView(target.getContext());
        view.setText("Ad");
        view.setGravity(Gravity.CENTER);
        target.addView(view);
        placeholder = view;
        ad.post(() -> call(l -> l.onAdImpression(info)));
        ad.post(() -> {
            removePlaceholder();
            call(l -> l.onAdClosed(info));
        });
    }

    public void onDestroy() {
        ad.destroy();
        removePlaceholder();
        container = null;
    }

    private void removePlaceholder() {
        if (placeholder != null && placeholder.getParent() instanceof ViewGroup) {
            ((ViewGroup) placeholder.getParent()).removeView(placeholder);
        }
        placeholder = null;
    }

    private void call(Consumer<SplashAdListener> callback) {
        SplashAdListener current = listener;
        if (current != null) {
            callback.accept(current);
        }
    }
}
