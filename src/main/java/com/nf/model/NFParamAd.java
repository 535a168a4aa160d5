/*
 * Plain data for one ad unit, which PlaceSceneMgr.Init reads to choose the adapter class and the
 * per-type index.
 */
package com.nf.model;

/**
 * One configured ad unit: its ad type, the unit id (Value) and the refresh time in seconds.
 */
public class NFParamAd {

    public int Type;
    public String Value;
    public int RefreshTime;

    public NFParamAd(int type, String value, int refreshTime) {
        Type = type;
        Value = value;
        RefreshTime = refreshTime;
    }
}
