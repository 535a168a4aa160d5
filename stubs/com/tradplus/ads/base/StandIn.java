// Plain stand-in for the TradPlus ad SDK, written for this project (not the real library).
package com.tradplus.ads.base;

import android.os.Handler;
import android.os.Looper;

import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.open.LoadAdEveryLayerListener;

import java.util.function.Consumer;

/**
 * Shared part of the stand-in ad classes: the state of one ad unit (unit id, cached ads, destroyed),
 * the main-looper post, the TPAdInfo it reports and the load sequence. Also holds the test knobs.
 */
public final class StandIn {
    /** ecpm is a numeric string the caller can set; it goes into every TPAdInfo built afterwards. */
    public static volatile String ecpm = "1.5";
    /** Whether a show of a loaded rewarded ad calls onAdReward before onAdClosed. */
    public static volatile boolean grantReward = true;
    /** When true, the next show of a loaded interstitial or rewarded ad fails with onAdVideoError (then resets). */
    public static volatile boolean failNextShow = false;

    /** Format of rewarded ads; their TPAdInfo also carries the reward. */
    public static final String FORMAT_REWARD = "RewardedVideo";

    private final String format;
    private volatile String unitId;
    /** Ads loaded and not yet shown: each successful load caches one, each show uses one. */
    private int cached;
    private volatile boolean destroyed;
    private volatile LoadAdEveryLayerListener layerListener;

    public StandIn(String format, String unitId) {
        this.format = format;
        this.unitId = unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setLayerListener(LoadAdEveryLayerListener layerListener) {
        this.layerListener = layerListener;
    }

    /**
     * True while a loaded ad is cached, that is until as many shows (or impressions, for banners)
     * as there were successful loads.
     */
    public synchronized boolean isReady() {
        return cached > 0 && !destroyed;
    }

    /**
     * Stops all further callbacks, including those already posted.
     */
    public synchronized void destroy() {
        destroyed = true;
        cached = 0;
    }

    /**
     * Runs the callback later on the main looper, unless the ad is destroyed by then.
     */
    public void post(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!destroyed) {
                callback.run();
            }
        });
    }

    /**
     * Real TradPlus ad info comes from the network that filled the ad; here every field is fixed
     * except the unit id, the format and the ecpm knob.
     */
    public TPAdInfo info() {
        TPAdInfo info = new TPAdInfo();
        info.tpAdUnitId = unitId;
        info.adSourceId = "standin_source_1";
        info.adSourceName = "StandIn";
        info.adNetworkId = "0";
        info.format = format;
        info.ecpm = ecpm;
        if (FORMAT_REWARD.equals(format)) {
            info.rewardName = "reward";
            info.rewardNumber = 1;
        }
        return info;
    }

    /**
     * Loads for the current unit id. Success: onAdStartLoad, oneLayerLoadStart, then (one more ad
     * cached from here) oneLayerLoaded with onLoaded in one step, then onAdAllLoaded(true). An empty
     * or null unit id fails: oneLayerLoadFailed, onFailed, onAdAllLoaded(false), and the ads already
     * cached stay. Every step is posted.
     */
    public void load(Consumer<TPAdInfo> onLoaded, Consumer<TPAdError> onFailed) {
        // A real TradPlus load requests ads from the configured networks and can fail for many
        // reasons; this one reaches no network and fails only on an empty or null unit id.
        String id = unitId;
        TPAdInfo info = info();
        if (id == null || id.isEmpty()) {
            TPAdError error = new TPAdError(TPAdError.EMPTY_UNIT_ID, "unit id is empty");
            post(() -> callLayer(l -> l.oneLayerLoadFailed(error, info)));
            post(() -> onFailed.accept(error));
            post(() -> callLayer(l -> l.onAdAllLoaded(false)));
            return;
        }
        post(() -> callLayer(l -> l.onAdStartLoad(id)));
        post(() -> callLayer(l -> l.oneLayerLoadStart(info)));
        post(() -> {
            synchronized (this) {
                cached++;
            }
            callLayer(l -> l.oneLayerLoaded(info));
            if (!destroyed) {
                onLoaded.accept(info);
            }
        });
        post(() -> callLayer(l -> l.onAdAllLoaded(true)));
    }

    /**
     * Uses up one cached ad. Returns false, using nothing, when none is cached.
     */
    public synchronized boolean consume() {
        if (!isReady()) {
            return false;
        }
        cached--;
        return true;
    }

    /**
     * Starts a show by using up a cached ad. Returns the error to report, or null when the show
     * goes on. With video set, the failNextShow knob is read and cleared here.
     */
    public TPAdError startShow(boolean video) {
        if (!consume()) {
            return new TPAdError(TPAdError.SHOW_FAILED, "no loaded ad to show");
        }
        if (video && takeFailNextShow()) {
            return new TPAdError(TPAdError.SHOW_FAILED, "video failed to play");
        }
        return null;
    }

    private static synchronized boolean takeFailNextShow() {
        boolean fail = failNextShow;
        failNextShow = false;
        return fail;
    }

    private void callLayer(Consumer<LoadAdEveryLayerListener> callback) {
        LoadAdEveryLayerListener listener = layerListener;
        if (listener != null) {
            callback.accept(listener);
        }
    }
}
