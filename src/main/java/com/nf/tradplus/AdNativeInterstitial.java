package com.nf.tradplus;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.nf.ad.AdInterface;
import com.nf.model.NFParamAd;
import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.base.bean.TPBaseAd;
import com.tradplus.ads.open.LoadAdEveryLayerListener;
import com.tradplus.ads.open.nativead.NativeAdListener;
import com.tradplus.ads.open.nativead.TPNative;

import sdk.SdkManager;

import placement.PlaceSceneMgr;

import utils.ResUtil;
import utils.Log2;
import utils.StringUtil;
import utils.ToastUtil;

/**
 * TradPlus 信息流插屏广告实现
 */
public class AdNativeInterstitial extends AdInterface {

    /**
     * Shows a TPNative as a full overlay. The ad renders into adContainer, and wrapper is the root
     * whose visibility and position are controlled here.
     */
    TPNative nativeAd;
    ViewGroup wrapper;
    ViewGroup adContainer;

    public AdNativeInterstitial(Activity activity, NFParamAd paramAd, int idx) {
        super(activity, paramAd, idx);
    }

    @Override
    public void initAd() {
        if (mIsInit) return;
        mIsInit = true;
        if (mActivity == null) {
            mIsInit = false;
            return;
        }

        // Both views come from the common library layout. The wrapper stays hidden until
        // showInterstitial runs.
        wrapper = mActivity.findViewById(com.nf.common.lib.R.id.native_interstitial_root);
        adContainer = mActivity.findViewById(com.nf.common.lib.R.id.native_interstitial_container);

        wrapper.setVisibility(View.GONE);
        try {
            nativeAd = new TPNative(mActivity, mParamAd.Value);
            NativeAdListener adListener = new NativeAdListener() {
                @Override
                public void onAdLoaded(TPAdInfo tpAdInfo, TPBaseAd tpBaseAd) {
                    Log2.log("nf_tp_lib", Log2.adTypeName(mType), " onAdLoaded: ", tpAdInfo.adSourceName, "加载成功");
                    // Loading does not trigger a show here; showAd has to be called separately.
                    onAdSdkLoaded(tpAdInfo.adSourceName);
                }

                @Override
                public void onAdLoadFailed(TPAdError tpAdError) {
                    String errorCode = String.valueOf(tpAdError.getErrorCode());
                    Log2.logError("nf_tp_lib", Log2.adTypeName(mType), " onAdLoadFailed: 加载失败，code :", errorCode, ", msg : ", tpAdError.getErrorMsg());
                    onAdSdkLoadFailed(errorCode, tpAdError.getErrorMsg());
                }

                @Override
                public void onAdImpression(TPAdInfo tpAdInfo) {
                    Log2.log("nf_tp_lib", Log2.adTypeName(mType), " onAdImpression: ", tpAdInfo.adSourceName, "展示了");
                    onAdSdkImpression(tpAdInfo.adSourceName, TradPlusAdBridge.ecpmOf(tpAdInfo));

                    TradPlusAdBridge.sendAdEvent("native_interstitial_show", tpAdInfo);
                    TradPlusAdBridge.notifyAdStatus(18, mType, mPlaceId, tpAdInfo);
                }

                @Override
                public void onAdClicked(TPAdInfo tpAdInfo) {
                    Log2.log("nf_tp_lib", Log2.adTypeName(mType), " onAdClicked: ", tpAdInfo.adSourceName, "被点击了");
                    onAdSdkClick(tpAdInfo.adSourceName);

                    TradPlusAdBridge.sendAdEvent("native_interstitial_tap", tpAdInfo);
                }

                @Override
                public void onAdClosed(TPAdInfo tpAdInfo) {
                    Log2.log("nf_tp_lib", Log2.adTypeName(mType), " onAdClosed: ", tpAdInfo.adSourceName, "广告关闭");
                    removeCacheCount(tpAdInfo.adSourceId);
                    onAdSdkClose(tpAdInfo.adSourceName);
                }

                @Override
                public void onAdShowFailed(TPAdError tpAdError, TPAdInfo tpAdInfo) {
                    String errorCode = String.valueOf(tpAdError.getErrorCode());
                    Log2.logError("nf_tp_lib", Log2.adTypeName(mType), " onAdShowFailed: 展示失败，code :", errorCode, ", msg : ", tpAdError.getErrorMsg());
                    onSdkImpressionFailed(tpAdInfo.adSourceName, errorCode, tpAdError.getErrorMsg());
                }
            };
            nativeAd.setAdListener(adListener);

            nativeAd.setAllAdLoadListener(new LoadAdEveryLayerListener() {
                @Override
                public void onAdStartLoad(String type) {
                }

                @Override
                public void oneLayerLoadStart(TPAdInfo tpAdInfo) {
                }

                @Override
                public void oneLayerLoadFailed(TPAdError tpAdError, TPAdInfo tpAdInfo) {
                }

                @Override
                public void oneLayerLoaded(TPAdInfo tpAdInfo) {
                }

                @Override
                public void onBiddingStart(TPAdInfo tpAdInfo) {
                }

                @Override
                public void onBiddingEnd(TPAdInfo tpAdInfo, TPAdError tpAdError) {
                }

                @Override
                public void onAdAllLoaded(boolean isSuccess) {
                }

                @Override
                public void onAdIsLoading(String adSourceInfo) {
                }
            });

            loadAd();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loadAd() {
        if (nativeAd != null) {
            Log2.log("nf_tp_lib", Log2.adTypeName(mType), " onAdLoaded: 开始加载TPNativeInt");
            // A null wrapper means initAd found no layout, so nothing is loaded.
            if (wrapper == null) return;
            onLoad();
            // The SDK load is posted to the main thread.
            SdkManager.getMainThread().runOnUiThread(this::loadInterstitial);
        }
    }

    @Override
    public void closeAd() {
        Log2.log("nf_tp_lib", Log2.adTypeName(mType), " closeAd");
        if (mAdStatus == 2) {// 展示中
            onAdClose();
            if (mActivity != null && nativeAd != null && wrapper != null) {
                SdkManager.getMainThread().runOnUiThread(this::resetInterstitial);
            }
            TradPlusAdBridge.dispatchAdStatus(15, mType, mPlaceId, null, false);
        }
        // Status 3 is set even when nothing was showing.
        mAdStatus = 3;
    }

    @Override
    public void showAd(String placeId, int x, int y) {
        if (wrapper != null && (offsetX != x || offsetY != y)) {
            offsetX = x;
            offsetY = y;
            wrapper.setX(offsetX);
            wrapper.setY(offsetY);
        }
        showAd(placeId);
    }

    @Override
    public void showAd(String placeId) {
        try {
            mPlaceId = placeId;
            if (StringUtil.isEmpty(mPlaceId)) mPlaceId = "null";
            // A second show while one is on screen is reported as a failure instead of being drawn
            // twice.
            if (mAdStatus == 2) {// 展示中
                onInterstitialShowFailed();
            } else {
                onAdShow();
                String scene = PlaceSceneMgr.getInstance().GetPlaceScene(placeId);
                if (nativeAd != null && !StringUtil.isEmpty(scene)) {
                    nativeAd.entryAdScenario(scene);
                }
                // Readiness is asked of the SDK via nativeAd.isReady(), not taken from mIsLoaded.
                if (!isReady() || wrapper == null) {
                    onInterstitialShowFailed();
                } else {
                    onAdShowReady();
                    SdkManager.getMainThread().runOnUiThread(this::showInterstitial);
                }
            }
        } catch (Exception e) {
            Log2.logException("nf_tp_lib", e);
            onInterstitialShowFailed();
        }
    }

    @Override
    public boolean isReady() {
        return nativeAd.isReady();
    }

    private void loadInterstitial() {
        if (nativeAd != null) {
            Log2.log("nf_tp_lib", Log2.adTypeName(mType), " 开始 loadAd: ", mParamAd.Value);
            onLoadBefore();
            nativeAd.loadAd();
        }
    }

    private void showInterstitial() {
        Log2.log("nf_tp_lib", Log2.adTypeName(mType), " 开始展示广告");
        // The ad is rendered into adContainer before the wrapper becomes visible.
        nativeAd.showAd(adContainer, R.layout.tp_native_ad);
        wrapper.setVisibility(View.VISIBLE);
        // Status 2 is only set once the posted show has actually run on the main thread.
        mAdStatus = 2;
    }

    private void onInterstitialShowFailed() {
        TradPlusAdBridge.dispatchAdStatus(2, mType, mPlaceId, null, true);
        if (Log2.isDebug()) {
            // The toast only appears in debug builds.
            ToastUtil.show(mActivity, ResUtil.getString(R.string.tp_show_failed_tip));
        }
    }

    private void resetInterstitial() {
        Log2.log("nf_tp_lib", Log2.adTypeName(mType), " closeAd removeView");
        // The shown ad is cleared and the overlay hidden before the next ad is preloaded.
        adContainer.removeAllViews();
        wrapper.setVisibility(View.GONE);
        loadAd();
    }

    int offsetX, offsetY;
}
