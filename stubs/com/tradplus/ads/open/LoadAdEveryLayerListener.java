// Plain stand-in for the TradPlus ad SDK, written for this project (not the real library).
package com.tradplus.ads.open;

import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;

/**
 * Per-layer load progress of an interstitial, rewarded or native ad. The stand-in never calls
 * onBiddingStart, onBiddingEnd or onAdIsLoading.
 */
public interface LoadAdEveryLayerListener {
    void onAdStartLoad(String adUnitId);

    void oneLayerLoadStart(TPAdInfo tpAdInfo);

    void oneLayerLoaded(TPAdInfo tpAdInfo);

    void oneLayerLoadFailed(TPAdError tpAdError, TPAdInfo tpAdInfo);

    void onAdAllLoaded(boolean isSuccess);

    void onBiddingStart(TPAdInfo tpAdInfo);

    void onBiddingEnd(TPAdInfo tpAdInfo, TPAdError tpAdError);

    void onAdIsLoading(String adUnitId);
}
