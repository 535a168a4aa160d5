/*
 * Turns TradPlus ad callbacks into the SDK's own ad and event reports. dispatchAdStatus fills a
 * pooled AdInfo from the placement and the optional TPAdInfo. For status 18 it also reports
 * revenue to the SDK ad listener and, if present, to the "nf_singular_lib" module. It then
 * optionally signals a reward and passes the status to the listener held by PlaceSceneMgr. The
 * listener must be set through setListener2, because nothing is dispatched while it is null.
 * sendAdEvent separately posts a named event with network details to the SDK event sink.
 */
package com.nf.tradplus;

import android.app.Activity;

import com.nf.ad.AdInfo;
import com.nf.ad.AdListener;
import com.nf.ad.data.AdRevenueData;
import com.nf.util.NFBundle;
import com.tradplus.ads.base.bean.TPAdInfo;

import sdk.SdkManager;

import placement.PlaceSceneMgr;

import utils.Log2;

import modules.BaseModule;

public class TradPlusAdBridge {

    protected static void dispatchAdStatus(int status, int adType, String placementId, TPAdInfo tpAdInfo,
                                           boolean rewardDispatch) {
        // With no listener registered, the whole call is a no-op, including revenue reporting for
        // status 18.
        AdListener listener = getListener2();
        if (null != listener) {
            AdInfo adInfo = AdInfo.Create();
            adInfo.mAdPlatform = "tradPlus";
            adInfo.mType = adType;
            adInfo.mStatus = status;
            adInfo.mPlaceId = placementId;
            if (null != tpAdInfo) {
                adInfo.ecpm = tpAdInfo.ecpm;
                adInfo.mNetWorkId = tpAdInfo.adNetworkId;
                adInfo.adUnitId = tpAdInfo.tpAdUnitId;
                adInfo.mFormat = tpAdInfo.format;
                adInfo.adSourceName = tpAdInfo.adSourceName;
            } else {
                // Setting "0" makes a missing ad info parse as zero revenue instead of failing.
                adInfo.ecpm = "0";
            }
            if (18 == status) {
                // ecpm is the revenue per thousand impressions
                try {
                    // For example, an ecpm of "12.5" gives a revenue of 0.0125. A null or
                    // non-numeric ecpm throws here, is caught and logged, and revenue is left
                    // unset.
                    adInfo.mRevenue = Double.parseDouble(adInfo.ecpm) / 1000.0;
                } catch (Exception e) {
                    Log2.print("nf_tp_lib", "ecpm is null," + e.getMessage());
                }
                if (SdkManager.getAdListener() != null) {
                    SdkManager.getAdListener().onAdInfo(adInfo);
                }
                BaseModule singularAnalytics = SdkManager.getModuleManager().getModule("nf_singular_lib");
                if (singularAnalytics != null) {
                    AdRevenueData data = AdRevenueData.Create();
                    data.eventType = "AdRevenue";
                    data.adPlatform = "TradPlus";
                    data.currency = "USD";
                    data.revenue = adInfo.mRevenue;
                    data.networkName = adInfo.adSourceName;
                    if (tpAdInfo != null) {
                        data.adGroupId = tpAdInfo.tpAdUnitId;
                    }
                    singularAnalytics.report(data);
                    // data goes back to its pool as soon as report returns, so report must not
                    // keep it.
                    data.Recycle();
                }
            }
            if (rewardDispatch) {
                // The reward callback gets the same AdInfo before its status is rewritten below.
                getListener2().OnVideoAdReward(adInfo);
            }
            // For these ad types, statuses 4 and 1 are reported as finished (15)
            if ((adType == 4 || adType == 12) && (status == 4 ||
                    status == 1)
            ) {
                adInfo.mStatus = 15;
            }
            getListener2().AdStatusListen(adInfo);
            Log2.info("nf_tp_lib", "AddListener=", Log2.describe(adInfo));
            // adInfo is recycled right after the listeners run, so they may only use it during the
            // call.
            AdInfo.Recycle(adInfo);
        }
    }

    /** The ad source's ecpm as a number, or 0 when it sent none or no number. */
    static double ecpmOf(TPAdInfo tpAdInfo) {
        try {
            return Double.parseDouble(tpAdInfo.ecpm);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Posts key as an event carrying ad_network "2" plus the ad source id and network id when
     * tpAdInfo is given. With no event sink, the event is dropped but the bundle is still
     * recycled.
     */
    protected static void sendAdEvent(String key, TPAdInfo tpAdInfo) {
        NFBundle bundle = NFBundle.obtainPersistent("ad_network", "2");
        if (null != tpAdInfo) {
            bundle.putString("ad_placement_id", tpAdInfo.adSourceId);
            bundle.putString("ad_platform", tpAdInfo.adNetworkId);
        }

        if (null != SdkManager.getEventSink()) {
            SdkManager.getEventSink().onEvent(key, bundle);
        }
        bundle.recycle();
    }

    /**
     * Same as dispatchAdStatus but never fires the reward callback.
     */
    protected static void notifyAdStatus(int status, int adType, String placementId, TPAdInfo tpAdInfo) {
        dispatchAdStatus(status, adType, placementId, tpAdInfo, false);
    }

    /**
     * The listener lives in the PlaceSceneMgr singleton, so setListener2 and getListener2 share it
     * across the app.
     */
    public static AdListener getListener2() {
        return PlaceSceneMgr.getInstance().getListener();
    }

    /**
     * Shorthand for init with normalAdObserver set to true.
     */
    public static void initWithDefaults(Activity activity) {
        init(activity, true);
    }

    public static void init(Activity activity, boolean normalAdObserver) {
        PlaceSceneMgr.getInstance().Init(activity, normalAdObserver);
    }

    public static void setListener2(AdListener listener) {
        PlaceSceneMgr.getInstance().setListener(listener);
    }
}
