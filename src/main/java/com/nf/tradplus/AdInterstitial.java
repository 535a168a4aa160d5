/*
 * Adapts a TradPlus interstitial to the shared ad interface. initAd builds the TPInterstitial from
 * the placement in mParamAd.Value and attaches two listeners. The per-layer load listener adds
 * each loaded layer to the cache count and reports loads and failures. The display listener
 * handles impressions, clicks and closes, and removes a layer from the count on close or video
 * error. isReady gates on a show already running, new-user and cooldown checks, ad blocking, and
 * then either SDK readiness or the cache count. showAd resolves the place id and scene, posts the
 * actual show to the UI thread, and reports failures through onShowFailed. Unlike the banner, a
 * show that is not ready fails at once instead of waiting.
 */
package com.nf.tradplus;

import android.app.Activity;

import com.nf.ad.AdInterface;
import com.nf.model.NFParamAd;
import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.open.LoadAdEveryLayerListener;
import com.tradplus.ads.open.interstitial.InterstitialAdListener;
import com.tradplus.ads.open.interstitial.TPInterstitial;

import sdk.SdkManager;
import placement.PlaceSceneMgr;

import utils.ToastUtil;
import utils.Log2;
import utils.ResUtil;
import utils.StringUtil;

public class AdInterstitial extends AdInterface {
    private TPInterstitial interstitial;

    private void onShowFailed() {
        // Marked final (true), and sent whenever a show cannot proceed: not ready, an exception,
        // or a video error.
        TradPlusAdBridge.dispatchAdStatus(2, mType, mPlaceId, null, true);
        if (Log2.isDebug()) {
            ToastUtil.show(mActivity, ResUtil.getString(R.string.ad_show_failed_tip));
        }
    }

    @Override
    public void initAd() {
        if (mIsInit) {
            return;
        }
        mIsInit = true;
        if (mActivity == null) {
            mIsInit = false;
            return;
        }
        this.interstitial = new TPInterstitial(mActivity, mParamAd.Value);
        this.interstitial.setAdListener(new InterstitialAdListener() {
            @Override
            public void onAdImpression(TPAdInfo tpAdInfo) {
                Log2.log("nf_tp_lib", Log2.adTypeName(mType), " onAdImpression: \u5e7f\u544a", tpAdInfo.adSourceName, "\u5c55\u793a");
                // An ecpm that is null or not a numeric string is reported as 0.
                onAdSdkImpression(tpAdInfo.adSourceName, TradPlusAdBridge.ecpmOf(tpAdInfo));

                TradPlusAdBridge.dispatchAdStatus(18, 3, mPlaceId, tpAdInfo, false);
            }

            @Override
            public void onAdLoaded(TPAdInfo tpAdInfo) {
                // Only logs; cache counting and load analytics come from oneLayerLoaded.
                Log2.log("nf_tp_lib", Log2.adTypeName(mType), " onAdLoaded: ");
            }

            @Override
            public void onAdClicked(TPAdInfo tpAdInfo) {
                Log2.log("nf_tp_lib", Log2.adTypeName(mType), " onAdClicked: \u5e7f\u544a", tpAdInfo.adSourceName, "\u88ab\u70b9\u51fb");
                onAdSdkClick(tpAdInfo.adSourceName);

                // DataTrack
                TradPlusAdBridge.sendAdEvent("interstitial_tap", tpAdInfo);
            }

            @Override
            public void onAdClosed(TPAdInfo tpAdInfo) {
                // Removed before logging, so the log shows the count left after this close.
                removeCacheCount(tpAdInfo.adSourceId);
                Log2.log("nf_tp_lib", Log2.adTypeName(mType), " onAdClosed: \u5e7f\u544a", tpAdInfo.adSourceName, "\u88ab\u5173\u95ed;mLoadedCount=", Log2.intToStr(getCacheCount()));
                // DataTrack
                TradPlusAdBridge.sendAdEvent("interstitial_show", tpAdInfo);
                onAdSdkClose(tpAdInfo.adSourceName);

                TradPlusAdBridge.dispatchAdStatus(15, mType, mPlaceId, tpAdInfo, true);
            }

            @Override
            public void onAdVideoStart(TPAdInfo tpAdInfo) {
                Log2.log("nf_tp_lib", Log2.adTypeName(mType), "onAdVideoStart", tpAdInfo.adSourceName);
            }

            @Override
            public void onAdVideoEnd(TPAdInfo tpAdInfo) {
                Log2.log("nf_tp_lib", Log2.adTypeName(mType), "onAdVideoEnd", tpAdInfo.adSourceName);
            }

            @Override
            public void onAdFailed(TPAdError tpAdError) {
                // Only logs; it neither changes the cache count nor reports a show failure.
                String code = String.valueOf(tpAdError.getErrorCode());
                Log2.logError("nf_tp_lib", Log2.adTypeName(mType), " onAdFailed: ", code);
            }

            @Override
            public void onAdVideoError(TPAdInfo tpAdInfo, TPAdError tpAdError) {
                String code = String.valueOf(tpAdError.getErrorCode());
                Log2.logError("nf_tp_lib", Log2.adTypeName(mType), " onAdVideoError: ", code, ",ErrorMsg", tpAdError.getErrorMsg(), ";mLoadedCount=", Log2.intToStr(getCacheCount()));

                // Removed CacheCount
                removeCacheCount(tpAdInfo.adSourceId);

                // Analysis
                onSdkImpressionFailed(tpAdInfo.adSourceName, code, tpAdError.getErrorMsg());

                onShowFailed();
            }
        });

        this.interstitial.setAllAdLoadListener(new LoadAdEveryLayerListener() {
            @Override
            public void onAdAllLoaded(boolean isSuccedd) {
                Log2.log("nf_tp_lib", Log2.adTypeName(mType), " onAdAllLoaded: \u8be5\u5e7f\u544a\u4f4d\u4e0b\u6240\u6709\u5e7f\u544a\u52a0\u8f7d\u7ed3\u675f\uff0c\u662f\u5426\u6709\u5e7f\u544a\u52a0\u8f7d\u6210\u529f \uff1a", Log2.boolToStr(isSuccedd));
            }

            @Override
            public void onAdStartLoad(String s) {
                Log2.log("nf_tp_lib", Log2.adTypeName(mType), " onAdStartLoad:", s);
            }

            @Override
            public void oneLayerLoadStart(TPAdInfo tpAdInfo) {
                Log2.log("nf_tp_lib", Log2.adTypeName(mType), " oneLayerLoadStart:", tpAdInfo.adSourceId);
            }

            @Override
            public void onBiddingStart(TPAdInfo tpAdInfo) {

            }

            @Override
            public void oneLayerLoaded(TPAdInfo tpAdInfo) {
                // Logged before the increment, so the first loaded layer logs 0 and leaves the
                // count at 1.
                Log2.log("nf_tp_lib", Log2.adTypeName(mType), " oneLayerLoaded: \u5e7f\u544a", tpAdInfo.adSourceName, " \u52a0\u8f7d\u6210\u529f;mLoadedCount=", Log2.intToStr(getCacheCount()));
                addCacheCount(tpAdInfo.adSourceId);

                // Analysis
                onAdSdkLoaded(tpAdInfo.adSourceName);
            }

            @Override
            public void oneLayerLoadFailed(TPAdError tpAdError, TPAdInfo tpAdInfo) {
                String code = String.valueOf(tpAdError.getErrorCode());
                Log2.log("nf_tp_lib", Log2.adTypeName(mType), " oneLayerLoadFailed:  \u5e7f\u544a", tpAdInfo.adSourceName, " \u52a0\u8f7d\u5931\u8d25\uff0ccode :: ", code, " , Msg :: ", tpAdError.getErrorMsg());
                // Each failed layer is reported separately, so one load can produce several
                // failures.
                onAdSdkLoadFailed(code, tpAdError.getErrorMsg());
            }

            @Override
            public void onBiddingEnd(TPAdInfo tpAdInfo, TPAdError tpAdError) {

            }

            @Override
            public void onAdIsLoading(String s) {
                Log2.log("nf_tp_lib", Log2.adTypeName(mType), " onAdIsLoading ", s);
            }
        });
    }

