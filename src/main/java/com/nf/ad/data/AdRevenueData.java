/*
 * Carries the revenue of one ad impression as an AdEvent and reuses these objects through
 * ObjectPool.
 */
package com.nf.ad.data;

import events.AdEvent;
import pool.ObjectPool;

/**
 * Pooled ad revenue of one impression. Get it with Create() and give it back with Recycle().
 */
public class AdRevenueData extends AdEvent {

    public String adPlatform;
    public String currency;
    public double revenue;
    public String networkName;
    public String adUnitId;
    public String adGroupId;
    public String adType;
    public String impressionId;
    public String adPlacementName;

    public static AdRevenueData Create() {
        AdRevenueData data = (AdRevenueData) ObjectPool.acquire(AdRevenueData.class);
        // Null from an empty pool means a new object is built.
        return data != null ? data : new AdRevenueData();
    }

    public void Recycle() {
        // The inherited eventType is cleared too, so a reused object keeps nothing from its last
        // event. The object must not be used after Recycle().
        eventType = null;
        adPlatform = null;
        currency = null;
        revenue = 0;
        networkName = null;
        adUnitId = null;
        adGroupId = null;
        adType = null;
        impressionId = null;
        adPlacementName = null;
        ObjectPool.release(this);
    }
}
