package com.singular.sdk;

/**
 * Plain stand-in for the Singular SDK, written for this project (not the real library): the ad
 * revenue of one impression as Singular.adRevenue receives it.
 */
public class SingularAdData {

    public final String adPlatform;
    public final String currency;
    public final double revenue;
    public String adUnitId;
    public String adGroupId;
    public String networkName;
    public String adType;
    public String impressionId;
    public String placementName;

    public SingularAdData(String adPlatform, String currency, double revenue) {
        this.adPlatform = adPlatform;
        this.currency = currency;
        this.revenue = revenue;
    }

    @Override
    public String toString() {
        return "SingularAdData{" + adPlatform + ", " + currency + ", " + revenue + ", network=" + networkName
                + ", unit=" + adUnitId + ", group=" + adGroupId + ", type=" + adType
                + ", impression=" + impressionId + ", placement=" + placementName + "}";
    }
}
