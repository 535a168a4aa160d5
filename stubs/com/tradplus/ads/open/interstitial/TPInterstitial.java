// Plain stand-in for the TradPlus ad SDK, written for this project (not the real library).
package com.tradplus.ads.open.interstitial;

import android.app.Activity;
import android.content.Context;

import com.tradplus.ads.base.StandIn;
import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.open.LoadAdEveryLayerListener;

import java.util.function.Consumer;

/**
 * Full-screen interstitial. A show of a loaded ad calls back onAdImpression, onAdVideoStart,
 * onAdVideoEnd and onAdClosed; a failed show calls back onAdVideoError only.
 */
public class TPInterstitial {
    private final StandIn ad;
    private volatile InterstitialAdListener listener;

    public TPInterstitial(Context context, String adUnitId) {
        this.ad = new StandIn("Interstitial", adUnitId);
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void setAllAdLoadListener(LoadAdEveryLayerListener listener) {
        ad.setLayerListener(listener);
    }

    public void loadAd() {
        ad.load(info -> call(l -> l.onAdLoaded(info)), error -> call(l -> l.onAdFailed(error)));
    }

    public boolean isReady() {
        return ad.isReady();
    }

    /**
     * Scenarios only feed the service's statistics; the stand-in ignores them.
     */
    public void entryAdScenario(String sceneId) {
    }

    /**
     * The real showAd opens a full-screen ad; this stub ignores activity and sceneId, displays
     * nothing and only posts the callbacks.
     */
    public void showAd(Activity activity, String sceneId) {
        TPAdInfo info = ad.info();
        TPAdError error = ad.startShow(true);
        if (error != null) {
            ad.post(() -> call(l -> l.onAdVideoError(info, error)));
            return;
        }
        ad.post(() -> call(l -> l.onAdImpression(info)));
        ad.post(() -> call(l -> l.onAdVideoStart(info)));
        ad.post(() -> call(l -> l.onAdVideoEnd(info)));
        ad.post(() -> call(l -> l.onAdClosed(info)));
    }

    public void onDestroy() {
        ad.destroy();
    }

    private void call(Consumer<InterstitialAdListener> callback) {
        InterstitialAdListener current = listener;
        if (current != null) {
            callback.accept(current);
        }
    }
}
