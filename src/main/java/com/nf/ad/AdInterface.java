/*
 * Holds the shared state and helpers of one ad unit's adapter. Subclasses implement initAd, loadAd
 * and showAd and call the protected on* hooks from their SDK callbacks. Those hooks keep
 * mIsLoaded, mIsLoading, mAdStatus and the retry count in step. Each adapter is identified by
 * mMapKey, which AdSimpleBase uses for lookups and PlaceSceneMgr for delayed reloads. Retries go
 * through PlaceSceneMgr.SendMessageDelayed, and the cooldown and new-user checks read the SDK
 * config and level tracker.
 */
package com.nf.ad;

import android.app.Activity;
import android.os.SystemClock;

import com.nf.model.NFParamAd;

import java.util.HashMap;
import java.util.Map;

import placement.PlaceSceneMgr;
import sdk.SdkManager;
import utils.Log2;

/**
 * Base of the ad adapters. It keeps the state they read: the status, whether an ad is loaded or
 * loading, the cached ads per ad source, and the interstitial rules (cooldown, new user).
 */
public abstract class AdInterface {

    /** Failed loads in a row that TryLoadAd retries. */
    static final int MAX_TRY = 3;

    protected Activity mActivity;
    protected NFParamAd mParamAd;
    public final int mType;
    public final int mIdx;
    public final String mMapKey;
    protected String mPlaceId;
    /** 1 show requested, 2 showing, 3 closed, 5 reloading while shown. */
    public int mAdStatus;
    protected boolean mIsInit;
    public boolean mIsLoaded;
    public boolean mIsLoading;
    /**
     * Set only by onLoad and never cleared, so loadIfIdle can start a load only until the first
     * one has begun.
     */
    private boolean mLoadStarted;
    /**
     * Delayed loads requested since the last successful load; only onAdSdkLoaded resets it to 0.
     */
    private int mTryCount;
    /**
     * elapsedRealtime of the last show, or 0 until onAdShowReady first runs.
     */
    private long mLastShowTime;
    /**
     * Number of cached ads per ad source id, raised and lowered by addCacheCount and
     * removeCacheCount.
     */
    private final Map<String, Integer> mCacheCount = new HashMap<>();

    public AdInterface(Activity activity, NFParamAd paramAd, int idx) {
        mActivity = activity;
        mParamAd = paramAd;
        mType = paramAd.Type;
        mIdx = idx;
        // For example, type 3 with idx 1 gives "3_1"; key lookups return the first adapter that
        // has the key.
        mMapKey = mType + "_" + idx;
    }

    public abstract void initAd();

    public abstract void loadAd();

    public abstract void showAd(String placeId);

    /**
     * The default ignores scenes and placeId. AdSimpleBase passes 0 and the no-argument form
     * passes 1, for subclasses that read them.
     */
    public boolean isReady(int scenes, String placeId) {
        return mIsLoaded;
    }

    public boolean isReady() {
        return isReady(1, mPlaceId);
    }

    /**
     * The offsets are dropped unless a subclass overrides this.
     */
    public void showAd(String placeId, int x, int y) {
        showAd(placeId);
    }

    protected void showAd() {
    }

    public void closeAd() {
    }

    public void onDestroy() {
    }

    /** Loads the ad unless a load was already started, for the adapters whose initAd doesn't load. */
    public void loadIfIdle() {
        if (!mLoadStarted) {
            loadAd();
        }
    }

    /** Asks for another load after delayMs, up to MAX_TRY failed loads in a row. */
    protected void TryLoadAd(int delayMs) {
        // The count grows with each request, not with each failure. Three requests with no load in
        // between use up the retries, and a fourth call does nothing until onAdSdkLoaded resets
        // the count.
        if (mTryCount < MAX_TRY) {
            mTryCount++;
            PlaceSceneMgr.getInstance().SendMessageDelayed(mMapKey, "Load", mType, delayMs);
        }
    }

