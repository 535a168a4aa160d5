/*
 * Holds the ad adapters that PlaceSceneMgr.Init adds for one activity and answers the game's show,
 * check, load and close calls by ad type. Every lookup scans the list in insertion order, so when
 * several units of a type are ready the earliest one wins. The Config variants first map a
 * position to a type through the SDK config, where 0 means the position has no ad.
 */
package com.nf.ad.base;

import android.app.Activity;

import com.nf.ad.AdInterface;
import com.nf.ad.AdObject;

import java.util.ArrayList;
import java.util.List;

import modules.BaseModule;
import sdk.SdkManager;

/**
 * The ad manager: keeps the ad adapters of the activity that PlaceSceneMgr set up and routes the
 * game's ad calls to them by ad type. Config-ad positions map to an ad type in the settings file.
 */
public class AdSimpleBase extends BaseModule {

    private final List<AdObject> mAds = new ArrayList<>();

    public void addAd(Activity activity, AdObject adObject) {
        // Each add replaces the activity, so mActivity is the activity the latest adapter was
        // added for.
        mActivity = activity;
        mAds.add(adObject);
    }

    /** Destroys every adapter, when their activity goes or a new one is set up. */
    public void clearAds() {
        for (AdObject adObject : mAds) {
            // Each adapter is destroyed before the list is emptied, so none outlives its entry.
            adObject.mAd.onDestroy();
        }
        mAds.clear();
        mActivity = null;
    }

    public void onActivityDestroyed(Activity activity) {
        // Only the activity that owns the adapters clears them; another activity's destruction
        // leaves them in place.
        if (activity == mActivity) {
            clearAds();
        }
    }

    public AdObject GetAdObjectByIdx(int type, int idx) {
        for (AdObject adObject : mAds) {
            if (adObject.mAd.mType == type && adObject.mAd.mIdx == idx) {
                return adObject;
            }
        }
        return null;
    }

    public AdObject GetAdObjectByKey(String mapKey) {
        for (AdObject adObject : mAds) {
            if (adObject.mAd.mMapKey.equals(mapKey)) {
                return adObject;
            }
        }
        return null;
    }

    /** The first ready adapter of the type, else the first of that type, else null. */
    private AdInterface getAd(int type, String position) {
        AdInterface first = null;
        for (AdObject adObject : mAds) {
            if (adObject.mAd.mType == type) {
                // If none is ready, the first adapter of the type is still returned, so showAd may
                // be called on an adapter with nothing loaded.
                if (adObject.mAd.isReady(0, position)) {
                    return adObject.mAd;
                }
                if (first == null) {
                    first = adObject.mAd;
                }
            }
        }
        return first;
    }

    public boolean checkAd(int type, String position) {
        for (AdObject adObject : mAds) {
            // True if any adapter of the type is ready for the position; an empty list gives
            // false.
            if (adObject.mAd.mType == type && adObject.mAd.isReady(0, position)) {
                return true;
            }
        }
        return false;
    }

    public void onLoadAd(int type, String position) {
        for (AdObject adObject : mAds) {
            if (adObject.mAd.mType == type) {
                // Every adapter of the type loads, whatever the position.
                adObject.mAd.loadAd();
            }
        }
    }

    public void showAd(int type, String position) {
        AdInterface ad = getAd(type, position);
        if (ad != null) {
            ad.showAd(position);
        }
    }

    public void showAd(int type, String position, int offsetX, int offsetY) {
        AdInterface ad = getAd(type, position);
        if (ad != null) {
            ad.showAd(position, offsetX, offsetY);
        }
    }

    public void closeAd(int type) {
        for (AdObject adObject : mAds) {
            if (adObject.mAd.mType == type) {
                adObject.mAd.closeAd();
            }
        }
    }

    public void ShowConfigAd(String pos) {
        int type = SdkManager.getConfig().getConfigAdType(pos);
        // Type 0 means the position is not mapped, and the call does nothing.
        if (type != 0) {
            showAd(type, pos);
        }
    }

    public boolean CheckConfigAd(String pos) {
        int type = SdkManager.getConfig().getConfigAdType(pos);
        // An unmapped position is reported as not ready without scanning the adapters.
        return type != 0 && checkAd(type, pos);
    }

    public void CloseConfigAd(String pos) {
        int type = SdkManager.getConfig().getConfigAdType(pos);
        if (type != 0) {
            closeAd(type);
        }
    }

    /** The ad-blocking setting that the game sets through customMethod("AdBlocking"). */
    public boolean isAdBlocked() {
        return SdkManager.getSettings().isAdBlocking();
    }
}
