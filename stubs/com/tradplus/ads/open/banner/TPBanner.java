// Plain stand-in for the TradPlus ad SDK, written for this project (not the real library).
package com.tradplus.ads.open.banner;

import android.content.Context;
import android.widget.FrameLayout;

import com.tradplus.ads.base.StandIn;
import com.tradplus.ads.base.bean.TPAdInfo;

import java.util.function.Consumer;

/**
 * Banner view. A load calls back onAdLoaded; onAdImpression follows once per load, as soon as the
 * loaded banner is attached to a window.
 */
public class TPBanner extends FrameLayout {
    private final StandIn ad;
    private volatile BannerAdListener listener;
    private boolean autoDestroy;

    public TPBanner(Context context) {
        this(context, "Banner");
    }

    /** For TPNativeBanner, which works the same with its own format. */
    protected TPBanner(Context context, String format) {
        super(context);
        ad = new StandIn(format, null);
    }

    public void setAdListener(BannerAdListener listener) {
        this.listener = listener;
    }

    /**
     * With true, the banner destroys itself when it is detached from its window.
     */
    public void setAutoDestroy(boolean autoDestroy) {
        this.autoDestroy = autoDestroy;
    }

    /**
     * The real TPBanner.loadAd fetches a banner from the ad networks and shows it in this view;
     * this stub adds no child view, so the banner stays empty.
     */
    public void loadAd(String adUnitId) {
        ad.setUnitId(adUnitId);
        ad.load(info -> {
            call(l -> l.onAdLoaded(info));
            if (isAttachedToWindow() && ad.consume()) {
                call(l -> l.onAdImpression(info));
            }
        }, error -> call(l -> l.onAdLoadFailed(error)));
    }

    /**
     * Scenarios only feed the service's statistics; the stand-in ignores them.
     */
    public void entryAdScenario(String sceneId) {
    }

    public void onDestroy() {
        ad.destroy();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (ad.consume()) {
            TPAdInfo info = ad.info();
            ad.post(() -> call(l -> l.onAdImpression(info)));
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (autoDestroy) {
            onDestroy();
        }
    }

    private void call(Consumer<BannerAdListener> callback) {
        BannerAdListener current = listener;
        if (current != null) {
            callback.accept(current);
        }
    }
}
