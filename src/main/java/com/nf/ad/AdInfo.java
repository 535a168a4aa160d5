/*
 * Carries one ad status report and reuses these objects through ObjectPool, so a report need not
 * be allocated each time.
 */
package com.nf.ad;

import pool.ObjectPool;
import pool.Poolable;

/**
 * Pooled status report of one ad. Get it with Create() and give it back with Recycle(info).
 */
public class AdInfo extends Poolable {

    public String mAdPlatform;
    public int mType;
    public int mStatus;
    public String mPlaceId;
    public String ecpm;
    public double mRevenue;
    public String mNetWorkId;
    public String adUnitId;
    public String mFormat;
    public String adSourceName;

    public static AdInfo Create() {
        // acquire gives null until an AdInfo has been released, so the first reports are newly
        // built.
        AdInfo info = (AdInfo) ObjectPool.acquire(AdInfo.class);
        return info != null ? info : new AdInfo();
    }

    public static void Recycle(AdInfo info) {
        // Every field is reset before release so the next Create() starts empty; the info must not
        // be used after this call.
        info.mAdPlatform = info.mPlaceId = info.ecpm = info.mNetWorkId = info.adUnitId = info.mFormat = info.adSourceName = null;
        info.mType = info.mStatus = 0;
        info.mRevenue = 0;
        ObjectPool.release(info);
    }
}
