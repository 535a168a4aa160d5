// Plain stand-in for the TradPlus ad SDK, written for this project (not the real library).
package com.tradplus.ads.open.nativead;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.tradplus.ads.base.StandIn;
import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.base.bean.TPBaseAd;
import com.tradplus.ads.open.LoadAdEveryLayerListener;

import java.util.function.Consumer;

/**
 * Native ad drawn from a layout of the app. A show inflates the layout into the container and calls
 * back onAdImpression; there is no close callback, since the app removes native ads itself.
 */
public class TPNative {
    private final StandIn ad;
    private volatile NativeAdListener listener;

    public TPNative(Context context, String adUnitId) {
        this.ad = new StandIn("Native", adUnitId);
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void setAllAdLoadListener(LoadAdEveryLayerListener listener) {
        ad.setLayerListener(listener);
    }

    public void loadAd() {
        ad.load(info -> call(l -> l.onAdLoaded(info, new TPBaseAd())),
                error -> call(l -> l.onAdLoadFailed(error)));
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
     * Replaces the container's children with the inflated layout. Call on the main thread.
     */
    public void showAd(ViewGroup container, int layoutId) {
        TPAdInfo info = ad.info();
        TPAdError error = container == null
                ? new TPAdError(TPAdError.SHOW_FAILED, "no container to show in")
                : ad.startShow(false);
        if (error != null) {
            ad.post(() -> call(l -> l.onAdShowFailed(error, info)));
            return;
        }
        container.removeAllViews();
        // The real TPNative fills the layout's views with the ad's assets, such as its title and
        // image; here the layout is only inflated as its resources define it.
        LayoutInflater.from(container.getContext()).inflate(layoutId, container, true);
        ad.post(() -> call(l -> l.onAdImpression(info)));
    }

    public void onDestroy() {
        ad.destroy();
    }

    private void call(Consumer<NativeAdListener> callback) {
        NativeAdListener current = listener;
        if (current != null) {
            callback.accept(current);
        }
    }
}
