/*
 * Shows a TradPlus splash ad inside a container view that is added on top of the activity content.
 * initAd queues addSplashView on the UI thread, then builds the TPSplash with an orientation
 * parameter, registers its listener and starts the first load. loadAd runs requestSplash on the UI
 * thread, passing the container to the SDK. The container stays hidden until displaySplash makes
 * it visible, and onAdClosed hides it again. Both a load failure and a close call TryLoadAd(0)
 * from the listener.
 */
package com.nf.tradplus;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.nf.ad.AdInterface;
import com.nf.model.NFParamAd;
import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.base.bean.TPBaseAd;
import com.tradplus.ads.open.splash.SplashAdListener;
import com.tradplus.ads.open.splash.TPSplash;

import java.util.HashMap;
import java.util.Map;

import utils.AppInfo;
import utils.Log2;

import sdk.SdkManager;

public class AdSplash extends AdInterface {
    /**
     * Null before initAd and after onDestroy; the null checks guard every use except the isReady
     * call in showAd.
     */
    TPSplash splashAd;
    /**
     * Set by addSplashView on the UI thread; it stays null if inflation fails.
     */
    ViewGroup splashContainer;

    public AdSplash(Activity activity, NFParamAd param, int idx) {
        super(activity, param, idx);
        // Fixed place id until showAd replaces it with the scenario id.
        mPlaceId = "Splash";
    }

