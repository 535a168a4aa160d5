/*
 * Singleton that builds an activity's ad adapters from the configured units, gives them to the
 * AdSimpleBase ad manager and registers that manager as a module. Adapters report through the
 * AdListener held here. Its NormalAdObserver forwards reports to the game script and reloads
 * closed full-screen ads. Delayed reloads are posted to the main thread and look the adapter up by
 * map key when they run, not when they are posted.
 */
package placement;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.nf.ad.AdInfo;
import com.nf.ad.AdInterface;
import com.nf.ad.AdListener;
import com.nf.ad.AdObject;
import com.nf.ad.base.AdSimpleBase;
import com.nf.common.lib.R;
import com.nf.jni.JniService;
import com.nf.model.NFParamAd;
import com.nf.tradplus.AdBanner;
import com.nf.tradplus.AdInterstitial;
import com.nf.tradplus.AdNative;
import com.nf.tradplus.AdNativeBanner;
import com.nf.tradplus.AdNativeInterstitial;
import com.nf.tradplus.AdReward;
import com.nf.tradplus.AdRewardInt;
import com.nf.tradplus.AdSplash;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import sdk.SdkManager;
import utils.Log2;

/**
 * Sets up the ad adapters of the configured units in an activity, maps placements to TradPlus
 * scenes, holds the AdListener that ad statuses go to and runs delayed reloads.
 */
public class PlaceSceneMgr {

    private static PlaceSceneMgr instance;
    /**
     * Null until Init with normalAdObserver or setListener sets it. An Init without the flag keeps
     * whatever listener was set before.
     */
    private AdListener mListener;

    public static PlaceSceneMgr getInstance() {
        if (instance == null) {
            instance = new PlaceSceneMgr();
        }
        return instance;
    }

    /**
     * Adds the ad containers to the activity, creates one adapter per configured unit, starts
     * them and registers the ad manager as "nf_ad_lib". With normalAdObserver, statuses and rewards
     * go to the game script.
     */
    public void Init(Activity activity, boolean normalAdObserver) {
        AdSimpleBase manager = SdkManager.getAdManager();
        // Destroys the adapters of any earlier Init, so units are not created twice.
        manager.clearAds();
        activity.addContentView(LayoutInflater.from(activity).inflate(R.layout.nf_ad_containers, null),
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (normalAdObserver) {
            mListener = new NormalAdObserver();
        }
        Map<Integer, Integer> counts = new HashMap<>();
        for (NFParamAd param : SdkManager.getConfig().getAdUnits()) {
            // merge returns the new count, so idx is the unit's position among units of its type.
            // Types [3, 4, 3] give idx 0, 0 and 1, that is keys "3_0", "4_0" and "3_1".
            int idx = counts.merge(param.Type, 1, Integer::sum) - 1;
            AdInterface ad = createAd(activity, param, idx);
            if (ad == null) {
                // Unknown types are logged and skipped and never reach the manager.
                Log2.warn("nf_ad", "unknown ad type ", Log2.intToStr(param.Type));
                continue;
            }
            manager.addAd(activity, new AdObject(ad, param));
            ad.initAd();
            // Posted, so that a load the adapter posted itself in initAd has started first.
            SdkManager.getMainThread().runOnUiThread(ad::loadIfIdle);
        }
        // Registered after every adapter is in place, so the module is complete by the time it can
        // be found by name.
        SdkManager.getModuleManager().register("nf_ad_lib", manager);
    }

    private static AdInterface createAd(Activity activity, NFParamAd param, int idx) {
        switch (param.Type) {
            case 1:
            // Types 1 and 2 share the banner adapter.
            case 2:
                return new AdBanner(activity, param, idx);
            case 3:
                return new AdInterstitial(activity, param, idx);
            case 4:
                return new AdReward(activity, param, idx);
            case 5:
                return new AdSplash(activity, param, idx);
            case 6:
                return new AdNative(activity, param, idx);
            case 7:
                return new AdNativeBanner(activity, param, idx);
            case 8:
                return new AdNativeInterstitial(activity, param, idx);
            case 12:
                return new AdRewardInt(activity, param, idx);
            // Any other type gives null, and Init skips it.
            default:
                return null;
        }
    }

    public AdListener getListener() {
        return mListener;
    }

    public void setListener(AdListener listener) {
        mListener = listener;
    }

    /** The TradPlus scene configured for a placement, or "". */
    public String GetPlaceScene(String placeId) {
        return SdkManager.getConfig().getPlaceScene(placeId);
    }

    /** After delayMs, "Load" clears the adapter's loading flag and loads it again. */
    public void SendMessageDelayed(String mapKey, String message, int type, int delayMs) {
        SdkManager.getMainThread().runDelayed(() -> {
            AdObject adObject = SdkManager.getAdManager().GetAdObjectByKey(mapKey);
            // The lookup runs when the delay ends. An adapter cleared in the meantime is skipped,
            // and a newer one with the same key and type is loaded instead. Messages other than
            // "Load" do nothing.
            if (adObject != null && adObject.mAd.mType == type && "Load".equals(message)) {
                // Cleared before loadAd, so the loading flag from the earlier attempt does not
                // remain set.
                adObject.mAd.mIsLoading = false;
                adObject.mAd.loadAd();
            }
        }, delayMs);
    }

    /**
     * Hands each status and reward to the game script as JSON, and loads an interstitial or
     * rewarded ad again after it closed (15) or failed to show (2); the other types reload
     * themselves.
     */
    static class NormalAdObserver implements AdListener {

        @Override
        public void AdStatusListen(AdInfo adInfo) {
            send("AdStatusListen", adInfo);
            // Interstitial (3), rewarded (4) and the AdRewardInt type (12) are the kinds reloaded
            // here.
            boolean fullScreen = adInfo.mType == 3 || adInfo.mType == 4 || adInfo.mType == 12;
            if (fullScreen && (adInfo.mStatus == 15 || adInfo.mStatus == 2)) {
                // Loads every adapter of the type, not only the one that reported.
                SdkManager.getAdManager().onLoadAd(adInfo.mType, adInfo.mPlaceId);
            }
        }

        @Override
        public void OnVideoAdReward(AdInfo adInfo) {
            send("OnVideoAdReward", adInfo);
        }

        private static void send(String method, AdInfo adInfo) {
            try {
                JSONObject json = new JSONObject();
                json.put("type", adInfo.mType);
                json.put("status", adInfo.mStatus);
                // org.json drops a key put with null, so a report without a placement has no
                // placeId.
                json.put("placeId", adInfo.mPlaceId);
                // Sent to the script object named AdListener, with the method named after the
                // listener call.
                JniService.UnitySendMessage("AdListener", method, json.toString());
            } catch (JSONException e) {
                // A JSON failure is logged and that report is dropped.
                Log2.logException("nf_ad", e);
            }
        }
    }
}