    protected boolean CheckShowEdStatus() {
        return mAdStatus == 2;
    }

    /** True when no ad was shown yet, or the configured cooldown has passed since the last one. */
    protected boolean checkCd() {
        // The config value is in seconds, so 30 becomes 30000 ms. elapsedRealtime keeps counting
        // through sleep and ignores wall-clock changes. A value of 0 lets every show pass.
        long cd = SdkManager.getConfig().getInt("lib_interstitial_cd") * 1000L;
        return mLastShowTime == 0 || SystemClock.elapsedRealtime() - mLastShowTime >= cd;
    }

    /** True while the player has finished fewer levels than the configured threshold. */
    protected boolean checkNewUser() {
        // With a threshold of 0 this is false for any non-negative level count.
        return SdkManager.getLevelTracker().getLevelCount() < SdkManager.getConfig().getInt("lib_new_user_level");
    }

    protected void addCacheCount(String adSourceId) {
        // merge starts an unseen source at 1 and adds 1 to a known one.
        mCacheCount.merge(adSourceId, 1, Integer::sum);
    }

    protected void removeCacheCount(String adSourceId) {
        // A source at 1 is removed rather than kept at 0, and an unknown source is ignored, so the
        // map never holds a count below 1.
        Integer count = mCacheCount.get(adSourceId);
        if (count != null) {
            if (count > 1) {
                mCacheCount.put(adSourceId, count - 1);
            } else {
                mCacheCount.remove(adSourceId);
            }
        }
    }

    public int getCacheCount() {
        // Sums every source; {"a": 2, "b": 1} gives 3.
        int total = 0;
        for (int count : mCacheCount.values()) {
            total += count;
        }
        return total;
    }

    protected void onLoad() {
        // Marks that a load began, which stops loadIfIdle from starting another.
        mLoadStarted = true;
        mIsLoading = true;
    }

    protected void onLoadBefore() {
        Log2.log("nf_ad", Log2.adTypeName(mType), " load ", mParamAd.Value);
    }

    protected void onAdSdkLoaded(String adSourceName) {
        mIsLoaded = true;
        mIsLoading = false;
        // A successful load restores the full MAX_TRY retries.
        mTryCount = 0;
    }

    protected void onAdSdkLoadFailed(String code, String msg) {
        // Schedules no retry itself; the subclass decides whether to call TryLoadAd.
        mIsLoaded = false;
        mIsLoading = false;
        Log2.logError("nf_ad", Log2.adTypeName(mType), " load failed, code: ", code, ", msg: ", msg);
    }

    protected void onAdShow() {
        Log2.log("nf_ad", Log2.adTypeName(mType), " show ", mPlaceId);
    }

    protected void onAdShowReady() {
        // checkCd measures the cooldown from this point.
        mLastShowTime = SystemClock.elapsedRealtime();
    }

    protected void onAdClose() {
        Log2.log("nf_ad", Log2.adTypeName(mType), " close");
    }

    protected void onAdSdkImpression(String adSourceName, double ecpm) {
        Log2.log("nf_ad", Log2.adTypeName(mType), " impression ", adSourceName, " ecpm ", String.valueOf(ecpm));
    }

    protected void onSdkImpressionFailed(String adSourceName, String code, String msg) {
        // A failed show ends in the closed status, the same as a normal close.
        mAdStatus = 3;
        Log2.logError("nf_ad", Log2.adTypeName(mType), " show failed, code: ", code, ", msg: ", msg);
    }

    protected void onAdSdkClick(String adSourceName) {
        Log2.log("nf_ad", Log2.adTypeName(mType), " click ", adSourceName);
    }

    protected void onAdSdkRewarded(String adSourceName) {
        Log2.log("nf_ad", Log2.adTypeName(mType), " reward ", adSourceName);
    }

    protected void onAdSdkClose(String adSourceName) {
        mAdStatus = 3;
    }
}