    @Override
    public boolean isReady(int scenes, String placeID) {
        // A show already running blocks a second one before any other check.
        if (CheckShowEdStatus()) {
            Log2.log("nf_tp_lib", Log2.adTypeName(mType), "\u5df2\u6709\u63d2\u5c4f\u5728\u64ad\u653e");
            return false;
        }

        // A new user or an unexpired cooldown returns false without querying the SDK.
        if (checkNewUser() || !checkCd()) {
            Log2.log("nf_tp_lib", Log2.adTypeName(mType), "\u65b0\u7528\u6237\u6216cd\u672a\u5230 \u8fd4\u56defalse");
            return false;
        }
        if (interstitial == null || SdkManager.getAdManager().isAdBlocked()) {
            return false;
        }
        // scenes 1, which showAd passes, asks the SDK; any other value relies on the layer cache
        // count.
        if (scenes == 1) {
            return interstitial.isReady();
        }
        return getCacheCount() > 0;
    }

    @Override
    public void loadAd() {
        // Does nothing before initAd or after onDestroy.
        if (interstitial == null) {
            return;
        }
        onLoad();
        onLoadBefore();
        this.interstitial.loadAd();
    }

    @Override
    public void onDestroy() {
        if (interstitial != null) {
            this.interstitial.onDestroy();
            interstitial = null;
        }
    }

    @Override
    public void showAd(String adScenario) {
        // adScenario must be non-null. An empty value keeps the previous place id, and failing
        // that, "null" is used.
        if (!adScenario.isEmpty()) {
            mPlaceId = adScenario;
        }
        if (StringUtil.isEmpty(mPlaceId)) {
            this.mPlaceId = "null";
        }
        try {
            if (CheckShowEdStatus()) {
                // Returns before onAdShow, so no show accounting is recorded for the rejected
                // request.
                TradPlusAdBridge.dispatchAdStatus(22, mType, mPlaceId, null, false);
                return;
            }
            onAdShow();

            // Looked up from the argument as given, so an empty argument is looked up as empty
            // even when mPlaceId holds an earlier value.
            String scenario = PlaceSceneMgr.getInstance().GetPlaceScene(adScenario);

            if (interstitial != null && !StringUtil.isEmpty(scenario)) {
                interstitial.entryAdScenario(scenario);
            }
            if (mActivity != null && isReady(1, mPlaceId)) {
                if (Log2.isDebug()) {
                    ToastUtil.show(mActivity, ResUtil.getString(R.string.ad_show_tip));
                }
                onAdShowReady();

                // The status is set before the posted show runs, not when it actually displays.
                mAdStatus = 2;
                SdkManager.getMainThread().runOnUiThread(() -> showAdWithScene(scenario));
            } else {
                onShowFailed();
            }
        } catch (Exception exception) {
            Log2.logException("nf_tp_lib", exception);
            onShowFailed();
        }
    }

    private void showAdWithScene(String scene) {
        // onDestroy may have released the interstitial before this post ran.
        if (interstitial == null) return;
        interstitial.showAd(mActivity, scene);
    }

    public AdInterstitial(Activity activity, NFParamAd adConfig, int idx) {
        // Nothing is created here; the TPInterstitial exists only after initAd.
        super(activity, adConfig, idx);
    }
}
