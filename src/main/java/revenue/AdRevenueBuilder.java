/*
 * Collects the revenue fields of one ad impression and turns them into a SingularAdData. Instances
 * are reused through ObjectPool. A caller gets one from obtain(), calls setRevenue and any of the
 * optional setters, calls build(), and then hands it back with Recycle(). After Recycle the caller
 * must drop its reference, because the pool may give the same object to the next caller. Clearing
 * the fields before release means each user of a builder starts from nulls and 0.
 */
package revenue;

import com.singular.sdk.SingularAdData;

import pool.ObjectPool;
import pool.Poolable;

/**
 * Pooled builder of the ad revenue that Singular receives. Get it with obtain() and give it back
 * with Recycle().
 */
public class AdRevenueBuilder extends Poolable {

    private String adPlatform;
    private String currency;
    private double revenue;
    private String adUnitId;
    private String adGroupId;
    private String networkName;
    private String adType;
    private String impressionId;
    private String placementName;

    public static AdRevenueBuilder obtain() {
        // acquire may return null when the pool holds no free builder, so the next line falls back
        // to a new instance. The cast assumes the pool, keyed by this class, only holds
        // AdRevenueBuilder objects.
        AdRevenueBuilder builder = (AdRevenueBuilder) ObjectPool.acquire(AdRevenueBuilder.class);
        return builder != null ? builder : new AdRevenueBuilder();
    }

    public void setRevenue(String adPlatform, String currency, double revenue) {
        this.adPlatform = adPlatform;
        this.currency = currency;
        this.revenue = revenue;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdGroupId(String adGroupId) {
        this.adGroupId = adGroupId;
    }

    public void setNetworkName(String networkName) {
        this.networkName = networkName;
    }

    public void setAdType(String adType) {
        this.adType = adType;
    }

    public void setImpressionId(String impressionId) {
        this.impressionId = impressionId;
    }

    public void setPlacementName(String placementName) {
        this.placementName = placementName;
    }

    public SingularAdData build() {
        // Each call makes a new SingularAdData and leaves the builder unchanged, so build can be
        // called again. Optional fields that were never set are copied as null.
        SingularAdData data = new SingularAdData(adPlatform, currency, revenue);
        data.adUnitId = adUnitId;
        data.adGroupId = adGroupId;
        data.networkName = networkName;
        data.adType = adType;
        data.impressionId = impressionId;
        data.placementName = placementName;
        return data;
    }

    public void Recycle() {
        // Resets every field before release so a reused builder cannot carry the last impression's
        // values into the next build.
        adPlatform = currency = adUnitId = adGroupId = networkName = adType = impressionId = placementName = null;
        revenue = 0;
        ObjectPool.release(this);
    }
}