    @Override
    public void initAd() {
        if (mIsInit)
            return;
        mIsInit = true;
        if (mActivity == null) {
            mIsInit = false;
            return;
        }
        SdkManager.getMainThread().runOnUiThread(() -> addSplashView());
        try {

            splashAd = new TPSplash(mActivity, mParamAd.Value);
            Map<String, Object> customParams = new HashMap<>();
            // Orientation goes to the SDK as a custom parameter: portrait gives 1, anything else
            // 2.
            if (AppInfo.isPortrait())
                customParams.put("Admob_Direction", 1);
            else
                customParams.put("Admob_Direction", 2);

            splashAd.setCustomParams(customParams);
            splashAd.setAdListener(new SplashAdListener() {
                @Override
                public void onAdLoaded(TPAdInfo tpAdInfo, TPBaseAd tpBaseAd) {
                    Log2.log("nf_tp_lib", Log2.adTypeName(mType), " onAdLoaded " );
                    onAdSdkLoaded(tpAdInfo.adSourceName);
                    TradPlusAdBridge.sendAdEvent("splash_loaded", tpAdInfo);
                }

                @Override
                public void onAdShowFailed(TPAdInfo tpAdInfo, TPAdError tpAdError) {
                    String errorCode = String.valueOf(tpAdError.getErrorCode());
                    Log2.logError("nf_tp_lib", Log2.adTypeName(mType), " onAdVideoError: ", errorCode,
                            ",ErrorMsg", tpAdError.getErrorMsg(), ";mLoadedCount=", Log2.intToStr(getCacheCount()));
                    onSdkImpressionFailed(tpAdInfo.adSourceName, errorCode, tpAdError.getErrorMsg());
                }

                @Override
                public void onAdImpression(TPAdInfo entity) {
                    Log2.log("nf_tp_lib", Log2.adTypeName(mType), " onAdImpression");
                    // The impression is reported with ecpm 0 rather than a value read from entity.
                    onAdSdkImpression(entity.adSourceName, 0);
                    TradPlusAdBridge.sendAdEvent("splash_show", entity);
                    TradPlusAdBridge.dispatchAdStatus(18, mType, mPlaceId, entity, false);


                }

                @Override
                public void onAdLoadFailed(TPAdError tpAdError) {
                    String errorCode = String.valueOf(tpAdError.getErrorCode());
                    Log2.logError("nf_tp_lib", Log2.adTypeName(mType), " onAdFailed: ", Log2.intToStr(tpAdError.getErrorCode()), " msg ： ", tpAdError.getErrorMsg());
                    onAdSdkLoadFailed(errorCode, tpAdError.getErrorMsg());
                    // A failed load requests another one directly from the callback through
                    // TryLoadAd(0).
                    TryLoadAd(0);
                }

                @Override
                public void onAdClicked(TPAdInfo entity) {

                    Log2.log("nf_tp_lib", Log2.adTypeName(mType), " onAdClicked");
                    onAdSdkClick(entity.adSourceName);
                    TradPlusAdBridge.sendAdEvent("splash_tap", entity);
                }

                @Override
                public void onAdClosed(TPAdInfo entity) {

                    Log2.log("nf_tp_lib", Log2.adTypeName(mType), " onAdClosed");
                    onAdSdkClose(entity.adSourceName);
                    // A reload is requested and the container hidden before status 15 is
                    // dispatched.
                    TryLoadAd(0);
                    splashContainer.setVisibility(View.GONE);
                    TradPlusAdBridge.dispatchAdStatus(15, mType, mPlaceId, entity, false);


                }

            });
            loadAd();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void addSplashView() {
        try {
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            // Wrap-content size centered horizontally; these params apply because the view is
            // inflated without a parent.
            lp.gravity = Gravity.CENTER_HORIZONTAL;

            // Inflated with a null root, so only the params passed to addContentView size the
            // view.
            View splashView = LayoutInflater.from(mActivity).inflate(R.layout.splash_layout, null);
            if (splashView != null) {
                mActivity.addContentView(splashView, lp);
                // The container is looked up after the view is attached and starts hidden, so
                // nothing covers the activity until displaySplash.
                splashContainer = mActivity.findViewById(R.id.splash_container);
                splashContainer.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public boolean isReady() {
        // The no-argument form asks the SDK directly.
        return isReady(1, "");
    }

    @Override
    public boolean isReady(int adType, String ScenarioID) {

        if (splashAd != null) {
            if (adType == 1) {
                return splashAd.isReady();
            } else {
                // Other types use mIsLoaded, which loadAd clears before each request.
                return mIsLoaded;
            }
        }

        return false;
    }

    @Override
    public void loadAd() {
        // Cleared before each request, so showAd and non-1 isReady calls see no loaded ad until
        // mIsLoaded is set again.
        mIsLoaded = false;
        if (mActivity != null) {
            SdkManager.getMainThread().runOnUiThread(() -> {
                requestSplash();
            });

        }
    }

    private void requestSplash() {
        try {
            if (splashAd != null) {
                onLoad();
                onLoadBefore();
                // The container view is passed with the load request.
                splashAd.loadAd(splashContainer);
            }
        } catch (Exception e) {
            Log2.logException("nf_tp_lib", e);
        }
    }

    @Override
    public void onDestroy() {
        if (splashContainer != null) {
            // Hidden before the references are dropped, so the added view stops showing even
            // though it stays in the layout.
            splashContainer.setVisibility(View.GONE);
            splashContainer = null;
        }
        if (splashAd != null) {
            splashAd.onDestroy();
            splashAd = null;
        }
    }

    @Override
    public void showAd(String ScenarioID) {
        // Unlike the rewarded classes, an empty scenario id is kept as given.
        mPlaceId = ScenarioID;
        if (mActivity != null) {
            // Without a completed load the call only logs and returns, sending no failure status.
            if(!mIsLoaded){
                Log2.log("nf_tp_lib", Log2.adTypeName(mType), " onAdFailed: 还没加载成功");
                return;
            }
            onAdShow();
            // If the SDK is not ready, nothing follows onAdShow and no failure status is sent.
            if (splashAd.isReady()) {
                onAdShowReady();
                SdkManager.getMainThread().runOnUiThread(() -> {
                    displaySplash();
                });
            }
        }
    }

    private void displaySplash() {
        try {
            if (splashAd != null) {
                // Made visible just before showAd; onAdClosed hides it again.
                splashContainer.setVisibility(View.VISIBLE);
                splashAd.showAd();
            }
        } catch (Exception e) {
            Log2.logException("nf_tp_lib", e);
        }
    }
}
