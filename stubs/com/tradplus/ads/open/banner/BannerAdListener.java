// Plain stand-in for the TradPlus ad SDK, written for this project (not the real library).
package com.tradplus.ads.open.banner;

import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;

/**
 * Callbacks of TPBanner and TPNativeBanner. The stand-in never calls onAdClicked or onAdClosed.
 */
public interface BannerAdListener {
    void onAdLoaded(TPAdInfo tpAdInfo);

    void onAdLoadFailed(TPAdError tpAdError);

    void onAdImpression(TPAdInfo tpAdInfo);

    void onAdClicked(TPAdInfo tpAdInfo);

    void onAdClosed(TPAdInfo tpAdInfo);
}
