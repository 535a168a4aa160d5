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

import utils.AppInfo;
import utils.Log2;
import utils.StringUtil;
import utils.ToastUtil;

/**
 * TradPlus 信息流广告实现
 */
public class AdNative extends AdInterface {

    /**
     * Shows one TPNative feed ad in the activity's tp_native_container. The container is sized
     * from integer resources and reloaded after each close.
     */
    TPNative nativeAd;
    ViewGroup container;

    public AdNative(Activity activity, NFParamAd paramAd, int idx) {
        super(activity, paramAd, idx);
    }

    @Override
    public void initAd() {
        // mIsInit is set before the activity check and cleared again when there is no activity, so
        // a later initAd call can retry while a second call after success does nothing.
        if (mIsInit) return;
        mIsInit = true;
        if (mActivity == null) {
            mIsInit = false;
            return;
        }

        container = mActivity.findViewById(R.id.tp_native_container);
        container.getLayoutParams().width = AppInfo.getInteger(R.integer.tp_native_width);
        container.getLayoutParams().height = AppInfo.getInteger(R.integer.tp_native_height);
        // The width and height from resources are written straight into the existing layout
        // params, so requestLayout is needed for the new size to take effect.
        container.requestLayout();
        try {
            nativeAd = new TPNative(mActivity, mParamAd.Value);
            NativeAdListener adListener = new NativeAdListener() {
                @Override
                public void onAdLoaded(TPAdInfo tpAdInfo, TPBaseAd tpBaseAd) {
                    Log2.log("nf_tp_lib", Log2.adTypeName(mType), " onAdLoaded: ", tpAdInfo.adSourceName, "加载成功");
                    onAdSdkLoaded(tpAdInfo.adSourceName);
                    // The placement stored by the earlier showAd call is reused here, because this
                    // callback carries none.
                    if (mAdStatus == 1 || mAdStatus == 5) {// 等待加载完回调自动展示
                        showAd(mPlaceId);
                    }
                }

                @Override
                public void onAdLoadFailed(TPAdError tpAdError) {
                    String errorCode = String.valueOf(tpAdError.getErrorCode());
                    Log2.logError("nf_tp_lib", Log2.adTypeName(mType), " onAdLoadFailed: 加载失败，code :", errorCode, ", msg : ", tpAdError.getErrorMsg());
                    onAdSdkLoadFailed(errorCode, tpAdError.getErrorMsg());
                    // After the base failure hook runs, the retry is left to TryLoadAd with
                    // argument 0.
                    TryLoadAd(0);
                }

                @Override
                public void onAdImpression(TPAdInfo tpAdInfo) {
                    Log2.log("nf_tp_lib", Log2.adTypeName(mType), " onAdImpression: ", tpAdInfo.adSourceName, "展示了");
                    // The SDK reports ecpm as a string, which is parsed to a double here; for
                    // example "1.25" becomes 1.25, and text that is no number becomes 0.
                    onAdSdkImpression(tpAdInfo.adSourceName, TradPlusAdBridge.ecpmOf(tpAdInfo));

                    TradPlusAdBridge.sendAdEvent("nativefeed_show", tpAdInfo);
                }

                @Override
                public void onAdClicked(TPAdInfo tpAdInfo) {
                    Log2.log("nf_tp_lib", Log2.adTypeName(mType), " onAdClicked: ", tpAdInfo.adSourceName, "被点击了");
                    onAdSdkClick(tpAdInfo.adSourceName);

                    TradPlusAdBridge.sendAdEvent("nativefeed_tap", tpAdInfo);
                }

                @Override
                public void onAdClosed(TPAdInfo tpAdInfo) {
                    // This undoes the addCacheCount made in oneLayerLoaded for the same
                    // adSourceId, so the count drops once the ad is closed.
                    removeCacheCount(tpAdInfo.adSourceId);
                    Log2.log("nf_tp_lib", Log2.adTypeName(mType), " onAdClosed: ", tpAdInfo.adSourceName, "广告关闭");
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
                    // Each ad source layer that finishes loading raises the cache count keyed by
                    // its adSourceId.
                    addCacheCount(tpAdInfo.adSourceId);
                    Log2.log("nf_tp_lib", Log2.adTypeName(mType), " oneLayerLoaded: 广告", tpAdInfo.adSourceName, " 加载成功;mLoadedCount=", Log2.intToStr(getCacheCount()));
                }

                @Override
                public void onBiddingStart(TPAdInfo tpAdInfo) {
                }

                @Override
                public void onBiddingEnd(TPAdInfo tpAdInfo, TPAdError tpAdError) {
                }

                @Override
                public void onAdAllLoaded(boolean isSuccess) {
                    Log2.log("nf_tp_lib", Log2.adTypeName(mType), " onAdAllLoaded: 该广告位下所有广告加载结束，是否有广告加载成功 ：", Log2.boolToStr(isSuccess));
                }

                @Override
                public void onAdIsLoading(String adSourceInfo) {
                    Log2.log("nf_tp_lib", Log2.adTypeName(mType), " onAdIsLoading: 广告", adSourceInfo);
                }
            });

            // The first load starts only after both listeners are attached, so no early callback
            // is missed.
            loadAd();
        } catch (Exception e) {
            // If construction fails, nativeAd can stay null, which is why loadAd and onDestroy
            // check it.
            e.printStackTrace();
        }
    }

    @Override
    public void loadAd() {
        if (nativeAd != null) {
            Log2.log("nf_tp_lib", Log2.adTypeName(mType), " onAdLoaded: 开始加载TPNative");
            onLoad();
            onLoadBefore();
            nativeAd.loadAd();
        }
    }

    @Override
    public void onDestroy() {
        if (nativeAd != null) {
            nativeAd.onDestroy();
        }
    }

    @Override
    public void closeAd() {
        Log2.log("nf_tp_lib", Log2.adTypeName(mType), "TPNative closeAd");
        // Only an ad that is on screen is closed and reset.
        if (mAdStatus == 2) {// 展示中
            onAdClose();
            // resetAd touches views, so it is posted to the main thread. It also starts the next
            // load.
            SdkManager.getMainThread().runOnUiThread(this::resetAd);
        }
        // Status 3 is set even when nothing was showing. It keeps onAdLoaded from auto-showing,
        // since that callback only acts on status 1 or 5.
        mAdStatus = 3;
    }

    @Override
    public void showAd(String placeId) {
        try {
            mPlaceId = placeId;
            // An empty placement is stored as the literal "null" for later reporting. The scene
            // lookup below still uses the argument as it was passed in.
            if (StringUtil.isEmpty(mPlaceId)) mPlaceId = "null";
            onAdShow();
            String scene = PlaceSceneMgr.getInstance().GetPlaceScene(placeId);
            if (nativeAd != null && !StringUtil.isEmpty(scene)) {
                nativeAd.entryAdScenario(scene);
            }
            Log2.log("nf_tp_lib", Log2.adTypeName(mType), " check isReady");
            if (!isReady(1, mPlaceId) || container == null) {
                onShowFailed();
            } else {
                // Status 2 is set before the view work is posted, so a closeAd call on this thread
                // already treats the ad as showing.
                mAdStatus = 2;
                onAdShowReady();
                SdkManager.getMainThread().runOnUiThread(this::showNativeAd);
            }
        } catch (Exception e) {
            Log2.logException("nf_tp_lib", e);
            onShowFailed();
        }
    }

    @Override
    public void showAd(String placeId, int x, int y) {
        // The offsets start at 0 and the container only moves when they change, so a first call
        // with (0, 0) leaves its position alone. Without a container nothing moves and the show
        // below fails.
        if (container != null && (offsetX != x || offsetY != y)) {
            offsetX = x;
            offsetY = y;
            container.setX(offsetX);
            container.setY(offsetY);
        }
        showAd(placeId);
    }

    @Override
    public boolean isReady(int ad_ready_flag, String placeId) {
        // Both arguments are ignored; readiness is only the base class's mIsLoaded flag.
        return mIsLoaded;
    }

    private void showNativeAd() {
        Log2.log("nf_tp_lib", Log2.adTypeName(mType), " 开始展示广告");
        container.setVisibility(View.VISIBLE);
        nativeAd.showAd(container, R.layout.tp_native_ad);
    }

    private void onShowFailed() {
        // The failed show is reported through the bridge.
        TradPlusAdBridge.dispatchAdStatus(2, mType, mPlaceId, null, true);
        if (Log2.isDebug()) {
            // The toast only appears in debug builds.
            ToastUtil.show(mActivity, "Ad loading");
        }
    }

    private void resetAd() {
        // The old ad's views are cleared and the container hidden before the next ad is preloaded.
        container.removeAllViews();
        container.setVisibility(View.GONE);
        loadAd();
    }

    int offsetX, offsetY;
}
