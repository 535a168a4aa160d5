// Plain stand-in for the TradPlus ad SDK, written for this project (not the real library).
package com.tradplus.ads.base.bean;

/**
 * Facts about one ad, passed to the listener callbacks. StandIn fills it in.
 */
public class TPAdInfo {
    public String tpAdUnitId;
    public String adSourceId;
    public String adSourceName;
    public String adNetworkId;
    public String format;
    /** Revenue per thousand impressions as numeric text, for example "1.5". */
    public String ecpm;
    /** Set for rewarded ads only. */
    public String rewardName;
    /** Set for rewarded ads only. */
    public int rewardNumber;
}
