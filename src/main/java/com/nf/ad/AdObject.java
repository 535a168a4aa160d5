/*
 * Pairs an adapter with the NFParamAd it was built from, for AdSimpleBase's lookups.
 */
package com.nf.ad;

import com.nf.model.NFParamAd;

/**
 * An ad adapter with the config of its unit, as the ad manager keeps them.
 */
public class AdObject {

    public final AdInterface mAd;
    public final NFParamAd mAdConfigData;

    public AdObject(AdInterface ad, NFParamAd adConfigData) {
        mAd = ad;
        mAdConfigData = adConfigData;
    }
}
