// Plain stand-in for the TradPlus ad SDK, written for this project (not the real library).
package com.tradplus.ads.open.nativead;

import android.content.Context;

import com.tradplus.ads.open.banner.TPBanner;

/**
 * Native banner view: a TPBanner of its own format. A load calls back onAdLoaded; onAdImpression
 * follows once per load, as soon as the loaded banner is attached to a window. The stand-in never
 * refreshes by itself.
 */
public class TPNativeBanner extends TPBanner {
    private final RefreshMgr mgr = new RefreshMgr();

    /**
     * Controls the banner's own refresh, which the stand-in never starts.
     */
    public static class RefreshMgr {
        public void stopRefreshAd() {
        }
    }

    public TPNativeBanner(Context context) {
        super(context, "NativeBanner");
    }

    public RefreshMgr getMgr() {
        return mgr;
    }

    /**
     * Always false: the stand-in leaves refreshing to the app's own timer.
     */
    public boolean isOpenAutoRefresh() {
        return false;
    }
}
