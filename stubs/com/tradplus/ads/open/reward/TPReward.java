// Plain stand-in for the TradPlus ad SDK, written for this project (not the real library).
package com.tradplus.ads.open.reward;

import android.app.Activity;
import android.content.Context;

import com.tradplus.ads.base.StandIn;
import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.open.LoadAdEveryLayerListener;

import java.util.function.Consumer;

/**
 * Full-screen rewarded ad. A show of a loaded ad calls back onAdImpression, onAdVideoStart,
 * onAdVideoEnd, onAdReward (when StandIn.grantReward is set) and onAdClosed; a failed show calls
 * back onAdVideoError only.
 */
public class TPReward {
    private final StandIn ad;
    private volatile RewardAdListener listener;

    public TPReward(Context context, String adUnitId) {
        this.ad = new StandIn(StandIn.FORMAT_REWARD, adUnitId);
    }

    public void setAdListener(RewardAdListener listener) {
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
     * The real showAd plays the rewarded video full screen; this stub ignores activity and
     * sceneId, displays nothing and posts the callbacks in a fixed order.
     */
    public void showAd(Activity activity, String sceneId) {
        TPAdInfo info = ad.info();
        TPAdError error = ad.startShow(true);
        if (error != null) {
            ad.post(() -> call(l -> l.onAdVideoError(info, error)));
            return;
        }
        boolean reward = StandIn.grantReward;
        ad.post(() -> call(l -> l.onAdImpression(info)));
        ad.post(() -> call(l -> l.onAdVideoStart(info)));
        ad.post(() -> call(l -> l.onAdVideoEnd(info)));
        if (reward) {
            ad.post(() -> call(l -> l.onAdReward(info)));
        }
        ad.post(() -> call(l -> l.onAdClosed(info)));
    }

    public void onDestroy() {
        ad.destroy();
    }

    private void call(Consumer<RewardAdListener> callback) {
        RewardAdListener current = listener;
        if (current != null) {
            callback.accept(current);
        }
    }
}
