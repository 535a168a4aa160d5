// Plain stand-in for the TradPlus ad SDK, written for this project (not the real library).
package com.tradplus.ads.base.bean;

/**
 * The loaded ad object handed to the native and splash onAdLoaded callbacks. Our code uses none of
 * its members, so it has none.
 */
public class TPBaseAd {
}
