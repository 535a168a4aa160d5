/*
 * Adapts a TradPlus banner to the shared ad interface. initAd creates the TPBanner and its
 * listener, picks a container view from the activity layout by orientation and ad type, then
 * starts a load. mAdStatus moves from 1 (set when a show is requested) to 2 (shown) to 3 (closed).
 * A load that finishes while the status is 1 shows the banner at once. Attaching and detaching the
 * view are posted to the UI thread.
 */
package com.nf.tradplus;

import android.app.Activity;
import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;

import com.nf.ad.AdInterface;
import com.nf.model.NFParamAd;
import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.open.banner.BannerAdListener;
import com.tradplus.ads.open.banner.TPBanner;

import sdk.SdkManager;
import placement.PlaceSceneMgr;

import utils.Log2;
import utils.StringUtil;

public class AdBanner extends AdInterface {
    TPBanner banner;
    /**
     * Stays null when the orientation is neither landscape nor portrait, or mType is neither 1 nor
     * 2. In that case the banner still loads but is never attached.
     */
    ViewGroup container;

    private void removeBannerView() {
        // Posted to the main handler, since views must be changed on the UI thread. onDestroy may
        // have released the views before the post ran.
        if (container == null) return;
        container.removeView(banner);
        container.setVisibility(View.GONE);
    }

    private void addBannerView() {
        if (container == null) return;
        container.setVisibility(View.VISIBLE);
        // Removing first keeps a repeated show from adding the view twice, since addView throws
        // when the child already has a parent.
        container.removeView(banner);
        container.addView(banner);
    }

    @Override
    public void closeAd() {
        // Close notifications fire only for a shown banner. Status 3 is set in every case, which
        // also cancels a pending show (status 1), so a later load won't display it.
        if (mAdStatus == 2) {
            onAdClose();
            if (mActivity != null && container != null && banner != null) {
                SdkManager.getMainThread().runOnUiThread(this::removeBannerView);
            }
            TradPlusAdBridge.notifyAdStatus(15, mType, mPlaceId, null);
        }
        mAdStatus = 3;
    }

    @Override
    public void initAd() {
        if (mIsInit) {
            return;
        }
        mIsInit = true;
        if (mActivity == null) {
            // The init flag is reset so a later call with an activity can retry.
            mIsInit = false;
            return;
        }

        this.banner = new TPBanner(mActivity);
        // The banner is released explicitly in onDestroy.
        this.banner.setAutoDestroy(false);
        this.banner.setAdListener(new BannerAdListener() {
            @Override
            public void onAdLoaded(TPAdInfo tpAdInfo) {
                Log2.log("nf_tp_lib", Log2.adTypeName(mType), " onAdLoaded: ", tpAdInfo.adSourceName, "\u52a0\u8f7d\u6210\u529f");
                onAdSdkLoaded(tpAdInfo.adSourceName);
                TradPlusAdBridge.notifyAdStatus(10, mType, mPlaceId, tpAdInfo);
                // A show requested before the load finished is carried out now.
                if (mAdStatus == 1) {
                    showAd();
                }
            }

            @Override
            public void onAdLoadFailed(TPAdError tpAdError) {
                String code = String.valueOf(tpAdError.getErrorCode());
                Log2.logError("nf_tp_lib", Log2.adTypeName(mType), " onAdLoadFailed: \u52a0\u8f7d\u5931\u8d25\uff0ccode :", code, ", msg : ", tpAdError.getErrorMsg());
                onAdSdkLoadFailed(code, tpAdError.getErrorMsg());
            }

            @Override
            public void onAdImpression(TPAdInfo tpAdInfo) {
                Log2.log("nf_tp_lib", Log2.adTypeName(mType), " onAdImpression: ", tpAdInfo.adSourceName, "\u5c55\u793a\u4e86");

                // Analysis
                onAdSdkImpression(tpAdInfo.adSourceName, 0.0);

                // DataTrack
                TradPlusAdBridge.sendAdEvent("banner_show", tpAdInfo);

                TradPlusAdBridge.notifyAdStatus(18, mType, mPlaceId, tpAdInfo);
            }

            @Override
            public void onAdClicked(TPAdInfo tpAdInfo) {
                Log2.log("nf_tp_lib", Log2.adTypeName(mType), " onAdClicked: ", tpAdInfo.adSourceName, "\u88ab\u70b9\u51fb\u4e86");
                onAdSdkClick(tpAdInfo.adSourceName);

                // DataTrack
                TradPlusAdBridge.sendAdEvent("banner_tap", tpAdInfo);
            }

            @Override
            public void onAdClosed(TPAdInfo tpAdInfo) {
                Log2.log("nf_tp_lib", Log2.adTypeName(mType), " onAdClosed: ", tpAdInfo.adSourceName, "\u5e7f\u544a\u5173\u95ed");
                onAdSdkClose(tpAdInfo.adSourceName);
            }
        });

        int orientation = mActivity.getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (mType == 2) {
                container = mActivity.findViewById(com.nf.common.lib.R.id.banner_land_type2);
            } else if (mType == 1) {
                container = mActivity.findViewById(com.nf.common.lib.R.id.banner_land_type1);
            }
        } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            if (mType == 2) {
                container = mActivity.findViewById(com.nf.common.lib.R.id.banner_port_type2);
            } else if (mType == 1) {
                container = mActivity.findViewById(com.nf.common.lib.R.id.banner_port_type1);
            }
        }

        loadAd();
    }

    @Override
    public void loadAd() {
        // Does nothing before initAd has created the banner or after onDestroy.
        if (banner == null) {
            return;
        }
        onLoad();
        onLoadBefore();
        // The placement id from mParamAd.Value is passed at load time here, while the interstitial
        // takes it in its constructor.
        this.banner.loadAd(mParamAd.Value);
    }

    @Override
    public boolean isReady(int scenes, String placeID) {
        // Ignores both arguments and returns only the base loaded flag.
        return mIsLoaded;
    }

    @Override
    public void onDestroy() {
        // Nulling both fields makes pending posted view changes return early and makes loadAd a
        // no-op.
        if (container != null) {
            container.setVisibility(View.GONE);
            container = null;
        }
        if (banner != null) {
            banner.onDestroy();
            banner = null;
        }
    }

    @Override
    public void showAd(String adScenario) {
        mAdStatus = 1;
        // adScenario must be non-null. An empty value keeps the previous place id, and if that is
        // empty too, the literal "null" is used.
        if (!adScenario.isEmpty()) {
            mPlaceId = adScenario;
        }
        if (StringUtil.isEmpty(mPlaceId)) {
            this.mPlaceId = "null";
        }
        onAdShow();

        // If the banner is not ready, the status stays 1 and onAdLoaded calls showAd() later.
        if (isReady(1, mPlaceId)) {
            showAd();
        }
    }

    @Override
    protected void showAd() {
        onAdShowReady();
        mAdStatus = 2;

        // The scene is looked up from mPlaceId, so showAd("") reuses the scene of the previous
        // place id.
        String scenario = PlaceSceneMgr.getInstance().GetPlaceScene(mPlaceId);

        if (banner != null && !StringUtil.isEmpty(scenario)) {
            banner.entryAdScenario(scenario);
        }

        if (mActivity != null && container != null && banner != null) {
            SdkManager.getMainThread().runOnUiThread(this::addBannerView);
        }

        // Sent right after posting, so it can arrive before the view is actually attached.
        TradPlusAdBridge.notifyAdStatus(8, mType, mPlaceId, null);
    }

    public AdBanner(Activity activity, NFParamAd adConfig, int idx) {
        super(activity, adConfig, idx);
    }
}
